/*
 * Computes pill volume, displacement volume and pump strokes for spotting a pill in the open hole
 * below the casing shoe. Inputs are the well geometry and capacities carried by the launching
 * intent, plus two typed values: pill column length and percent excess. onCreate copies every
 * extra into fields once. Each button handler then parses the inputs, rejects a column longer than
 * the open hole (holeMd minus shoeMd), and runs calculat or calculatstuck to fill pillVolume1,
 * displacementVolume1 and pillStrokes1, which it shows together with displacement strokes. Both
 * calculations walk the string section by section from the bottom up, with the branch chosen by
 * holesizevalue, and hole size 4 goes to calculatSix in either mode.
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
 * Serves as the OnClickListener for normal placement, while stuck-pipe mode has its own public
 * handler. All inputs and results are kept in fields, so the calculation methods and the handlers
 * communicate only through that shared state, and results persist between clicks.
 */
public class pillplacement extends AppCompatActivity implements View.OnClickListener {
    /**
     * Measured depths. holeMd minus shoeMd is the open-hole length, which caps the pill column and
     * decides when a computed pill top has risen into the casing.
     */
    private double holeMd;
    private double shoeMd;
    /**
     * Lengths of the two lowest string sections for hole sizes 1 to 3 (size 3 uses only
     * sixhalfDc). Each is multiplied by a per-length annular or bore capacity.
     */
    private double eightDc;
    private double sixhalfDc;
    /**
     * The value 2 switches the input label and result labels to the ft and bbl string resources.
     * Any other value keeps the default labels.
     */
    private int unit;
    /**
     * Lengths of the sections above the collars. dp is the topmost section in every hole size, and
     * its full bore is added to displacement in every branch where the pill top stays below it.
     */
    private double hwdp;
    private double dp;
    /**
     * Collar length read only by calculatSix.
     */
    private double dc;
    private double stringVolume;
    private double openVolume;
    private double annularVolume;
    private double totalsystemVolume;
    /**
     * Parsed from the two EditTexts on each click. pillVolumeextrapercent1 is a percentage, so 10
     * scales open-hole or annular capacity by 1.10.
     */
    private double pillColumn1;
    private double pillVolumeextrapercent1;
    private EditText pillColumn;
    private EditText pillVolumeextrapercent;
    /**
     * Results rounded to two decimals. They are written by calculat, calculatstuck or calculatSix
     * and read by the click handlers to fill the views.
     */
    private double pillVolume1;
    private double displacementVolume1;
    private double pillStrokes1;
    private double displacementStrokes1;
    private Button btnPlacement;
    private Button btnstuckpipePlacement;
    /**
     * Selects the hole-size branch, 1 to 4. A value outside that range matches no switch case,
     * leaving the result fields at their previous values (0.0 before any calculation).
     */
    private int holesizevalue;
    /**
     * Hole capacities per unit length for sizes 1 to 4. Only calculat and calculatSix read them,
     * to turn the typed column length into a pill volume.
     */
    private double holeSeventeenhalfcap;
    private double holeTwelvequartercap;
    private double holeEighthalfcap;
    private double holeSixcap;
    private TextView pillVolume;
    private TextView displacementVolume;
    private TextView pillStrokes;
    private TextView displacementStrokes;
    private TextView pillVolumen;
    private TextView displacementVolumen;
    private TextView pillStrokesn;
    private TextView displacementStrokesn;
    private TextView txtLabel;
    private TextView textViewstar2;
    /**
     * Annular capacities per unit length for each hole and string-section pair. The open-hole ones
     * always get the excess percentage added. The casing ones (Twenty, Thirteen, Ninefive, Seven)
     * are used without excess, and only once the pill top rises above the shoe.
     */
    private double annularSeventeenhalftoeightdccap;
    private double annularSeventeenhalftosixhalfdccap;
    private double annularSeventeenhalftofivedpcap;
    private double annularTwelvequartertoeightdccap;
    private double annularTwelvequartertosixhalfdccap;
    private double annularTwelvequartertofivedpcap;
    private double annularEighthalftosixhalfdccap;
    private double annularEighthalftofivedpcap;
    private double annularSixtodccap;
    private double annularSixtodp3cap;
    private double annularSixtodp2cap;
    private double annularTwentycsgtofivedpcap;
    private double annularThirteenthreeeightcsgtofivedpcap;
    private double annularNinefiveeightcsgtofivedpcap;
    private double annularSevencsgtodp3cap;
    private double annularSevencsgtodp2cap;
    /**
     * Bore capacities per unit length of each string section. They size both the pill share held
     * inside the string and the displacement left above the pill top.
     */
    private double stringEightdccap;
    private double stringSixhalfdccap;
    private double stringHwdpcap;
    private double stringFivedpcap;
    private double stringDccap;
    private double stringDp2cap;
    private double stringDp3cap;
    /**
     * Volume per pump stroke, the divisor for every stroke count. A 0 value makes the division
     * Infinity or NaN for a positive or zero volume, which Math.round turns into Long.MAX_VALUE or
     * 0.
     */
    private double pumpOutputcap;
    /**
     * Extra section lengths read only by calculatSix, where the string above hwdp runs dp3, then
     * dp2, then dp.
     */
    private double dp2;
    private double dp3;
    /**
     * Hole-size-4 counterparts of the HWDP bore and annulus capacities, read only by calculatSix.
     */
    private double stringHwdpscap;
    private double annularSixtohwdpcap;
    /**
     * Copies all geometry extras into fields, binds the views and applies the hole-size and
     * unit-specific UI. No calculation happens until a button is pressed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pillplacement);
        // The launching intent must carry extras, because getExtras returns null without them and
        // the next call would throw. A key that is absent yields 0.0 or 0 instead.
        Bundle bundle = getIntent().getExtras();
        holeMd = bundle.getDouble("holeMd");
        shoeMd = bundle.getDouble("shoeMd");
        eightDc = bundle.getDouble("eightDc");
        sixhalfDc = bundle.getDouble("sixhalfDc");
        unit = bundle.getInt("unit");
        hwdp = bundle.getDouble("hwdp");
        dp = bundle.getDouble("dp");
        // The two extra drill pipe lengths come from the keys dp21 and dp31, not from keys
        // matching the field names.
        dp2= bundle.getDouble("dp21");
        dp3= bundle.getDouble("dp31");
        dc = bundle.getDouble("dc");
        stringVolume = bundle.getDouble("stringVolume");
        openVolume = bundle.getDouble("openVolume");
        annularVolume = bundle.getDouble("annularVolume");
        totalsystemVolume = bundle.getDouble("totalSystemVolume");
        holesizevalue = bundle.getInt("holesizevalue");


        holeSeventeenhalfcap = bundle.getDouble("holeSeventeenhalfcap");
        holeTwelvequartercap = bundle.getDouble("holeTwelvequartercap");
        holeEighthalfcap = bundle.getDouble("holeEighthalfcap");
        // The 6-in hole capacity is read from the key annularSixvolcapm, unlike the other hole
        // capacities, which use their own names.
        holeSixcap = bundle.getDouble("annularSixvolcapm");


        annularSeventeenhalftoeightdccap= bundle.getDouble("annularSeventeenhalftoeightdccapm");
        annularSeventeenhalftosixhalfdccap= bundle.getDouble("annularSeventeenhalftosixhalfdccapm");
        annularSeventeenhalftofivedpcap= bundle.getDouble("annularSeventeenhalftofivedpcapm");

        annularTwelvequartertoeightdccap= bundle.getDouble("annularTwelvequartertoeightdccapm");
        annularTwelvequartertosixhalfdccap= bundle.getDouble("annularTwelvequartertosixhalfdccapm");
        annularTwelvequartertofivedpcap= bundle.getDouble("annularTwelvequartertofivedpcapm");

        annularEighthalftosixhalfdccap= bundle.getDouble("annularEighthalftosixhalfdccapm");
        annularEighthalftofivedpcap= bundle.getDouble("annularEighthalftofivedpcapm");

        annularSixtodccap= bundle.getDouble("annularSixtodccapm");
        annularSixtohwdpcap= bundle.getDouble("annularSixtohwdpcapm");
        annularSixtodp3cap= bundle.getDouble("annularSixtodp3capm");
        annularSixtodp2cap= bundle.getDouble("annularSixtodp2capm");


        annularTwentycsgtofivedpcap= bundle.getDouble("annularTwentycsgtofivedpcapm");
        annularThirteenthreeeightcsgtofivedpcap= bundle.getDouble("annularThirteenthreeeightcsgtofivedpcapm");
        annularNinefiveeightcsgtofivedpcap= bundle.getDouble("annularNinefiveeightcsgtofivedpcapm");

        annularSevencsgtodp3cap= bundle.getDouble("annularSevencsgtodp3capm");
        annularSevencsgtodp2cap= bundle.getDouble("annularSevencsgtodp2capm");


        stringEightdccap= bundle.getDouble("stringEightdccapm");
        stringSixhalfdccap= bundle.getDouble("stringSixhalfdccapm");
        stringHwdpcap= bundle.getDouble("stringHwdpcapm");
        stringHwdpscap= bundle.getDouble("stringHwdpscapm");
        stringFivedpcap= bundle.getDouble("stringFivedpcapm");
        stringDccap= bundle.getDouble("stringDccapm");
        stringDp2cap= bundle.getDouble("stringDp2capm");
        stringDp3cap= bundle.getDouble("stringDp3capm");

        pumpOutputcap= bundle.getDouble("pumpOutputcapm");


        pillColumn = findViewById(R.id.pillColumn);
        // The hint shows the open-hole length, which is also the largest pill column the handlers
        // accept. For example, holeMd 3000 and shoeMd 2500 show 500.0.
        pillColumn.setHint(Double.toString(holeMd-shoeMd));
        pillVolumeextrapercent = findViewById(R.id.pillvolumeextrapercent);
        btnPlacement = findViewById(R.id.btnPlacement);
        btnstuckpipePlacement = findViewById(R.id.btnstuckpipePlacement);
        pillVolume = findViewById(R.id.pillVolume);
        displacementVolume = findViewById(R.id.displacementVolume);
        displacementStrokes = findViewById(R.id.displacementStrokes);
        pillStrokes = findViewById(R.id.pillStrokes);
        pillVolumen = findViewById(R.id.pillVolumen);
        displacementVolumen = findViewById(R.id.displacementVolumen);
        pillStrokesn = findViewById(R.id.pillStrokesn);
        displacementStrokesn = findViewById(R.id.displacementStrokesn);
        txtLabel = findViewById(R.id.textView);
        textViewstar2 = findViewById(R.id.textViewstar2);

        //Hide the stuck pipe placement button for hole size 4.
        if (holesizevalue == 4) {
            // INVISIBLE rather than GONE keeps the button's layout space, so neighbouring views do
            // not shift.
            btnstuckpipePlacement.setVisibility(View.INVISIBLE);
            textViewstar2.setVisibility(View.INVISIBLE);}
        // Only the input label changes here. Result labels are set on each click.
        if (unit == 2) {
            txtLabel.setText (getResources().getString(R.string.txt_input_label_ft));
        }

    }
    /**
     * Normal placement converts the column to a volume with hole capacity plus excess, then finds
     * where that volume's top sits once spread around and inside the string. Displacement is the
     * bore volume left above that top. With per-length capacity C = annular cap x (1 + excess/100)
     * + bore cap, each test computes the height as (pillVolume1 minus the volume of the full lower
     * sections) / C plus their lengths.
     */
    public void calculat() {
        // Hole sizes: 1 = 17 1/2 in, 2 = 12 1/4 in, 3 = 8 1/2 in, 4 = 6 in.
        switch (holesizevalue) {
            // Example: pillColumn1 100, hole cap 0.155 and 10% excess give 15.5 + 1.55 = 17.05.
            // With a pump output of 0.1 that is 170.5 strokes.
            case 1:
                // Math.round(x*100.0)/100.0 keeps two decimals, so 17.0549 becomes 1705 and then
                // 17.05. All later terms use this rounded volume.
                pillVolume1 = Math.round((pillColumn1*holeSeventeenhalfcap + (pillVolumeextrapercent1/100) * (pillColumn1*holeSeventeenhalfcap))*100.0)/100.0;
                pillStrokes1 = Math.round(pillVolume1/pumpOutputcap*100.0)/100.0;
                // Pill top inside the lowest collar section. With annular cap 0.12, bore 0.005 and
                // 10% excess, C is 0.137 and 17.05 fills about 124.45. If eightDc is 150,
                // displacement is 25.55 x 0.005 plus the full bore of every section above.
                if (eightDc > pillVolume1/(annularSeventeenhalftoeightdccap + (pillVolumeextrapercent1/100) * annularSeventeenhalftoeightdccap + stringEightdccap)) {
                    displacementVolume1 = Math.round(((eightDc - pillVolume1/(annularSeventeenhalftoeightdccap + (pillVolumeextrapercent1/100) * annularSeventeenhalftoeightdccap + stringEightdccap))*stringEightdccap
                            + sixhalfDc*stringSixhalfdccap + hwdp*stringHwdpcap + dp*stringFivedpcap)*100.0)/100.0;
                }
                else if (eightDc + sixhalfDc > (pillVolume1 - (annularSeventeenhalftoeightdccap + (pillVolumeextrapercent1/100) * annularSeventeenhalftoeightdccap + stringEightdccap)*eightDc)
                        /(annularSeventeenhalftosixhalfdccap + (pillVolumeextrapercent1/100) * annularSeventeenhalftosixhalfdccap + stringSixhalfdccap) + eightDc)
                {
                    // Pill top in the second collar section. The eightDc length is filled
                    // completely, and the remaining volume sets the height within sixhalfDc. Only
                    // the unfilled part of that bore and the sections above it are displaced.
                    displacementVolume1 = Math.round(((sixhalfDc - (pillVolume1 - eightDc*(annularSeventeenhalftoeightdccap + (pillVolumeextrapercent1/100) * annularSeventeenhalftoeightdccap + stringEightdccap))
                            /(annularSeventeenhalftosixhalfdccap + (pillVolumeextrapercent1/100) * annularSeventeenhalftosixhalfdccap + stringSixhalfdccap))*stringSixhalfdccap
                            + hwdp*stringHwdpcap + dp*stringFivedpcap)*100.0)/100.0;
                }
                else if (eightDc + sixhalfDc + hwdp > (pillVolume1 - (annularSeventeenhalftoeightdccap + (pillVolumeextrapercent1/100) * annularSeventeenhalftoeightdccap + stringEightdccap)*eightDc
                        - (annularSeventeenhalftosixhalfdccap + (pillVolumeextrapercent1/100) * annularSeventeenhalftosixhalfdccap + stringSixhalfdccap)*sixhalfDc)
                        /(annularSeventeenhalftofivedpcap + (pillVolumeextrapercent1/100) * annularSeventeenhalftofivedpcap + stringHwdpcap) + eightDc + sixhalfDc)
                {
                    // Pill top in the HWDP section. Its annulus is priced with the drill pipe
                    // annular capacity of this hole size, paired with the HWDP bore capacity.
                    displacementVolume1 = Math.round(((hwdp - (pillVolume1 - eightDc*(annularSeventeenhalftoeightdccap + (pillVolumeextrapercent1/100) * annularSeventeenhalftoeightdccap + stringEightdccap)
                            - (annularSeventeenhalftosixhalfdccap + (pillVolumeextrapercent1/100) * annularSeventeenhalftosixhalfdccap + stringSixhalfdccap)*sixhalfDc)
                            /(annularSeventeenhalftofivedpcap + (pillVolumeextrapercent1/100) * annularSeventeenhalftofivedpcap + stringHwdpcap))*stringHwdpcap
                            + dp*stringFivedpcap)*100.0)/100.0;
                }
                else if (eightDc + sixhalfDc + hwdp + (holeMd - shoeMd - (eightDc + sixhalfDc + hwdp)) > (pillVolume1
                        - (annularSeventeenhalftoeightdccap + (pillVolumeextrapercent1/100) * annularSeventeenhalftoeightdccap + stringEightdccap)*eightDc
                        - (annularSeventeenhalftosixhalfdccap + (pillVolumeextrapercent1/100) * annularSeventeenhalftosixhalfdccap + stringSixhalfdccap)*sixhalfDc
                        - (annularSeventeenhalftofivedpcap + (pillVolumeextrapercent1/100) * annularSeventeenhalftofivedpcap + stringHwdpcap)*hwdp)
                        /(annularSeventeenhalftofivedpcap + (pillVolumeextrapercent1/100) * annularSeventeenhalftofivedpcap + stringFivedpcap) + eightDc + sixhalfDc + hwdp)
                {
                    // Reached when the left side of the test, which reduces to holeMd minus
                    // shoeMd, exceeds the computed top, so the pill stays in open hole around
                    // drill pipe. Only the drill pipe bore above the top remains to displace,
                    // because every lower bore is full of pill.
                    displacementVolume1 = Math.round((dp - (pillVolume1 - eightDc*(annularSeventeenhalftoeightdccap + (pillVolumeextrapercent1/100) * annularSeventeenhalftoeightdccap + stringEightdccap)
                            - (annularSeventeenhalftosixhalfdccap + (pillVolumeextrapercent1/100) * annularSeventeenhalftosixhalfdccap + stringSixhalfdccap)*sixhalfDc
                            - (annularSeventeenhalftofivedpcap + (pillVolumeextrapercent1/100) * annularSeventeenhalftofivedpcap + stringHwdpcap)*hwdp)
                            /(annularSeventeenhalftofivedpcap + (pillVolumeextrapercent1/100) * annularSeventeenhalftofivedpcap + stringFivedpcap))*stringFivedpcap*100.0)/100.0;
                }
                else {
                    // Pill top above the shoe. After the open-hole part of the drill pipe is
                    // filled with excess, the leftover volume is spread over casing annulus plus
                    // bore capacity without excess. The top can pass the shoe although pillColumn1
                    // was capped at open-hole length whenever C is below the hole capacity. Both
                    // the open-hole and cased heights are subtracted from dp.
                    displacementVolume1 = Math.round((dp - (holeMd - shoeMd - (eightDc + sixhalfDc + hwdp)) - (pillVolume1
                            - (annularSeventeenhalftoeightdccap + (pillVolumeextrapercent1/100) * annularSeventeenhalftoeightdccap + stringEightdccap)*eightDc
                            - (annularSeventeenhalftosixhalfdccap + (pillVolumeextrapercent1/100) * annularSeventeenhalftosixhalfdccap + stringSixhalfdccap)*sixhalfDc
                            - (annularSeventeenhalftofivedpcap + (pillVolumeextrapercent1/100) * annularSeventeenhalftofivedpcap + stringHwdpcap)*hwdp
                            - (holeMd - shoeMd - (eightDc + sixhalfDc + hwdp))*(annularSeventeenhalftofivedpcap + (pillVolumeextrapercent1/100) * annularSeventeenhalftofivedpcap + stringFivedpcap))
                            /(annularTwentycsgtofivedpcap + stringFivedpcap))*stringFivedpcap*100.0)/100.0;
                }
                break;
            // Same search as hole size 1, using the 12 1/4 capacities. The cased stretch uses
            // annularThirteenthreeeightcsgtofivedpcap.
            case 2:
                pillVolume1 = Math.round((pillColumn1*holeTwelvequartercap + (pillVolumeextrapercent1/100) * (pillColumn1*holeTwelvequartercap))*100.0)/100.0;
                pillStrokes1 = Math.round(pillVolume1/pumpOutputcap*100.0)/100.0;
                // The tests must run from the bottom section upwards, since each later test
                // assumes all lower sections are completely filled and subtracts their whole
                // volume.
                if (eightDc > pillVolume1/(annularTwelvequartertoeightdccap + (pillVolumeextrapercent1/100) * annularTwelvequartertoeightdccap + stringEightdccap))
                {
                    displacementVolume1 = Math.round(((eightDc - pillVolume1/(annularTwelvequartertoeightdccap + (pillVolumeextrapercent1/100) * annularTwelvequartertoeightdccap + stringEightdccap))*stringEightdccap
                            + sixhalfDc*stringSixhalfdccap + hwdp*stringHwdpcap + dp*stringFivedpcap)*100.0)/100.0;
                }
                else if (eightDc + sixhalfDc > (pillVolume1 - (annularTwelvequartertoeightdccap + (pillVolumeextrapercent1/100) * annularTwelvequartertoeightdccap + stringEightdccap)*eightDc)
                        /(annularTwelvequartertosixhalfdccap + (pillVolumeextrapercent1/100) * annularTwelvequartertosixhalfdccap + stringSixhalfdccap) + eightDc)
                {
                    displacementVolume1 = Math.round(((sixhalfDc - (pillVolume1 - eightDc*(annularTwelvequartertoeightdccap + (pillVolumeextrapercent1/100) * annularTwelvequartertoeightdccap + stringEightdccap))
                            /(annularTwelvequartertosixhalfdccap + (pillVolumeextrapercent1/100) * annularTwelvequartertosixhalfdccap + stringSixhalfdccap))*stringSixhalfdccap
                            + hwdp*stringHwdpcap + dp*stringFivedpcap)*100.0)/100.0;
                }
                else if (eightDc + sixhalfDc + hwdp > (pillVolume1 - (annularTwelvequartertoeightdccap + (pillVolumeextrapercent1/100) * annularTwelvequartertoeightdccap + stringEightdccap)*eightDc
                        - (annularTwelvequartertosixhalfdccap + (pillVolumeextrapercent1/100) * annularTwelvequartertosixhalfdccap + stringSixhalfdccap)*sixhalfDc)
                        /(annularTwelvequartertofivedpcap + (pillVolumeextrapercent1/100) * annularTwelvequartertofivedpcap + stringHwdpcap) + eightDc + sixhalfDc)
                {
                    displacementVolume1 = Math.round(((hwdp - (pillVolume1 - eightDc*(annularTwelvequartertoeightdccap + (pillVolumeextrapercent1/100) * annularTwelvequartertoeightdccap + stringEightdccap)
                            - (annularTwelvequartertosixhalfdccap + (pillVolumeextrapercent1/100) * annularTwelvequartertosixhalfdccap + stringSixhalfdccap)*sixhalfDc)
                            /(annularTwelvequartertofivedpcap + (pillVolumeextrapercent1/100) * annularTwelvequartertofivedpcap + stringHwdpcap))*stringHwdpcap
                            + dp*stringFivedpcap)*100.0)/100.0;
                }
                else if (eightDc + sixhalfDc + hwdp + (holeMd - shoeMd - (eightDc + sixhalfDc + hwdp)) > (pillVolume1
                        - (annularTwelvequartertoeightdccap + (pillVolumeextrapercent1/100) * annularTwelvequartertoeightdccap + stringEightdccap)*eightDc
                        - (annularTwelvequartertosixhalfdccap + (pillVolumeextrapercent1/100) * annularTwelvequartertosixhalfdccap + stringSixhalfdccap)*sixhalfDc
                        - (annularTwelvequartertofivedpcap + (pillVolumeextrapercent1/100) * annularTwelvequartertofivedpcap + stringHwdpcap)*hwdp)
                        /(annularTwelvequartertofivedpcap + (pillVolumeextrapercent1/100) * annularTwelvequartertofivedpcap + stringFivedpcap) + eightDc + sixhalfDc + hwdp)
                {
                    displacementVolume1 = Math.round((dp - (pillVolume1 - eightDc*(annularTwelvequartertoeightdccap + (pillVolumeextrapercent1/100) * annularTwelvequartertoeightdccap + stringEightdccap)
                            - (annularTwelvequartertosixhalfdccap + (pillVolumeextrapercent1/100) * annularTwelvequartertosixhalfdccap + stringSixhalfdccap)*sixhalfDc
                            - (annularTwelvequartertofivedpcap + (pillVolumeextrapercent1/100) * annularTwelvequartertofivedpcap + stringHwdpcap)*hwdp)
                            /(annularTwelvequartertofivedpcap + (pillVolumeextrapercent1/100) * annularTwelvequartertofivedpcap + stringFivedpcap))*stringFivedpcap*100.0)/100.0;
                }
                else {
                    // Above the shoe the leftover volume again divides by casing annulus plus bore
                    // capacity, with no excess factor.
                    displacementVolume1 = Math.round((dp - (holeMd - shoeMd - (eightDc + sixhalfDc + hwdp)) - (pillVolume1
                            - (annularTwelvequartertoeightdccap + (pillVolumeextrapercent1/100) * annularTwelvequartertoeightdccap + stringEightdccap)*eightDc
                            - (annularTwelvequartertosixhalfdccap + (pillVolumeextrapercent1/100) * annularTwelvequartertosixhalfdccap + stringSixhalfdccap)*sixhalfDc
                            - (annularTwelvequartertofivedpcap + (pillVolumeextrapercent1/100) * annularTwelvequartertofivedpcap + stringHwdpcap)*hwdp
                            - (holeMd - shoeMd - (eightDc + sixhalfDc + hwdp))*(annularTwelvequartertofivedpcap + (pillVolumeextrapercent1/100) * annularTwelvequartertofivedpcap + stringFivedpcap))
                            /(annularThirteenthreeeightcsgtofivedpcap + stringFivedpcap))*stringFivedpcap*100.0)/100.0;
                }
                break;
            // Hole size 3 has no eightDc section, so the search starts at sixhalfDc and has four
            // outcomes. It ends with annularNinefiveeightcsgtofivedpcap above the shoe.
            case 3:
                pillVolume1 = Math.round((pillColumn1*holeEighthalfcap + (pillVolumeextrapercent1/100) * (pillColumn1*holeEighthalfcap))*100.0)/100.0;
                pillStrokes1 = Math.round(pillVolume1/pumpOutputcap*100.0)/100.0;
                if (sixhalfDc > pillVolume1/(annularEighthalftosixhalfdccap + (pillVolumeextrapercent1/100) * annularEighthalftosixhalfdccap + stringSixhalfdccap))
                {
                    displacementVolume1 = Math.round(((sixhalfDc - pillVolume1/(annularEighthalftosixhalfdccap + (pillVolumeextrapercent1/100) * annularEighthalftosixhalfdccap + stringSixhalfdccap))*stringSixhalfdccap
                            + hwdp*stringHwdpcap + dp*stringFivedpcap)*100.0)/100.0;
                }
                else if (sixhalfDc + hwdp > (pillVolume1 - (annularEighthalftosixhalfdccap + (pillVolumeextrapercent1/100) * annularEighthalftosixhalfdccap + stringSixhalfdccap)*sixhalfDc)
                        /(annularEighthalftofivedpcap + (pillVolumeextrapercent1/100) * annularEighthalftofivedpcap + stringHwdpcap) + sixhalfDc)
                {
                    // The HWDP annulus again uses this hole size's drill pipe annular capacity,
                    // paired with the HWDP bore.
                    displacementVolume1 = Math.round(((hwdp - (pillVolume1 - sixhalfDc*(annularEighthalftosixhalfdccap + (pillVolumeextrapercent1/100) * annularEighthalftosixhalfdccap + stringSixhalfdccap))
                            /(annularEighthalftofivedpcap + (pillVolumeextrapercent1/100) * annularEighthalftofivedpcap + stringHwdpcap))*stringHwdpcap
                            + dp*stringFivedpcap)*100.0)/100.0;
                }
                else if (sixhalfDc + hwdp + (holeMd - shoeMd - (sixhalfDc + hwdp)) > (pillVolume1
                        - (annularEighthalftosixhalfdccap + (pillVolumeextrapercent1/100) * annularEighthalftosixhalfdccap + stringSixhalfdccap)*sixhalfDc
                        - (annularEighthalftofivedpcap + (pillVolumeextrapercent1/100) * annularEighthalftofivedpcap + stringHwdpcap)*hwdp)
                        /(annularEighthalftofivedpcap + (pillVolumeextrapercent1/100) * annularEighthalftofivedpcap + stringFivedpcap) + sixhalfDc + hwdp)
                {
                    // The left side of this test reduces to the open-hole length, so this is the
                    // last outcome that stays below the shoe.
                    displacementVolume1 = Math.round((dp - (pillVolume1 - sixhalfDc*(annularEighthalftosixhalfdccap + (pillVolumeextrapercent1/100) * annularEighthalftosixhalfdccap + stringSixhalfdccap)
                            - (annularEighthalftofivedpcap + (pillVolumeextrapercent1/100) * annularEighthalftofivedpcap + stringHwdpcap)*hwdp)
                            /(annularEighthalftofivedpcap + (pillVolumeextrapercent1/100) * annularEighthalftofivedpcap + stringFivedpcap))*stringFivedpcap*100.0)/100.0;
                }
                else {
                    displacementVolume1 = Math.round((dp - (holeMd - shoeMd - (sixhalfDc + hwdp)) - (pillVolume1
                            - (annularEighthalftosixhalfdccap + (pillVolumeextrapercent1/100) * annularEighthalftosixhalfdccap + stringSixhalfdccap)*sixhalfDc
                            - (annularEighthalftofivedpcap + (pillVolumeextrapercent1/100) * annularEighthalftofivedpcap + stringHwdpcap)*hwdp
                            - (holeMd - shoeMd - (sixhalfDc + hwdp))*(annularEighthalftofivedpcap + (pillVolumeextrapercent1/100) * annularEighthalftofivedpcap + stringFivedpcap))
                            /(annularNinefiveeightcsgtofivedpcap + stringFivedpcap))*stringFivedpcap*100.0)/100.0;
                }
                break;
            case 4:
                // calculatSix sets pill volume, strokes and displacement itself, so nothing
                // follows the call.
                calculatSix();
                break;
        }


    }
    // Shared by both placement modes for hole size 4.
    private void calculatSix() {
        // Pill volume uses holeSixcap. The string here runs dc, hwdp, dp3, dp2 and dp from the
        // bottom, and every branch adds dp at its full bore because the pill top never reaches it
        // on any path.
        pillVolume1 = Math.round((pillColumn1*holeSixcap + (pillVolumeextrapercent1/100) * (pillColumn1*holeSixcap))*100.0)/100.0;
        pillStrokes1 = Math.round(pillVolume1/pumpOutputcap*100.0)/100.0;
        // Pill top within dc. For example, dc 100, C 0.04 and pillVolume1 2.0 give a height of 50,
        // so displacement is 50 x stringDccap plus the full bores of hwdp, dp3, dp2 and dp.
        if (dc > pillVolume1/(annularSixtodccap + (pillVolumeextrapercent1/100) * annularSixtodccap + stringDccap))
        {
            displacementVolume1 = Math.round(((dc - pillVolume1/(annularSixtodccap + (pillVolumeextrapercent1/100) * annularSixtodccap + stringDccap))*stringDccap
                    + hwdp*stringHwdpscap + dp3*stringDp3cap + dp2*stringDp2cap + dp*stringFivedpcap)*100.0)/100.0;
        }
        else if (dc + hwdp > (pillVolume1 - (annularSixtodccap + (pillVolumeextrapercent1/100) * annularSixtodccap + stringDccap)*dc)
                /(annularSixtohwdpcap + (pillVolumeextrapercent1/100) * annularSixtohwdpcap + stringHwdpscap) + dc)
        {
            // Pill top within hwdp. It uses the hole-size-4 HWDP annulus and bore capacities
            // rather than the drill pipe ones.
            displacementVolume1 = Math.round(((hwdp - (pillVolume1 - dc*(annularSixtodccap + (pillVolumeextrapercent1/100) * annularSixtodccap + stringDccap))
                    /(annularSixtohwdpcap + (pillVolumeextrapercent1/100) * annularSixtohwdpcap + stringHwdpscap))*stringHwdpscap
                    + dp3*stringDp3cap + dp2*stringDp2cap + dp*stringFivedpcap)*100.0)/100.0;
        }
        else if (dc + hwdp + dp3 > holeMd - shoeMd)
        {
            // In this block dp3 crosses the shoe, so the split is on whether the pill top stays
            // below it. The left side of this test reduces to holeMd minus shoeMd.
            if (dc + hwdp + (holeMd - shoeMd - dc - hwdp) > (pillVolume1
                    - (annularSixtodccap + (pillVolumeextrapercent1/100) * annularSixtodccap + stringDccap)*dc
                    - (annularSixtohwdpcap + (pillVolumeextrapercent1/100) * annularSixtohwdpcap + stringHwdpscap)*hwdp)
                    /(annularSixtodp3cap + (pillVolumeextrapercent1/100) * annularSixtodp3cap + stringDp3cap) + hwdp + dc)
            {
                // Top in open hole around dp3. The dc and hwdp sections are full, and the unfilled
                // part of the dp3 bore plus dp2 and dp is displaced.
                displacementVolume1 = Math.round(((dp3 - (pillVolume1 - dc*(annularSixtodccap + (pillVolumeextrapercent1/100) * annularSixtodccap + stringDccap)
                        - (annularSixtohwdpcap + (pillVolumeextrapercent1/100) * annularSixtohwdpcap + stringHwdpscap)*hwdp)
                        /(annularSixtodp3cap + (pillVolumeextrapercent1/100) * annularSixtodp3cap + stringDp3cap))*stringDp3cap
                        + dp2*stringDp2cap + dp*stringFivedpcap)*100.0)/100.0;
            }
            else
            {
                // Top inside the casing around dp3. The open-hole part of dp3 is filled with
                // excess, and the rest spreads over annularSevencsgtodp3cap plus the dp3 bore
                // without excess.
                displacementVolume1 = Math.round(((dp3 - (holeMd - shoeMd - (dc + hwdp)) - (pillVolume1
                        - (annularSixtodccap + (pillVolumeextrapercent1/100) * annularSixtodccap + stringDccap)*dc
                        - (annularSixtohwdpcap + (pillVolumeextrapercent1/100) * annularSixtohwdpcap + stringHwdpscap)*hwdp
                        - (holeMd - shoeMd - (dc + hwdp))*(annularSixtodp3cap + (pillVolumeextrapercent1/100) * annularSixtodp3cap + stringDp3cap))
                        /(annularSevencsgtodp3cap + stringDp3cap))*stringDp3cap
                        + dp2*stringDp2cap + dp*stringFivedpcap)*100.0)/100.0;
            }
        }
        else if (dc + hwdp + dp3 > (pillVolume1
                - (annularSixtodccap + (pillVolumeextrapercent1/100) * annularSixtodccap + stringDccap)*dc
                - (annularSixtohwdpcap + (pillVolumeextrapercent1/100) * annularSixtohwdpcap + stringHwdpscap)*hwdp)
                /(annularSixtodp3cap + (pillVolumeextrapercent1/100) * annularSixtodp3cap + stringDp3cap) + hwdp + dc)
        {
            // Reached only when dp3 lies wholly in open hole, and the pill top falls inside dp3.
            displacementVolume1 = Math.round(((dp3 - (pillVolume1 - dc*(annularSixtodccap + (pillVolumeextrapercent1/100) * annularSixtodccap + stringDccap)
                    - (annularSixtohwdpcap + (pillVolumeextrapercent1/100) * annularSixtohwdpcap + stringHwdpscap)*hwdp)
                    /(annularSixtodp3cap + (pillVolumeextrapercent1/100) * annularSixtodp3cap + stringDp3cap))*stringDp3cap
                    + dp2*stringDp2cap + dp*stringFivedpcap)*100.0)/100.0;
        }
        else if (holeMd - shoeMd > (pillVolume1
                - (annularSixtodccap + (pillVolumeextrapercent1/100) * annularSixtodccap + stringDccap)*dc
                - (annularSixtohwdpcap + (pillVolumeextrapercent1/100) * annularSixtohwdpcap + stringHwdpscap)*hwdp
                - (annularSixtodp3cap + (pillVolumeextrapercent1/100) * annularSixtodp3cap + stringDp3cap)*dp3)
                /(annularSixtodp2cap + (pillVolumeextrapercent1/100) * annularSixtodp2cap + stringDp2cap) + dc + hwdp + dp3)
        {
            // Pill top in dp2 while still below the shoe. The dc, hwdp and dp3 sections are full,
            // so only part of the dp2 bore and all of dp remain.
            displacementVolume1 = Math.round(((dp2 - (pillVolume1 - dc*(annularSixtodccap + (pillVolumeextrapercent1/100) * annularSixtodccap + stringDccap)
                    - (annularSixtohwdpcap + (pillVolumeextrapercent1/100) * annularSixtohwdpcap + stringHwdpscap)*hwdp
                    - dp3*(annularSixtodp3cap + (pillVolumeextrapercent1/100) * annularSixtodp3cap + stringDp3cap))
                    /(annularSixtodp2cap + (pillVolumeextrapercent1/100) * annularSixtodp2cap + stringDp2cap))*stringDp2cap
                    + dp*stringFivedpcap)*100.0)/100.0;
        }
        else {
            // Pill top above the shoe around dp2, spread over annularSevencsgtodp2cap and the dp2
            // bore. On this path dp3 ends below the shoe, so only dp2 meets the casing.
            displacementVolume1 = Math.round(((dp2 - (holeMd - shoeMd - (dc + hwdp + dp3)) - (pillVolume1
                    - (annularSixtodccap + (pillVolumeextrapercent1/100) * annularSixtodccap + stringDccap)*dc
                    - (annularSixtohwdpcap + (pillVolumeextrapercent1/100) * annularSixtohwdpcap + stringHwdpscap)*hwdp
                    - (annularSixtodp3cap + (pillVolumeextrapercent1/100) * annularSixtodp3cap + stringDp3cap)*dp3
                    - (holeMd - shoeMd - dc - hwdp - dp3)*(annularSixtodp2cap + (pillVolumeextrapercent1/100) * annularSixtodp2cap + stringDp2cap))
                    /(annularSevencsgtodp2cap + stringDp2cap))*stringDp2cap
                    + dp*stringFivedpcap)*100.0)/100.0;
        }
    }
    /**
     * In stuck-pipe placement the typed column length is the pill height itself. Each branch picks
     * the section holding the top, sums length x (annular cap x (1 + excess/100) + bore cap) over
     * the filled sections, and takes displacement as the bore left above the top. The open-hole
     * limit checked before the call keeps the top below the shoe, so no casing capacity appears.
     */
    public void calculatstuck() {
        // Pill column fills both the annulus and the string interior from the bottom upwards.
        switch (holesizevalue) {
            case 1:
                // Top in the lowest section. For example, pillColumn1 30, annular 0.12, bore 0.005
                // and 10% excess give 3.96 + 0.15 = 4.11.
                if (eightDc > pillColumn1) {
                    pillVolume1 = Math.round((pillColumn1*annularSeventeenhalftoeightdccap + (pillVolumeextrapercent1/100) * (annularSeventeenhalftoeightdccap*pillColumn1)
                            + pillColumn1*stringEightdccap)*100.0)/100.0;
                    displacementVolume1 = Math.round(((eightDc - pillColumn1)*stringEightdccap + sixhalfDc*stringSixhalfdccap + hwdp*stringHwdpcap + dp*stringFivedpcap)*100.0)/100.0;
                }
                else if (eightDc + sixhalfDc > pillColumn1) {
                    // Example: eightDc 50, pillColumn1 80, annular caps 0.12 and 0.13, bores 0.005
                    // and 0.008 and 10% excess give 6.6 + 4.29 + 0.25 + 0.24 = 11.38. Displacement
                    // then starts from (sixhalfDc - 30) x 0.008.
                    pillVolume1 = Math.round((eightDc*annularSeventeenhalftoeightdccap + (pillVolumeextrapercent1/100) * (annularSeventeenhalftoeightdccap*eightDc)
                            + (pillColumn1 - eightDc)*annularSeventeenhalftosixhalfdccap + (pillVolumeextrapercent1/100) * ((pillColumn1 - eightDc)*annularSeventeenhalftosixhalfdccap)
                            + stringEightdccap*eightDc + (pillColumn1 - eightDc)*stringSixhalfdccap)*100.0)/100.0;
                    displacementVolume1 = Math.round(((sixhalfDc - (pillColumn1 - eightDc))*stringSixhalfdccap + hwdp*stringHwdpcap + dp*stringFivedpcap)*100.0)/100.0;
                }
                else if (eightDc + sixhalfDc + hwdp > pillColumn1) {
                    // The HWDP stretch uses annularSeventeenhalftofivedpcap for its annulus, as
                    // calculat does.
                    pillVolume1 = Math.round((eightDc*annularSeventeenhalftoeightdccap + (pillVolumeextrapercent1/100) * (annularSeventeenhalftoeightdccap*eightDc)
                            + sixhalfDc*annularSeventeenhalftosixhalfdccap + (pillVolumeextrapercent1/100) * (annularSeventeenhalftosixhalfdccap*sixhalfDc)
                            + (pillColumn1 - eightDc - sixhalfDc)*annularSeventeenhalftofivedpcap + (pillVolumeextrapercent1/100) * ((pillColumn1 - eightDc - sixhalfDc)*annularSeventeenhalftofivedpcap)
                            + stringEightdccap*eightDc + stringSixhalfdccap*sixhalfDc + (pillColumn1 - eightDc - sixhalfDc)*stringHwdpcap)*100.0)/100.0;
                    displacementVolume1 = Math.round(((hwdp - (pillColumn1 - eightDc - sixhalfDc))*stringHwdpcap + dp*stringFivedpcap)*100.0)/100.0;
                }
                else {
                    // The column reaches drill pipe. HWDP and the drill pipe part share the same
                    // annular capacity but keep separate bore capacities.
                    pillVolume1 = Math.round((eightDc*annularSeventeenhalftoeightdccap + (pillVolumeextrapercent1/100) * (annularSeventeenhalftoeightdccap*eightDc)
                            + sixhalfDc*annularSeventeenhalftosixhalfdccap + (pillVolumeextrapercent1/100) * (annularSeventeenhalftosixhalfdccap*sixhalfDc)
                            + hwdp*annularSeventeenhalftofivedpcap + (pillVolumeextrapercent1/100) * (hwdp*annularSeventeenhalftofivedpcap)
                            + (pillColumn1 - eightDc - sixhalfDc - hwdp)*annularSeventeenhalftofivedpcap + (pillVolumeextrapercent1/100) * ((pillColumn1 - eightDc - sixhalfDc - hwdp)*annularSeventeenhalftofivedpcap)
                            + stringEightdccap*eightDc + stringSixhalfdccap*sixhalfDc + stringHwdpcap*hwdp
                            + (pillColumn1 - eightDc - sixhalfDc - hwdp)*stringFivedpcap)*100.0)/100.0;
                    displacementVolume1 = Math.round((dp - (pillColumn1 - eightDc - sixhalfDc - hwdp))*stringFivedpcap*100.0)/100.0;
                }
                // Strokes are computed after the branch because pill volume depends on which
                // branch ran, unlike calculat, where it is known up front.
                pillStrokes1 = Math.round(pillVolume1/pumpOutputcap*100.0)/100.0;
                break;
            // Same four-way split as hole size 1, using the 12 1/4 annular capacities.
            case 2:
                if (eightDc > pillColumn1) {
                    pillVolume1 = Math.round((pillColumn1*annularTwelvequartertoeightdccap + (pillVolumeextrapercent1/100) * (annularTwelvequartertoeightdccap*pillColumn1)
                            + pillColumn1*stringEightdccap)*100.0)/100.0;
                    displacementVolume1 = Math.round(((eightDc - pillColumn1)*stringEightdccap + sixhalfDc*stringSixhalfdccap + hwdp*stringHwdpcap + dp*stringFivedpcap)*100.0)/100.0;
                }
                else if (eightDc + sixhalfDc > pillColumn1) {
                    pillVolume1 = Math.round((eightDc*annularTwelvequartertoeightdccap + (pillVolumeextrapercent1/100) * (annularTwelvequartertoeightdccap*eightDc)
                            + (pillColumn1 - eightDc)*annularTwelvequartertosixhalfdccap + (pillVolumeextrapercent1/100) * ((pillColumn1 - eightDc)*annularTwelvequartertosixhalfdccap)
                            + stringEightdccap*eightDc + (pillColumn1 - eightDc)*stringSixhalfdccap)*100.0)/100.0;
                    displacementVolume1 = Math.round(((sixhalfDc - (pillColumn1 - eightDc))*stringSixhalfdccap + hwdp*stringHwdpcap + dp*stringFivedpcap)*100.0)/100.0;
                }
                else if (eightDc + sixhalfDc + hwdp > pillColumn1) {
                    pillVolume1 = Math.round((eightDc*annularTwelvequartertoeightdccap + (pillVolumeextrapercent1/100) * (annularTwelvequartertoeightdccap*eightDc)
                            + sixhalfDc*annularTwelvequartertosixhalfdccap + (pillVolumeextrapercent1/100) * (annularTwelvequartertosixhalfdccap*sixhalfDc)
                            + (pillColumn1 - eightDc - sixhalfDc)*annularTwelvequartertofivedpcap + (pillVolumeextrapercent1/100) * ((pillColumn1 - eightDc - sixhalfDc)*annularTwelvequartertofivedpcap)
                            + stringEightdccap*eightDc + stringSixhalfdccap*sixhalfDc + (pillColumn1 - eightDc - sixhalfDc)*stringHwdpcap)*100.0)/100.0;
                    displacementVolume1 = Math.round(((hwdp - (pillColumn1 - eightDc - sixhalfDc))*stringHwdpcap + dp*stringFivedpcap)*100.0)/100.0;
                }
                else {
                    pillVolume1 = Math.round((eightDc*annularTwelvequartertoeightdccap + (pillVolumeextrapercent1/100) * (annularTwelvequartertoeightdccap*eightDc)
                            + sixhalfDc*annularTwelvequartertosixhalfdccap + (pillVolumeextrapercent1/100) * (annularTwelvequartertosixhalfdccap*sixhalfDc)
                            + hwdp*annularTwelvequartertofivedpcap + (pillVolumeextrapercent1/100) * (hwdp*annularTwelvequartertofivedpcap)
                            + (pillColumn1 - eightDc - sixhalfDc - hwdp)*annularTwelvequartertofivedpcap + (pillVolumeextrapercent1/100) * ((pillColumn1 - eightDc - sixhalfDc - hwdp)*annularTwelvequartertofivedpcap)
                            + stringEightdccap*eightDc + stringSixhalfdccap*sixhalfDc + stringHwdpcap*hwdp
                            + (pillColumn1 - eightDc - sixhalfDc - hwdp)*stringFivedpcap)*100.0)/100.0;
                    displacementVolume1 = Math.round((dp - (pillColumn1 - eightDc - sixhalfDc - hwdp))*stringFivedpcap*100.0)/100.0;
                }
                pillStrokes1 = Math.round(pillVolume1/pumpOutputcap*100.0)/100.0;
                break;
            // Hole size 3 has no eightDc section, so only three outcomes remain.
            case 3:
                if (sixhalfDc > pillColumn1)
                {
                    pillVolume1 = Math.round((pillColumn1*annularEighthalftosixhalfdccap + (pillVolumeextrapercent1/100) * (annularEighthalftosixhalfdccap*pillColumn1)
                            + pillColumn1*stringSixhalfdccap)*100.0)/100.0;
                    displacementVolume1 = Math.round(((sixhalfDc - pillColumn1)*stringSixhalfdccap + hwdp*stringHwdpcap + dp*stringFivedpcap)*100.0)/100.0;
                }
                else if (sixhalfDc + hwdp > pillColumn1)
                {
                    // Example: sixhalfDc 40 and pillColumn1 60 put the top 20 into hwdp, so
                    // displacement is (hwdp - 20) x stringHwdpcap plus the full dp bore.
                    pillVolume1 = Math.round((sixhalfDc*annularEighthalftosixhalfdccap + (pillVolumeextrapercent1/100) * (annularEighthalftosixhalfdccap*sixhalfDc)
                            + (pillColumn1 - sixhalfDc)*annularEighthalftofivedpcap + (pillVolumeextrapercent1/100) * ((pillColumn1 - sixhalfDc)*annularEighthalftofivedpcap)
                            + stringSixhalfdccap*sixhalfDc + (pillColumn1 - sixhalfDc)*stringHwdpcap)*100.0)/100.0;
                    displacementVolume1 = Math.round(((hwdp - (pillColumn1 - sixhalfDc))*stringHwdpcap + dp*stringFivedpcap)*100.0)/100.0;
                }
                else {
                    pillVolume1 = Math.round((sixhalfDc*annularEighthalftosixhalfdccap + (pillVolumeextrapercent1/100) * (annularEighthalftosixhalfdccap*sixhalfDc)
                            + hwdp*annularEighthalftofivedpcap + (pillVolumeextrapercent1/100) * (hwdp*annularEighthalftofivedpcap)
                            + (pillColumn1 - sixhalfDc - hwdp)*annularEighthalftofivedpcap + (pillVolumeextrapercent1/100) * ((pillColumn1 - sixhalfDc - hwdp)*annularEighthalftofivedpcap)
                            + stringSixhalfdccap*sixhalfDc + stringHwdpcap*hwdp + (pillColumn1 - sixhalfDc - hwdp)*stringFivedpcap)*100.0)/100.0;
                    displacementVolume1 = Math.round((dp - (pillColumn1 - sixhalfDc - hwdp))*stringFivedpcap*100.0)/100.0;
                }
                pillStrokes1 = Math.round(pillVolume1/pumpOutputcap*100.0)/100.0;
                break;
            // Hole size 4 reuses the normal placement calculation, so here the typed column is
            // converted with holeSixcap instead of being taken as the height.
            case 4:
                calculatSix();
                break; }


    }
    /**
     * The normal placement handler validates both inputs, runs calculat and displays the four
     * results. onClickstuck differs only in calling calculatstuck.
     */
    @Override
    public void onClick(View v) {
        // Local helper whose constructor sets an error marker on the given field when it is empty.
        class ResponseHandler {
            private EditText matchString;
            ResponseHandler(EditText target) {
                matchString = target;
                if (TextUtils.isEmpty(matchString.getText().toString()))
                {matchString.setError("error");
                }}}
        // Constructing both handlers marks every blank field at once, before the combined check
        // below shows a single toast.
        Arrays.asList(new ResponseHandler(pillColumn), new ResponseHandler(pillVolumeextrapercent));
        //Checking for empty input.
        if (!TextUtils.isEmpty(pillColumn.getText().toString()) && (!TextUtils.isEmpty(pillVolumeextrapercent.getText().toString())))
        {try {
                // If the second parse fails after the first succeeds, pillColumn1 already holds
                // the new value, but the return prevents any calculation with it.
                pillColumn1 = Double.parseDouble(pillColumn.getText().toString());
                pillVolumeextrapercent1  = Double.parseDouble(pillVolumeextrapercent.getText().toString());
            } catch (NumberFormatException e) {
                // The toast shows the notanumber resource, and results from an earlier click stay
                // on screen.
                Toast.makeText(this, getResources().getText(R.string.notanumber), Toast.LENGTH_LONG).show();
                return; }
            // Checking if given Pillcolumn is not more than Open Hole Length.
            if (pillColumn1 > holeMd-shoeMd)
            { Toast.makeText(this,"Pill Column should not be more than open hole length", Toast.LENGTH_LONG).show();
                return; }
            else
            { calculat();
                // Both unit branches compute displacement strokes the same way. Only the label
                // resources differ.
                if (unit == 2) {
                    // Uses the same divisor as pill strokes, so 12.5 / 0.1 becomes 125.0 after
                    // rounding.
                    displacementStrokes1 =  Math.round(displacementVolume1/pumpOutputcap*100.0)/100.0;
                    pillVolume.setText(getResources().getString( R.string.pillvolume_bbl));
                    pillStrokes.setText(getResources().getString( R.string.pillstrokes ));
                    displacementVolume.setText(getResources().getString( R.string.displacementvolume_bbl));
                    displacementStrokes.setText(getResources().getString( R.string.displacementstrokes ));
                }
                else {
                    displacementStrokes1 =  Math.round(displacementVolume1/pumpOutputcap*100.0)/100.0;
                    pillVolume.setText(getResources().getString( R.string.pillvolume));
                    pillStrokes.setText(getResources().getString( R.string.pillstrokes ));
                    displacementVolume.setText(getResources().getString( R.string.displacementvolume));
                    displacementStrokes.setText(getResources().getString( R.string.displacementstrokes ));
                }
                // Double.toString prints values such as 17.05 or 125.0 with no locale formatting.
                pillVolumen.setText(Double.toString(pillVolume1));
                // Copying the clicked view's visibility reveals the number views, since a click
                // comes from a button that is shown.
                pillVolumen.setVisibility(v.getVisibility());
                displacementVolumen.setText(Double.toString(displacementVolume1));
                displacementVolumen.setVisibility(v.getVisibility());
                pillStrokesn.setText(Double.toString(pillStrokes1));
                pillStrokesn.setVisibility(v.getVisibility());
                displacementStrokesn.setText(Double.toString(displacementStrokes1));
                displacementStrokesn.setVisibility(v.getVisibility());
            }
        }  else{Toast.makeText(this,"Fields not to be left blank", Toast.LENGTH_LONG).show();}


    }
    /**
     * Handler for stuck-pipe mode, with the public (View) signature that layout onClick attributes
     * require. Its flow matches onClick except for the call to calculatstuck.
     */
    public void onClickstuck(View v) {
        class ResponseHandler {
            private EditText matchString;
            ResponseHandler(EditText target) {
                matchString = target;
                if (TextUtils.isEmpty(matchString.getText().toString()))
                {matchString.setError("error");
                }}}
        // Flags every blank input field at once, exactly as onClick does.
        Arrays.asList(new ResponseHandler(pillColumn), new ResponseHandler(pillVolumeextrapercent));
//Checking for empty input.
        if (!TextUtils.isEmpty(pillColumn.getText().toString()) && (!TextUtils.isEmpty(pillVolumeextrapercent.getText().toString())))
        { try {
                pillColumn1 = Double.parseDouble(pillColumn.getText().toString());
                pillVolumeextrapercent1  = Double.parseDouble(pillVolumeextrapercent.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this, getResources().getText(R.string.notanumber), Toast.LENGTH_LONG).show();
                return; }
// Checking if given Pillcolumn is not more than Open Hole Length.
            if (pillColumn1 > holeMd-shoeMd)
            { Toast.makeText(this,"Pill Column should not be more than open hole length", Toast.LENGTH_LONG).show();
                return; }
            else
            { calculatstuck();
                // The open-hole check above also ensures that calculatstuck never needs casing
                // capacities for this result.
                if (unit == 2) {
                    displacementStrokes1 =  Math.round(displacementVolume1/pumpOutputcap*100.0)/100.0;
                    pillVolume.setText(getResources().getString( R.string.pillvolume_bbl));
                    pillStrokes.setText(getResources().getString( R.string.pillstrokes ));
                    displacementVolume.setText(getResources().getString( R.string.displacementvolume_bbl));
                    displacementStrokes.setText(getResources().getString( R.string.displacementstrokes ));
                }
                else {
                    displacementStrokes1 =  Math.round(displacementVolume1/pumpOutputcap*100.0)/100.0;
                    pillVolume.setText(getResources().getString( R.string.pillvolume));
                    pillStrokes.setText(getResources().getString( R.string.pillstrokes ));
                    displacementVolume.setText(getResources().getString( R.string.displacementvolume));
                    displacementStrokes.setText(getResources().getString( R.string.displacementstrokes ));
                }
                // These results replace any shown by the normal placement button, because both
                // handlers share the same fields and views.
                pillVolumen.setText(Double.toString(pillVolume1));
                pillVolumen.setVisibility(v.getVisibility());
                displacementVolumen.setText(Double.toString(displacementVolume1));
                displacementVolumen.setVisibility(v.getVisibility());
                pillStrokesn.setText(Double.toString(pillStrokes1));
                pillStrokesn.setVisibility(v.getVisibility());
                displacementStrokesn.setText(Double.toString(displacementStrokes1));
                displacementStrokesn.setVisibility(v.getVisibility());
            }
        }  else{Toast.makeText(this,"Fields not to be left blank", Toast.LENGTH_LONG).show();}

    }}
