/*
 * Takes depths for one casing setup, works out rounded string and annular volumes and pump
 * strokes, and shows them in result views. onCreate reads the unit and casing mode from the
 * launching intent's extras and relabels or hides the depth fields to suit. onClick checks for
 * blank fields, then computes. Mode 1 computes inline; every other mode goes through calccasing.
 * The depths, capacities and results are fields shared between calccasing and onClick, so
 * calccasing must finish before onClick reads the results or checks depth order.
 */
package com.lorrotec.volumetriccalc;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;

/**
 * Activity whose state is the mode pair (unit, csgSize) from the intent, plus the parsed depths,
 * capacities and computed results kept in fields.
 */
public class casingcalculation extends AppCompatActivity implements View.OnClickListener{
    /**
     * Unit mode from the extra "unit". A value of 2 switches the input label and result captions
     * to the bbl wording; any other value gives the lts wording.
     */
    private int unit;
    /**
     * Casing mode from the extra "csgsize", expected 1 to 6. It picks which depth fields onCreate
     * shows and which formula branch runs. Any other value, including the 0 that getInt returns
     * for an absent key, matches no branch in onCreate or calccasing.
     */
    private int csgSize;
    private TextView csgshoeMDlabel;
    private TextView fcollarMDlabel;
    private TextView lastcsgshoeMDlabel;
    private TextView linertopMDlabel;
    private TextView surfacetofcVolume;
    private TextView surfacetoshoeVolume;
    private TextView annularVolume;
    private TextView totalSystemVolume;
    private TextView surfacetofcStrokes;
    private TextView surfacetoshoeStrokes;
    private TextView cycleStrokes;
    private EditText csgshoeMd;
    private EditText fcollarMd;
    private EditText lastcsgshoeMd;
    private EditText linertopMd;
    private TextView txtLabel;
    private Button btnGo;
    /**
     * Views ending in n hold the numeric results; the views of the same name without n hold their
     * captions.
     */
    private TextView surfacetofcVolumen;
    private TextView surfacetoshoeVolumen;
    private TextView annularVolumen;
    private TextView totalSystemVolumen;
    private TextView surfacetofcStrokesn;
    private TextView surfacetoshoeStrokesn;
    private TextView cycleStrokesn;
    /**
     * Parsed depths. linertopMd1 is assigned only in modes 4 and 6, so in the other modes it stays
     * at its default 0.0.
     */
    private double csgshoeMd1;
    private double fcollarMd1;
    private double lastcsgshoeMd1;
    private double linertopMd1;
    /**
     * Computed results, each rounded to two decimals, kept in fields so onClick can display what
     * calccasing produced.
     */
    private double surfacetofcVolume1;
    private double surfacetoshoeVolume1;
    private double annularVolume1;
    private double totalSystemVolume1;
    private double surfacetofcStrokes1;
    private double surfacetoshoeStrokes1;
    private double cycleStrokes1;
    /**
     * Capacities and pump output, read from extras keyed by the field name plus "m".
     * Bundle.getDouble yields 0.0 for an absent key, which turns the matching volume term into 0.
     */
    private double twentyCsgcap;
    private double thirteenthreeeightCsgcap;
    private double ninefiveeightCsgcap;
    private double sevenCsgcap;
    private double fivehalfCsgcap;
    private  double fivedpcap;
    private  double pumpOutputcap;
    private  double annularTwentysixtotwentycsgcap;
    private  double annularSeventeenhalftothirteenthreeeightcsgcap;
    private  double annularTwelvequartertoninefiveeightcsgcap;
    private  double annularEighthalftosevencsgcap;
    private  double annularEighthalftofivehalfcsgcap;
    private  double twentyCsgtothirteenthreeeightcsgcap;
    private  double thirteenthreeeightCsgtoninefiveeightcsgcap;
    private  double ninefiveeightCsgtosevencsgcap;
    private  double ninefiveeightCsgtofivehalfcsgcap;
    private  double ninefiveeightCsgtofivedpcap;
    private  double sevenCsgtofivehalfcsgcap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casingcalculation);

        // These lookups work only after setContentView has inflated the layout above; called
        // earlier, they would return null.
        csgshoeMDlabel = findViewById(R.id.csgshoeMDlabel);
        fcollarMDlabel = findViewById(R.id.fcollarMDlabel);
        lastcsgshoeMDlabel = findViewById(R.id.lastcsgshoeMDlabel);
        linertopMDlabel = findViewById(R.id.linertopMDlabel);
        surfacetofcVolume = findViewById(R.id.surfacetofcVolume);
        surfacetoshoeVolume = findViewById(R.id.surfacetoshoeVolume);
        annularVolume = findViewById(R.id.annularVolume);
        totalSystemVolume = findViewById(R.id.totalSystemVolume);
        surfacetofcStrokes = findViewById(R.id.surfacetofcStrokes);
        surfacetoshoeStrokes = findViewById(R.id.surfacetoshoeStrokes);
        cycleStrokes = findViewById(R.id.cycleStrokes);
        csgshoeMd = findViewById(R.id.csgshoeMd);
        fcollarMd= findViewById(R.id.fcollarMd);
        lastcsgshoeMd = findViewById(R.id.lastcsgshoeMd);
        linertopMd = findViewById(R.id.linertopMd);
        txtLabel = findViewById(R.id.textView);
        btnGo = findViewById(R.id.btnGo);
        surfacetofcVolumen = findViewById(R.id.surfacetofcVolumen);
        surfacetoshoeVolumen = findViewById(R.id.surfacetoshoeVolumen);
        annularVolumen = findViewById(R.id.annularVolumen);
        totalSystemVolumen = findViewById(R.id.totalSystemVolumen);
        surfacetofcStrokesn = findViewById(R.id.surfacetofcStrokesn);
        surfacetoshoeStrokesn = findViewById(R.id.surfacetoshoeStrokesn);
        cycleStrokesn = findViewById(R.id.cycleStrokesn);



        Bundle extras = getIntent().getExtras();
        // getInt returns 0 when the key is absent, which leaves the label text as laid out.
        unit = extras.getInt("unit");
        csgSize = extras.getInt("csgsize");
        if (unit == 2){
            txtLabel.setText(getResources().getString(R.string.txt_input_label_ft));
        }
        // Mode 1 needs only the shoe depth. Float collar and last shoe are made INVISIBLE, so they
        // keep their space, while liner top is GONE. Only modes 4 and 6 leave the liner-top field
        // showing, and they are the only modes that parse it.
        if (csgSize == 1){
            csgshoeMDlabel.setText("20 in Csg Shoe");
            fcollarMDlabel.setVisibility(View.INVISIBLE);
            fcollarMd.setVisibility(View.INVISIBLE);
            lastcsgshoeMDlabel.setVisibility(View.INVISIBLE);
            lastcsgshoeMd.setVisibility(View.INVISIBLE);
            linertopMDlabel.setVisibility(View.GONE);
            linertopMd.setVisibility(View.GONE);
        } else if (csgSize == 2){
            csgshoeMDlabel.setText("13 3/8 in Csg Shoe");
            fcollarMDlabel.setText("13 3/8 in float collar");
            lastcsgshoeMDlabel.setText("20 in Csg shoe");
            linertopMDlabel.setVisibility(View.GONE);
            linertopMd.setVisibility(View.GONE);
        } else if (csgSize == 3){
            csgshoeMDlabel.setText("9 5/8 in Csg Shoe");
            fcollarMDlabel.setText("9 5/8 in float collar");
            lastcsgshoeMDlabel.setText("13 3/8 in Csg shoe");
            linertopMDlabel.setVisibility(View.GONE);
            linertopMd.setVisibility(View.GONE);
        } else if (csgSize == 4){
            csgshoeMDlabel.setText("7 in liner Shoe");
            fcollarMDlabel.setText("7 in float collar");
            lastcsgshoeMDlabel.setText("9 5/8 in Csg shoe");
            linertopMDlabel.setText("7 in liner top");
        }
        else if (csgSize == 5){
            csgshoeMDlabel.setText("5 1/2 in Csg Shoe");
            fcollarMDlabel.setText("5 1/2 in float collar");
            lastcsgshoeMDlabel.setText("9 5/8 in Csg shoe");
            linertopMDlabel.setVisibility(View.GONE);
            linertopMd.setVisibility(View.GONE);
        }
        else if (csgSize == 6){
            csgshoeMDlabel.setText("5 1/2 in Csg Shoe");
            fcollarMDlabel.setText("5 1/2 in float collar");
            lastcsgshoeMDlabel.setText("7 in liner shoe");
            linertopMDlabel.setText("7 in liner top");
        }

    }
    /**
     * Parses the depths, reloads every capacity from the extras, then fills the volume fields for
     * modes 2 to 6. After that it derives the total and the stroke counts. Each value is rounded
     * to two decimals by scaling by 100, rounding to a long, then dividing back: 3.14159 becomes
     * 314.159, then 314, then 3.14.
     */
    public void calccasing(){
        // Precondition: the fields being parsed are non-empty. Double.parseDouble throws
        // NumberFormatException on empty text, so onClick calls this only after its emptiness
        // check, and catches it for other text that is not a number.
        csgshoeMd1 = Double.parseDouble(csgshoeMd.getText().toString());
        fcollarMd1 = Double.parseDouble(fcollarMd.getText().toString());
        lastcsgshoeMd1 = Double.parseDouble(lastcsgshoeMd.getText().toString());
        // The capacities are re-read on every call, so each calculation uses the values the
        // activity was started with.
        Bundle extras = getIntent().getExtras();
        twentyCsgcap = extras.getDouble("twentyCsgcapm");
        thirteenthreeeightCsgcap = extras.getDouble("thirteenthreeeightCsgcapm");
        ninefiveeightCsgcap = extras.getDouble("ninefiveeightCsgcapm");
        sevenCsgcap = extras.getDouble("sevenCsgcapm");
        fivehalfCsgcap = extras.getDouble("fivehalfCsgcapm");
        fivedpcap = extras.getDouble("fivedpcapm");
        annularTwentysixtotwentycsgcap = extras.getDouble("annularTwentysixtotwentycsgcapm");
        annularSeventeenhalftothirteenthreeeightcsgcap = extras.getDouble("annularSeventeenhalftothirteenthreeeightcsgcapm");
        annularTwelvequartertoninefiveeightcsgcap = extras.getDouble("annularTwelvequartertoninefiveeightcsgcapm");
        annularEighthalftosevencsgcap = extras.getDouble("annularEighthalftosevencsgcapm");
        annularEighthalftofivehalfcsgcap = extras.getDouble("annularEighthalftofivehalfcsgcapm");
        twentyCsgtothirteenthreeeightcsgcap= extras.getDouble("twentyCsgtothirteenthreeeightcsgcapm");
        thirteenthreeeightCsgtoninefiveeightcsgcap = extras.getDouble("thirteenthreeeightCsgtoninefiveeightcsgcapm");
        ninefiveeightCsgtosevencsgcap = extras.getDouble("ninefiveeightCsgtosevencsgcapm");
        ninefiveeightCsgtofivehalfcsgcap = extras.getDouble("ninefiveeightCsgtofivehalfcsgcapm");
        ninefiveeightCsgtofivedpcap = extras.getDouble("ninefiveeightCsgtofivedpcapm");
        sevenCsgtofivehalfcsgcap = extras.getDouble("sevenCsgtofivehalfcsgcapm");
        pumpOutputcap = extras.getDouble("pumpOutputcapm");

        // Example for mode 2: shoe 1000, last shoe 400, open-hole capacity 0.5 and overlap
        // capacity 0.2 give an annular volume of (1000 - 400) * 0.5 + 400 * 0.2 = 300 + 80 =
        // 380.00. The string volumes are simply depth times thirteenthreeeightCsgcap.
        if (csgSize == 2) {
            surfacetofcVolume1 = Math.round((fcollarMd1 * thirteenthreeeightCsgcap) * 100.0) / 100.0;
            surfacetoshoeVolume1 = Math.round((csgshoeMd1 * thirteenthreeeightCsgcap) * 100.0) / 100.0;
            annularVolume1 = Math.round((((csgshoeMd1 - lastcsgshoeMd1)* annularSeventeenhalftothirteenthreeeightcsgcap) + (lastcsgshoeMd1 * twentyCsgtothirteenthreeeightcsgcap)) * 100.0) / 100.0;

        }else if (csgSize == 3) {
                surfacetofcVolume1 = Math.round((fcollarMd1 * ninefiveeightCsgcap) * 100.0) / 100.0;
                surfacetoshoeVolume1 = Math.round((csgshoeMd1 * ninefiveeightCsgcap) * 100.0) / 100.0;
                annularVolume1 = Math.round((((csgshoeMd1 - lastcsgshoeMd1)* annularTwelvequartertoninefiveeightcsgcap) + (lastcsgshoeMd1 * thirteenthreeeightCsgtoninefiveeightcsgcap)) * 100.0) / 100.0;
            }
        else if (csgSize == 4) {
                 // Mode 4 splits the string at the liner top. fivedpcap applies from surface to
                 // the liner top and sevenCsgcap below it. Example: liner top 2000, float collar
                 // 3000, fivedpcap 0.01, sevenCsgcap 0.02 gives 20 + 20 = 40.00. The annulus has
                 // three segments: below the last shoe, between the liner top and the last shoe,
                 // and above the liner top.
                 linertopMd1 = Double.parseDouble(linertopMd.getText().toString());
                 surfacetofcVolume1 = Math.round(((fivedpcap*linertopMd1)+(sevenCsgcap*(fcollarMd1-linertopMd1)))  * 100.0) / 100.0;
                 surfacetoshoeVolume1 = Math.round(((fivedpcap*linertopMd1)+((sevenCsgcap*(csgshoeMd1-linertopMd1)))) * 100.0) / 100.0;
                 annularVolume1 = Math.round((((csgshoeMd1 - lastcsgshoeMd1)* annularEighthalftosevencsgcap) + ((lastcsgshoeMd1 - linertopMd1) * ninefiveeightCsgtosevencsgcap) + linertopMd1*ninefiveeightCsgtofivedpcap) * 100.0) / 100.0;
             }
        else if (csgSize == 5){
            surfacetofcVolume1 = Math.round((fcollarMd1*fivehalfCsgcap)* 100.0) / 100.0;
            surfacetoshoeVolume1 = Math.round((csgshoeMd1*fivehalfCsgcap)*100.0)/100.0;
            annularVolume1 = Math.round((((csgshoeMd1 - lastcsgshoeMd1)* annularEighthalftofivehalfcsgcap) + (lastcsgshoeMd1 * ninefiveeightCsgtofivehalfcsgcap)) * 100.0) / 100.0;
        }
        else if (csgSize == 6){
            // Mode 6 parses the liner top only for the annulus. The string volumes use
            // fivehalfCsgcap over the whole depth, while the annulus uses three segments as in
            // mode 4 but with the sevenCsgtofivehalfcsgcap and ninefiveeightCsgtofivehalfcsgcap
            // capacities.
            linertopMd1 = Double.parseDouble(linertopMd.getText().toString());
            surfacetofcVolume1 = Math.round((fcollarMd1*fivehalfCsgcap) * 100.0) / 100.0;
            surfacetoshoeVolume1 = Math.round((csgshoeMd1*fivehalfCsgcap) * 100.0) / 100.0;
            annularVolume1 = Math.round((((csgshoeMd1 - lastcsgshoeMd1)* annularEighthalftofivehalfcsgcap) + ((lastcsgshoeMd1 - linertopMd1) * sevenCsgtofivehalfcsgcap) + linertopMd1*ninefiveeightCsgtofivehalfcsgcap) * 100.0) / 100.0;

        }
        // The total adds the rounded shoe and annular volumes, and each stroke count divides a
        // rounded volume by pumpOutputcap. Example: 380 / 2 = 190.00 strokes. A pump output of 0.0
        // yields Infinity, or NaN for a zero volume, and throws no exception.
        totalSystemVolume1 = Math.round((surfacetoshoeVolume1 + annularVolume1) * 100.0) / 100.0;
        surfacetofcStrokes1 = Math.round((surfacetofcVolume1 / pumpOutputcap) * 100.0) / 100.0;
        surfacetoshoeStrokes1 = Math.round((surfacetoshoeVolume1 / pumpOutputcap) * 100.0) / 100.0;
        cycleStrokes1 = Math.round((totalSystemVolume1 / pumpOutputcap) * 100.0) / 100.0;
    }
    /**
     * Restores the normal border on the three fields that onClick may highlight, so a highlight
     * from an earlier click does not remain after the next check.
     */
    public void backtonormal(){
        fcollarMd.setBackground(getResources().getDrawable(R.drawable.border));
        lastcsgshoeMd.setBackground(getResources().getDrawable(R.drawable.border));
        linertopMd.setBackground(getResources().getDrawable(R.drawable.border));

    }
    /**
     * Entry point for a click. It flags blank fields, then parses and computes. It also checks
     * depth order in every mode except 1, and finally writes captions and values, making the value
     * views take the clicked view's visibility.
     */
    @Override
    public void onClick(final View v) {
        // Marks the given field with an error when it is empty
        class ResponseHandler {
            private EditText matchString;

            ResponseHandler(EditText str) {
                matchString = str;
                if (TextUtils.isEmpty(matchString.getText().toString())) {
                    matchString.setError("error");
                }
            }
        }

        // Mode 1 has only the shoe depth, so the volumes are computed inline with the 20 in
        // capacities, and there are no float-collar results.
        if (csgSize == 1) {
            Arrays.asList(new ResponseHandler(csgshoeMd));
            if (TextUtils.isEmpty(csgshoeMd.getText().toString())) {


                Toast.makeText(this, "Fields not to be left blank", Toast.LENGTH_LONG).show();
            } else {

                try {
                    // Non-numeric text such as "1.2.3" makes parseDouble throw. The toast is shown
                    // and the method returns before any result is touched.
                    csgshoeMd1 = Double.parseDouble(csgshoeMd.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(this, getResources().getText(R.string.notanumber), Toast.LENGTH_LONG).show();
                    return;
                }
                Bundle extras = getIntent().getExtras();
                twentyCsgcap = extras.getDouble("twentyCsgcapm");
                annularTwentysixtotwentycsgcap = extras.getDouble("annularTwentysixtotwentycsgcapm");
                pumpOutputcap = extras.getDouble("pumpOutputcapm");
                // Example: shoe depth 500 and twentyCsgcap 0.3 give 150.00. With annular capacity
                // 0.4 the annulus is 200.00, the total 350.00, and with pump output 2 the cycle
                // takes 175.00 strokes.
                surfacetoshoeVolume1 = Math.round((csgshoeMd1 * twentyCsgcap) * 100.0) / 100.0;
                annularVolume1 = Math.round((csgshoeMd1 * annularTwentysixtotwentycsgcap) * 100.0) / 100.0;
                totalSystemVolume1 = Math.round((surfacetoshoeVolume1 + annularVolume1) * 100.0) / 100.0;
                surfacetoshoeStrokes1 = Math.round((surfacetoshoeVolume1 / pumpOutputcap) * 100.0) / 100.0;
                cycleStrokes1 = Math.round((totalSystemVolume1 / pumpOutputcap) * 100.0) / 100.0;
                if (unit == 2) {
                    surfacetoshoeVolume.setText("Surface to Shoe Volume (bbl)");
                    annularVolume.setText("Annular Volume (bbl)");
                    totalSystemVolume.setText("Total System Volume (bbl)");
                    surfacetoshoeStrokes.setText("Surface to Shoe Strokes");
                    cycleStrokes.setText("Total Cycle Strokes");
                    } else {
                        surfacetoshoeVolume.setText("Surface to Shoe Volume (lts)");
                        annularVolume.setText("Annular Volume (lts)");
                        totalSystemVolume.setText("Total System Volume (lts)");
                        surfacetoshoeStrokes.setText("Surface to Shoe Strokes");
                        cycleStrokes.setText("Total Cycle Strokes");
                        }
                        surfacetoshoeVolumen.setText(Double.toString(surfacetoshoeVolume1));
                        // The clicked view is visible when clicked, so copying its visibility
                        // reveals each result view.
                        surfacetoshoeVolumen.setVisibility(v.getVisibility());
                        annularVolumen.setText(Double.toString(annularVolume1));
                        annularVolumen.setVisibility(v.getVisibility());
                        totalSystemVolumen.setText(Double.toString(totalSystemVolume1));
                        totalSystemVolumen.setVisibility(v.getVisibility());
                        surfacetoshoeStrokesn.setText(Double.toString(surfacetoshoeStrokes1));
                        surfacetoshoeStrokesn.setVisibility(v.getVisibility());
                        cycleStrokesn.setText(Double.toString(cycleStrokes1));
                        cycleStrokesn.setVisibility(v.getVisibility());
                }

        }
        else {
            Arrays.asList(new ResponseHandler(csgshoeMd),new ResponseHandler(fcollarMd),new ResponseHandler(lastcsgshoeMd),new ResponseHandler(linertopMd));
            // The liner-top field counts as blank only when it is VISIBLE, which happens only in
            // modes 4 and 6. In the other modes its GONE field never blocks the calculation.
            if (TextUtils.isEmpty(csgshoeMd.getText().toString())||TextUtils.isEmpty(fcollarMd.getText().toString())||TextUtils.isEmpty(lastcsgshoeMd.getText().toString())||(linertopMd.getVisibility()==View.VISIBLE && TextUtils.isEmpty(linertopMd.getText().toString()))){
                Toast.makeText(this, "Fields not to be left blank", Toast.LENGTH_LONG).show();
            }
            else {
                try {
                    // Any of the parses in calccasing can throw. Fields parsed before the failure
                    // keep their new values, but the return skips the depth checks and the
                    // display.
                    calccasing();
                } catch (NumberFormatException e) {
                    Toast.makeText(this, getResources().getText(R.string.notanumber), Toast.LENGTH_LONG).show();
                    return;
                }
                // Borders are reset before the depth checks, so only the field flagged by this
                // click ends up highlighted.
                backtonormal();


                // The checks run in order and stop at the first failure: float collar deeper than
                // the shoe, then last shoe deeper than the float collar, then liner top deeper
                // than the last shoe. Example: shoe 1000, collar 1200 flags only the collar, even
                // if other depths are also out of order.
                if (fcollarMd1>csgshoeMd1){
                    Toast.makeText(this, getResources().getText(R.string.fcollargtshoemd) ,Toast.LENGTH_LONG).show();
                    fcollarMd.setBackground(getResources().getDrawable(R.drawable.normal_button));
                } else if (lastcsgshoeMd1>fcollarMd1){
                    Toast.makeText(this, getResources().getText(R.string.lastcsggtfc) ,Toast.LENGTH_LONG).show();
                    lastcsgshoeMd.setBackground(getResources().getDrawable(R.drawable.normal_button));
                } else if (linertopMd1>lastcsgshoeMd1) {
                    Toast.makeText(this, getResources().getText(R.string.linertopgtlinershoemd), Toast.LENGTH_LONG).show();
                    linertopMd.setBackground(getResources().getDrawable(R.drawable.normal_button));
                }

                else {
                    // Captions are rewritten on every valid click to match the unit. The stroke
                    // captions are the same for both units.
                    if (unit == 2) {
                        surfacetofcVolume.setText("Surface to F/collar Volume (bbl)");
                        surfacetoshoeVolume.setText("Surface to Shoe Volume (bbl)");
                        annularVolume.setText("Annular Volume (bbl)");
                        totalSystemVolume.setText("Total System Volume (bbl)");
                        surfacetofcStrokes.setText("Surface to F/collar Strokes");
                        surfacetoshoeStrokes.setText("Surface to Shoe Strokes");
                        cycleStrokes.setText("Total Cycle Strokes");


                    } else {
                        surfacetofcVolume.setText("Surface to F/collar Volume (lts)");
                        surfacetoshoeVolume.setText("Surface to Shoe Volume (lts)");
                        annularVolume.setText("Annular Volume (lts)");
                        totalSystemVolume.setText("Total System Volume (lts)");
                        surfacetofcStrokes.setText("Surface to F/collar Strokes");
                        surfacetoshoeStrokes.setText("Surface to Shoe Strokes");
                        cycleStrokes.setText("Total Cycle Strokes");
                    }
                    // The values are printed with Double.toString, so 380.0 shows as "380.0", and
                    // the two-decimal rounding never shows trailing zeros beyond one.
                    surfacetofcVolumen.setText(Double.toString(surfacetofcVolume1));
                    surfacetofcVolumen.setVisibility(v.getVisibility());
                    surfacetoshoeVolumen.setText(Double.toString(surfacetoshoeVolume1));
                    surfacetoshoeVolumen.setVisibility(v.getVisibility());
                    annularVolumen.setText(Double.toString(annularVolume1));
                    annularVolumen.setVisibility(v.getVisibility());
                    totalSystemVolumen.setText(Double.toString(totalSystemVolume1));
                    totalSystemVolumen.setVisibility(v.getVisibility());
                    surfacetofcStrokesn.setText(Double.toString(surfacetofcStrokes1));
                    surfacetofcStrokesn.setVisibility(v.getVisibility());
                    surfacetoshoeStrokesn.setText(Double.toString(surfacetoshoeStrokes1));
                    surfacetoshoeStrokesn.setVisibility(v.getVisibility());
                    cycleStrokesn.setText(Double.toString(cycleStrokes1));
                    cycleStrokesn.setVisibility(v.getVisibility());
                }
            }
        }

    }
}
