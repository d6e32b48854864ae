/*
 * Calculates drill string, open hole, annular and total volumes, plus pump strokes, for an 8 1/2"
 * open hole below 9 5/8" casing. It works from four typed lengths and capacity values passed in
 * the launching intent. onClick checks the entries, runs calceighthalf to parse them into fields
 * and compute every result, then shows the results and reveals the kill sheet controls. The
 * computed fields are shared state. onClick1, onClickdeviated, onClickmaasp and onClickpill send
 * whatever the last calceighthalf run left in them, and 0.0 before any run.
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

public class eightHalf extends AppCompatActivity implements View.OnClickListener {
    /**
     * Input fields for hole MD, shoe MD, 6 1/2" DC length and HWDP length, read as text and parsed
     * in calceighthalf.
     */
    private EditText holeMd, shoeMd, sixhalfDc, hwdp;
    /**
     * Views without the trailing "n" get unit-specific captions in onClick, and the "n" views get
     * the computed numbers.
     */
    private TextView stringVolume, openHoleVolume, annularVolume, totalSystemVolume, surfacetobitStrokes,
            bittoshoeStrokes, cycleStrokes, txtLabel, txtWelldata,stringVolumen, openHoleVolumen,
            annularVolumen, totalSystemVolumen, surfacetobitStrokesn, bittoshoeStrokesn, cycleStrokesn;
    private Button btnGo, btnKillsheet, btnKillsheetdeviated;
    /**
     * Parsed inputs and the derived 5" DP length dp, kept from the last calceighthalf run for the
     * click handlers to forward.
     */
    private double holeMD1, shoeMD1, sixhalfDc1, hwdp1, stringVol1, dp ;
    private double openHoleVolume1, annularVolume1, totalSystemVolume1, surfacetobitStrokes1 , bittoshoeStrokes1, cycleStrokes1;
    /**
     * Capacities copied from the intent extras on each calculation and forwarded unchanged to the
     * next screens.
     */
    private double stringFivedpcap, stringSixhalfdccap, stringHwdpcap,annularEighthalftosixhalfdccap, annularEighthalftofivedpcap,
            annularNinefiveeightcsgtosixhalfdccap,annularNinefiveeightcsgtofivedpcap, holeEighthalfcap, pumpOutputcap;
    /**
     * Unit code from the intent; the value 2 selects the ft and bbl caption strings, any other
     * value the default ones.
     */
    private int unit;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eight_half);
        holeMd = findViewById(R.id.holeMd);
        shoeMd = findViewById(R.id.shoeMd);
        sixhalfDc = findViewById(R.id.sixhalfDc);
        hwdp = findViewById(R.id.hwdp);
        btnGo = findViewById(R.id.btnGo);
        btnKillsheet = findViewById(R.id.btnKillsheet);
        btnKillsheetdeviated = findViewById(R.id.btnKillsheetdeviated);
        stringVolume = findViewById(R.id.stringVolume);
        openHoleVolume = findViewById(R.id.openHoleVolume);
        annularVolume = findViewById(R.id.annularVolume);
        totalSystemVolume = findViewById(R.id.totalSystemVolume);
        surfacetobitStrokes = findViewById(R.id.surfacetobitStrokes);
        bittoshoeStrokes = findViewById(R.id.bittoshoeStrokes);
        cycleStrokes = findViewById(R.id.cycleStrokes);
        txtLabel = findViewById(R.id.textView);
        txtWelldata = findViewById(R.id.txtWelldata);
        stringVolumen = findViewById(R.id.stringVolumen);
        openHoleVolumen = findViewById(R.id.openHoleVolumen);
        annularVolumen = findViewById(R.id.annularVolumen);
        totalSystemVolumen = findViewById(R.id.totalSystemVolumen);
        surfacetobitStrokesn = findViewById(R.id.surfacetobitStrokesn);
        bittoshoeStrokesn = findViewById(R.id.bittoshoeStrokesn);
        cycleStrokesn = findViewById(R.id.cycleStrokesn);
        // The launching intent must carry extras or this call fails; a missing "unit" key reads as
        // 0.
        Bundle b = getIntent().getExtras();
        unit = b.getInt("unit");
        if (unit == 2)
            txtLabel.setText(getResources().getString(R.string.txt_input_label_ft));



    }
    /**
     * Parses the four inputs, reloads the capacities and fills every result field, each rounded to
     * two decimals by Math.round(x*100.0)/100.0: 3.14159 becomes 314.159, rounds to 314 and ends
     * as 3.14. Strokes are volume divided by pumpOutputcap. A zero pump output gives Infinity,
     * which Math.round turns into Long.MAX_VALUE, or NaN for a zero volume, which rounds to 0.
     */
    public void calceighthalf(){
        // Parsing stops at the first bad field with NumberFormatException, which callers catch.
        // Fields parsed before it keep their new values.
        holeMD1 = Double.parseDouble(holeMd.getText().toString());
        shoeMD1 = Double.parseDouble(shoeMd.getText().toString());
        sixhalfDc1 = Double.parseDouble(sixhalfDc.getText().toString());
        hwdp1 = Double.parseDouble(hwdp.getText().toString());
        // The DP length is what is left of the hole after the BHA; hole 3000, DC 200 and HWDP 300
        // give dp 2500, and a negative result is rejected later in onClick.
        dp = holeMD1-(sixhalfDc1 + hwdp1);
        // Extras are read again on every run, so the capacities always match the launching intent.
        Bundle b = getIntent().getExtras();
        stringFivedpcap = b.getDouble("stringFivedpcapm");
        stringSixhalfdccap = b.getDouble("stringSixhalfdccapm");
        stringHwdpcap = b.getDouble("stringHwdpcapm");
        annularEighthalftosixhalfdccap = b.getDouble("annularEighthalftosixhalfdccapm");
        annularEighthalftofivedpcap = b.getDouble("annularEighthalftofivedpcapm");
        annularNinefiveeightcsgtosixhalfdccap = b.getDouble("annularNinefiveeightcsgtosixhalfdccapm");
        annularNinefiveeightcsgtofivedpcap = b.getDouble("annularNinefiveeightcsgtofivedpcapm");
        holeEighthalfcap = b.getDouble("holeEighthalfcapm");
        pumpOutputcap = b.getDouble("pumpOutputcapm");
//String-5" DP, String- 6 1/2 DC and String-HWDP calculation
        stringVol1 = Math.round((dp*stringFivedpcap + hwdp1*stringHwdpcap + sixhalfDc1*stringSixhalfdccap)*100.0)/100.0;
        //DC reaches up into the 9 5/8" csg
        if (sixhalfDc1>(holeMD1-shoeMD1)){
            // open hole is all DC; the rest of the DC, HWDP and 5" DP sit inside the 9 5/8" csg
            openHoleVolume1 = Math.round(((holeMD1-shoeMD1)*annularEighthalftosixhalfdccap)*100.0)/100.0;
            // The two conditions are exact complements, so exactly one branch sets the open hole
            // and annular volumes. With hole 3000, shoe 2500, DC 600 and HWDP 300, dp is 2100. The
            // open hole is 500 of DC, 100 of DC sits in casing, and 2400 of HWDP plus DP sits in
            // casing.
            annularVolume1 = Math.round((((sixhalfDc1-(holeMD1-shoeMD1))*annularNinefiveeightcsgtosixhalfdccap)+(hwdp1+dp)*annularNinefiveeightcsgtofivedpcap+openHoleVolume1)*100.0)/100.0;

        }
        //DC stays in the open hole, 9 5/8" csg from surface to shoe
        else if (sixhalfDc1<=(holeMD1-shoeMD1)){
            //open hole volume in openhole section
            openHoleVolume1 = Math.round(((annularEighthalftosixhalfdccap*sixhalfDc1)+((holeMD1-shoeMD1-sixhalfDc1)*annularEighthalftofivedpcap))*100.0)/100.0;
            // With hole 3000, shoe 2500 and DC 200, the open hole is 200 of DC plus 300 of DP. The
            // whole cased length of 2500 uses the casing-to-DP capacity.
            annularVolume1 = Math.round(((shoeMD1*annularNinefiveeightcsgtofivedpcap)+openHoleVolume1)*100.0)/100.0;

        }
        //total system calculation
        totalSystemVolume1 = Math.round((stringVol1 + annularVolume1)*100.0)/100.0;
        //surface to bit strokes
        surfacetobitStrokes1 = Math.round(stringVol1/pumpOutputcap*100.0)/100.0;
        //bit to shoe strokes
        bittoshoeStrokes1 = Math.round(openHoleVolume1/pumpOutputcap*100.0)/100.0;
        //Cycle strokes
        cycleStrokes1 = Math.round(totalSystemVolume1/pumpOutputcap*100.0)/100.0;




    }

    /**
     * Restores the normal border on the three fields the checks can mark; holeMd is never marked,
     * so it is not reset.
     */
    public  void backtonormal(){
        shoeMd.setBackground(getResources().getDrawable(R.drawable.border));
        sixhalfDc.setBackground(getResources().getDrawable(R.drawable.border));
        hwdp.setBackground(getResources().getDrawable(R.drawable.border));
    }

    /**
     * Button handler that validates the inputs, runs the calculation and, when every range check
     * passes, shows the results and the kill sheet controls.
     */
    @Override
    public void onClick(View view) {

        // Each instance sets the "error" message on its field when that field is empty; the
        // instance itself is not used afterwards.
        class ResponseHandler {
            private EditText matchString;
            ResponseHandler(EditText string) {
                this.matchString = string;
                if (TextUtils.isEmpty(this.matchString.getText().toString())) {
                    this.matchString.setError("error");
                }
            }

        }

        // constructing the handlers flags every empty field
        Arrays.asList(
                new ResponseHandler(holeMd),
                new ResponseHandler(shoeMd),
                new ResponseHandler(sixhalfDc),
                new ResponseHandler(hwdp));
        // Any empty field stops processing here, before anything is parsed, so the stored results
        // and controls stay as they were.
        if (TextUtils.isEmpty(holeMd.getText().toString())
                || TextUtils.isEmpty(shoeMd.getText().toString()) || TextUtils.isEmpty(sixhalfDc.getText().toString()) || TextUtils.isEmpty(hwdp.getText().toString())) {
            Toast.makeText(this, "Fields not to be left blank, Enter 0 if no data", Toast.LENGTH_LONG).show();
        } else {

            // The calculation runs before the range checks, so the fields keep the new values even
            // when a check below fails. The kill sheet handlers send whatever is stored, so their
            // buttons are hidden until a run passes.
            btnKillsheet.setVisibility(View.INVISIBLE);
            btnKillsheetdeviated.setVisibility(View.INVISIBLE);
            txtWelldata.setVisibility(View.INVISIBLE);
            // A parse failure returns with the kill sheet controls already hidden and the stored
            // fields partly updated.
            try {
                calceighthalf();
            } catch (NumberFormatException e) {
                Toast.makeText(this, getResources().getText(R.string.notanumber), Toast.LENGTH_LONG).show();
                return;
            }
            // Clears marks left by an earlier run so only the field that fails now is highlighted.
            backtonormal();
            // Only the first failing check is reported and marked, in the order shoe, DC, HWDP,
            // then DC and HWDP together.
            if (shoeMD1 > holeMD1) {

                Toast.makeText(this, getResources().getText(R.string.shoeMDgtholMD), Toast.LENGTH_LONG).show();
                shoeMd.setBackground(getResources().getDrawable(R.drawable.normal_button));
            } else if (sixhalfDc1 > holeMD1) {

                Toast.makeText(this, getResources().getText(R.string.DCgtholeMD), Toast.LENGTH_LONG).show();
                sixhalfDc.setBackground(getResources().getDrawable(R.drawable.normal_button));
            } else if (hwdp1 > holeMD1) {

                Toast.makeText(this, getResources().getText(R.string.HWDPgtholeMD), Toast.LENGTH_LONG).show();
                hwdp.setBackground(getResources().getDrawable(R.drawable.normal_button));
            } else if (dp < 0) {

                // dp below zero means DC plus HWDP are longer than the hole MD. Only the HWDP
                // field is marked for this case.
                Toast.makeText(this, getResources().getText(R.string.lengthsgtholeMD), Toast.LENGTH_LONG).show();
                hwdp.setBackground(getResources().getDrawable(R.drawable.normal_button));
            } else {
                // Only the volume captions differ by unit; the three stroke captions are the same
                // in both branches.
                if (unit == 2){
                    stringVolume.setText(getResources().getString(R.string.string_volume_bbl));
                    openHoleVolume.setText(getResources().getString(R.string.open_hole_volume_bbl));
                    annularVolume.setText(getResources().getString(R.string.annular_volume_bbl));
                    totalSystemVolume.setText(getResources().getString(R.string.total_system_volume_bbl));
                    surfacetobitStrokes.setText(getResources().getString(R.string.surface_to_bit_strokes));
                    bittoshoeStrokes.setText(getResources().getString(R.string.bit_to_shoe_strokes));
                    cycleStrokes.setText(getResources().getString(R.string.total_cycle_strokes));
                    // The controls take the clicked view's visibility rather than a constant.
                    btnKillsheet.setVisibility(view.getVisibility());
                    btnKillsheetdeviated.setVisibility(view.getVisibility());
                    txtWelldata.setVisibility(view.getVisibility());


                }
                else {
                    stringVolume.setText(getResources().getString(R.string.string_volume));
                    openHoleVolume.setText(getResources().getString(R.string.open_hole_volume));
                    annularVolume.setText(getResources().getString(R.string.annular_volume));
                    totalSystemVolume.setText(getResources().getString(R.string.total_system_volume));
                    surfacetobitStrokes.setText(getResources().getString(R.string.surface_to_bit_strokes));
                    bittoshoeStrokes.setText(getResources().getString(R.string.bit_to_shoe_strokes));
                    cycleStrokes.setText(getResources().getString(R.string.total_cycle_strokes));
                    btnKillsheet.setVisibility(view.getVisibility());
                    btnKillsheetdeviated.setVisibility(view.getVisibility());
                    txtWelldata.setVisibility(view.getVisibility());
                }
                // Double.toString prints the rounded value with no fixed width, so 12.5 shows as
                // "12.5", not "12.50".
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

    /**
     * Opens killdata with the stored results and capacities; nothing is validated or recalculated
     * here.
     */
    public void onClick1(View view) {
        Intent intent = new Intent(eightHalf.this, killdata.class);
        intent.putExtra("stringstrokes",surfacetobitStrokes1);
        // The "Tvd" keys carry the measured depths held in holeMD1 and shoeMD1.
        intent.putExtra("holeTvd", holeMD1);
        intent.putExtra("shoeTvd", shoeMD1);
        intent.putExtra("unit", unit);
        intent.putExtra("holesize", "8 1/2");
        intent.putExtra("holesizevalue", 3);
        intent.putExtra("csgsizevalue", "9 5/8");
        intent.putExtra("pumpOutputcap", pumpOutputcap);
        intent.putExtra("drillpipe",dp);
        intent.putExtra("hwdp",hwdp1);
        intent.putExtra("sixhalfdc",sixhalfDc1);
        intent.putExtra("stringFivedpcap",stringFivedpcap);
        intent.putExtra("stringHwdpcap",stringHwdpcap);
        intent.putExtra("stringSixhalfdccap",stringSixhalfdccap);
        intent.putExtra("annularEighthalftosixhalfdccap",annularEighthalftosixhalfdccap);
        intent.putExtra("annularEighthalftofivedpcap",annularEighthalftofivedpcap);
        intent.putExtra("annularNinefiveeightcsgtosixhalfdccap",annularNinefiveeightcsgtosixhalfdccap);
        intent.putExtra("annularNinefiveeightcsgtofivedpcap",annularNinefiveeightcsgtofivedpcap);
        startActivity(intent);
    }

    /**
     * Opens killdatadeviated only when the whole BHA fits in the open hole, otherwise marks both
     * BHA fields and hides the kill sheet controls.
     */
    public void onClickdeviated(View view) {
        // With hole 3000 and shoe 2500 the open hole is 500. DC 200 plus HWDP 300 equals 500 and
        // passes, while HWDP 301 is refused.
        if ((sixhalfDc1+hwdp1)>(holeMD1-shoeMD1)){
            Toast.makeText(this,getResources().getText(R.string.bhainsidecsg), Toast.LENGTH_LONG).show();
            sixhalfDc.setBackground(getResources().getDrawable(R.drawable.normal_button));
            hwdp.setBackground(getResources().getDrawable(R.drawable.normal_button));
            btnKillsheetdeviated.setVisibility(View.INVISIBLE);
            btnKillsheet.setVisibility(View.INVISIBLE);
            txtWelldata.setVisibility(View.INVISIBLE);
        }

        else {
            Intent intent = new Intent(eightHalf.this, killdatadeviated.class);
            intent.putExtra("stringstrokes", surfacetobitStrokes1);
            intent.putExtra("holeMd", holeMD1);
            intent.putExtra("shoeMd", shoeMD1);
            intent.putExtra("unit", unit);
            intent.putExtra("holesize", "8 1/2");
            intent.putExtra("holesizevalue", 3);
            intent.putExtra("csgsizevalue", "9 5/8");
            intent.putExtra("pumpOutputcap", pumpOutputcap);
            intent.putExtra("drillpipe", dp);
            intent.putExtra("hwdp", hwdp1);
            intent.putExtra("sixhalfdc", sixhalfDc1);
            intent.putExtra("stringFivedpcap", stringFivedpcap);
            intent.putExtra("stringHwdpcap", stringHwdpcap);
            intent.putExtra("stringSixhalfdccap", stringSixhalfdccap);
            intent.putExtra("annularEighthalftosixhalfdccap", annularEighthalftosixhalfdccap);
            intent.putExtra("annularEighthalftofivedpcap", annularEighthalftofivedpcap);
            intent.putExtra("annularNinefiveeightcsgtosixhalfdccap", annularNinefiveeightcsgtosixhalfdccap);
            intent.putExtra("annularNinefiveeightcsgtofivedpcap", annularNinefiveeightcsgtofivedpcap);
            startActivity(intent);
        }

    }

    /**
     * Sends only the stored hole and shoe depths, the unit and a visibility flag of 1 to killdata,
     * without checking or recalculating the inputs.
     */
    public void onClickmaasp(View view) {
        Intent intent = new Intent(eightHalf.this, killdata.class);
        intent.putExtra("holeTvd", holeMD1);
        intent.putExtra("shoeTvd", shoeMD1);
        intent.putExtra("visibility", 1);
        intent.putExtra("unit",unit);
        startActivity(intent);
    }

    /**
     * Validates and calculates like onClick, then opens pillplacement with the volumes instead of
     * showing them.
     */
    public void onClickpill(View view) {

        class ResponseHandler {
            private EditText matchString;
            ResponseHandler(EditText string) {
                this.matchString = string;
                if (TextUtils.isEmpty(this.matchString.getText().toString())) {
                    this.matchString.setError("error");
                }
            }

        }

        // constructing the handlers flags every empty field
        Arrays.asList(
                new ResponseHandler(holeMd),
                new ResponseHandler(shoeMd),
                new ResponseHandler(sixhalfDc),
                new ResponseHandler(hwdp));
        if (TextUtils.isEmpty(holeMd.getText().toString())
                || TextUtils.isEmpty(shoeMd.getText().toString()) || TextUtils.isEmpty(sixhalfDc.getText().toString()) || TextUtils.isEmpty(hwdp.getText().toString())) {
            Toast.makeText(this, "Fields not to be left blank, Enter 0 if no data", Toast.LENGTH_LONG).show();
        } else {
            // A rejected entry hides the kill sheet buttons, as onClick does; a passing one leaves
            // them as they were.
            int killsheet = btnKillsheet.getVisibility();
            // The visibility saved just before this line is restored only when every check passes.
            btnKillsheet.setVisibility(View.INVISIBLE);
            btnKillsheetdeviated.setVisibility(View.INVISIBLE);
            txtWelldata.setVisibility(View.INVISIBLE);
            try {
                calceighthalf();
            } catch (NumberFormatException e) {
                Toast.makeText(this, getResources().getText(R.string.notanumber), Toast.LENGTH_LONG).show();
                return;
            }
            backtonormal();
            if (shoeMD1 > holeMD1) {

                Toast.makeText(this, getResources().getText(R.string.shoeMDgtholMD), Toast.LENGTH_LONG).show();
                shoeMd.setBackground(getResources().getDrawable(R.drawable.normal_button));
            } else if (sixhalfDc1 > holeMD1) {

                Toast.makeText(this, getResources().getText(R.string.DCgtholeMD), Toast.LENGTH_LONG).show();
                sixhalfDc.setBackground(getResources().getDrawable(R.drawable.normal_button));
            } else if (hwdp1 > holeMD1) {

                Toast.makeText(this, getResources().getText(R.string.HWDPgtholeMD), Toast.LENGTH_LONG).show();
                hwdp.setBackground(getResources().getDrawable(R.drawable.normal_button));
            } else if (dp < 0) {

                Toast.makeText(this, getResources().getText(R.string.lengthsgtholeMD), Toast.LENGTH_LONG).show();
                hwdp.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }

            else {
                // Puts the controls back as they were before this click, so a pass here does not
                // reveal them if no onClick run had.
                btnKillsheet.setVisibility(killsheet);
                btnKillsheetdeviated.setVisibility(killsheet);
                txtWelldata.setVisibility(killsheet);
                Intent intent = new Intent(eightHalf.this, pillplacement.class);
                intent.putExtra("holeMd", holeMD1);
                intent.putExtra("shoeMd", shoeMD1);
                intent.putExtra("sixhalfDc", sixhalfDc1);
                intent.putExtra("hwdp", hwdp1);
                intent.putExtra("dp", dp);
                intent.putExtra("stringVolume", stringVol1);
                intent.putExtra("openholeVolume", openHoleVolume1);
                intent.putExtra("annularVolume", annularVolume1);
                intent.putExtra("totalSystemVolume", totalSystemVolume1);
                intent.putExtra("holeEighthalfcap", holeEighthalfcap);
                // These keys reuse the "m"-suffixed names this activity reads from its own intent.
                intent.putExtra("annularEighthalftosixhalfdccapm", annularEighthalftosixhalfdccap);
                intent.putExtra("annularEighthalftofivedpcapm", annularEighthalftofivedpcap);
                intent.putExtra("annularNinefiveeightcsgtofivedpcapm", annularNinefiveeightcsgtofivedpcap);
                intent.putExtra("stringSixhalfdccapm", stringSixhalfdccap);
                intent.putExtra("stringHwdpcapm", stringHwdpcap);
                intent.putExtra("stringFivedpcapm", stringFivedpcap);
                intent.putExtra("pumpOutputcapm", pumpOutputcap);
                intent.putExtra("holesizevalue", 3);
                intent.putExtra("unit", unit);
                startActivity(intent);
            }
        }



    }
}
