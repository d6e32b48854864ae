/*
 * Edits a set of eighteen capacity figures and either saves them or passes them on to the
 * casedHole screen. The figures are drill-string capacities, annular capacities and a pump output.
 * The "unit" extra picks one of two SharedPreferences files. onCreate reads each figure from that
 * file as a string, using a default for that unit when the key is absent, and puts it into its
 * EditText. onClick parses every field to a double first; one button sends the doubles plus the
 * unit as extras to casedHole, and the other writes the field text back to the same file under the
 * same keys. Each key read in onCreate has to match the key written in datasave, or saved edits
 * will not reappear.
 */
package com.lorrotec.volumetriccalc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The activity is its own click listener for both buttons, and onClick tells them apart by view
 * id.
 */
public class modifyrefernceslimhole extends AppCompatActivity implements View.OnClickListener {

    /**
     * One input per figure; each has a parsed double partner ending in 1 and a loaded string
     * partner ending in s.
     */
    private EditText stringDp1cap,stringDp2cap,stringDp3cap,stringHwdpcap,stringDccap, annularSixtodccap, annularSixtohwdpcap, annularSixtodp3cap, annularSixtodp2cap,
            annularSevencsgtodccap, annularSevencsgtohwdpcap, annularSevencsgtodp3cap, annularSevencsgtodp2cap, annularNinefiveeightcsgtodp3cap, annularNinefiveeightcsgtodp2cap, annularNinefiveeightcsgtodp1cap,
            annularSixvolcap, pumpOutputcap;
    /**
     * These hold the values parsed in onClick and are filled only when all eighteen fields parse;
     * they are then sent as extras.
     */
    private double stringDp1cap1, stringDp2cap1, stringDp3cap1, stringHwdpcap1, stringDccap1, annularSixtodccap1, annularSixtohwdpcap1, annularSixtodp3cap1, annularSixtodp2cap1,
            annularSevencsgtodccap1, annularSevencsgtohwdpcap1, annularSevencsgtodp3cap1, annularSevencsgtodp2cap1, annularNinefiveeightcsgtodp3cap1, annularNinefiveeightcsgtodp2cap1, annularNinefiveeightcsgtodp1cap1,
            annularSixvolcap1, pumpOutputcap1;
    private Button btngo1,btngo2;

    /**
     * Read once from the launching intent; 2 selects the bbl/ft preference file and any other
     * value selects the metric one.
     */
    private int unit;

    private TextView stringvolLabel,pumpdisplacementLabel;

