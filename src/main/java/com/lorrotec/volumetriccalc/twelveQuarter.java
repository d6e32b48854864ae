/*
 * Calculates well and drill string volumes and pump strokes from five typed depths and lengths,
 * plus capacities carried in the launching intent's extras. Input reaches calctwelvequarter from
 * onClick or onClickpill. The results it leaves in the double fields are then shown on screen,
 * sent to pillplacement, or later sent to killdata by onClick1 and onClickmaasp. The click
 * handlers run the calculation before validating, so those fields always reflect the latest parse,
 * whether or not it passed. The kill sheet methods therefore depend on a validated run having
 * happened first.
 */
package com.lorrotec.volumetriccalc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;
import java.util.List;

/**
 * Registers as a click listener; onClick1, onClickmaasp and onClickpill take a View, so they are
 * reached some other way, not through this interface.
 */
public class twelveQuarter extends AppCompatActivity implements View.OnClickListener{
    /**
     * Caption views whose text changes between metric and imperial wording; txtLabel is the input
     * heading that onCreate swaps when unit is 2.
     */
    private TextView stringVolume,totalSystemVolume,openHoleVolume,annularVolume,surfacetobitStrokes, bittoshoeStrokes,cycleStrokes,txtLabel;
    /**
     * Value views, one per caption in the line above, that receive the numbers as Double.toString
     * text and are made visible only after a passing run.
     */
    private TextView stringVolumen,totalSystemVolumen,openHoleVolumen,annularVolumen,surfacetobitStrokesn, bittoshoeStrokesn,cycleStrokesn;
    /**
     * The five inputs, all parsed as doubles: hole and shoe depth, then the lengths of three
     * string sections measured up from the bit.
     */
    private EditText shoeMd,holeMd,eightDc,sixhalfDc,hwdp;
    private Button btnGo,btnKillsheet;
    /**
     * Read once in onCreate; 2 selects the imperial captions, and any other value keeps the
     * default captions. It is passed unchanged to both next screens.
     */
    private int unit;
    //declaring changing variables.
    private double holeMD1,shoeMD1,eightDc1,sixhalfDc1,hwdp1,dp,stringVol1,openHoleVolume1,annularVolume1,totalSystemVolume1,surfacetobitStrokes1,
            bittoshoeStrokes1,cycleStrokes1;
    //these data come from previous intent
    private double stringFivedpcap,stringHwdpcap,stringSixhalfdccap,stringEightdccap,annularTwelvequartertoeightdccap,
            annularTwelvequartertosixhalfdccap,annularTwelvequartertofivedpcap,annularThirteenthreeeightcsgtoeightdccap,
            annularThirteenthreeeightcsgtosixhalfdccap,annularThirteenthreeeightcsgtofivedpcap,holeTwelvequartercap,pumpOutputcap;

    //marks an empty input field with an error
    private class ResponseHandler {
        /**
         * Kept only so the constructor can flag it; nothing reads it afterwards.
         */
        private EditText matchString;

