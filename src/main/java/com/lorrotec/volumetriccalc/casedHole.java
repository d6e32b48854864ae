/*
 * Computes drill-string, open-hole and annular volumes and pump strokes for a well with a liner,
 * from seven typed lengths plus capacities and a pump output received as launch extras. onCreate
 * binds the views and reads the unit code. onClick and onClickpill first mark blank fields, then
 * run calcsixhole, then walk one else-if chain of depth and length checks that stops at the first
 * failure. calcsixhole leaves every input and result in fields, which the display code and the
 * navigation handlers read afterwards; onClick1 and onClickmaasp read them without recalculating,
 * so before any run they send 0.0. onClick1 and onClickmaasp open killdata, and onClickpill opens
 * pillplacement with lengths, volumes and capacities.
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

public class casedHole extends AppCompatActivity implements View.OnClickListener {

    private Button btnGo, btnKillsheet, btnHint;
    /**
     * Inputs in the order calcsixhole parses them: hole MD, liner shoe MD and liner top, then the
     * DC, HWDP, DP3 and DP2 section lengths; DP1 has no field and is derived.
     */
    private EditText holeMd, linerShoeMd,linerTop, dc, hwdp,dp3,dp2;
    /**
     * Caption views that onClick rewords according to unit; each pairs with the view of the same
     * name plus a trailing n.
     */
    private TextView  stringVolume, openHoleVolume, annularVolume, totalSystemVolume, surfacetobitStrokes, bittoshoeStrokes, cycleStrokes;
    /**
     * Value views; onClick writes each computed number here and sets its visibility only in the
     * branch where every check passes.
     */
    private TextView  stringVolumen, openHoleVolumen, annularVolumen, totalSystemVolumen, surfacetobitStrokesn, bittoshoeStrokesn, cycleStrokesn;
    private TextView txtLabel;
    /**
     * Parsed lengths set by calcsixhole, with dp11 derived rather than typed; they outlive the
     * click so the navigation handlers can send them.
     */
    private double holeMD1,linerShoeMD1,linerTop1, dc1, hwdp1,dp31,dp21,dp11;
    /**
     * Capacities and pump output copied from the launch extras on each calcsixhole call, plus its
     * results. The three stroke values are the string, open-hole and total volumes each divided by
     * pumpOutputcap; a pump output of 0.0 gives Infinity or NaN, which Math.round turns into
     * Long.MAX_VALUE or 0. Being fields, a result that no branch assigns keeps the previous run's
     * value.
     */
    private double pumpOutputcap,stringVol1,stringDp1cap,stringDp2cap,stringDp3cap,stringHwdpcap,stringDccap,openHoleVolume1,annularSixtodccap,annularSixtohwdpcap,annularSixtodp3cap,annularSixtodp2cap,annularSevencsgtodccap,annularSevencsgtohwdpcap,annularSevencsgtodp3cap,annularSevencsgtodp2cap,annularNinefiveeightcsgtodp3cap,annularNinefiveeightcsgtodp2cap,annularNinefiveeightcsgtodp1cap,totalSystemVolume1,surfacetobitStrokes1,bittoshoeStrokes1,cycleStrokes1,annularSixvolcap,annularVolume1;
    /**
     * Unit code from the launch extras; 2 selects the _bbl captions and the _ft input label, any
     * other value the defaults, and it is forwarded unchanged to killdata and pillplacement.
     */
    private int unit;

    /**
     * Binds every view before the handlers and calcsixhole use these fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cased_hole);

        holeMd = findViewById(R.id.holeMd);
        linerShoeMd = findViewById(R.id.linerShoemd);
        linerTop= findViewById(R.id.linerTop);
        dc = findViewById(R.id.dc);


        hwdp = findViewById(R.id.hwdp);

        dp3 = findViewById(R.id.dp3);
        dp2 = findViewById(R.id.dp2);

        btnGo = findViewById(R.id.btnGo);
        btnKillsheet = findViewById(R.id.btnKillsheet);
        stringVolume = findViewById(R.id.stringVolume);
        openHoleVolume = findViewById(R.id.openHoleVolume);
        annularVolume = findViewById(R.id.annularVolume);
        totalSystemVolume = findViewById(R.id.totalSystemVolume);
        surfacetobitStrokes = findViewById(R.id.surfacetobitStrokes);
        bittoshoeStrokes = findViewById(R.id.bittoshoeStrokes);
        cycleStrokes = findViewById(R.id.cycleStrokes);
        stringVolumen = findViewById(R.id.stringVolumen);
        openHoleVolumen = findViewById(R.id.openHoleVolumen);
        annularVolumen = findViewById(R.id.annularVolumen);
        totalSystemVolumen = findViewById(R.id.totalSystemVolumen);
        surfacetobitStrokesn = findViewById(R.id.surfacetobitStrokesn);
        bittoshoeStrokesn = findViewById(R.id.bittoshoeStrokesn);
        cycleStrokesn = findViewById(R.id.cycleStrokesn);
        txtLabel= findViewById(R.id.textView);
        btnHint = findViewById(R.id.btnHint);



        // Only the hint button's listener is set in code; it shows a Tutorial dialog through the
        // platform FragmentManager under the tag "123".
        btnHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tutorial dialog = new Tutorial();

                dialog.show(getFragmentManager(),"123");
            }
        });

        // Receiving the selected unit
        Bundle extras1 = getIntent().getExtras();
        // getInt returns 0 for an absent key, which takes the default, non-2 captions.
        unit = extras1.getInt("unit");

        if(unit ==2){
            txtLabel.setText(getResources().getString(R.string.txt_input_label_ft));
        }

    }
    //calculating Capacity and volumes
    public void calcsixhole(){

        // This is only called once every field is non-empty. Text that is still not a number, such
        // as a lone "." or "-", makes parseDouble throw NumberFormatException, which callers catch.
        holeMD1 = Double.parseDouble(holeMd.getText().toString());
        linerShoeMD1=Double.parseDouble(linerShoeMd.getText().toString());
        linerTop1 =Double.parseDouble(linerTop.getText().toString());
        dc1 = Double.parseDouble(dc.getText().toString());
        hwdp1 = Double.parseDouble(hwdp.getText().toString());
        dp31 = Double.parseDouble(dp3.getText().toString());
        dp21 = Double.parseDouble(dp2.getText().toString());

        // DP1 is never entered: it is whatever length is left between the top of DP2 and surface.
        // Example: hole MD 3000, DC 150, HWDP 200, DP3 500, DP2 1000 gives DP1 = 3000 - 1850 =
        // 1150. The click handlers refuse entered lengths that add up to more than hole MD, which
        // would make this negative.
        dp11=holeMD1-(dc1+hwdp1+dp31+dp21);// calculating length of dp1

        // Receive string capacity
        Bundle extras = getIntent().getExtras();
        // Capacities are read from the launch intent on every call; a key that is absent reads as
        // 0.0, so its terms drop out of every sum.
        stringDp1cap = extras.getDouble("stringDp1capm");
        stringDp2cap = extras.getDouble("stringDp2capm");
        stringDp3cap = extras.getDouble("stringDp3capm");
        stringHwdpcap = extras.getDouble("stringHwdpcapm");
        stringDccap = extras.getDouble("stringDccapm");

        //Receive  open hole sixhole capacity
        annularSixtodccap= extras.getDouble("annularSixtodccapm");
        // The annularSixto values multiply only lengths below the liner shoe, inside
        // openHoleVolume1.
        annularSixtohwdpcap = extras.getDouble("annularSixtohwdpcapm");
        annularSixtodp3cap= extras.getDouble("annularSixtodp3capm");
        annularSixtodp2cap = extras.getDouble("annularSixtodp2capm");

        //Receive Sevencsg capacity
        annularSevencsgtodccap= extras.getDouble("annularSevencsgtodccapm");
        // The annularSevencsgto values multiply only lengths between the liner top and the liner
        // shoe.
        annularSevencsgtohwdpcap = extras.getDouble("annularSevencsgtohwdpcapm");
        annularSevencsgtodp3cap= extras.getDouble("annularSevencsgtodp3capm");
        annularSevencsgtodp2cap = extras.getDouble("annularSevencsgtodp2capm");

        //Receive 9-5/8 capaicty
        annularNinefiveeightcsgtodp3cap= extras.getDouble("annularNinefiveeightcsgtodp3capm");
        // The annularNinefiveeightcsgto values multiply lengths above the liner top; DP1 has only
        // this one, so every branch puts all of DP1 above the liner top.
        annularNinefiveeightcsgtodp2cap= extras.getDouble("annularNinefiveeightcsgtodp2capm");
        // Below, stringVol1 sums capacity times length over all five components, DP1 included
        // through dp11, so it does not depend on where the liner sits.
        annularNinefiveeightcsgtodp1cap = extras.getDouble("annularNinefiveeightcsgtodp1capm");

        //Receive annular six hole capacity
        annularSixvolcap= extras.getDouble("annularSixvolcapm");

        //Receive strokes
        pumpOutputcap = extras.getDouble("pumpOutputcapm");

        //String Volume calualtion
        stringVol1 =Math.round((stringDp1cap*dp11 + stringDp2cap*dp21 + stringDp3cap*dp31 + stringHwdpcap*hwdp1 + stringDccap*dc1)*100.0)/100.0;

        //Annular Volume calculation

        //open hole volume calculation - if only DC in OH
        if(dc1>(holeMD1-linerShoeMD1)){
            // The branches test how far up the open hole (holeMD1 - linerShoeMD1) the string
            // reaches, adding DC, then HWDP, DP3 and DP2 until the sum passes it. Every result is
            // rounded to two decimals by Math.round(x*100.0)/100.0, e.g. 12.3456 gives 1235 and
            // then 12.35. Here DC alone fills the open hole.
            openHoleVolume1 =Math.round(annularSixtodccap*(holeMD1-linerShoeMD1)*100.0)/100.0;

            // Annular Vol calculation if dp2 is not present
            if (dp21==0) {
                // DC above the shoe (dc1 minus the open-hole length) and all of HWDP sit in the
                // liner, DP3 fills the rest of the liner, and the rest of DP3 plus all of DP1 go
                // above the liner top. openHoleVolume1 is added in, so annularVolume1 covers the
                // open hole too and the total later adds only the string volume.
                annularVolume1 = Math.round((annularSevencsgtodccap * (dc1 - (holeMD1 - linerShoeMD1)) + annularSevencsgtohwdpcap * hwdp1 +
                        annularSevencsgtodp3cap * (linerShoeMD1 - linerTop1 - (dc1 - (holeMD1 - linerShoeMD1) + hwdp1))
                        + annularNinefiveeightcsgtodp3cap * (dp31 - ((linerShoeMD1 - linerTop1 - (dc1 - (holeMD1 - linerShoeMD1) + hwdp1)))) + annularNinefiveeightcsgtodp1cap * dp11 + openHoleVolume1) * 100.0) / 100.0;
            }
            else {
                // Annular Vol calculation if dp2 is present-> if dp3 extends above the liner top
                if(holeMD1-linerTop1<dc1+hwdp1+dp31){
                    // DP3 reaches past the liner top when liner top to bottom is shorter than
                    // DC+HWDP+DP3, so DP2 lies wholly above. Example: hole 3000, shoe 2900, top
                    // 2500, DC 150, HWDP 200, DP3 500, DP2 1000: DC 50 in liner, DP3 400-250 = 150
                    // in liner and 350 above, DP2 1000 and DP1 1150 above; 100+400+2500 = 3000.
                    annularVolume1 = Math.round((annularSevencsgtodccap * (dc1 - (holeMD1 - linerShoeMD1)) + annularSevencsgtohwdpcap * hwdp1 +
                            annularSevencsgtodp3cap * (linerShoeMD1 - linerTop1 - (dc1 - (holeMD1 - linerShoeMD1) + hwdp1))
                            + annularNinefiveeightcsgtodp3cap * (dp31 - ((linerShoeMD1 - linerTop1 - (dc1 - (holeMD1 - linerShoeMD1) + hwdp1)))) + annularNinefiveeightcsgtodp2cap*dp21+annularNinefiveeightcsgtodp1cap * dp11 + openHoleVolume1) * 100.0) / 100.0;
                }
                else {
                // DP3 ends inside the liner and DP2 crosses the liner top: DP2 takes the liner
                // length left after DC, HWDP and DP3, and the rest of DP2 goes above.
                annularVolume1 = Math.round((annularSevencsgtodccap * (dc1 - (holeMD1 - linerShoeMD1)) + annularSevencsgtohwdpcap * hwdp1 +annularSevencsgtodp3cap * dp31
                        +annularSevencsgtodp2cap * (linerShoeMD1 - linerTop1 - (dc1 - (holeMD1 - linerShoeMD1) + hwdp1 + dp31))
                        + annularNinefiveeightcsgtodp2cap * (dp21 - ((linerShoeMD1 - linerTop1 - (dc1 - (holeMD1 - linerShoeMD1) + hwdp1 + dp31)))) + annularNinefiveeightcsgtodp1cap * dp11 + openHoleVolume1) * 100.0) / 100.0;
                }
            }
        }

        // Open hole volume calculationif HWDP and DC in Open hole
        else if (dc1+hwdp1>(holeMD1-linerShoeMD1)){
            // DC fits in the open hole but DC plus HWDP does not, so HWDP covers the open hole
            // left above DC. Example: open hole 200 (3000 minus 2800), DC 150, HWDP 200: 50 of
            // HWDP in open hole, 150 in the liner.
            openHoleVolume1 =Math.round((annularSixtodccap*dc1+annularSixtohwdpcap*(holeMD1-linerShoeMD1-dc1))*100.0)/100.0;
            //annular volume calcualtion for depacek string without DP 2
            if (dp21==0) {
                // HWDP in the liner is hwdp1 minus its open-hole part; DP3 fills the rest of the
                // liner, and its remainder plus all of DP1 go above the liner top.
                annularVolume1 = Math.round((annularSevencsgtohwdpcap * (hwdp1 - (holeMD1 - linerShoeMD1 - dc1)) +
                        annularSevencsgtodp3cap * (linerShoeMD1 - linerTop1 - (hwdp1 - (holeMD1 - linerShoeMD1 - dc1)))
                        + annularNinefiveeightcsgtodp3cap * (dp31 - ((linerShoeMD1 - linerTop1 - (hwdp1 - (holeMD1 - linerShoeMD1 - dc1))))) + annularNinefiveeightcsgtodp1cap * dp11 + openHoleVolume1) * 100.0) / 100.0;
            }
            //annular volume calcualtion for depacek string with DP 2
            else{
                //if dp3 extends above the liner top
                if(holeMD1-linerTop1 < dc1+hwdp1+dp31){
                    // Same liner-top test as in the DC-only case: DP3 crosses the top, so DP2 is
                    // all above it.
                    annularVolume1 = Math.round((annularSevencsgtohwdpcap * (hwdp1 - (holeMD1 - linerShoeMD1 - dc1)) +
                            annularSevencsgtodp3cap * (linerShoeMD1 - linerTop1 - (hwdp1 - (holeMD1 - linerShoeMD1 - dc1)))
                            + annularNinefiveeightcsgtodp3cap * (dp31 - ((linerShoeMD1 - linerTop1 - (hwdp1 - (holeMD1 - linerShoeMD1 - dc1) )))) + annularNinefiveeightcsgtodp2cap*dp21+annularNinefiveeightcsgtodp1cap*dp11 + openHoleVolume1) * 100.0) / 100.0;
                }
                else{
                    // DP3 is wholly in the liner; DP2 fills the liner length left after HWDP's
                    // liner part and DP3, and the rest of DP2 goes above.
                    annularVolume1 = Math.round((annularSevencsgtohwdpcap * (hwdp1 - (holeMD1 - linerShoeMD1 - dc1)) +
                            annularSevencsgtodp3cap * dp31
                            + annularSevencsgtodp2cap * (linerShoeMD1 - linerTop1 - (hwdp1 - (holeMD1 - linerShoeMD1 - dc1)+ dp31))
                            + annularNinefiveeightcsgtodp2cap * (dp21 - ((linerShoeMD1 - linerTop1 - (hwdp1 - (holeMD1 - linerShoeMD1 - dc1)+ dp31)))) + annularNinefiveeightcsgtodp1cap * dp11 + openHoleVolume1) * 100.0) / 100.0;
                }
              }
            }

        // Open hole volume calculatio if HWDP, DP3 and DC in Open hole
        else if (dc1+hwdp1+dp31>(holeMD1-linerShoeMD1)){
            // DC and HWDP both fit in the open hole; DP3 fills the rest of it, the open-hole
            // length minus DC and HWDP.
            openHoleVolume1 =Math.round((annularSixtodccap*dc1+annularSixtohwdpcap*hwdp1+annularSixtodp3cap*(holeMD1-linerShoeMD1-(dc1+hwdp1)))*100.0)/100.0;
           //annular volume calcualtion for depacek string without DP 2
            if (dp21==0) {
                // Without DP2 the whole liner length (linerShoeMD1 - linerTop1) is DP3, and DP3
                // above the top is dp31 less the liner length and less its open-hole part.
                annularVolume1 = Math.round((annularSevencsgtodp3cap * (linerShoeMD1 - linerTop1 ) +annularNinefiveeightcsgtodp3cap * (dp31 - (linerShoeMD1 - linerTop1) - (holeMD1 - linerShoeMD1 -(dc1+hwdp1))) + annularNinefiveeightcsgtodp1cap*dp11+ openHoleVolume1) * 100.0) / 100.0;
            } //annular volume calcualtion for depacek string with DP 2
            else {
                //if dp3 extends above the liner top
                if(holeMD1-linerTop1 < dc1+hwdp1+dp31){
                    // DP3 crosses the liner top, so the whole liner is DP3 and all of DP2 and DP1
                    // sit above it.
                    annularVolume1 = Math.round((annularSevencsgtodp3cap * (linerShoeMD1 - linerTop1) + annularNinefiveeightcsgtodp3cap * (dp31 - (linerShoeMD1 - linerTop1) - (holeMD1 - linerShoeMD1 - (dc1+hwdp1))) +annularNinefiveeightcsgtodp2cap*dp21
                            + annularNinefiveeightcsgtodp1cap * dp11 + openHoleVolume1) * 100.0) / 100.0;
                }
                else {
                    // DP3 stops inside the liner: its liner part is dp31 minus its open-hole part,
                    // DP2 fills the rest of the liner, and the rest of DP2 goes above the top.
                    annularVolume1 = Math.round(
                            (annularSevencsgtodp3cap * (dp31-(holeMD1-linerShoeMD1-(dc1+hwdp1))) +
                                    annularSevencsgtodp2cap * (linerShoeMD1- linerTop1 - (dp31-(holeMD1-linerShoeMD1-(dc1+hwdp1)))) +
                                    annularNinefiveeightcsgtodp2cap * (dp21 - ((linerShoeMD1 - linerTop1 - (dp31-(holeMD1-linerShoeMD1-(dc1+hwdp1)))))) + annularNinefiveeightcsgtodp1cap * dp11 + openHoleVolume1) * 100.0) / 100.0;
                }
            }
        }
        // Open hole volume calculatio if HWDP, DP3, DP2 and DC in Open hole
        else if (dc1+hwdp1+dp31+dp21>(holeMD1-linerShoeMD1)){
            // Reached only with dp21 above 0: failing the branch above means DC+HWDP+DP3 fit in
            // the open hole, so DP2 must be what crosses the shoe. DP2 fills the rest of the open
            // hole.
            openHoleVolume1 =Math.round((annularSixtodccap*dc1+annularSixtohwdpcap*hwdp1+annularSixtodp3cap*dp31+annularSixtodp2cap*(holeMD1-linerShoeMD1-dc1-hwdp1-dp31))*100.0)/100.0;
            // DP2 also fills the whole liner, and its remainder after the liner and open-hole
            // parts sits above the top with DP1. When all four lengths together fit in the open
            // hole no branch runs and openHoleVolume1 and annularVolume1 keep the previous call's
            // values.
            annularVolume1 = Math.round( (annularSevencsgtodp2cap * (linerShoeMD1-linerTop1) + annularNinefiveeightcsgtodp2cap * (dp21 -(linerShoeMD1-linerTop1+(holeMD1 - linerShoeMD1 - dc1 - hwdp1 - dp31)))+annularNinefiveeightcsgtodp1cap*dp11+ openHoleVolume1) * 100.0) / 100.0;

        }

        //Total system volume
        totalSystemVolume1=Math.round((stringVol1+annularVolume1)*100.0)/100.0;

        //Surface to bit strokes
        surfacetobitStrokes1 =Math.round(stringVol1/pumpOutputcap*100.0)/100.0;

        //Bit to shoe strokes
        bittoshoeStrokes1 =Math.round(openHoleVolume1/pumpOutputcap*100.0)/100.0;

        //Complete cycle strokes
        cycleStrokes1 =Math.round(totalSystemVolume1/pumpOutputcap*100.0)/100.0;

    }
    //Un highligting the background on error/s
    public void backtonormal(){
        // Resets to the border drawable the six fields the checks can mark; holeMd is left out
        // since no check marks it. Called before each check chain so only the latest failure stays
        // marked.
        linerShoeMd.setBackground(getResources().getDrawable(R.drawable.border));
        linerTop.setBackground(getResources().getDrawable(R.drawable.border));
        dc.setBackground(getResources().getDrawable(R.drawable.border));
        hwdp.setBackground(getResources().getDrawable(R.drawable.border));
        dp2.setBackground(getResources().getDrawable(R.drawable.border));
        dp3.setBackground(getResources().getDrawable(R.drawable.border));
    }
    //Calcualtion and high lighting the errors if any
    @Override
    public void onClick(View view) {
        // check for not leaving values as null
        class ResponseHandler{
            private EditText matchString;

            /**
             * Constructing one is the whole check: an empty field gets an error mark. All seven
             * fields are wrapped, so every blank field is marked at once, not just the first.
             */
            ResponseHandler (EditText matchString){
                this.matchString=matchString;

                if (TextUtils.isEmpty(this.matchString.getText().toString())){
                    this.matchString.setError("error");
                }
            }
        }
        ResponseHandler check1 = new ResponseHandler(holeMd);
        ResponseHandler check2= new ResponseHandler(linerShoeMd);
        ResponseHandler check3 = new ResponseHandler(linerTop);
        ResponseHandler check5= new ResponseHandler(dc);
        ResponseHandler check6= new ResponseHandler(hwdp);
        ResponseHandler check7= new ResponseHandler(dp3);
        ResponseHandler check9= new ResponseHandler(dp2);
        Arrays.asList(check1,check2,check3,check5,check6,check7,check9);
        // Check done

        if(!TextUtils.isEmpty(holeMd.getText().toString()) && !TextUtils.isEmpty(linerShoeMd.getText().toString()) && !TextUtils.isEmpty(linerTop.getText().toString())
                && !TextUtils.isEmpty(dc.getText().toString()) && !TextUtils.isEmpty(hwdp.getText().toString())
                && !TextUtils.isEmpty(dp3.getText().toString()) && !TextUtils.isEmpty(dp2.getText().toString())) {

            //Calcuate the sixhole capcities and volumes
            btnKillsheet.setVisibility(View.INVISIBLE);
            // A parse failure ends the click before any check; backtonormal is skipped, so marks
            // from the previous run stay, and the kill sheet button stays hidden.
            try {
                calcsixhole();
            } catch (NumberFormatException e) {
                Toast.makeText(this,getResources().getText(R.string.notanumber),Toast.LENGTH_LONG).show();
                return;
            }
        // This runs after calcsixhole and before the checks. The fields therefore hold computed
        // results even when a check rejects the inputs, so the kill sheet button is hidden until
        // a run passes; onClickmaasp sends whatever they hold.
        backtonormal();

             //Error/s if shoe MD >Hole MD
            if(linerShoeMD1>holeMD1){
                // One else-if chain tested in this order, so only the first failure gets a toast
                // and a highlight; the normal_button drawable is what marks the field in error.
                Toast.makeText(this,getResources().getText(R.string.shoeMDgtholMD),Toast.LENGTH_LONG).show();
                linerShoeMd.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }

             //Error/s if LinerTop >Linershoe MD
            else if(linerTop1>linerShoeMD1){
                Toast.makeText(this,getResources().getText(R.string.linertopgtlinershoemd),Toast.LENGTH_LONG).show();
                linerTop.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }
             //Error/s if DC>Liner
            else if(dc1>(holeMD1-linerTop1)){
                // DC and HWDP are each compared with the span from liner top to hole bottom, e.g.
                // hole 3000 and liner top 2500 allow up to 500 each.
                Toast.makeText(this,getResources().getText(R.string.dcgtliner),Toast.LENGTH_LONG).show();
                dc.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }
             //Error/s if HWDP >Liner lenth
            else if(hwdp1>(holeMD1-linerTop1)){
                Toast.makeText(this,getResources().getText(R.string.hwdpgtliner),Toast.LENGTH_LONG).show();
                hwdp.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }
             //Error/s if DP3 >holeMD
           else if(dp31>holeMD1){
                // DP3 and DP2 are bounded only by the whole hole and share one message string.
                Toast.makeText(this,getResources().getText(R.string.dpgtholmd),Toast.LENGTH_LONG).show();
                dp3.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }
             //Error/s if DP2 >holeMD
            else if(dp21>holeMD1){
                Toast.makeText(this,getResources().getText(R.string.dpgtholmd),Toast.LENGTH_LONG).show();
                dp2.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }
             //Error/s if tally is not correct
            else if(dp21+dp31+hwdp1+dc1<holeMD1-linerTop1){
                // Rejects a string that does not reach the liner top: the entered sections
                // together must be at least holeMD1 - linerTop1, e.g. 500 for hole 3000 and top
                // 2500.
                Toast.makeText(this,getResources().getText(R.string.lengthcheck),Toast.LENGTH_LONG).show();
                dp2.setBackground(getResources().getDrawable(R.drawable.normal_button));
                dp3.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }
            //Error/s if the lengths together are longer than the hole
            else if(dp11<0){
                // dp11 came from these same values in calcsixhole, so a negative DP1 means the
                // entered sections are longer than the hole.
                Toast.makeText(this,getResources().getText(R.string.lengthsgtholeMD),Toast.LENGTH_LONG).show();
                dp2.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }
            else {

                //Setting the texviews for description from resource file
                if(unit ==2){
                    // Unit 2 swaps in the _bbl volume captions; the stroke captions are the same
                    // in both branches.
                    stringVolume.setText(getResources().getString(R.string.string_volume_bbl));
                    openHoleVolume.setText(getResources().getString(R.string.open_hole_volume_bbl));
                    annularVolume.setText(getResources().getString(R.string.annular_volume_bbl));
                    totalSystemVolume.setText(getResources().getString(R.string.total_system_volume_bbl));
                    surfacetobitStrokes.setText(getResources().getString(R.string.surface_to_bit_strokes));
                    bittoshoeStrokes.setText(getResources().getString(R.string.bit_to_shoe_strokes));
                    cycleStrokes.setText(getResources().getString(R.string.total_cycle_strokes));
                    // The button takes the clicked view's own visibility, the same value given to
                    // each result view below.
                    btnKillsheet.setVisibility(view.getVisibility());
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
                }

                //Showing the calculated values
                stringVolumen.setText(Double.toString(stringVol1));
                // Double.toString prints the rounded value as it is, e.g. 12.5 rather than 12.50,
                // and switches to E notation for large or tiny values.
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
        else{
            // Reached when any field is blank; nothing is recalculated and earlier results stay on
            // screen.
            Toast.makeText(this,"Fields not to be left blank, Enter 0 if no data",Toast.LENGTH_LONG).show();
        }
    }
    //Redirecting to killdata data with surface to bit strokes
    public void onClick1(View v){
        // Sends the last computed surface-to-bit strokes and the hole and liner shoe MDs under the
        // holeTvd and shoeTvd keys, with fixed String size values and the unit; nothing is checked
        // or recalculated first.
        Intent intent = new Intent(this,killdata.class);
        intent.putExtra("stringstrokes",surfacetobitStrokes1);
        intent.putExtra("holeTvd",holeMD1);
        intent.putExtra("shoeTvd",linerShoeMD1);
        intent.putExtra("holesizevalue","6");
        intent.putExtra("csgsizevalue","7");
        intent.putExtra("unit",unit);
        startActivity(intent);
    }
    //Redirecting to KillData within calculation to get MAASP
    public void onClickmaasp(View view){
        // Like onClick1 but without strokes or size values, adding an int visibility extra of 1.
        Intent intent = new Intent(this,killdata.class);
        intent.putExtra("holeTvd",holeMD1);
        intent.putExtra("shoeTvd",linerShoeMD1);
        intent.putExtra("visibility",1);
        intent.putExtra("unit",unit);
        startActivity(intent);
    }
    //Redirecting to pillPlacemnt
    public void onClickpill(View view){
        // check for not leaving values as null
        class ResponseHandler{
            private EditText matchString;

            /**
             * Same blank-field marking as in onClick.
             */
            ResponseHandler (EditText matchString){
                this.matchString=matchString;

                if (TextUtils.isEmpty(this.matchString.getText().toString())){
                    this.matchString.setError("error");
                }
            }
        }
        ResponseHandler check1 = new ResponseHandler(holeMd);
        ResponseHandler check2= new ResponseHandler(linerShoeMd);
        ResponseHandler check3 = new ResponseHandler(linerTop);
        ResponseHandler check5= new ResponseHandler(dc);
        ResponseHandler check6= new ResponseHandler(hwdp);
        ResponseHandler check7= new ResponseHandler(dp3);
        ResponseHandler check9= new ResponseHandler(dp2);
        Arrays.asList(check1,check2,check3,check5,check6,check7,check9);
        // Check done

        if(!TextUtils.isEmpty(holeMd.getText().toString()) && !TextUtils.isEmpty(linerShoeMd.getText().toString()) && !TextUtils.isEmpty(linerTop.getText().toString())
                && !TextUtils.isEmpty(dc.getText().toString()) && !TextUtils.isEmpty(hwdp.getText().toString())
                && !TextUtils.isEmpty(dp3.getText().toString()) && !TextUtils.isEmpty(dp2.getText().toString())) {

            //Calcuate the sixhole capcities and volumes
            // A rejected entry hides the kill sheet button, as onClick does; a passing one leaves
            // it as it was.
            int killsheet = btnKillsheet.getVisibility();
            btnKillsheet.setVisibility(View.INVISIBLE);
            try {
                // A parse failure returns with the kill sheet button still hidden, as in onClick.
                calcsixhole();
            } catch (NumberFormatException e) {
                Toast.makeText(this,getResources().getText(R.string.notanumber),Toast.LENGTH_LONG).show();
                return;
            }
            backtonormal();

            //Error/s if shoe MD >Hole MD
            if(linerShoeMD1>holeMD1){
                Toast.makeText(this,getResources().getText(R.string.shoeMDgtholMD),Toast.LENGTH_LONG).show();
                linerShoeMd.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }

            //Error/s if LinerTop >Linershoe MD
            else if(linerTop1>linerShoeMD1){
                Toast.makeText(this,getResources().getText(R.string.linertopgtlinershoemd),Toast.LENGTH_LONG).show();
                linerTop.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }
            //Error/s if DC>Liner
            else if(dc1>(holeMD1-linerTop1)){
                Toast.makeText(this,getResources().getText(R.string.dcgtliner),Toast.LENGTH_LONG).show();
                dc.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }
            //Error/s if HWDP >Liner lenth
            else if(hwdp1>(holeMD1-linerTop1)){
                Toast.makeText(this,getResources().getText(R.string.hwdpgtliner),Toast.LENGTH_LONG).show();
                hwdp.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }
            //Error/s if DP3 >holeMD
            else if(dp31>holeMD1){
                Toast.makeText(this,getResources().getText(R.string.dpgtholmd),Toast.LENGTH_LONG).show();
                dp3.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }
            //Error/s if DP2 >holeMD
            else if(dp21>holeMD1){
                Toast.makeText(this,getResources().getText(R.string.dpgtholmd),Toast.LENGTH_LONG).show();
                dp2.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }
            //Error/s if tally is not correct
            else if(dp21+dp31+hwdp1+dc1<holeMD1-linerTop1){
                Toast.makeText(this,getResources().getText(R.string.lengthcheck),Toast.LENGTH_LONG).show();
                dp2.setBackground(getResources().getDrawable(R.drawable.normal_button));
                dp3.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }
            //Error/s if the lengths together are longer than the hole
            else if(dp11<0){
                Toast.makeText(this,getResources().getText(R.string.lengthsgtholeMD),Toast.LENGTH_LONG).show();
                dp2.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }
            else {
                // Puts the kill sheet button back as it was before this click.
                btnKillsheet.setVisibility(killsheet);
                //Redirecting to pill placement
                Intent intent = new Intent(this, pillplacement.class);
                // Lengths go out with the derived DP1 under the key "dp".
                intent.putExtra("holeMd", holeMD1);
                intent.putExtra("shoeMd", linerShoeMD1);
                intent.putExtra("hwdp", hwdp1);
                intent.putExtra("dp", dp11);
                intent.putExtra("dp21", dp21);
                intent.putExtra("dp31", dp31);
                intent.putExtra("dc", dc1);
                // Volumes as calcsixhole rounded them.
                intent.putExtra("stringVolume", stringVol1);
                intent.putExtra("openholeVolume", openHoleVolume1);
                intent.putExtra("annularVolume", annularVolume1);
                intent.putExtra("totalSystemVolume", totalSystemVolume1);
                intent.putExtra("annularSixvolcapm", annularSixvolcap);
                //passing the string capacities
                intent.putExtra("stringFivedpcapm", stringDp1cap);
                intent.putExtra("stringDp2capm", stringDp2cap);
                intent.putExtra("stringDp3capm", stringDp3cap);
                intent.putExtra("stringDccapm", stringDccap);
                intent.putExtra("stringHwdpscapm", stringHwdpcap);
                //passing the open hole annular capacities
                intent.putExtra("annularSixtodccapm", annularSixtodccap);
                intent.putExtra("annularSixtohwdpcapm", annularSixtohwdpcap);
                intent.putExtra("annularSixtodp3capm", annularSixtodp3cap);
                intent.putExtra("annularSixtodp2capm", annularSixtodp2cap);
                //passing the sevencsg capacities
                intent.putExtra("annularSevencsgtodp3capm", annularSevencsgtodp3cap);
                intent.putExtra("annularSevencsgtodp2capm", annularSevencsgtodp2cap);
                intent.putExtra("pumpOutputcapm",pumpOutputcap);
                // holesizevalue is an int here, whereas onClick1 sends holesizevalue as a String.
                intent.putExtra("holesizevalue",4);
                intent.putExtra("unit",unit);

                startActivity(intent);
            }

        }
        else{
            Toast.makeText(this,"Fields not to be left blank, Enter 0 if no data",Toast.LENGTH_LONG).show();
        }

    }

}
