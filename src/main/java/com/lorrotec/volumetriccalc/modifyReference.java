/*
 * Lets the user view and edit a table of reference capacity values and pump output, then either
 * saves them or sends them as numbers to a follow-on screen. onCreate reads the "unit" extra to
 * pick one of two SharedPreferences files, fills each EditText from that file, and uses a
 * hard-coded default string for any key not yet stored. onClick first parses every field into the
 * matching double field, then acts on the button: btngo1 starts one of three activities chosen by
 * the "value" extra, and btngo2 writes the raw field text back to the same preferences file. The
 * double fields are only valid after a successful parse in onClick, and transferval reads them.
 */
package com.lorrotec.volumetriccalc;

import android.content.Context;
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
 * Handles clicks for both of its buttons itself. onCreate registers this instance as their
 * listener, and onClick tells them apart by view id.
 */
public class modifyReference extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each EditText below is bound in onCreate to the view with the same id name. Its text is
     * stored in preferences under the same name, without a suffix.
     */
    private EditText stringFivedpcap;

    private EditText stringEightdccap;

    private EditText stringSixhalfdccap;

    private EditText stringHwdpcap;

    private EditText holeSeventeenhalfcap;

    private EditText holeTwelvequartercap;

    private EditText holeEighthalfcap;

    private EditText annularSeventeenhalftoeightdccap;

    private EditText annularSeventeenhalftosixhalfdccap;

    private EditText annularSeventeenhalftofivedpcap;

    private EditText annularTwelvequartertoeightdccap;

    private EditText annularTwelvequartertosixhalfdccap;

    private EditText annularTwelvequartertofivedpcap;

    private EditText annularEighthalftosixhalfdccap;

    private EditText annularEighthalftofivedpcap;

    private EditText annularTwentycsgtoeightdccap;

    private EditText annularTwentycsgtosixhalfdccap;

    private EditText annularTwentycsgtofivedpcap;

    private EditText annularThirteenthreeeightcsgtoeightdccap;

    private EditText annularThirteenthreeeightcsgtosixhalfdccap;

    private EditText annularThirteenthreeeightcsgtofivedpcap;

    private EditText annularNinefiveeightcsgtosixhalfdccap;

    private EditText annularNinefiveeightcsgtofivedpcap;

    private EditText pumpOutputcap;

    /**
     * Hold the values parsed from the matching EditTexts. Each is written only in onClick's try
     * block and read only afterwards, when building outgoing intents.
     */
    private double stringFivedpcap1, stringEightdccap1, stringSixhalfdccap1, stringHwdpcap1, holeSeventeenhalfcap1, holeTwelvequartercap1, holeEighthalfcap1, annularSeventeenhalftoeightdccap1, annularSeventeenhalftosixhalfdccap1, annularSeventeenhalftofivedpcap1, annularTwelvequartertoeightdccap1, annularTwelvequartertosixhalfdccap1, annularTwelvequartertofivedpcap1, annularEighthalftosixhalfdccap1, annularEighthalftofivedpcap1, annularTwentycsgtoeightdccap1, annularTwentycsgtosixhalfdccap1, annularTwentycsgtofivedpcap1, annularThirteenthreeeightcsgtoeightdccap1, annularThirteenthreeeightcsgtosixhalfdccap1, annularThirteenthreeeightcsgtofivedpcap1, annularNinefiveeightcsgtosixhalfdccap1, annularNinefiveeightcsgtofivedpcap1, pumpOutputcap1;

    /**
     * Copied from the launching intent's "unit" extra in onCreate. Value 2 selects the "bblft"
     * preferences file; any other value selects "ltrmtr".
     */
    private int unit;

    /**
     * The preferences file for the current unit. It is opened in onCreate and opened again in
     * onClick before datasave, so datasave always has a non-null file matching unit.
     */
    SharedPreferences myPrefs;

    /**
     * btngo1 parses the fields and starts the next screen; btngo2 parses the fields and saves
     * them.
     */
    private Button btngo1;
    private Button btngo2;

    /**
     * Heading text that is replaced only when unit is 2. Otherwise the layout's own text is kept.
     */
    private TextView stringVollabel;

    private TextView pumpDisplacementlabel;

    /**
     * Text loaded from preferences, or the default, in onCreate. These strings are used only to
     * fill the EditTexts and are not read again after that.
     */
    String  stringFivedpcaps, stringEightdccaps, stringSixhalfdccaps, stringHwdpcaps, holeSeventeenhalfcaps,
            holeTwelvequartercaps, holeEighthalfcaps, annularSeventeenhalftoeightdccaps, annularSeventeenhalftosixhalfdccaps,
            annularSeventeenhalftofivedpcaps, annularTwelvequartertoeightdccaps, annularTwelvequartertosixhalfdccaps,
            annularTwelvequartertofivedpcaps, annularEighthalftosixhalfdccaps, annularEighthalftofivedpcaps, annularTwentycsgtoeightdccaps,
            annularTwentycsgtosixhalfdccaps, annularTwentycsgtofivedpcaps, annularThirteenthreeeightcsgtoeightdccaps,
            annularThirteenthreeeightcsgtosixhalfdccaps, annularThirteenthreeeightcsgtofivedpcaps, annularNinefiveeightcsgtosixhalfdccaps,
        annularNinefiveeightcsgtofivedpcaps, pumpOutputcaps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below. Without it, every lookup would
        // return null and the later setText calls would throw.
        setContentView(R.layout.activity_modify_reference);


        // The order of these lookups does not matter. Each id just has to exist in
        // activity_modify_reference.
        stringFivedpcap = findViewById(R.id.stringFivedpcap);
        stringEightdccap = findViewById(R.id.stringEightdccap);
        stringSixhalfdccap = findViewById(R.id.stringSixhalfdccap);
        stringHwdpcap = findViewById(R.id.stringHwdpcap);
        annularSeventeenhalftoeightdccap = findViewById(R.id.annularSeventeenhalftoeightdccap);
        annularSeventeenhalftosixhalfdccap = findViewById(R.id.annularSeventeenhalftosixhalfdccap);
        annularSeventeenhalftofivedpcap = findViewById(R.id.annularSeventeenhalftofivedpcap);
        annularTwentycsgtoeightdccap = findViewById(R.id.annularTwentycsgtoeightdccap);
        annularTwentycsgtosixhalfdccap = findViewById(R.id.annularTwentycsgtosixhalfdccap);
        annularTwentycsgtofivedpcap = findViewById(R.id.annularTwentycsgtofivedpcap);
        annularTwelvequartertoeightdccap = findViewById(R.id.annularTwelvequartertoeightdccap);
        annularTwelvequartertosixhalfdccap = findViewById(R.id.annularTwelvequartertosixhalfdccap);
        annularTwelvequartertofivedpcap = findViewById(R.id.annularTwelvequartertofivedpcap);
        annularThirteenthreeeightcsgtoeightdccap = findViewById(R.id.annularThirteenthreeeightcsgtoeightdccap);
        annularThirteenthreeeightcsgtosixhalfdccap = findViewById(R.id.annularThirteenthreeeightcsgtosixhalfdccap);
        annularThirteenthreeeightcsgtofivedpcap = findViewById(R.id.annularThirteenthreeeightcsgtofivedpcap);
        annularEighthalftosixhalfdccap = findViewById(R.id.annularEighthalftosixhalfdccap);
        annularEighthalftofivedpcap = findViewById(R.id.annularEighthalftofivedpcap);
        annularNinefiveeightcsgtosixhalfdccap = findViewById(R.id.annularNinefiveeightcsgtosixhalfdccap);
        annularNinefiveeightcsgtofivedpcap = findViewById(R.id.annularNinefiveeightcsgtofivedpcap);
        holeSeventeenhalfcap = findViewById(R.id.holeSeventeenhalfcap);
        holeTwelvequartercap = findViewById(R.id.holeTwelvequartercap);
        holeEighthalfcap = findViewById(R.id.holeEighthalfcap);
        pumpOutputcap = findViewById(R.id.pumpOutputcap);
        stringVollabel = findViewById(R.id.StringVollabel);
        pumpDisplacementlabel = findViewById(R.id.pumpDisplacementlabel);
        btngo1 = findViewById(R.id.btngo1);
        btngo2 = findViewById(R.id.btngo2);
        // Both buttons share one listener, this activity, so all click handling goes through
        // onClick.
        btngo1.setOnClickListener(this);
        btngo2.setOnClickListener(this);

        // The launching activity must supply an extras Bundle with an int "unit". getInt returns 0
        // when the key is missing, and 0 falls through to the else branch.
        Bundle extras = getIntent().getExtras();
        unit = extras.getInt("unit");

        // Unit 2 selects the "bblft" file and its defaults and relabels the headings. Any other
        // unit, such as 1 or 0, uses "ltrmtr" and its defaults.
        if(unit == 2){
            myPrefs = getSharedPreferences("bblft", Context.MODE_PRIVATE);
            // Each default applies only while its key is absent. For example, on the first run
            // with unit 2, "stringFivedpcap" is missing, so the field shows "0.0174". After the
            // user saves "0.018", the next visit shows "0.018".
            stringFivedpcaps = myPrefs.getString("stringFivedpcap", "0.0174");
            stringEightdccaps = myPrefs.getString("stringEightdccap", "0.0077");
            stringSixhalfdccaps = myPrefs.getString("stringSixhalfdccap", "0.0077");
            stringHwdpcaps = myPrefs.getString("stringHwdpcap", "0.0088");
            holeSeventeenhalfcaps = myPrefs.getString("holeSeventeenhalfcap", "0.2975");
            holeTwelvequartercaps = myPrefs.getString("holeTwelvequartercap", "0.1458");
            holeEighthalfcaps = myPrefs.getString("holeEighthalfcap", "0.0702");
            annularSeventeenhalftoeightdccaps = myPrefs.getString("annularSeventeenhalftoeightdccap", "0.2352");
            annularSeventeenhalftosixhalfdccaps = myPrefs.getString("annularSeventeenhalftosixhalfdccap", "0.2565");
            annularSeventeenhalftofivedpcaps = myPrefs.getString("annularSeventeenhalftofivedpcap", "0.2720");
            annularTwelvequartertoeightdccaps = myPrefs.getString("annularTwelvequartertoeightdccap", "0.0836");
            annularTwelvequartertosixhalfdccaps = myPrefs.getString("annularTwelvequartertosixhalfdccap", "0.1047");
            annularTwelvequartertofivedpcaps = myPrefs.getString("annularTwelvequartertofivedpcap", "0.1202");
            annularEighthalftosixhalfdccaps = myPrefs.getString("annularEighthalftosixhalfdccap", "0.0291");
            annularEighthalftofivedpcaps = myPrefs.getString("annularEighthalftofivedpcap", "0.0447");
            annularTwentycsgtoeightdccaps = myPrefs.getString("annularTwentycsgtoeightdccap", "0.2929");
            annularTwentycsgtosixhalfdccaps = myPrefs.getString("annularTwentycsgtosixhalfdccap", "0.3140");
            annularTwentycsgtofivedpcaps = myPrefs.getString("annularTwentycsgtofivedpcap", "0.3297");
            annularThirteenthreeeightcsgtoeightdccaps = myPrefs.getString("annularThirteenthreeeightcsgtoeightdccap", "0.0875");
            annularThirteenthreeeightcsgtosixhalfdccaps = myPrefs.getString("annularThirteenthreeeightcsgtosixhalfdccap", "0.1086");
            annularThirteenthreeeightcsgtofivedpcaps = myPrefs.getString("annularThirteenthreeeightcsgtofivedpcap", "0.1242");
            annularNinefiveeightcsgtosixhalfdccaps = myPrefs.getString("annularNinefiveeightcsgtosixhalfdccap", "0.0321");
            annularNinefiveeightcsgtofivedpcaps = myPrefs.getString("annularNinefiveeightcsgtofivedpcap", "0.0477");
            pumpOutputcaps = myPrefs.getString("pumpOutputcap", "0.103");
            // This heading comes from a string resource, but the pump label on the next line is a
            // fixed literal.
            stringVollabel.setText(getResources().getString(R.string.capacitybblperft));
            pumpDisplacementlabel.setText( "Pump Output (bbl/stk)");
        }
        else{
            // The key names are the same in both files. Only the file name and the default strings
            // differ, so a value saved under one unit never appears under the other.
            myPrefs = getSharedPreferences("ltrmtr", Context.MODE_PRIVATE);
            stringFivedpcaps = myPrefs.getString("stringFivedpcap", "9.10");
            stringEightdccaps = myPrefs.getString("stringEightdccap", "4.01");
            stringSixhalfdccaps = myPrefs.getString("stringSixhalfdccap", "4.01");
            stringHwdpcaps = myPrefs.getString("stringHwdpcap", "4.61");
            holeSeventeenhalfcaps = myPrefs.getString("holeSeventeenhalfcap", "155.17");
            holeTwelvequartercaps = myPrefs.getString("holeTwelvequartercap", "76.03");
            holeEighthalfcaps = myPrefs.getString("holeEighthalfcap", "36.6");
            annularSeventeenhalftoeightdccaps = myPrefs.getString("annularSeventeenhalftoeightdccap", "122.7");
            annularSeventeenhalftosixhalfdccaps = myPrefs.getString("annularSeventeenhalftosixhalfdccap", "133.8");
            annularSeventeenhalftofivedpcaps = myPrefs.getString("annularSeventeenhalftofivedpcap", "141.9");
            annularTwelvequartertoeightdccaps = myPrefs.getString("annularTwelvequartertoeightdccap", "43.6");
            annularTwelvequartertosixhalfdccaps = myPrefs.getString("annularTwelvequartertosixhalfdccap", "54.6");
            annularTwelvequartertofivedpcaps = myPrefs.getString("annularTwelvequartertofivedpcap", "62.7" );
            annularEighthalftosixhalfdccaps = myPrefs.getString("annularEighthalftosixhalfdccap", "15.2");
            annularEighthalftofivedpcaps = myPrefs.getString("annularEighthalftofivedpcap", "23.3");
            annularTwentycsgtoeightdccaps = myPrefs.getString("annularTwentycsgtoeightdccap", "152.8");
            annularTwentycsgtosixhalfdccaps = myPrefs.getString("annularTwentycsgtosixhalfdccap", "163.8");
            annularTwentycsgtofivedpcaps = myPrefs.getString("annularTwentycsgtofivedpcap", "172");
            annularThirteenthreeeightcsgtoeightdccaps = myPrefs.getString("annularThirteenthreeeightcsgtoeightdccap", "45.64");
            annularThirteenthreeeightcsgtosixhalfdccaps = myPrefs.getString("annularThirteenthreeeightcsgtosixhalfdccap", "56.64");
            annularThirteenthreeeightcsgtofivedpcaps = myPrefs.getString("annularThirteenthreeeightcsgtofivedpcap", "64.8");
            annularNinefiveeightcsgtosixhalfdccaps = myPrefs.getString("annularNinefiveeightcsgtosixhalfdccap", "16.77");
            annularNinefiveeightcsgtofivedpcaps = myPrefs.getString("annularNinefiveeightcsgtofivedpcap", "24.9");
            // No label is changed in this branch.
            pumpOutputcaps = myPrefs.getString("pumpOutputcap", "15.82");}

        // Fields are filled only after the branch above, so whichever file was chosen, every
        // EditText gets a string. That string is either the stored text or the default.
        stringFivedpcap.setText(stringFivedpcaps);
        stringEightdccap.setText(stringEightdccaps);
        stringSixhalfdccap.setText(stringSixhalfdccaps);
        stringHwdpcap.setText(stringHwdpcaps);
        holeSeventeenhalfcap.setText(holeSeventeenhalfcaps);
            holeTwelvequartercap.setText(holeTwelvequartercaps);
            holeEighthalfcap.setText(holeEighthalfcaps);
            annularSeventeenhalftoeightdccap.setText(annularSeventeenhalftoeightdccaps);
            annularSeventeenhalftosixhalfdccap.setText(annularSeventeenhalftosixhalfdccaps);
            annularSeventeenhalftofivedpcap.setText(annularSeventeenhalftofivedpcaps);
            annularTwelvequartertoeightdccap.setText(annularTwelvequartertoeightdccaps);
            annularTwelvequartertosixhalfdccap.setText(annularTwelvequartertosixhalfdccaps);
            annularTwelvequartertofivedpcap.setText(annularTwelvequartertofivedpcaps);
            annularEighthalftosixhalfdccap.setText(annularEighthalftosixhalfdccaps);
            annularEighthalftofivedpcap.setText(annularEighthalftofivedpcaps);
            annularTwentycsgtoeightdccap.setText(annularTwentycsgtoeightdccaps);
            annularTwentycsgtosixhalfdccap.setText(annularTwentycsgtosixhalfdccaps);
            annularTwentycsgtofivedpcap.setText(annularTwentycsgtofivedpcaps);
            annularThirteenthreeeightcsgtoeightdccap.setText(annularThirteenthreeeightcsgtoeightdccaps);
            annularThirteenthreeeightcsgtosixhalfdccap.setText(annularThirteenthreeeightcsgtosixhalfdccaps);
            annularThirteenthreeeightcsgtofivedpcap.setText(annularThirteenthreeeightcsgtofivedpcaps);
            annularNinefiveeightcsgtosixhalfdccap.setText(annularNinefiveeightcsgtosixhalfdccaps);
            annularNinefiveeightcsgtofivedpcap.setText(annularNinefiveeightcsgtofivedpcaps);
            pumpOutputcap.setText(pumpOutputcaps);
    }

    /**
     * Fills an intent for the seventeenHalf screen from the parsed doubles, so it must be called
     * after onClick's parse has succeeded. It adds twelve doubles under the field names plus an
     * "m" suffix, and also "unit" as an int. The other two launch branches in onClick build their
     * own intents inline with different subsets.
     */
    public void transferval(Intent intent){

        intent.putExtra("stringFivedpcapm",stringFivedpcap1);
        intent.putExtra("stringEightdccapm",stringEightdccap1);
        intent.putExtra("stringSixhalfdccapm",stringSixhalfdccap1);
        intent.putExtra("stringHwdpcapm",stringHwdpcap1);

        // Only the seventeen-and-a-half and twenty-casing annular values are sent here. The
        // twelve-quarter, thirteen-three-eight, eight-half and nine-five-eight values are left
        // out.
        intent.putExtra("annularSeventeenhalftoeightdccapm",annularSeventeenhalftoeightdccap1);
        intent.putExtra("annularSeventeenhalftosixhalfdccapm",annularSeventeenhalftosixhalfdccap1);
        intent.putExtra("annularSeventeenhalftofivedpcapm",annularSeventeenhalftofivedpcap1);

        intent.putExtra("annularTwentycsgtoeightdccapm",annularTwentycsgtoeightdccap1);
        intent.putExtra("annularTwentycsgtosixhalfdccapm",annularTwentycsgtosixhalfdccap1);
        intent.putExtra("annularTwentycsgtofivedpcapm",annularTwentycsgtofivedpcap1);

        intent.putExtra("holeSeventeenhalfcapm",holeSeventeenhalfcap1);

        intent.putExtra("pumpOutputcapm",pumpOutputcap1);

        // The receiving screen gets the same unit this screen was opened with, so it can interpret
        // the capacities in the same units.
        intent.putExtra("unit",unit);
    }

    /**
     * Writes the current text of all 24 EditTexts into myPrefs under the unprefixed keys that
     * onCreate reads. The text is stored as typed, not as the parsed double, so onCreate shows
     * exactly what was entered. myPrefs must already point at the file for the current unit.
     */
    public void datasave(){

        SharedPreferences.Editor editor = myPrefs.edit();

        editor.putString("stringFivedpcap", stringFivedpcap.getText().toString());
        editor.putString("stringEightdccap", stringEightdccap.getText().toString());
        editor.putString("stringSixhalfdccap", stringSixhalfdccap.getText().toString());
        editor.putString("stringHwdpcap", stringHwdpcap.getText().toString());
        editor.putString("holeSeventeenhalfcap", holeSeventeenhalfcap.getText().toString());
        editor.putString("holeTwelvequartercap", holeTwelvequartercap.getText().toString());
        editor.putString("holeEighthalfcap", holeEighthalfcap.getText().toString());
        editor.putString("annularSeventeenhalftoeightdccap", annularSeventeenhalftoeightdccap.getText().toString());
        editor.putString("annularSeventeenhalftosixhalfdccap", annularSeventeenhalftosixhalfdccap.getText().toString());
        editor.putString("annularSeventeenhalftofivedpcap", annularSeventeenhalftofivedpcap.getText().toString());
        editor.putString("annularTwelvequartertoeightdccap", annularTwelvequartertoeightdccap.getText().toString());
        editor.putString("annularTwelvequartertosixhalfdccap", annularTwelvequartertosixhalfdccap.getText().toString());
        editor.putString("annularTwelvequartertofivedpcap", annularTwelvequartertofivedpcap.getText().toString());
        editor.putString("annularEighthalftosixhalfdccap", annularEighthalftosixhalfdccap.getText().toString());
        editor.putString("annularEighthalftofivedpcap", annularEighthalftofivedpcap.getText().toString());
        editor.putString("annularTwentycsgtoeightdccap", annularTwentycsgtoeightdccap.getText().toString());
        editor.putString("annularTwentycsgtosixhalfdccap", annularTwentycsgtosixhalfdccap.getText().toString());
        editor.putString("annularTwentycsgtofivedpcap", annularTwentycsgtofivedpcap.getText().toString());
        editor.putString("annularThirteenthreeeightcsgtoeightdccap", annularThirteenthreeeightcsgtoeightdccap.getText().toString());
        editor.putString("annularThirteenthreeeightcsgtosixhalfdccap", annularThirteenthreeeightcsgtosixhalfdccap.getText().toString());
        editor.putString("annularThirteenthreeeightcsgtofivedpcap", annularThirteenthreeeightcsgtofivedpcap.getText().toString());
        editor.putString("annularNinefiveeightcsgtosixhalfdccap", annularNinefiveeightcsgtosixhalfdccap.getText().toString());
        editor.putString("annularNinefiveeightcsgtofivedpcap", annularNinefiveeightcsgtofivedpcap.getText().toString());
        editor.putString("pumpOutputcap", pumpOutputcap.getText().toString());
        // apply commits to memory at once and writes to disk in the background. A later
        // getSharedPreferences call on the same file in this process therefore already sees the
        // new values.
        editor.apply();
        // The toast appears as soon as apply returns, without waiting for the disk write.
        Toast.makeText(this, "Saved", Toast.LENGTH_LONG).show();
    }

    /**
     * Runs for both buttons. It parses every field first, then either launches a screen (btngo1)
     * or saves (btngo2). For example, with the field stringFivedpcap holding "0.0174",
     * stringFivedpcap1 becomes 0.0174. It is later sent as "stringFivedpcapm" to whichever screen
     * is launched.
     */
    public void onClick (View v) {

        // Every field must hold text that Double.parseDouble accepts, whichever button was
        // pressed. All 24 fields are parsed before the switch, so an empty or non-numeric field
        // is refused with a toast even on the Save button.
        try {
            // Parsing stops at the first bad field. Double fields already assigned in this call
            // keep their new values, and later ones keep their values from the previous click.
            stringFivedpcap1 = Double.parseDouble(stringFivedpcap.getText().toString());
            stringEightdccap1 = Double.parseDouble(stringEightdccap.getText().toString());
            stringSixhalfdccap1 = Double.parseDouble(stringSixhalfdccap.getText().toString());
            stringHwdpcap1 = Double.parseDouble(stringHwdpcap.getText().toString());

            annularSeventeenhalftoeightdccap1 = Double.parseDouble(annularSeventeenhalftoeightdccap.getText().toString());
            annularSeventeenhalftosixhalfdccap1 = Double.parseDouble(annularSeventeenhalftosixhalfdccap.getText().toString());
            annularSeventeenhalftofivedpcap1 = Double.parseDouble(annularSeventeenhalftofivedpcap.getText().toString());

            annularTwentycsgtoeightdccap1 = Double.parseDouble(annularTwentycsgtoeightdccap.getText().toString());
            annularTwentycsgtosixhalfdccap1 = Double.parseDouble(annularTwentycsgtosixhalfdccap.getText().toString());
            annularTwentycsgtofivedpcap1 = Double.parseDouble(annularTwentycsgtofivedpcap.getText().toString());

            annularTwelvequartertoeightdccap1 = Double.parseDouble(annularTwelvequartertoeightdccap.getText().toString());
            annularTwelvequartertosixhalfdccap1 = Double.parseDouble(annularTwelvequartertosixhalfdccap.getText().toString());
            annularTwelvequartertofivedpcap1 = Double.parseDouble(annularTwelvequartertofivedpcap.getText().toString());

            annularThirteenthreeeightcsgtoeightdccap1 = Double.parseDouble(annularThirteenthreeeightcsgtoeightdccap.getText().toString());
            annularThirteenthreeeightcsgtosixhalfdccap1 = Double.parseDouble(annularThirteenthreeeightcsgtosixhalfdccap.getText().toString());
            annularThirteenthreeeightcsgtofivedpcap1 = Double.parseDouble(annularThirteenthreeeightcsgtofivedpcap.getText().toString());

            annularEighthalftosixhalfdccap1 = Double.parseDouble(annularEighthalftosixhalfdccap.getText().toString());
            annularEighthalftofivedpcap1 = Double.parseDouble(annularEighthalftofivedpcap.getText().toString());
            annularNinefiveeightcsgtosixhalfdccap1 = Double.parseDouble(annularNinefiveeightcsgtosixhalfdccap.getText().toString());
            annularNinefiveeightcsgtofivedpcap1 = Double.parseDouble(annularNinefiveeightcsgtofivedpcap.getText().toString());

            holeSeventeenhalfcap1 = Double.parseDouble(holeSeventeenhalfcap.getText().toString());
            holeTwelvequartercap1 = Double.parseDouble(holeTwelvequartercap.getText().toString());
            holeEighthalfcap1 = Double.parseDouble(holeEighthalfcap.getText().toString());

            pumpOutputcap1 = Double.parseDouble(pumpOutputcap.getText().toString());
        } catch (NumberFormatException e) {
            // After this return, no intent is started and datasave is not reached, so a single bad
            // field blocks both navigation and saving.
            Toast.makeText(this, getResources().getText(R.string.notanumber), Toast.LENGTH_LONG).show();
            return;
        }


        // "value" is read at click time from the intent that opened this activity, and it picks
        // which screen btngo1 opens. A missing key gives 0, which matches none of the three
        // branches.
        Bundle extras = getIntent().getExtras();
        int value = extras.getInt("value");

        // Switching on resource ids with case labels requires the ids to be compile-time
        // constants.
        switch (v.getId()) {
            case R.id.btngo1:
                // Value 1 opens seventeenHalf and delegates filling its extras to transferval.
                if (value == 1) {
                    Intent intent = new Intent(this, seventeenHalf.class);
                    transferval(intent);
                    startActivity(intent);
                    break;
                } else if(value == 2){
                    Intent intent = new Intent(this, twelveQuarter.class);
                    // These keys use the same "m" suffix as transferval, so a receiving screen
                    // reads "stringFivedpcapm" no matter which branch sent it.
                    intent.putExtra("stringFivedpcapm",stringFivedpcap1);
                    intent.putExtra("stringEightdccapm",stringEightdccap1);
                    intent.putExtra("stringSixhalfdccapm",stringSixhalfdccap1);
                    intent.putExtra("stringHwdpcapm",stringHwdpcap1);

                    intent.putExtra("annularTwelvequartertoeightdccapm",annularTwelvequartertoeightdccap1);
                    intent.putExtra("annularTwelvequartertosixhalfdccapm",annularTwelvequartertosixhalfdccap1);
                    intent.putExtra("annularTwelvequartertofivedpcapm",annularTwelvequartertofivedpcap1);

                    intent.putExtra("annularThirteenthreeeightcsgtoeightdccapm",annularThirteenthreeeightcsgtoeightdccap1);
                    intent.putExtra("annularThirteenthreeeightcsgtosixhalfdccapm",annularThirteenthreeeightcsgtosixhalfdccap1);
                    intent.putExtra("annularThirteenthreeeightcsgtofivedpcapm",annularThirteenthreeeightcsgtofivedpcap1);

                    intent.putExtra("holeTwelvequartercapm",holeTwelvequartercap1);

                    intent.putExtra("pumpOutputcapm",pumpOutputcap1);

                    intent.putExtra("unit",unit);
                    startActivity(intent);
                    break;
                } else if (value == 3){
                    Intent intent = new Intent(this, eightHalf.class);
                    intent.putExtra("stringFivedpcapm",stringFivedpcap1);
                    intent.putExtra("stringSixhalfdccapm",stringSixhalfdccap1);
                    intent.putExtra("stringHwdpcapm",stringHwdpcap1);

                    intent.putExtra("annularEighthalftosixhalfdccapm",annularEighthalftosixhalfdccap1);
                    intent.putExtra("annularEighthalftofivedpcapm",annularEighthalftofivedpcap1);
                    intent.putExtra("annularNinefiveeightcsgtosixhalfdccapm",annularNinefiveeightcsgtosixhalfdccap1);
                    intent.putExtra("annularNinefiveeightcsgtofivedpcapm",annularNinefiveeightcsgtofivedpcap1);

                    intent.putExtra("holeEighthalfcapm",holeEighthalfcap1);

                    intent.putExtra("pumpOutputcapm",pumpOutputcap1);

                    intent.putExtra("unit",unit);
                    startActivity(intent);
                    break;
                }
                // Reached when value is not 1, 2 or 3. In that case the click does nothing after
                // the parse.
                break;

            // Saving happens only after all 24 fields have parsed. So every stored string is one
            // that Double.parseDouble accepts, even though datasave stores the raw text.
            case R.id.btngo2:
                // Reselects the file with the same rule as onCreate: unit 2 goes to "bblft", and
                // anything else goes to "ltrmtr". The save therefore lands in the file the fields
                // were loaded from.
                if(unit == 2){
                    myPrefs = getSharedPreferences("bblft", Context.MODE_PRIVATE);
                    datasave();
                }
                else{
                    myPrefs = getSharedPreferences("ltrmtr", Context.MODE_PRIVATE);
                    datasave();
                }
                 break;

            // Only btngo1 and btngo2 are registered with this listener, so this branch just ends
            // the switch.
            default:
                break;
        }
    }
    }