        /**
         * Does all its work in the constructor: creating a handler is enough to put an error
         * marker on an empty field.
         */
        ResponseHandler(EditText matchString){
            this.matchString = matchString;
            if(TextUtils.isEmpty(matchString.getText().toString())){
                this.matchString.setError("error");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twelve_quarter);

        //initializing the variables.
        holeMd = findViewById(R.id.holeMd);
        shoeMd = findViewById(R.id.shoeMd);
        eightDc = findViewById(R.id.eightDc);
        sixhalfDc = findViewById(R.id.sixhalfDc);
        hwdp = findViewById(R.id.hwdp);
        btnGo = findViewById(R.id.btnGo);
        btnKillsheet = findViewById(R.id.btnKillsheet);
        stringVolume = findViewById(R.id.stringVolume);
        openHoleVolume = findViewById(R.id.openHoleVolume);
        annularVolume = findViewById(R.id.annularVolume);
        totalSystemVolume = findViewById(R.id.totalSystemVolume);
        surfacetobitStrokes = findViewById(R.id.surfacetobitStrokes);
        bittoshoeStrokes = findViewById(R.id.bittoshoeStrokes);
        cycleStrokes = findViewById(R.id.cycleStrokes);
        txtLabel = findViewById(R.id.textView);
        stringVolumen = findViewById(R.id.stringVolumen);
        openHoleVolumen = findViewById(R.id.openHoleVolumen);
        annularVolumen = findViewById(R.id.annularVolumen);
        totalSystemVolumen = findViewById(R.id.totalSystemVolumen);
        surfacetobitStrokesn = findViewById(R.id.surfacetobitStrokesn);
        bittoshoeStrokesn = findViewById(R.id.bittoshoeStrokesn);
        cycleStrokesn = findViewById(R.id.cycleStrokesn);
//getting the values sent from previous activity
        Bundle extras = getIntent().getExtras();
        // A missing "unit" key reads as 0 through Bundle.getInt, so the metric captions stay in
        // place.
        unit = extras.getInt("unit");
        //switching ui to imperial units
        if(unit == 2){
            txtLabel.setText(getResources().getString(R.string.txt_input_label_ft));
        }

    }
    //calctwelvequarter starts
    public void calctwelvequarter(){
        // Callers check for empty text first, and catch the NumberFormatException thrown here for
        // any other text Double.parseDouble rejects.
        holeMD1= Double.parseDouble(holeMd.getText().toString());
        // Parsing stops at the first rejected field, so fields after it keep their values from the
        // previous run.
        shoeMD1= Double.parseDouble(shoeMd.getText().toString());
        eightDc1 = Double.parseDouble(eightDc.getText().toString());
        sixhalfDc1 = Double.parseDouble(sixhalfDc.getText().toString());
        hwdp1 = Double.parseDouble(hwdp.getText().toString());
        //drillpipe variable getting
        dp = holeMD1 - (eightDc1 + sixhalfDc1 + hwdp1);
        //getting capacity values from the previous screen
        Bundle extras = getIntent().getExtras();
        // Read again on each run instead of once in onCreate; any absent key gives
        // Bundle.getDouble's 0.0, which then zeroes its term in the volume sums.
        stringFivedpcap = extras.getDouble("stringFivedpcapm");
        stringEightdccap = extras.getDouble("stringEightdccapm");
        stringSixhalfdccap = extras.getDouble("stringSixhalfdccapm");
        stringHwdpcap = extras.getDouble("stringHwdpcapm");
        annularTwelvequartertoeightdccap = extras.getDouble("annularTwelvequartertoeightdccapm");
        annularTwelvequartertosixhalfdccap = extras.getDouble("annularTwelvequartertosixhalfdccapm");
        annularTwelvequartertofivedpcap = extras.getDouble("annularTwelvequartertofivedpcapm");
        annularThirteenthreeeightcsgtoeightdccap = extras.getDouble("annularThirteenthreeeightcsgtoeightdccapm");
        annularThirteenthreeeightcsgtosixhalfdccap = extras.getDouble("annularThirteenthreeeightcsgtosixhalfdccapm");
        annularThirteenthreeeightcsgtofivedpcap = extras.getDouble("annularThirteenthreeeightcsgtofivedpcapm");
        holeTwelvequartercap = extras.getDouble("holeTwelvequartercapm");
        pumpOutputcap = extras.getDouble("pumpOutputcapm");
        //string volume calculation
        stringVol1 = Math.round((stringFivedpcap * dp + stringHwdpcap * hwdp1 + stringEightdccap * eightDc1 +
                stringSixhalfdccap * sixhalfDc1) * 100.0)/100.0;
        //annular volume calculation
    //8" dc in open hole calculation
        if(eightDc1 > (holeMD1 - shoeMD1)){
            // Open-hole length is holeMD1 - shoeMD1. Here the 8" collars alone fill it, so only
            // their capacity applies. With hole 2000 and shoe 1800, the 200 open-hole length uses
            // the 8" figure, and with eightDc1 300 the other 100 of collar lies inside the casing.
            openHoleVolume1 = Math.round((annularTwelvequartertoeightdccap * (holeMD1 - shoeMD1)) * 100.0)/100.0;
            // The cased lengths (eightDc1 - L) + sixhalfDc1 + dp + hwdp1 always add up to shoeMD1,
            // because dp is hole depth minus the three sections. HWDP shares the drill pipe casing
            // capacity. The open-hole volume is added in, so the annular figure covers the whole
            // well.
            annularVolume1 =
                    Math.round((
                            (eightDc1 - (holeMD1 - shoeMD1)) * annularThirteenthreeeightcsgtoeightdccap +
                            + sixhalfDc1 * annularThirteenthreeeightcsgtosixhalfdccap +
                            (dp + hwdp1) * annularThirteenthreeeightcsgtofivedpcap +
                                    openHoleVolume1)* 100.0)/100.0;

        }
    //8" dc + 6 1/2 dc
        else if (eightDc1 + sixhalfDc1 > (holeMD1 - shoeMD1)){
            // The 8" collars sit fully in open hole, and the 6 1/2" collars fill the rest of it.
            // With open-hole length 200, eightDc1 150 and sixhalfDc1 100, that gives 150 at the 8"
            // figure and 50 at the 6 1/2" figure. The other 50 of 6 1/2" collar is in casing.
            openHoleVolume1 = Math.round((annularTwelvequartertoeightdccap * eightDc1 +
                    annularTwelvequartertosixhalfdccap * (holeMD1-shoeMD1-eightDc1))* 100.0)/100.0;
            // Same whole-well sum as the first case, with no 8" collar inside the casing.
            annularVolume1 =
                    Math.round((
                            (eightDc1 + sixhalfDc1 - (holeMD1 - shoeMD1)) * annularThirteenthreeeightcsgtosixhalfdccap +
                            + (dp + hwdp1) * annularThirteenthreeeightcsgtofivedpcap +
                                    openHoleVolume1)* 100.0)/100.0;

        }
    //8" dc, 6 1/2" dc and 5" dp in open hole
        else {

            // This test is the negation of the previous else-if, so it holds whenever this branch
            // is reached.
            if((eightDc1 + sixhalfDc1) <= (holeMD1 - shoeMD1)){
                // Both collar sections are in open hole, and the rest of it takes the 5" pipe
                // figure. HWDP is not separated out. With open-hole length 200, eightDc1 100 and
                // sixhalfDc1 50, the last 50 uses the pipe capacity.
                openHoleVolume1 = Math.round((annularTwelvequartertoeightdccap * eightDc1 +
                        annularTwelvequartertosixhalfdccap * sixhalfDc1 +
                        annularTwelvequartertofivedpcap * (holeMD1-shoeMD1-(eightDc1 +sixhalfDc1)))
                        * 100.0)/100.0;
                // The whole cased length, shoeMD1, takes the pipe-in-casing capacity, then the
                // open-hole volume is added. Each volume is rounded to two places by Math.round(x
                // * 100.0) / 100.0, so 3.14159 becomes 314.159, then 314, then 3.14.
                annularVolume1 =
                        Math.round((openHoleVolume1 +
                                annularThirteenthreeeightcsgtofivedpcap * shoeMD1)
                                * 100.0)/100.0;

            }

               
        }
        //total volume
        totalSystemVolume1 = Math.round((stringVol1+annularVolume1)* 100.0)/100.0;
        //strokes calc

        surfacetobitStrokes1 =  Math.round((stringVol1/pumpOutputcap) * 100.0)/100.0;

        // Uses only the open-hole volume, so with 12.0 of volume and a pump output of 0.05 this
        // gives 240.0. These are double divisions, so a zero pump output gives Infinity, or NaN
        // when the volume is also zero, rather than an exception.
        bittoshoeStrokes1 =  Math.round(openHoleVolume1/pumpOutputcap * 100.0)/100.0;

         // Built from the already rounded total, so small rounding differences can add up here.
         cycleStrokes1 =  Math.round((totalSystemVolume1/pumpOutputcap) * 100.0)/100.0;
        //strokes calc ends
    }
    //calctwelvequarter ends
    //to go back to normal from red line indicator
    public void backtonormal(){
        // Clears the red marking that the checks put on these four inputs. holeMd is not reset
        // here, and no check in this class marks it.
        shoeMd.setBackground(getResources().getDrawable(R.drawable.border));
        eightDc.setBackground(getResources().getDrawable(R.drawable.border));
        sixhalfDc.setBackground(getResources().getDrawable(R.drawable.border));
        hwdp.setBackground(getResources().getDrawable(R.drawable.border));

    }