    /**
     * Values loaded from preferences, or the unit's defaults, used only to fill the inputs in
     * onCreate.
     */
    String stringDp1caps, stringDp2caps, stringDp3caps, stringHwdpcaps, stringDccaps, annularSixtodccaps, annularSixtohwdpcaps, annularSixtodp3caps, annularSixtodp2caps,
            annularSevencsgtodccaps, annularSevencsgtohwdpcaps, annularSevencsgtodp3caps, annularSevencsgtodp2caps,
            annularNinefiveeightcsgtodp3caps, annularNinefiveeightcsgtodp2caps, annularNinefiveeightcsgtodp1caps,
            annularSixvolcaps, pumpOutputcaps;
    /**
     * Points at whichever preference file matches unit, and datasave writes through it, so it must
     * be set before datasave runs.
     */
    SharedPreferences myPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifyrefernceslimhole);

        stringDp1cap = findViewById(R.id.stringDp1cap);
        stringDp2cap = findViewById(R.id.stringDp2cap);
        stringDp3cap = findViewById(R.id.stringDp3cap);
        stringHwdpcap = findViewById(R.id.stringHwdpcap);
        stringDccap = findViewById(R.id.stringDccap);
        annularSixtodccap= findViewById(R.id.annularSixtodccap);
        annularSixtohwdpcap= findViewById(R.id.annularSixtohwdpcap);
        annularSixtodp3cap= findViewById(R.id.annularSixtodp3cap);
        annularSixtodp2cap= findViewById(R.id.annularSixtodp2cap);
        annularSevencsgtodccap= findViewById(R.id.annularSevencsgtodccap);
        annularSevencsgtohwdpcap= findViewById(R.id.annularSevencsgtohwdpcap);
        annularSevencsgtodp3cap= findViewById(R.id.annularSevencsgtodp3cap);
        annularSevencsgtodp2cap= findViewById(R.id.annularSevencsgtodp2cap);
        annularNinefiveeightcsgtodp3cap= findViewById(R.id.annularNinefiveeightcsgtodp3cap);
        annularNinefiveeightcsgtodp2cap= findViewById(R.id.annularNinefiveeightcsgtodp2cap);
        annularNinefiveeightcsgtodp1cap= findViewById(R.id.annularNinefiveeightcsgtodp1cap);
        // This input is bound to the annularVolcap view id even though its keys use the
        // annularSixvolcap name.
        annularSixvolcap= findViewById(R.id.annularVolcap);
        pumpOutputcap= findViewById(R.id.pumpOutputcap);

        // Only the unit 2 branch overwrites these labels; in the default branch they keep the text
        // from the layout.
        stringvolLabel = findViewById(R.id.textView7);
        pumpdisplacementLabel = findViewById(R.id.pumpDisplacementlabel);

        btngo1 = findViewById(R.id.btngo1);
        btngo2 = findViewById(R.id.btngo2);

        btngo1.setOnClickListener(this );
        btngo2.setOnClickListener(this);

        Intent getintent = getIntent();
        // Bundle.getInt returns 0 when the key is absent, which falls to the default branch below.
        unit = getintent.getExtras().getInt("unit");

        switch (unit) {
            case 2://bbl/ft units

                // Each unit has its own file, so saving figures in one unit never replaces the
                // stored figures of the other.
                myPrefs = this.getSharedPreferences("bblft", MODE_PRIVATE);

                // The Dp1 figure is stored under the key "stringFivedpcap"; datasave uses the same
                // key, so the two must change together.
                stringDp1caps = myPrefs.getString("stringFivedpcap", "0.0174");
                stringDp2caps = myPrefs.getString("stringDp2cap", "0.0045");
                stringDp3caps = myPrefs.getString("stringDp3cap", "0.0032");
                // The HWDP key carries a "slim" suffix; it is mirrored in datasave.
                stringHwdpcaps = myPrefs.getString("stringHwdpcapslim", "0.0049");
                stringDccaps = myPrefs.getString("stringDccap", "0.0049");

                annularSixvolcaps = myPrefs.getString("annularSixvolcap","0.0350");
                annularSixtodccaps = myPrefs.getString("annularSixtodccap","0.0130");
                annularSixtohwdpcaps = myPrefs.getString("annularSixtohwdpcap","0.0231");
                annularSixtodp3caps  = myPrefs.getString("annularSixtodp3cap","0.0295");
                annularSixtodp2caps = myPrefs.getString("annularSixtodp2cap","0.0269");
                annularSevencsgtodccaps = myPrefs.getString("annularSevencsgtodccap","0.0152");
                annularSevencsgtohwdpcaps = myPrefs.getString("annularSevencsgtohwdpcap","0.0252");
                annularSevencsgtodp3caps = myPrefs.getString("annularSevencsgtodp3cap","0.0317");
                annularSevencsgtodp2caps = myPrefs.getString("annularSevencsgtodp2cap","0.0291");
                annularNinefiveeightcsgtodp3caps = myPrefs.getString("annularNinefiveeightcsgtodp3cap","0.0677");
                annularNinefiveeightcsgtodp2caps = myPrefs.getString("annularNinefiveeightcsgtodp2cap","0.0652");
                // The Dp1 annular figure inside the 9-5/8 casing uses the key
                // "annularNinefiveeightcsgtofivedpcap", again mirrored in datasave.
                annularNinefiveeightcsgtodp1caps = myPrefs.getString("annularNinefiveeightcsgtofivedpcap","0.0477");
                pumpOutputcaps = myPrefs.getString("pumpOutputcap","0.103");

                stringvolLabel.setText(getResources().getString(R.string.capacitybblperft));
                pumpdisplacementLabel.setText("Pump Output (bbl/stk)");

                break;

            // Any unit other than 2 lands here, including 0 when the extras hold no "unit" key.
            default://metric units
                myPrefs = this.getSharedPreferences("ltrmtr", MODE_PRIVATE);
                stringDp1caps = myPrefs.getString("stringFivedpcap", "9.10");
                stringDp2caps = myPrefs.getString("stringDp2cap", "2.34");
                stringDp3caps = myPrefs.getString("stringDp3cap", "1.66");
                stringHwdpcaps = myPrefs.getString("stringHwdpcapslim", "2.57");
                stringDccaps = myPrefs.getString("stringDccap", "2.55");

                annularSixvolcaps = myPrefs.getString("annularSixvolcap","18.24");
                annularSixtodccaps = myPrefs.getString("annularSixtodccap","6.80");
                annularSixtohwdpcaps = myPrefs.getString("annularSixtohwdpcap","12.03");
                annularSixtodp3caps = myPrefs.getString("annularSixtodp3cap","15.38");
                annularSixtodp2caps = myPrefs.getString("annularSixtodp2cap","14.05");
                annularSevencsgtodccaps = myPrefs.getString("annularSevencsgtodccap","7.94");
                annularSevencsgtohwdpcaps = myPrefs.getString("annularSevencsgtohwdpcap","13.17");
                annularSevencsgtodp3caps = myPrefs.getString("annularSevencsgtodp3cap","16.52");
                annularSevencsgtodp2caps = myPrefs.getString("annularSevencsgtodp2cap","15.19");
                annularNinefiveeightcsgtodp3caps = myPrefs.getString("annularNinefiveeightcsgtodp3cap","35.33");
                annularNinefiveeightcsgtodp2caps = myPrefs.getString("annularNinefiveeightcsgtodp2cap","34.00");
                annularNinefiveeightcsgtodp1caps = myPrefs.getString("annularNinefiveeightcsgtofivedpcap","24.9");
                pumpOutputcaps = myPrefs.getString("pumpOutputcap","15.82");


        }
        // Both branches assign all eighteen strings, so each input shows either the stored text or
        // that unit's default.
        stringDp1cap.setText(stringDp1caps);
        stringDp2cap.setText(stringDp2caps);
        stringDp3cap.setText(stringDp3caps);
        stringHwdpcap.setText(stringHwdpcaps);
        stringDccap.setText(stringDccaps);

        annularSixvolcap.setText(annularSixvolcaps);
        annularSixtodccap.setText(annularSixtodccaps);
        annularSixtohwdpcap.setText(annularSixtohwdpcaps);
        annularSixtodp3cap.setText(annularSixtodp3caps);
        annularSixtodp2cap.setText(annularSixtodp2caps);
        annularSevencsgtodccap.setText(annularSevencsgtodccaps);
        annularSevencsgtohwdpcap.setText(annularSevencsgtohwdpcaps);
        annularSevencsgtodp3cap.setText(annularSevencsgtodp3caps);
        annularSevencsgtodp2cap.setText(annularSevencsgtodp2caps);
        annularNinefiveeightcsgtodp3cap.setText(annularNinefiveeightcsgtodp3caps);
        annularNinefiveeightcsgtodp2cap.setText(annularNinefiveeightcsgtodp2caps);
        annularNinefiveeightcsgtodp1cap.setText(annularNinefiveeightcsgtodp1caps);
        pumpOutputcap.setText(pumpOutputcaps);

    }

    /**
     * Writes the raw text of every input under the keys onCreate reads. onClick calls it only
     * after every field has parsed, so the stored strings are numeric.
     */
    public void datasave(){
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putString("stringFivedpcap", stringDp1cap.getText().toString());
        editor.putString("stringDp2cap", stringDp2cap.getText().toString());
        editor.putString("stringDp3cap", stringDp3cap.getText().toString());
        editor.putString("stringHwdpcapslim", stringHwdpcap.getText().toString());
        editor.putString("stringDccap", stringDccap.getText().toString());

        editor.putString("annularSixvolcap",annularSixvolcap.getText().toString());
        editor.putString("annularSixtodccap",annularSixtodccap.getText().toString());
        editor.putString("annularSixtohwdpcap",annularSixtohwdpcap.getText().toString());
        editor.putString("annularSixtodp3cap",annularSixtodp3cap.getText().toString());
        editor.putString("annularSixtodp2cap",annularSixtodp2cap.getText().toString());
        editor.putString("annularSevencsgtodccap",annularSevencsgtodccap.getText().toString());
        editor.putString("annularSevencsgtohwdpcap",annularSevencsgtohwdpcap.getText().toString());
        editor.putString("annularSevencsgtodp3cap",annularSevencsgtodp3cap.getText().toString());
        editor.putString("annularSevencsgtodp2cap",annularSevencsgtodp2cap.getText().toString());
        editor.putString("annularNinefiveeightcsgtodp3cap",annularNinefiveeightcsgtodp3cap.getText().toString());
        editor.putString("annularNinefiveeightcsgtodp2cap",annularNinefiveeightcsgtodp2cap.getText().toString());
        editor.putString("annularNinefiveeightcsgtofivedpcap",annularNinefiveeightcsgtodp1cap.getText().toString());
        editor.putString("pumpOutputcap",pumpOutputcap.getText().toString());

        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure, so the toast below does not confirm the disk write.
        editor.apply();

        Toast.makeText(this, "Saved", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onClick(View v) {

        // All eighteen fields are parsed before the button is checked, so both buttons need every
        // field to hold a number. Empty or non-numeric text is refused with a toast before the
        // switch is reached.
        try {
            stringDp1cap1=Double.parseDouble(stringDp1cap.getText().toString());
            stringDp2cap1=Double.parseDouble(stringDp2cap.getText().toString());
            stringDp3cap1=Double.parseDouble(stringDp3cap.getText().toString());
            stringHwdpcap1=Double.parseDouble(stringHwdpcap.getText().toString());
            stringDccap1=Double.parseDouble(stringDccap.getText().toString());

            annularSixtodccap1=Double.parseDouble(annularSixtodccap.getText().toString());
            annularSixtohwdpcap1=Double.parseDouble(annularSixtohwdpcap.getText().toString());
            annularSixtodp3cap1=Double.parseDouble(annularSixtodp3cap.getText().toString());
            annularSixtodp2cap1=Double.parseDouble(annularSixtodp2cap.getText().toString());
            annularSevencsgtodccap1=Double.parseDouble(annularSevencsgtodccap.getText().toString());
            annularSevencsgtohwdpcap1=Double.parseDouble(annularSevencsgtohwdpcap.getText().toString());
            annularSevencsgtodp3cap1=Double.parseDouble(annularSevencsgtodp3cap.getText().toString());
            annularSevencsgtodp2cap1=Double.parseDouble(annularSevencsgtodp2cap.getText().toString());
            annularNinefiveeightcsgtodp3cap1=Double.parseDouble(annularNinefiveeightcsgtodp3cap.getText().toString());
            annularNinefiveeightcsgtodp2cap1=Double.parseDouble(annularNinefiveeightcsgtodp2cap.getText().toString());
            annularNinefiveeightcsgtodp1cap1=Double.parseDouble(annularNinefiveeightcsgtodp1cap.getText().toString());
            annularSixvolcap1=Double.parseDouble(annularSixvolcap.getText().toString());
            pumpOutputcap1=Double.parseDouble(pumpOutputcap.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(this, getResources().getText(R.string.notanumber), Toast.LENGTH_LONG).show();
            return;
        }


        Intent getintent = getIntent();
        Bundle extra = getintent.getExtras();

        // Reached only when all eighteen parses succeeded, so every double field holds the current
        // input.
        switch(v.getId()){

            case R.id.btngo1:
                // The extras use the field name with an "m" suffix, and casedHole has to read them
                // under these exact keys as doubles.
                Intent intent = new Intent(this, casedHole.class);

                // For example, in metric with untouched defaults, stringDp1capm arrives as 9.10.
                intent.putExtra("stringDp1capm", stringDp1cap1);
                intent.putExtra("stringDp2capm", stringDp2cap1);
                intent.putExtra("stringDp3capm", stringDp3cap1);
                intent.putExtra("stringHwdpcapm", stringHwdpcap1);
                intent.putExtra("stringDccapm", stringDccap1);
                intent.putExtra("annularSixtodccapm", annularSixtodccap1);
                intent.putExtra("annularSixtohwdpcapm", annularSixtohwdpcap1);
                intent.putExtra("annularSixtodp3capm", annularSixtodp3cap1);
                intent.putExtra("annularSixtodp2capm", annularSixtodp2cap1);
                intent.putExtra("annularSevencsgtodccapm", annularSevencsgtodccap1);
                intent.putExtra("annularSevencsgtohwdpcapm", annularSevencsgtohwdpcap1);
                intent.putExtra("annularSevencsgtodp3capm", annularSevencsgtodp3cap1);
                intent.putExtra("annularSevencsgtodp2capm", annularSevencsgtodp2cap1);
                intent.putExtra("annularNinefiveeightcsgtodp3capm", annularNinefiveeightcsgtodp3cap1);
                intent.putExtra("annularNinefiveeightcsgtodp2capm", annularNinefiveeightcsgtodp2cap1);
                intent.putExtra("annularNinefiveeightcsgtodp1capm", annularNinefiveeightcsgtodp1cap1);
                intent.putExtra("annularSixvolcapm", annularSixvolcap1);
                intent.putExtra("pumpOutputcapm",pumpOutputcap1);

                // The unit is passed on so the next screen reads the figures in the same units
                // they were entered in.
                intent.putExtra("unit", unit);
                startActivity(intent);
                break;
            case R.id.btngo2:
                // The file is chosen again by the same rule as onCreate, so the save goes to the
                // file the values were loaded from.
                switch (unit) {
                    case 2:
                        myPrefs = this.getSharedPreferences("bblft", MODE_PRIVATE);
                        datasave();
                        break;
                    default:
                        myPrefs = this.getSharedPreferences("ltrmtr", MODE_PRIVATE);
                        datasave();}

                break;

        }

    }

}
