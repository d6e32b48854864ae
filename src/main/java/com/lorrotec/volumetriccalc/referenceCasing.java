/*
 * Shows a screen of editable reference capacity values. They are pre-filled from a
 * SharedPreferences file picked by the "unit" extra, and the user can either save the edits back
 * to that file or pass them on as doubles to casingcalculation. onCreate binds the views, chooses
 * the preference file, loads each stored string (or a built-in default) and writes it into its
 * field. onClick first parses every field, and acts on the clicked button only when all of them
 * parse, so both buttons share the same validation. myPrefs is set in onCreate and set again in
 * onClick just before datasave, which writes through it.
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

public class referenceCasing extends AppCompatActivity implements View.OnClickListener {
    // Declare variables.
    private EditText twentyCsgcap;
    /**
     * Each value uses three members with a shared stem: the EditText, a double filled by onClick's
     * parse, and a String holding the text loaded from preferences in onCreate.
     */
    private double twentyCsgcap1;
    String twentyCsgcaps;
    private EditText thirteenthreeeightCsgcap;
    private double thirteenthreeeightCsgcap1;
    String thirteenthreeeightCsgcaps;
    private EditText ninefiveeightCsgcap;
    private double ninefiveeightCsgcap1;
    String ninefiveeightCsgcaps;
    private EditText sevenCsgcap;
    private double sevenCsgcap1;
    String sevenCsgcaps;
    private EditText fivehalfCsgcap;
    private double fivehalfCsgcap1;
    String fivehalfCsgcaps;
    private EditText fivedpcap;
    private double fivedpcap1;
    String fivedpcaps;
    private EditText annularTwentysixtotwentycsgcap;
    private double annularTwentysixtotwentycsgcap1;
    String annularTwentysixtotwentycsgcaps;
    private EditText annularSeventeenhalftothirteenthreeeightcsgcap;
    private double annularSeventeenhalftothirteenthreeeightcsgcap1;
    String annularSeventeenhalftothirteenthreeeightcsgcaps;
    private EditText annularTwelvequartertoninefiveeightcsgcap;
    private double annularTwelvequartertoninefiveeightcsgcap1;
    String annularTwelvequartertoninefiveeightcsgcaps;
    private EditText annularEighthalftosevencsgcap;
    private double annularEighthalftosevencsgcap1;
    String annularEighthalftosevencsgcaps;
    private EditText annularEighthalftofivehalfcsgcap;
    private double annularEighthalftofivehalfcsgcap1;
    String annularEighthalftofivehalfcsgcaps;
    private EditText twentyCsgtothirteenthreeeightcsgcap;
    private double twentyCsgtothirteenthreeeightcsgcap1;
    String twentyCsgtothirteenthreeeightcsgcaps;
    private EditText thirteenthreeeightCsgtoninefiveeightcsgcap;
    private double thirteenthreeeightCsgtoninefiveeightcsgcap1;
    String thirteenthreeeightCsgtoninefiveeightcsgcaps;
    private EditText ninefiveeightCsgtosevencsgcap;
    private double ninefiveeightCsgtosevencsgcap1;
    String ninefiveeightCsgtosevencsgcaps;
    private EditText ninefiveeightCsgtofivehalfcsgcap;
    private double ninefiveeightCsgtofivehalfcsgcap1;
    String ninefiveeightCsgtofivehalfcsgcaps;
    private EditText ninefiveeightCsgtofivedpcap;
    private double ninefiveeightCsgtofivedpcap1;
    String ninefiveeightCsgtofivedpcaps;
    private EditText sevenCsgtofivehalfcsgcap;
    private double sevenCsgtofivehalfcsgcap1;
    String sevenCsgtofivehalfcsgcaps;
    private EditText pumpOutputcap;
    private double pumpOutputcap1;
    String pumpOutputcaps;
    /**
     * Preference file in use: "bblft" when unit is 2 and "ltrmtr" otherwise; datasave writes to
     * whichever file this points at.
     */
    SharedPreferences myPrefs;
    private Button btngo1;
    private Button btngo2;
    /**
     * Unit code from the launching intent; only the value 2 is tested, and every other value,
     * including 0 from a missing extra, takes the "ltrmtr" path.
     */
    private int unit;
    private TextView CasingVollabel;
    private TextView pumpDisplacementlabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define every id looked up below; findViewById returns null for a missing
        // one, and the later setText or setOnClickListener call would then throw.
        setContentView(R.layout.activity_reference_casing);
        // Assign variables.
        twentyCsgcap=findViewById(R.id.twentyCsgcap);
        thirteenthreeeightCsgcap=findViewById(R.id.thirteenthreeeightCsgcap);
        ninefiveeightCsgcap=findViewById(R.id.ninefiveeightCsgcap);
        sevenCsgcap=findViewById(R.id.sevenCsgcap);
        fivehalfCsgcap=findViewById(R.id.fivehalfCsgcap);
        fivedpcap=findViewById(R.id.fivedpcap);
        annularTwentysixtotwentycsgcap=findViewById(R.id.annularTwentysixtotwentycsgcap);
        annularSeventeenhalftothirteenthreeeightcsgcap=findViewById(R.id.annularSeventeenhalftothirteenthreeeightcsgcap);
        annularTwelvequartertoninefiveeightcsgcap=findViewById(R.id.annularTwelvequartertoninefiveeightcsgcap);
        annularEighthalftosevencsgcap=findViewById(R.id.annularEighthalftosevencsgcap);
        annularEighthalftofivehalfcsgcap=findViewById(R.id.annularEighthalftofivehalfcsgcap);
        twentyCsgtothirteenthreeeightcsgcap=findViewById(R.id.twentyCsgtothirteenthreeeightcsgcap);
        thirteenthreeeightCsgtoninefiveeightcsgcap=findViewById(R.id.thirteenthreeeightCsgtoninefiveeightcsgcap);
        ninefiveeightCsgtosevencsgcap=findViewById(R.id.ninefiveeightCsgtosevencsgcap);
        ninefiveeightCsgtofivehalfcsgcap=findViewById(R.id.ninefiveeightCsgtofivehalfcsgcap);
        ninefiveeightCsgtofivedpcap=findViewById(R.id.ninefiveeightCsgtofivedpcap);
        sevenCsgtofivehalfcsgcap=findViewById(R.id.sevenCsgtofivehalfcsgcap);
        CasingVollabel=findViewById(R.id.CasingVollabel);
        pumpDisplacementlabel=findViewById(R.id.pumpDisplacementlabel);
        pumpOutputcap=findViewById(R.id.pumpOutputcap);
        btngo1=findViewById(R.id.btngo1);
        btngo2=findViewById(R.id.btngo2);
        // Both buttons route to this activity's onClick, which tells them apart by view id.
        btngo1.setOnClickListener(this);
        btngo2.setOnClickListener(this);
        // Receive unit type.
        Bundle extras=getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, so this activity must be
        // started with at least one extra; a missing "unit" key reads as 0.
        unit=extras.getInt("unit");
        // Load data
        if (unit==2) {
            // Each value is looked up by key in this file; the second argument of getString is
            // returned only when that key has never been saved, e.g. a saved "twentyCsgcap" of
            // "0.36" comes back as "0.36", while on first use the default string is returned.
            myPrefs=getSharedPreferences("bblft",MODE_PRIVATE);
            twentyCsgcaps = myPrefs.getString("twentyCsgcap","0.3552");
            thirteenthreeeightCsgcaps = myPrefs.getString("thirteenthreeeightCsgcap","0.1497");
            ninefiveeightCsgcaps = myPrefs.getString("ninefiveeightCsgcap","0.0732");
            sevenCsgcaps = myPrefs.getString("sevenCsgcap","0.0371");
            fivehalfCsgcaps = myPrefs.getString("fivehalfCsgcap","0.0222");
            fivedpcaps = myPrefs.getString("fivedpcap","0.0174");
            annularTwentysixtotwentycsgcaps = myPrefs.getString("annularTwentysixtotwentycsgcap","0.2680");
            annularSeventeenhalftothirteenthreeeightcsgcaps = myPrefs.getString("annularSeventeenhalftothirteenthreeeightcsgcap","0.1236");
            annularTwelvequartertoninefiveeightcsgcaps = myPrefs.getString("annularTwelvequartertoninefiveeightcsgcap","0.0558");
            annularEighthalftosevencsgcaps = myPrefs.getString("annularEighthalftosevencsgcap","0.0226");
            annularEighthalftofivehalfcsgcaps = myPrefs.getString("annularEighthalftofivehalfcsgcap","0.0408");
            twentyCsgtothirteenthreeeightcsgcaps = myPrefs.getString("twentyCsgtothirteenthreeeightcsgcap","0.1060");
            thirteenthreeeightCsgtoninefiveeightcsgcaps = myPrefs.getString("thirteenthreeeightCsgtoninefiveeightcsgcap","0.0597");
            ninefiveeightCsgtosevencsgcaps = myPrefs.getString("ninefiveeightCsgtosevencsgcap","0.0256");
            ninefiveeightCsgtofivehalfcsgcaps = myPrefs.getString("ninefiveeightCsgtofivehalfcsgcap","0.0438");
            ninefiveeightCsgtofivedpcaps = myPrefs.getString("ninefiveeightCsgtofivedpcap","0.0477");
            sevenCsgtofivehalfcsgcaps = myPrefs.getString("sevenCsgtofivehalfcsgcap","0.0078");
            pumpOutputcaps = myPrefs.getString("pumpOutputcap","0.103");
            // Only this branch sets the text of the two heading labels; in the other branch they
            // keep whatever text the layout gives them.
            CasingVollabel.setText("Vol (bbl/ft)");
            pumpDisplacementlabel.setText("Pump Output (bbl/stk)");
        } else {
            // Same keys as the branch above, but read from a separate file, so values saved under
            // one unit never overwrite those of the other.
            myPrefs=getSharedPreferences("ltrmtr",MODE_PRIVATE);
            twentyCsgcaps = myPrefs.getString("twentyCsgcap","185.3");
            thirteenthreeeightCsgcaps = myPrefs.getString("thirteenthreeeightCsgcap","78.1");
            ninefiveeightCsgcaps = myPrefs.getString("ninefiveeightCsgcap","38.18");
            sevenCsgcaps = myPrefs.getString("sevenCsgcap","19.38");
            fivehalfCsgcaps = myPrefs.getString("fivehalfCsgcap","11.57");
            fivedpcaps = myPrefs.getString("fivedpcap","9.10");
            annularTwentysixtotwentycsgcaps = myPrefs.getString("annularTwentysixtotwentycsgcap","139.8");
            annularSeventeenhalftothirteenthreeeightcsgcaps = myPrefs.getString("annularSeventeenhalftothirteenthreeeightcsgcap","64.5");
            annularTwelvequartertoninefiveeightcsgcaps = myPrefs.getString("annularTwelvequartertoninefiveeightcsgcap","29.1");
            annularEighthalftosevencsgcaps = myPrefs.getString("annularEighthalftosevencsgcap","11.8");
            annularEighthalftofivehalfcsgcaps = myPrefs.getString("annularEighthalftofivehalfcsgcap","21.3");
            twentyCsgtothirteenthreeeightcsgcaps = myPrefs.getString("twentyCsgtothirteenthreeeightcsgcap","55.28");
            thirteenthreeeightCsgtoninefiveeightcsgcaps = myPrefs.getString("thirteenthreeeightCsgtoninefiveeightcsgcap","31.16");
            ninefiveeightCsgtosevencsgcaps = myPrefs.getString("ninefiveeightCsgtosevencsgcap","13.35");
            ninefiveeightCsgtofivehalfcsgcaps = myPrefs.getString("ninefiveeightCsgtofivehalfcsgcap","22.85");
            ninefiveeightCsgtofivedpcaps = myPrefs.getString("ninefiveeightCsgtofivedpcap","24.9");
            sevenCsgtofivehalfcsgcaps = myPrefs.getString("sevenCsgtofivehalfcsgcap","4.05");
            pumpOutputcaps = myPrefs.getString("pumpOutputcap","15.82");

        }
        // Text is copied into the fields after the branch, so both units fill the same views in
        // the same way.
        twentyCsgcap.setText(twentyCsgcaps);
        thirteenthreeeightCsgcap.setText(thirteenthreeeightCsgcaps);
        ninefiveeightCsgcap.setText(ninefiveeightCsgcaps);
        sevenCsgcap.setText(sevenCsgcaps);
        fivehalfCsgcap.setText(fivehalfCsgcaps);
        fivedpcap.setText(fivedpcaps);
        annularTwentysixtotwentycsgcap.setText(annularTwentysixtotwentycsgcaps);
        annularSeventeenhalftothirteenthreeeightcsgcap.setText(annularSeventeenhalftothirteenthreeeightcsgcaps);
        annularTwelvequartertoninefiveeightcsgcap.setText(annularTwelvequartertoninefiveeightcsgcaps);
        annularEighthalftosevencsgcap.setText(annularEighthalftosevencsgcaps);
        annularEighthalftofivehalfcsgcap.setText(annularEighthalftofivehalfcsgcaps);
        twentyCsgtothirteenthreeeightcsgcap.setText(twentyCsgtothirteenthreeeightcsgcaps);
        thirteenthreeeightCsgtoninefiveeightcsgcap.setText(thirteenthreeeightCsgtoninefiveeightcsgcaps);
        ninefiveeightCsgtosevencsgcap.setText(ninefiveeightCsgtosevencsgcaps);
        ninefiveeightCsgtofivehalfcsgcap.setText(ninefiveeightCsgtofivehalfcsgcaps);
        ninefiveeightCsgtofivedpcap.setText(ninefiveeightCsgtofivedpcaps);
        sevenCsgtofivehalfcsgcap.setText(sevenCsgtofivehalfcsgcaps);
        pumpOutputcap.setText(pumpOutputcaps);
    }
    // save
    public void datasave(){
        // Writes each field's current text under the same key onCreate reads, so the next launch
        // with the same unit shows these values; the caller must point myPrefs at the wanted file
        // first.
        SharedPreferences.Editor myEditor=myPrefs.edit();
        myEditor.putString("twentyCsgcap",twentyCsgcap.getText().toString());
        myEditor.putString("thirteenthreeeightCsgcap",thirteenthreeeightCsgcap.getText().toString());
        myEditor.putString("ninefiveeightCsgcap",ninefiveeightCsgcap.getText().toString());
        myEditor.putString("sevenCsgcap",sevenCsgcap.getText().toString());
        myEditor.putString("fivehalfCsgcap",fivehalfCsgcap.getText().toString());
        myEditor.putString("fivedpcap",fivedpcap.getText().toString());
        myEditor.putString("annularTwentysixtotwentycsgcap",annularTwentysixtotwentycsgcap.getText().toString());
        myEditor.putString("annularSeventeenhalftothirteenthreeeightcsgcap",annularSeventeenhalftothirteenthreeeightcsgcap.getText().toString());
        myEditor.putString("annularTwelvequartertoninefiveeightcsgcap",annularTwelvequartertoninefiveeightcsgcap.getText().toString());
        myEditor.putString("annularEighthalftosevencsgcap",annularEighthalftosevencsgcap.getText().toString());
        myEditor.putString("annularEighthalftofivehalfcsgcap",annularEighthalftofivehalfcsgcap.getText().toString());
        myEditor.putString("twentyCsgtothirteenthreeeightcsgcap",twentyCsgtothirteenthreeeightcsgcap.getText().toString());
        myEditor.putString("thirteenthreeeightCsgtoninefiveeightcsgcap",thirteenthreeeightCsgtoninefiveeightcsgcap.getText().toString());
        myEditor.putString("ninefiveeightCsgtosevencsgcap",ninefiveeightCsgtosevencsgcap.getText().toString());
        myEditor.putString("ninefiveeightCsgtofivehalfcsgcap",ninefiveeightCsgtofivehalfcsgcap.getText().toString());
        myEditor.putString("ninefiveeightCsgtofivedpcap",ninefiveeightCsgtofivedpcap.getText().toString());
        myEditor.putString("sevenCsgtofivehalfcsgcap",sevenCsgtofivehalfcsgcap.getText().toString());
        myEditor.putString("pumpOutputcap",pumpOutputcap.getText().toString());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the toast below does not wait for the write to finish.
        myEditor.apply();
        Toast.makeText(this,"Saved",Toast.LENGTH_LONG).show();

    }
    /**
     * Parsing comes first and returns early on bad input; only after that does the switch pick the
     * action for the clicked button.
     */
    @Override
    public void onClick(View view) {
        // Receive inputted data and convert it to double.
        try {
            // All eighteen fields are parsed before the switch, so the save button also refuses to
            // act if any field is empty or not a number. Double.parseDouble trims surrounding
            // whitespace and accepts forms such as "1e3", while an empty string throws
            // NumberFormatException.
            twentyCsgcap1 = Double.parseDouble(twentyCsgcap.getText().toString());
            thirteenthreeeightCsgcap1 = Double.parseDouble(thirteenthreeeightCsgcap.getText().toString());
            ninefiveeightCsgcap1 = Double.parseDouble(ninefiveeightCsgcap.getText().toString());
            sevenCsgcap1 = Double.parseDouble(sevenCsgcap.getText().toString());
            fivehalfCsgcap1 = Double.parseDouble(fivehalfCsgcap.getText().toString());
            fivedpcap1 = Double.parseDouble(fivedpcap.getText().toString());
            annularTwentysixtotwentycsgcap1 = Double.parseDouble(annularTwentysixtotwentycsgcap.getText().toString());
            annularSeventeenhalftothirteenthreeeightcsgcap1 = Double.parseDouble(annularSeventeenhalftothirteenthreeeightcsgcap.getText().toString());
            annularTwelvequartertoninefiveeightcsgcap1 = Double.parseDouble(annularTwelvequartertoninefiveeightcsgcap.getText().toString());
            annularEighthalftosevencsgcap1 = Double.parseDouble(annularEighthalftosevencsgcap.getText().toString());
            annularEighthalftofivehalfcsgcap1 = Double.parseDouble(annularEighthalftofivehalfcsgcap.getText().toString());
            twentyCsgtothirteenthreeeightcsgcap1 = Double.parseDouble(twentyCsgtothirteenthreeeightcsgcap.getText().toString());
            thirteenthreeeightCsgtoninefiveeightcsgcap1 = Double.parseDouble(thirteenthreeeightCsgtoninefiveeightcsgcap.getText().toString());
            ninefiveeightCsgtosevencsgcap1 = Double.parseDouble(ninefiveeightCsgtosevencsgcap.getText().toString());
            ninefiveeightCsgtofivehalfcsgcap1 = Double.parseDouble(ninefiveeightCsgtofivehalfcsgcap.getText().toString());
            ninefiveeightCsgtofivedpcap1 = Double.parseDouble(ninefiveeightCsgtofivedpcap.getText().toString());
            sevenCsgtofivehalfcsgcap1 = Double.parseDouble(sevenCsgtofivehalfcsgcap.getText().toString());
            pumpOutputcap1=Double.parseDouble(pumpOutputcap.getText().toString());
        } catch (NumberFormatException e) {
            // Parsing stops at the first field that fails; the return leaves earlier double fields
            // updated and later ones holding their previous values, and nothing is saved or
            // started.
            Toast.makeText(this, getResources().getText(R.string.notanumber), Toast.LENGTH_LONG).show();
            return;
        }
        Bundle extra=getIntent().getExtras();
        // Like "unit", this relies on extras being present; "value" reads as 0 when absent and is
        // forwarded unchanged as "csgsize".
        int value=extra.getInt("value");
        // Determine which button was clicked and do the operations.
        switch (view.getId()){
            case R.id.btngo1:{
                // Go to casing calculation activity
                Intent intent=new Intent(referenceCasing.this, casingcalculation.class);
                intent.putExtra("twentyCsgcapm",twentyCsgcap1);
                intent.putExtra("thirteenthreeeightCsgcapm",thirteenthreeeightCsgcap1);
                intent.putExtra("ninefiveeightCsgcapm",ninefiveeightCsgcap1);
                intent.putExtra("sevenCsgcapm",sevenCsgcap1);
                intent.putExtra("fivehalfCsgcapm",fivehalfCsgcap1);
                intent.putExtra("fivedpcapm",fivedpcap1);
                intent.putExtra("annularTwentysixtotwentycsgcapm",annularTwentysixtotwentycsgcap1);
                intent.putExtra("annularSeventeenhalftothirteenthreeeightcsgcapm",annularSeventeenhalftothirteenthreeeightcsgcap1);
                intent.putExtra("annularTwelvequartertoninefiveeightcsgcapm",annularTwelvequartertoninefiveeightcsgcap1);
                intent.putExtra("annularEighthalftosevencsgcapm",annularEighthalftosevencsgcap1);
                intent.putExtra("annularEighthalftofivehalfcsgcapm",annularEighthalftofivehalfcsgcap1);
                intent.putExtra("twentyCsgtothirteenthreeeightcsgcapm",twentyCsgtothirteenthreeeightcsgcap1);
                intent.putExtra("thirteenthreeeightCsgtoninefiveeightcsgcapm",thirteenthreeeightCsgtoninefiveeightcsgcap1);
                intent.putExtra("ninefiveeightCsgtosevencsgcapm",ninefiveeightCsgtosevencsgcap1);
                intent.putExtra("ninefiveeightCsgtofivehalfcsgcapm",ninefiveeightCsgtofivehalfcsgcap1);
                intent.putExtra("ninefiveeightCsgtofivedpcapm",ninefiveeightCsgtofivedpcap1);
                intent.putExtra("sevenCsgtofivehalfcsgcapm",sevenCsgtofivehalfcsgcap1);
                intent.putExtra("pumpOutputcapm",pumpOutputcap1);
                // The unit code travels along, so the next screen gets the same value this screen
                // used to pick its preference file.
                intent.putExtra("unit",unit);
                intent.putExtra("csgsize",value);
                startActivity(intent);
                break;
            }
            case R.id.btngo2: {
                if (unit==2) {
                    // Selects the file that matches unit right before saving; since unit does not
                    // change after onCreate, this is the same file the fields were loaded from.
                    myPrefs = getSharedPreferences("bblft", MODE_PRIVATE);
                    datasave();
                } else {
                    myPrefs = getSharedPreferences("ltrmtr", MODE_PRIVATE);
                    datasave();

                }
                break;
            }

        }

    }
}