    @Override
    public void onClick(View view) {


        // Arrays.asList evaluates every argument, so each empty field gets its own error marker,
        // not just the first one the check below finds.
        List<ResponseHandler> handlers=Arrays.asList(
                new ResponseHandler(holeMd),
                new ResponseHandler(shoeMd),
                new ResponseHandler(eightDc),
                new ResponseHandler(sixhalfDc),
                new ResponseHandler(hwdp));
    //checking if fields are not empty
        if(TextUtils.isEmpty(holeMd.getText().toString()) ||
                TextUtils.isEmpty(shoeMd.getText().toString()) ||
                TextUtils.isEmpty(eightDc.getText().toString()) ||
                TextUtils.isEmpty(sixhalfDc.getText().toString()) ||
                TextUtils.isEmpty(hwdp.getText().toString()) ){
            // A field holding only spaces passes this test. Double.parseDouble then trims it to
            // empty and throws, which the catch below reports.
            Toast.makeText(this,"Fields not to be left blank, Enter 0 if no data",Toast.LENGTH_LONG).show();
        }
        else {
            // The calculation runs before the depth checks. The fields therefore hold new results
            // even when a check fails and nothing is shown, so the kill sheet button is hidden
            // until a run passes; onClickmaasp sends whatever the last run left.
            btnKillsheet.setVisibility(View.INVISIBLE);
            // On a parse failure the method returns before backtonormal, so red markings from an
            // earlier click stay on the fields.
            try {
                calctwelvequarter();
            } catch (NumberFormatException e) {
                Toast.makeText(this,getResources().getText(R.string.notanumber),Toast.LENGTH_LONG).show();
                return;
            }
            // Clears last click's markings before the checks, so at most one field ends up marked
            // after each click.
            backtonormal();
            // Only the first failing check is reported and flagged per click. Each length is
            // compared with hole depth, then their sum, so dp = holeMD1 - (eightDc1 + sixhalfDc1 +
            // hwdp1) is never negative, as 1000 - (400 + 400 + 400) = -200 would be.
            if(shoeMD1 > holeMD1){
                Toast.makeText(this,getResources().getText(R.string.shoeMDgtholMD),Toast.LENGTH_LONG).show();
                shoeMd.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }
            else if(eightDc1>holeMD1){
                Toast.makeText(this,getResources().getText(R.string.DCgtholeMD),Toast.LENGTH_LONG).show();
                eightDc.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }
            else if(sixhalfDc1>holeMD1){
                Toast.makeText(this,getResources().getText(R.string.DCgtholeMD),Toast.LENGTH_LONG).show();
                sixhalfDc.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }
            else if(hwdp1>holeMD1){
                Toast.makeText(this,getResources().getText(R.string.HWDPgtholeMD),Toast.LENGTH_LONG).show();
                hwdp.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }
            else if(dp<0){
                Toast.makeText(this,getResources().getText(R.string.lengthsgtholeMD),Toast.LENGTH_LONG).show();
                hwdp.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }

            else {
                //updating ui to display text and actual data
                if(unit == 2){
                    stringVolume.setText(getResources().getString(R.string.string_volume_bbl));
                    openHoleVolume.setText(getResources().getString(R.string.open_hole_volume_bbl));
                    annularVolume.setText(getResources().getString(R.string.annular_volume_bbl));
                    totalSystemVolume.setText(getResources().getString(R.string.total_system_volume_bbl));
                    surfacetobitStrokes.setText(getResources().getString(R.string.surface_to_bit_strokes));
                    bittoshoeStrokes.setText(getResources().getString(R.string.bit_to_shoe_strokes));
                    cycleStrokes.setText(getResources().getString(R.string.total_cycle_strokes));
                    // Copies the clicked view's visibility, which brings the button back whenever
                    // the clicked view is itself showing. The value views below are shown the same
                    // way.
                    btnKillsheet.setVisibility(view.getVisibility());
                }
                else{
                    stringVolume.setText(getResources().getString(R.string.string_volume));
                    openHoleVolume.setText(getResources().getString(R.string.open_hole_volume));
                    annularVolume.setText(getResources().getString(R.string.annular_volume));
                    totalSystemVolume.setText(getResources().getString(R.string.total_system_volume));
                    surfacetobitStrokes.setText(getResources().getString(R.string.surface_to_bit_strokes));
                    bittoshoeStrokes.setText(getResources().getString(R.string.bit_to_shoe_strokes));
                    cycleStrokes.setText(getResources().getString(R.string.total_cycle_strokes));
                    btnKillsheet.setVisibility(view.getVisibility());
                }
                // Shows the rounded doubles as Double.toString prints them, so 12.5 appears as
                // "12.5", not with two fixed decimals.
                stringVolumen.setText(Double.toString(stringVol1));
                stringVolumen.setVisibility(view.getVisibility());
                openHoleVolumen.setText(Double.toString(openHoleVolume1));
                openHoleVolumen.setVisibility(view.getVisibility());
                annularVolumen.setText(Double.toString(annularVolume1));
                annularVolumen.setVisibility(view.getVisibility());
                totalSystemVolumen.setText(Double.toString(totalSystemVolume1));
                totalSystemVolumen.setVisibility(view.getVisibility());
                surfacetobitStrokesn.setText(Double.toString(surfacetobitStrokes1));
                surfacetobitStrokesn.setVisibility(view.getVisibility());
                bittoshoeStrokesn.setText(Double.toString(bittoshoeStrokes1));
                bittoshoeStrokesn.setVisibility(view.getVisibility());
                cycleStrokesn.setText(Double.toString(cycleStrokes1));
                cycleStrokesn.setVisibility(view.getVisibility());

            }
        }


    }
    //switching to kill sheet activity method
    public void onClick1(View view){
        // Sends whatever the fields hold from the most recent calctwelvequarter run. Before any
        // run they are Java's default 0.0.
        Intent intent= new Intent(this, killdata.class);
        // Hole and shoe depths go out under the keys holeTvd and shoeTvd, and the string strokes
        // under stringstrokes. The receiving screen reads these exact keys.
        intent.putExtra("stringstrokes",surfacetobitStrokes1);
        intent.putExtra("holeTvd",holeMD1);
        intent.putExtra("shoeTvd",shoeMD1);
        intent.putExtra("unit",unit);
        // Hole and casing sizes are sent as display strings. holesizevalue is an int, so the
        // receiver has to read it as one.
        intent.putExtra("holesize","12 1/4");
        intent.putExtra("holesizevalue",2);
        intent.putExtra("csgsizevalue","13 3/8");
        intent.putExtra("pumpOutputcap",pumpOutputcap);
        intent.putExtra("drillpipe",dp);
        intent.putExtra("hwdp",hwdp1);
        intent.putExtra("sixhalfdc",sixhalfDc1);
        intent.putExtra("eightdc",eightDc1);
        intent.putExtra("stringFivedpcap",stringFivedpcap);
        intent.putExtra("stringHwdpcap",stringHwdpcap);
        intent.putExtra("stringSixhalfdccap",stringSixhalfdccap);
        intent.putExtra("stringEightdccap",stringEightdccap);
        intent.putExtra("annularTwelvequartertoeightdccap",annularTwelvequartertoeightdccap);
        intent.putExtra("annularTwelvequartertosixhalfdccap",annularTwelvequartertosixhalfdccap);
        intent.putExtra("annularTwelvequartertofivedpcap",annularTwelvequartertofivedpcap);
        intent.putExtra("annularThirteenthreeeightcsgtoeightdccap",annularThirteenthreeeightcsgtoeightdccap);
        intent.putExtra("annularThirteenthreeeightcsgtosixhalfdccap",annularThirteenthreeeightcsgtosixhalfdccap);
        intent.putExtra("annularThirteenthreeeightcsgtofivedpcap",annularThirteenthreeeightcsgtofivedpcap);
        // All seven capacities read in calctwelvequarter except holeTwelvequartercap are
        // forwarded, under key names without the trailing m.
        startActivity(intent);
    }
    //other method for killsheet as well ---MAASP button
    public void onClickmaasp(View view){
        // Carries only the depths, unit and a visibility flag of 1. No capacities or string
        // lengths are sent along this path.
        Intent intent= new Intent(this, killdata.class);
        intent.putExtra("holeTvd",holeMD1);
        intent.putExtra("shoeTvd",shoeMD1);
        intent.putExtra("unit",unit);
        // Sent as an int 1; the receiver decides what it means.
        intent.putExtra("visibility",1);
        startActivity(intent);
    }
    //pill placement intent starts
    public void onClickpill(View view){
        // Repeats onClick's error marking and blank check, so both entry points reject the same
        // input.
        List<ResponseHandler> handlers=Arrays.asList(
                new ResponseHandler(holeMd),
                new ResponseHandler(shoeMd),
                new ResponseHandler(eightDc),
                new ResponseHandler(sixhalfDc),
                new ResponseHandler(hwdp));
        //checking if fields are not empty
        if(TextUtils.isEmpty(holeMd.getText().toString()) ||
                TextUtils.isEmpty(shoeMd.getText().toString()) ||
                TextUtils.isEmpty(eightDc.getText().toString()) ||
                TextUtils.isEmpty(sixhalfDc.getText().toString()) ||
                TextUtils.isEmpty(hwdp.getText().toString()) ){
            Toast.makeText(this,"Fields not to be left blank, Enter 0 if no data",Toast.LENGTH_LONG).show();
        }
        else {
            // A rejected entry hides the kill sheet button, as onClick does; a passing one leaves
            // it as it was.
            int killsheet = btnKillsheet.getVisibility();
            // The visibility saved on the line above is restored only on the success branch, so a
            // button already hidden stays hidden.
            btnKillsheet.setVisibility(View.INVISIBLE);
            try {
                calctwelvequarter();
            } catch (NumberFormatException e) {
                Toast.makeText(this,getResources().getText(R.string.notanumber),Toast.LENGTH_LONG).show();
                return;
            }
            backtonormal();
            if(shoeMD1 > holeMD1){
                Toast.makeText(this,getResources().getText(R.string.shoeMDgtholMD),Toast.LENGTH_LONG).show();
                shoeMd.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }
            else if(eightDc1>holeMD1){
                Toast.makeText(this,getResources().getText(R.string.DCgtholeMD),Toast.LENGTH_LONG).show();
                eightDc.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }
            else if(sixhalfDc1>holeMD1){
                Toast.makeText(this,getResources().getText(R.string.DCgtholeMD),Toast.LENGTH_LONG).show();
                sixhalfDc.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }
            else if(hwdp1>holeMD1){
                Toast.makeText(this,getResources().getText(R.string.HWDPgtholeMD),Toast.LENGTH_LONG).show();
                hwdp.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }
            else if(dp<0){
                Toast.makeText(this,getResources().getText(R.string.lengthsgtholeMD),Toast.LENGTH_LONG).show();
                hwdp.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }

            else {
                // A passing run restores the saved visibility rather than showing the button,
                // because this path never shows result values.
                btnKillsheet.setVisibility(killsheet);
                //sending data to the pill intent
                Intent intent = new Intent(this, pillplacement.class);
                // Lengths and the derived drill pipe length dp go out under their own keys. dp is
                // already known not to be negative here.
                intent.putExtra("holeMd", holeMD1);
                intent.putExtra("shoeMd", shoeMD1);
                intent.putExtra("eightDc", eightDc1);
                intent.putExtra("sixhalfDc", sixhalfDc1);
                intent.putExtra("hwdp", hwdp1);
                intent.putExtra("dp", dp);
                intent.putExtra("stringVolume", stringVol1);
                intent.putExtra("openholeVolume", openHoleVolume1);
                intent.putExtra("annularVolume", annularVolume1);
                intent.putExtra("totalSystemVolume", totalSystemVolume1);
                // The capacity keys end in m, matching the names calctwelvequarter reads from its
                // own extras. The 13 3/8 casing capacities for the 8" and 6 1/2" collars are left
                // out.
                intent.putExtra("holeTwelvequartercap", holeTwelvequartercap);
                intent.putExtra("annularTwelvequartertoeightdccapm", annularTwelvequartertoeightdccap);
                intent.putExtra("annularTwelvequartertosixhalfdccapm", annularTwelvequartertosixhalfdccap);
                intent.putExtra("annularTwelvequartertofivedpcapm", annularTwelvequartertofivedpcap);
                intent.putExtra("annularThirteenthreeeightcsgtofivedpcapm", annularThirteenthreeeightcsgtofivedpcap);
                intent.putExtra("stringEightdccapm", stringEightdccap);
                intent.putExtra("stringSixhalfdccapm", stringSixhalfdccap);
                intent.putExtra("stringHwdpcapm", stringHwdpcap);
                intent.putExtra("stringFivedpcapm", stringFivedpcap);
                intent.putExtra("pumpOutputcapm", pumpOutputcap);
                // Same int size code that onClick1 sends to killdata.
                intent.putExtra("holesizevalue", 2);
                intent.putExtra("unit", unit);
                startActivity(intent);
            }
        }
    }
    //pill placement method ends
}
