/*
 * Computes fluid volumes and pump strokes for a drill string made of 8" collars, 6½" collars, HWDP
 * and drill pipe. It works from five typed lengths and from capacities that arrive as intent
 * extras. onCreate wires the views and reads the unit choice. Each click handler checks that the
 * fields are filled, calls calc to parse the lengths and derive volumes and strokes, and then
 * range-checks the parsed lengths. onClick shows the results, onClickpill forwards lengths,
 * volumes and capacities to pillplacement, and onClickmaasp forwards the last parsed hole and shoe
 * values to killdata; all of them share state through instance fields.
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

public class seventeenHalf extends AppCompatActivity implements View.OnClickListener{

    /**
     * Length inputs: hole depth, shoe depth, then the lengths of the 8" collars, 6½" collars and
     * HWDP; each must be non-empty and parse as a double.
     */
    private EditText holeMd, shoeMd, eightDc, sixhalfDc, hwdp;
    private Button btnGo;
    /**
     * Names without a trailing n are captions that onClick fills by unit, names ending in n hold
     * the matching numbers, and txtLabel is the input caption switched in onCreate.
     */
    private TextView stringVolume, openHoleVolume, annularVolume, totalSystemVolume, surfacetobitStrokes, bittoshoeStrokes, cycleStrokes,
    txtLabel, stringVolumen, openHoleVolumen, annularVolumen, totalSystemVolumen, surfacetobitStrokesn, bittoshoeStrokesn, cycleStrokesn;
    /**
     * Capacities per unit length, reloaded from the intent extras on every calc call; a missing
     * key reads as 0.0 because Bundle.getDouble defaults to it.
     */
    double stringFivedpcap, stringEightdccap, stringSixhalfdccap, stringHwdpcap;
    double annularSeventeenhalftoeightdccap, annularSeventeenhalftosixhalfdccap, annularSeventeenhalftofivedpcap,
            annularTwentycsgtoeightdccap, annularTwentycsgtosixhalfdccap, annularTwentycsgtofivedpcap;
    /**
     * pumpOutputcap is the divisor for all three stroke counts.
     */
    double holeSeventeenhalfcap, pumpOutputcap;
    /**
     * Unit code from the launching intent; 2 selects the ft and bbl captions, any other value the
     * default ones.
     */
    private int unit;

    /**
     * Parsed lengths outlive calc so that the range checks, the pill intent and onClickmaasp can
     * read them; dp is derived, not typed, and all of them stay 0.0 until the first calc.
     */
    private double holeMD1, shoeMD1, eightDc1, sixhalfDc1, hwdp1, dp;
    /**
     * Results rounded to two decimals in calc; later sums and stroke counts are built from these
     * rounded values, not the raw ones.
     */
    private double stringVol1, openHoleVolume1, annularVolume1, totalSystemVolume1, surfacetobitStrokes1, bittoshoeStrokes1, cycleStrokes1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seventeen_half);

        holeMd = findViewById(R.id.holeMd);
        shoeMd = findViewById(R.id.shoeMd);
        eightDc = findViewById(R.id.eightDc);
        sixhalfDc = findViewById(R.id.sixhalfDc);
        hwdp = findViewById(R.id.hwdp);
        btnGo = findViewById(R.id.btnGo);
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

        Intent i = getIntent();
        Bundle extras = i.getExtras();
        // getInt gives 0 when "unit" is absent, which takes the non-2 path everywhere.
        unit = extras.getInt("unit");

        if (unit==2){
            txtLabel.setText(getResources().getString(R.string.txt_input_label_ft));
        }

    }

    /**
     * Parses the five fields in order, so a NumberFormatException from a later field leaves
     * earlier fields already updated; callers catch it and stop. No range checking happens here:
     * with the shoe deeper than the hole or lengths past hole depth it still computes, and callers
     * reject those afterwards.
     */
    public void calc(){
        holeMD1 = Double.parseDouble(holeMd.getText().toString());
        shoeMD1 = Double.parseDouble(shoeMd.getText().toString());
        eightDc1 = Double.parseDouble(eightDc.getText().toString());
        sixhalfDc1 = Double.parseDouble(sixhalfDc.getText().toString());
        hwdp1 = Double.parseDouble(hwdp.getText().toString());
        // The drill pipe length is whatever the collars and HWDP leave over, e.g. 3000 - (90 + 180
        // + 270) = 2460. The click handlers refuse lengths that together exceed holeMD1.
        dp = holeMD1 - (eightDc1 + sixhalfDc1 + hwdp1);


        // Capacities are read again on every call, so each run uses what the intent holds, not a
        // cached copy.
        Intent i = getIntent();
        Bundle extras = i.getExtras();
        stringFivedpcap = extras.getDouble("stringFivedpcapm");
        stringEightdccap = extras.getDouble("stringEightdccapm");
        stringSixhalfdccap = extras.getDouble("stringSixhalfdccapm");
        stringHwdpcap = extras.getDouble("stringHwdpcapm");
        annularSeventeenhalftoeightdccap = extras.getDouble("annularSeventeenhalftoeightdccapm");
        annularSeventeenhalftosixhalfdccap = extras.getDouble("annularSeventeenhalftosixhalfdccapm");
        annularSeventeenhalftofivedpcap = extras.getDouble("annularSeventeenhalftofivedpcapm");
        annularTwentycsgtoeightdccap = extras.getDouble("annularTwentycsgtoeightdccapm");
        annularTwentycsgtosixhalfdccap = extras.getDouble("annularTwentycsgtosixhalfdccapm");
        annularTwentycsgtofivedpcap = extras.getDouble("annularTwentycsgtofivedpcapm");
        holeSeventeenhalfcap = extras.getDouble("holeSeventeenhalfcapm");
        pumpOutputcap = extras.getDouble("pumpOutputcapm");

        // Length times internal capacity summed over the four pipe types, e.g. 2460 ×
        // stringFivedpcap + 270 × stringHwdpcap + 90 × stringEightdccap + 180 ×
        // stringSixhalfdccap.
        stringVol1 = (stringFivedpcap*dp)+(stringHwdpcap*hwdp1)+(stringEightdccap*eightDc1)+(stringSixhalfdccap*sixhalfDc1);
        // Rounds to two decimals: 12.3456 × 100 = 1234.56, Math.round gives 1235, and the double
        // division by 100 yields 12.35.
        stringVol1 = (double) Math.round(stringVol1 *100)/100;

        // holeMD1 − shoeMD1 is the open-hole length below the shoe, and the 8" collars sit deepest
        // with the 6½" ones above them; the branches decide how much of each lies in open hole.
        // Here the 8" collars alone fill it: hole 2050 and shoe 2000 give 50, so 50 of 90 uses the
        // open-hole 8" capacity and the other 40 the casing one.
        if (eightDc1>(holeMD1-shoeMD1)){
            // Rounded before being added into annularVolume1, so the annulus total carries this
            // rounded figure.
            openHoleVolume1 = Math.round((holeMD1-shoeMD1)*annularSeventeenhalftoeightdccap*100)/100.0;
            // Above the shoe, HWDP and drill pipe share the drill-pipe annular capacity.
            annularVolume1 = ((eightDc1-(holeMD1-shoeMD1))*annularTwentycsgtoeightdccap)+(sixhalfDc1*annularTwentycsgtosixhalfdccap)+
                            ((dp+hwdp1)*annularTwentycsgtofivedpcap)+openHoleVolume1;
            annularVolume1 = (double) Math.round(annularVolume1 *100)/100;
        } else if ((eightDc1+sixhalfDc1)>(holeMD1-shoeMD1)){
            // The 8" collars lie fully in open hole and the 6½" ones straddle the shoe: hole 2200
            // and shoe 2000 give 200, so 90 of 8" and 110 of 6½" are below the shoe and 270 − 200
            // = 70 of 6½" are above it.
            openHoleVolume1 = Math.round(((eightDc1*annularSeventeenhalftoeightdccap)+((holeMD1-shoeMD1-eightDc1)*
                    annularSeventeenhalftosixhalfdccap))*100)/100.0;
            annularVolume1 = (((eightDc1+sixhalfDc1)-(holeMD1-shoeMD1))*annularTwentycsgtosixhalfdccap)+((dp+hwdp1)*
                    annularTwentycsgtofivedpcap)+openHoleVolume1;
            annularVolume1 = (double) Math.round(annularVolume1 *100)/100;
        } else if ((eightDc1+sixhalfDc1)<=(holeMD1-shoeMD1)){
            // All collars are in open hole and the rest of it, e.g. 1000 − 270 = 730, takes the
            // drill-pipe capacity, HWDP included; the cased annulus is then drill pipe over the
            // whole shoe depth. This test negates the one before, so for ordinary numbers one
            // branch always runs.
            openHoleVolume1 = Math.round(((eightDc1*annularSeventeenhalftoeightdccap)+(sixhalfDc1*
                    annularSeventeenhalftosixhalfdccap)+(annularSeventeenhalftofivedpcap*(holeMD1-shoeMD1-
                    (eightDc1+sixhalfDc1))))*100)/100.0;
            annularVolume1 = (annularTwentycsgtofivedpcap*shoeMD1)+openHoleVolume1;
            annularVolume1 = (double) Math.round(annularVolume1 *100)/100;
        }
        // Sum of two already rounded values, rounded again to drop floating-point residue such as
        // 0.1 + 0.2 giving 0.30000000000000004.
        totalSystemVolume1 = stringVol1+annularVolume1;
        totalSystemVolume1 = (double) Math.round(totalSystemVolume1 *100)/100;

        // A pumpOutputcap of 0 does not throw in double arithmetic: a positive volume gives
        // Infinity, which Math.round turns into Long.MAX_VALUE, and 0/0 gives NaN, which it turns
        // into 0.
        surfacetobitStrokes1 = stringVol1/pumpOutputcap;
        surfacetobitStrokes1 = (double) Math.round(surfacetobitStrokes1 *100)/100;
        // Strokes for the open-hole volume only, the stretch between bit and shoe.
        bittoshoeStrokes1 = openHoleVolume1/pumpOutputcap;
        bittoshoeStrokes1 = (double) Math.round(bittoshoeStrokes1 *100)/100;
        cycleStrokes1 = totalSystemVolume1/pumpOutputcap;
        cycleStrokes1 = (double) Math.round(cycleStrokes1 *100)/100;
    }

    /**
     * Resets the four fields that the range checks can highlight; holeMd is never highlighted, so
     * it is not reset.
     */
    public void backtonormal(){
        shoeMd.setBackground(getResources().getDrawable(R.drawable.border));
        eightDc.setBackground(getResources().getDrawable(R.drawable.border));
        sixhalfDc.setBackground(getResources().getDrawable(R.drawable.border));
        hwdp.setBackground(getResources().getDrawable(R.drawable.border));
    }

    @Override
    public void onClick(View v) {

        // Local class used only for its constructor side effect, which puts an error marker on an
        // empty field.
        class ResponseHandler {

            private EditText matchString;

            ResponseHandler(EditText dat) {

                this.matchString = dat;

                String str = matchString.getText().toString();
                if (TextUtils.isEmpty(str)) {

                    matchString.setError("error");
                }

            }

        }

        // Constructing the handlers flags every empty field
        Arrays.asList(new ResponseHandler(holeMd), new ResponseHandler
                (shoeMd), new ResponseHandler(eightDc), new ResponseHandler(sixhalfDc), new ResponseHandler(hwdp));

        // Emptiness is checked before calc; text that is still not a number, such as a lone ".",
        // is refused when calc parses it.
        if (!TextUtils.isEmpty(holeMd.getText().toString()) && !TextUtils.isEmpty(shoeMd.getText().toString()) &&
                !TextUtils.isEmpty(eightDc.getText().toString()) && !TextUtils.isEmpty(sixhalfDc.getText().toString()) &&
                !TextUtils.isEmpty(hwdp.getText().toString())) {


            // calc must run before the range checks because they compare the fields it sets; on a
            // parse failure the return skips the checks and leaves the screen as it was.
            try {
                calc();
            } catch (NumberFormatException e) {
                Toast.makeText(this, getResources().getText(R.string.notanumber), Toast.LENGTH_LONG).show();
                return;
            }
            // Clears highlights from a previous click before this run marks at most one field.
            backtonormal();
            // Only the first failing check is reported, in the order shoe, 8" collars, 6½"
            // collars, HWDP, then all three together. Results from an earlier run stay on screen.
            if (shoeMD1 > holeMD1){
                Toast.makeText(this, getResources().getText(R.string.shoeMDgtholMD), Toast.LENGTH_LONG).show();
                shoeMd.setBackground(getResources().getDrawable(R.drawable.normal_button));
            } else if (eightDc1 > holeMD1){
                Toast.makeText(this, getResources().getText(R.string.DCgtholeMD), Toast.LENGTH_LONG).show();
                eightDc.setBackground(getResources().getDrawable(R.drawable.normal_button));
            } else if (sixhalfDc1 > holeMD1){
                Toast.makeText(this, getResources().getText(R.string.DCgtholeMD), Toast.LENGTH_LONG).show();
                sixhalfDc.setBackground(getResources().getDrawable(R.drawable.normal_button));
            } else if (hwdp1 > holeMD1){
                Toast.makeText(this, getResources().getText(R.string.HWDPgtholeMD), Toast.LENGTH_LONG).show();
                hwdp.setBackground(getResources().getDrawable(R.drawable.normal_button));
            } else if (dp < 0){
                Toast.makeText(this, getResources().getText(R.string.lengthsgtholeMD), Toast.LENGTH_LONG).show();
                hwdp.setBackground(getResources().getDrawable(R.drawable.normal_button));
            } else {

                // Only the four volume captions change with the unit; the three stroke captions
                // are the same in both branches.
                if (unit==2) {
                    stringVolume.setText(getResources().getString(R.string.string_volume_bbl));
                    openHoleVolume.setText(getResources().getString(R.string.open_hole_volume_bbl));
                    annularVolume.setText(getResources().getString(R.string.annular_volume_bbl));
                    totalSystemVolume.setText(getResources().getString(R.string.total_system_volume_bbl));

                    surfacetobitStrokes.setText(getResources().getString(R.string.surface_to_bit_strokes));
                    bittoshoeStrokes.setText(getResources().getString(R.string.bit_to_shoe_strokes));
                    cycleStrokes.setText(getResources().getString(R.string.total_cycle_strokes));
                } else {
                    stringVolume.setText(getResources().getString(R.string.string_volume));
                    openHoleVolume.setText(getResources().getString(R.string.open_hole_volume));
                    annularVolume.setText(getResources().getString(R.string.annular_volume));
                    totalSystemVolume.setText(getResources().getString(R.string.total_system_volume));

                    surfacetobitStrokes.setText(getResources().getString(R.string.surface_to_bit_strokes));
                    bittoshoeStrokes.setText(getResources().getString(R.string.bit_to_shoe_strokes));
                    cycleStrokes.setText(getResources().getString(R.string.total_cycle_strokes));
                }

                // Double.toString prints the rounded value in its shortest form, so 12.50 shows as
                // 12.5 and very large values switch to exponent notation.
                stringVolumen.setText(Double.toString(stringVol1));
                // Each number view copies the visibility of the clicked view v.
                stringVolumen.setVisibility(v.getVisibility());
                openHoleVolumen.setText(Double.toString(openHoleVolume1));
                openHoleVolumen.setVisibility(v.getVisibility());
                annularVolumen.setText(Double.toString(annularVolume1));
                annularVolumen.setVisibility(v.getVisibility());
                totalSystemVolumen.setText(Double.toString(totalSystemVolume1));
                totalSystemVolumen.setVisibility(v.getVisibility());

                surfacetobitStrokesn.setText(Double.toString(surfacetobitStrokes1));
                surfacetobitStrokesn.setVisibility(v.getVisibility());
                bittoshoeStrokesn.setText(Double.toString(bittoshoeStrokes1));
                bittoshoeStrokesn.setVisibility(v.getVisibility());
                cycleStrokesn.setText(Double.toString(cycleStrokes1));
                cycleStrokesn.setVisibility(v.getVisibility());
            }
        } else
            Toast.makeText(this, "Fields not to be left blank, Enter 0 if no data", Toast.LENGTH_LONG).show();

    }

    /**
     * Forwards the hole and shoe values from the last calc under the keys holeTvd and shoeTvd
     * without parsing or checking anything. They are 0.0 before any calc and can be values a check
     * refused, since calc sets them before the checks run.
     */
    public void onClickmaasp(View v){

        Intent maasp = new Intent(this, killdata.class);
        maasp.putExtra("holeTvd", holeMD1);
        maasp.putExtra("shoeTvd", shoeMD1);
        maasp.putExtra("visibility", 1);
        maasp.putExtra("unit", unit);
        startActivity(maasp);

    }

    /**
     * Runs the same blank check, calc and range checks as onClick, but on success starts
     * pillplacement instead of showing results.
     */
    public void onClickpill(View v){

        class ResponseHandler {

            private EditText matchString;

            ResponseHandler(EditText dat) {

                this.matchString = dat;

                String str = matchString.getText().toString();
                if (TextUtils.isEmpty(str)) {

                    matchString.setError("error");
                }

            }

        }

        // Constructing the handlers flags every empty field
        Arrays.asList(new ResponseHandler(holeMd), new ResponseHandler
                (shoeMd), new ResponseHandler(eightDc), new ResponseHandler(sixhalfDc), new ResponseHandler(hwdp));

        if (!TextUtils.isEmpty(holeMd.getText().toString()) && !TextUtils.isEmpty(shoeMd.getText().toString()) &&
                !TextUtils.isEmpty(eightDc.getText().toString()) && !TextUtils.isEmpty(sixhalfDc.getText().toString()) &&
                !TextUtils.isEmpty(hwdp.getText().toString())) {

            try {
                calc();
            } catch (NumberFormatException e) {
                Toast.makeText(this, getResources().getText(R.string.notanumber), Toast.LENGTH_LONG).show();
                return;
            }
            backtonormal();
            if (shoeMD1 > holeMD1){
                Toast.makeText(this, getResources().getText(R.string.shoeMDgtholMD), Toast.LENGTH_LONG).show();
                shoeMd.setBackground(getResources().getDrawable(R.drawable.normal_button));
            } else if (eightDc1 > holeMD1){
                Toast.makeText(this, getResources().getText(R.string.DCgtholeMD), Toast.LENGTH_LONG).show();
                eightDc.setBackground(getResources().getDrawable(R.drawable.normal_button));
            } else if (sixhalfDc1 > holeMD1){
                Toast.makeText(this, getResources().getText(R.string.DCgtholeMD), Toast.LENGTH_LONG).show();
                sixhalfDc.setBackground(getResources().getDrawable(R.drawable.normal_button));
            } else if (hwdp1 > holeMD1){
                Toast.makeText(this, getResources().getText(R.string.HWDPgtholeMD), Toast.LENGTH_LONG).show();
                hwdp.setBackground(getResources().getDrawable(R.drawable.normal_button));
            } else if (dp < 0){
                Toast.makeText(this, getResources().getText(R.string.lengthsgtholeMD), Toast.LENGTH_LONG).show();
                hwdp.setBackground(getResources().getDrawable(R.drawable.normal_button));
            } else {
                // Key names must match what pillplacement reads: capacity keys keep the m suffix
                // calc read them with, while holeSeventeenhalfcap goes out without it. Of the
                // casing capacities only the drill-pipe one is forwarded.
                Intent i = new Intent(this, pillplacement.class);
                i.putExtra("holeMd", holeMD1);
                i.putExtra("shoeMd", shoeMD1);
                i.putExtra("eightDc", eightDc1);
                i.putExtra("sixhalfDc", sixhalfDc1);
                i.putExtra("hwdp", hwdp1);
                i.putExtra("dp", dp);
                i.putExtra("stringVolume", stringVol1);
                i.putExtra("openholeVolume", openHoleVolume1);
                i.putExtra("annularVolume", annularVolume1);
                i.putExtra("totalSystemVolume", totalSystemVolume1);
                i.putExtra("holeSeventeenhalfcap", holeSeventeenhalfcap);
                i.putExtra("annularSeventeenhalftoeightdccapm", annularSeventeenhalftoeightdccap);
                i.putExtra("annularSeventeenhalftosixhalfdccapm", annularSeventeenhalftosixhalfdccap);
                i.putExtra("annularSeventeenhalftofivedpcapm", annularSeventeenhalftofivedpcap);
                i.putExtra("annularTwentycsgtofivedpcapm", annularTwentycsgtofivedpcap);
                i.putExtra("stringEightdccapm", stringEightdccap);
                i.putExtra("stringSixhalfdccapm", stringSixhalfdccap);
                i.putExtra("stringHwdpcapm", stringHwdpcap);
                i.putExtra("stringFivedpcapm", stringFivedpcap);
                i.putExtra("pumpOutputcapm", pumpOutputcap);
                i.putExtra("holesizevalue", 1);
                i.putExtra("unit", unit);
                startActivity(i);
            }
        } else
            Toast.makeText(this, "Fields not to be left blank, Enter 0 if no data", Toast.LENGTH_LONG).show();

    }

}
