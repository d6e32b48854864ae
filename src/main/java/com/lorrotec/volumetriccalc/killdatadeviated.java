/*
 * Builds a kill sheet for a deviated well from two sources: well geometry passed in the launching
 * Intent, and depths, mud weights and pressures typed on this screen. The results are MAASP, kill
 * mud weight, initial and final circulating pressures, circulating pressures at the kick-off point
 * and end of build, and pressure drop per 100 strokes for each section. onCreate reads the extras
 * and binds views. onClick (or onClickMaasps in MAASP-only mode) validates input, stores results
 * in fields and fills an on-screen strokes-versus-pressure table. onClickpdf and
 * onRequestPermissionsResult pick an unused file name and call createPDF, which prints those same
 * fields, so a calculation must run first.
 */
package com.lorrotec.volumetriccalc;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.util.Arrays;

/**
 * Acts as its own click listener for the Go button. Every computed value lives in an instance
 * field, so onClick, onClickMaasps, createPDF and the permission callback all work on the same
 * shared state.
 */
public class killdatadeviated extends AppCompatActivity implements View.OnClickListener {

    ListView list;
    TableLayout tableLayout1;
    TableLayout tableLayout2;
    /**
     * Each TableRow field is reassigned for every row that onClick builds, so after a run it
     * refers only to the last row of its kind. The rows themselves are held by tableLayout1 and
     * tableLayout2.
     */
    TableRow tableRow;
    TableRow tableRow2;
    TableRow tableRow3;
    TableRow tableRow4;
    TableRow tableRow5;
    TableRow tableRow6;
    TableRow tableRow7;

    /**
     * Total drill string strokes from the stringstrokes extra. onClick reloads it on each run and
     * uses it twice: to derive the EOB-to-bit strokes, and as the stroke value of the closing
     * table row in both the screen table and the PDF.
     */
    private double stringStrokes;
    private double maaspValue1;
    /**
     * Final and initial circulating pressure, rounded to two decimals by onClick and printed by
     * createPDF, so the PDF shows the values of the last completed calculation.
     */
    private double finalCp1;
    private double initialCp1;
    /**
     * Dynamic pressure part (dpl), shut-in pressure part (sidpp) and their sum (cpl) at the
     * kick-off point (kop) and end of build (eob). onClick rounds each to two decimals before
     * using it in the next step.
     */
    private double dplkop1;
    private double cplkop1;
    private double dpleob1;
    private double cpleob1;
    private double sidppkop1;
    private double sidppeob1;
    /**
     * Pressure drop per 100 strokes for the section below EOB, the vertical section and the build
     * section. Both table builders step the pressure down by these amounts.
     */
    private double pressureDropvertical1;
    private double pressureDropbuild1;
    private double pressureDrop1;
    private double killMudweight1;
    private double currentMudweight1;
    private EditText currentMudweight;
    private double krpValue1;
    private EditText krpValue;
    private EditText lotValue;
    private double lotValue1;
    private double sidpValue1;
    private EditText sidpValue;
    private EditText sicpValue;
    private double sicpValue1;
    private double  kopMD1;//kick off point md
    private double eobMD1;//end of build md
    private EditText kopMD;
    private EditText eobMD;
    private EditText holeTvd;
    private double holeTvd1;//hole tvd
    private EditText shoeTvd;
    private double shoeTvd1;//shoe tvd
    private EditText eobTVD;
    private double eobTVD1;//end of build tvd
    private TextView initialCp;
    private TextView initialCpn;
    private TextView finalCp;
    private TextView finalCpn;
    private TextView maaspAfterkill;
    private TextView maaspAfterkilln;
    private double maaspAfterkill1;
    private TextView pressureDrop;
    private TextView pressureDropn;
    private TextView pressureDropvertical;
    private TextView pressureDropverticaln;
    private TextView pressureDropbuild;
    private TextView pressureDropbuildn;
    private TextView maaspValuen;
    private TextView maaspValue;
    private TextView killMudweight;
    private TextView killMudweightn;
    private TextView remarksLabel;
    private Button btngo;
    private Button btnMaasp;
    private Button btnPdf;
    private Button btnSpm;
    private Button btngetpdf;
    /**
     * Hole and casing data copied from the Intent. holesizevalue 2 or 3 lets onClick show the PDF
     * and SPM buttons, and values below 3 make createPDF include the 8 inch collar rows.
     */
    private String csgsizevalue;
    /**
     * Hole and shoe measured depths from the Intent. The TVDs typed on screen must not exceed
     * them, and hole MD minus shoe MD is the open-hole length that createPDF splits among collars
     * and pipe.
     */
    private double holemds;
    private double holetvds;
    private double shoemds;
    private double shoetvds;
    private String holesize;
    private int holesizevalue;
    /**
     * Pump output per stroke from the Intent. Every stroke count here is a volume, or a length
     * times a capacity, divided by this value.
     */
    private double pumpOutputcap;
    private TextView krplabel;
    private TextView sicplabel;
    private TextView sidplabel;
    /**
     * Unit selector from the Intent: 2 selects the oilfield formulas and labels, and any other
     * value selects the metric ones.
     */
    private int unit;
    /**
     * Section lengths of drill pipe, heavy-weight drill pipe and the 6 1/2 and 8 inch drill
     * collars from the Intent. They are used only by createPDF for the volume table.
     */
    private double drillpipe;
    private double hwdp;
    private double sixhalfdc;
    private double eightdc;
    /**
     * Internal string capacity per unit length of each string section. stringFivedpcap is also the
     * only capacity used for the stroke counts computed in onClick.
     */
    private double stringFivedpcap;
    private double stringHwdpcap;
    private double stringSixhalfdccap;
    private double stringEightdccap;
    /**
     * Strokes from surface to KOP, KOP to EOB and EOB to bit, rounded to two decimals in onClick.
     * The exact KOP and EOB table rows print these values instead of a multiple of 100.
     */
    private double surfacetokopstrokes1;
    private double koptoeobstrokes1;
    /**
     * Annular capacity per unit length for each hole-or-casing and pipe pairing, from the Intent.
     * createPDF multiplies them by the section lengths it derives.
     */
    private double annularTwelvequartertoeightdccap;
    private double annularTwelvequartertosixhalfdccap;
    private double annularTwelvequartertofivedpcap;
    private double annularEighthalftosixhalfdccap;
    private double annularEighthalftofivedpcap;
    private double annularThirteenthreeeightcsgtoeightdccap;
    private double annularThirteenthreeeightcsgtosixhalfdccap;
    private double annularThirteenthreeeightcsgtofivedpcap;
    private double annularNinefiveeightcsgtosixhalfdccap;
    private double annularNinefiveeightcsgtofivedpcap;
    /**
     * Annular section volumes assigned by createPDF, starting at 0.0. Each branch there sets only
     * the sections it lists, and the open-hole, total-annulus and well-system rows add these
     * fields together.
     */
    private double annularTwelvequartertosixhalfdcvolss = 0.0;
    private double annularTwelvequartertoeightdcvolss = 0.0;
    private double annularTwelvequartertofivedpvolss = 0.0;
    private double annularEighthalftosixhalfdcvolss = 0.0;
    private double annularEighthalftofivedpvolss = 0.0;
    private double annularThirteenthreeeightcsgtoeightdcvolss = 0.0;
    private double annularThirteenthreeeightcsgtosixhalfdcvolss = 0.0;
    private double annularThirteenthreeeightcsgtofivedpvolss = 0.0;
    private double annularNinefiveeightcsgtosixhalfdcvolss = 0.0;
    private double annularNinefiveeightcsgtofivedpvolss = 0.0;
    /**
     * Drill string volume computed in createPDF. It is printed in the string total row and added
     * again into the total well system volume.
     */
    private double drillstringvolumess;
    /**
     * Scratch cell reused throughout createPDF: each table cell is a fresh PdfPCell assigned here,
     * filled, then added to the current table.
     */
    private PdfPCell cell;
    /**
     * Target file and its path. The naming loop sets both before createPDF writes to path, and
     * openpdf later reads file, so they always refer to the most recently named sheet.
     */
    File file;
    private File dir;
    private String path;
    private double eobtobitstrokes1;
    /**
     * Stroke counter for the on-screen table. It is reset to zero at the start of each calculation
     * and advanced by 100 or 200 per row.
     */
    int strokes;
    /**
     * Stroke counter for the PDF table, kept separate from strokes and reset at the top of the PDF
     * table, so PDF rows restart at zero regardless of the screen state.
     */
    int strokes1 = 0;
    /**
     * Suffix for the PDF file name. It only grows during the activity's life, and the naming loop
     * skips names that exist: with killsheet0.pdf and killsheet1.pdf present, the next write goes
     * to killsheet2.pdf and count ends at 3.
     */
    int count = 0;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult, so the
     * callback knows this result answers the storage request.
     */
    private static final int STORAGE_CODE=1000;


    /**
     * Loads the layout, copies well and string data from the launching Intent into fields, binds
     * all views, and switches between MAASP-only and full kill mode.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_killdatadeviated);

        Intent incomingIntent= getIntent();
        // Extras missing from the Bundle read as 0.0 through getDouble and 0 through getInt, and
        // the formulas use whatever values arrive without further checks.
        Bundle extras=incomingIntent.getExtras();
        holemds=extras.getDouble("holeMd");//hole md
        shoemds=extras.getDouble("shoeMd");//shoe md
        // A value of 1 selects MAASP-only mode; any other value selects the full kill calculation.
        int visibility=extras.getInt("visibility");
        holesize=extras.getString("holesize");//hole size shown in pdf sheet
        holesizevalue=extras.getInt("holesizevalue");//hole size selection used for pdf calc
        csgsizevalue=extras.getString("csgsizevalue");//casing size shown in pdf sheet
        pumpOutputcap=extras.getDouble("pumpOutputcap");//pump output
        drillpipe=extras.getDouble("drillpipe");
        hwdp=extras.getDouble("hwdp");
        sixhalfdc=extras.getDouble("sixhalfdc");
        eightdc=extras.getDouble("eightdc");
        stringFivedpcap=extras.getDouble("stringFivedpcap");
        stringHwdpcap=extras.getDouble("stringHwdpcap");
        stringSixhalfdccap=extras.getDouble("stringSixhalfdccap");
        stringEightdccap=extras.getDouble("stringEightdccap");
        annularTwelvequartertoeightdccap=extras.getDouble("annularTwelvequartertoeightdccap");
        annularTwelvequartertosixhalfdccap=extras.getDouble("annularTwelvequartertosixhalfdccap");
        annularTwelvequartertofivedpcap=extras.getDouble("annularTwelvequartertofivedpcap");
        annularEighthalftosixhalfdccap=extras.getDouble("annularEighthalftosixhalfdccap");
        annularEighthalftofivedpcap=extras.getDouble("annularEighthalftofivedpcap");
        annularThirteenthreeeightcsgtoeightdccap=extras.getDouble("annularThirteenthreeeightcsgtoeightdccap");
        annularThirteenthreeeightcsgtosixhalfdccap=extras.getDouble("annularThirteenthreeeightcsgtosixhalfdccap");
        annularThirteenthreeeightcsgtofivedpcap=extras.getDouble("annularThirteenthreeeightcsgtofivedpcap");
        annularNinefiveeightcsgtosixhalfdccap=extras.getDouble("annularNinefiveeightcsgtosixhalfdccap");
        annularNinefiveeightcsgtofivedpcap=extras.getDouble("annularNinefiveeightcsgtofivedpcap");

        //associating variables with ui elements according to id found in xml
        krpValue = findViewById(R.id.krpValue);
        sidpValue = findViewById(R.id.sidpValue);
        sicpValue = findViewById(R.id.sicpValue);
        krplabel = findViewById(R.id.krplabel);
        sicplabel = findViewById(R.id.sicplabel);
        sidplabel = findViewById(R.id.sidplabel);
        btngo = findViewById(R.id.btnGokill);
        btnMaasp = findViewById(R.id.btnMaasp);
        btnPdf = findViewById(R.id.btnPdf);
        btnSpm = findViewById(R.id.btnSpm);
        btngetpdf = findViewById(R.id.btngetpdf);
        // Unit is read before any handler can run, so onClick, onClickMaasps and createPDF all see
        // it.
        unit= extras.getInt("unit");
        remarksLabel= findViewById(R.id.Remarkslabel);

        tableLayout1= findViewById(R.id.tableLayout1);
        tableLayout2= findViewById(R.id.tableLayout2);

         kopMD= findViewById(R.id.kopMD);//kick off point md
         eobMD = findViewById(R.id.eobMD);//end of build md
         eobTVD = findViewById(R.id.eobTVD);//end of build tvd

        // In MAASP-only mode the Go button is GONE, so onClick cannot be triggered from it. The
        // MAASP handler needs only hole TVD, shoe TVD, mud weight and LOT, so the other inputs are
        // hidden.
        if(visibility==1)
        {   //only maasp is calculated, so krp, sidp & sicp inputs and go button are hidden
            krpValue.setVisibility(View.INVISIBLE);
            sicpValue.setVisibility(View.INVISIBLE);
            sidpValue.setVisibility(View.INVISIBLE);
            krplabel.setVisibility(View.INVISIBLE);
            sidplabel.setVisibility(View.INVISIBLE);
            sicplabel.setVisibility(View.INVISIBLE);
            btngo.setVisibility(View.GONE);
        }
        else
        {   //full kill calculation, separate maasp button not needed
            // In full mode the MAASP button is hidden because onClick computes MAASP along with
            // everything else.
            btnMaasp.setVisibility(View.INVISIBLE);
        }
        //show unit remarks for oilfield units
        if (unit==2)
        {
            // Only the oilfield remark text is set here; for other units the layout's own remark
            // text stays.
            remarksLabel.setText(getResources().getString(R.string.remarkskilldata_bbl_ft));
        }

        holeTvd = findViewById(R.id.holeTvd);
        shoeTvd = findViewById(R.id.shoeTvd);
        currentMudweight = findViewById(R.id.currentMudweight);
        lotValue = findViewById(R.id.lotValue);
        // Looks up the same view id as the earlier btnGokill lookup, so btngo refers to the same
        // button.
        btngo = findViewById(R.id.btnGokill);//go button to calculate pressure values
         maaspValue = findViewById(R.id.maaspValue);
         killMudweight = findViewById(R.id.killMudweight);
         initialCp = findViewById(R.id.initialCp);
         finalCp = findViewById(R.id.finalCp);
         pressureDrop = findViewById(R.id.pressureDrop);
         pressureDropvertical = findViewById(R.id.pressureDropvertical);
         pressureDropbuild = findViewById(R.id.pressureDropbuild);
         maaspAfterkill = findViewById(R.id.maaspAfterkill);

         // The Go button is wired to this activity's onClick; the get-PDF button gets its own
         // anonymous listener below.
         btngo.setOnClickListener(this);

        //text views showing the calculated values
         maaspValuen = findViewById(R.id.maaspValuen);
         killMudweightn = findViewById(R.id.killMudweightn);
         initialCpn = findViewById(R.id.initialCpn);
         finalCpn = findViewById(R.id.finalCpn);
         pressureDropn = findViewById(R.id.pressureDropn);
         pressureDropverticaln = findViewById(R.id.pressureDropverticaln);
         pressureDropbuildn = findViewById(R.id.pressureDropbuildn);
         maaspAfterkilln = findViewById(R.id.maaspAfterkilln);

        //open the generated pdf file
        btngetpdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openpdf();
            }
        });
    }

    /**
     * Validates all ten inputs, computes the kill values for the selected unit into fields, shows
     * them, and rebuilds the strokes-versus-pressure table. A blank field, unparsable text or a
     * failed depth check ends the run with a toast.
     */
    @Override
    public void onClick(View v) {

            //marks every empty field with an error
            class ResponseHandler {

                private EditText matchString;

                ResponseHandler(EditText myString) {
                    matchString = myString;
                    if(TextUtils.isEmpty(matchString.getText().toString()))
                        matchString.setError("error");

                }

            }
            // The list is discarded; building it just runs each constructor once, so every blank
            // field is flagged in one pass instead of stopping at the first.
            Arrays.asList(new ResponseHandler(holeTvd),new ResponseHandler(shoeTvd),
                    new ResponseHandler(currentMudweight),
                    new ResponseHandler(krpValue), new ResponseHandler(lotValue),
                    new ResponseHandler(sidpValue), new ResponseHandler(sicpValue),new ResponseHandler(kopMD),new ResponseHandler(eobMD),
                    new ResponseHandler(eobTVD));


            // Emptiness is checked here; text that is still not a number is refused below when
            // parseDouble throws NumberFormatException.
            if (!TextUtils.isEmpty(holeTvd.getText().toString())&&!TextUtils.isEmpty(shoeTvd.getText().toString())
                    &&!TextUtils.isEmpty(currentMudweight.getText().toString())
                    &&!TextUtils.isEmpty(krpValue.getText().toString())&&!TextUtils.isEmpty(lotValue.getText().toString())
                    &&!TextUtils.isEmpty(sidpValue.getText().toString())&&!TextUtils.isEmpty(sicpValue.getText().toString())
                    &&!TextUtils.isEmpty(kopMD.getText().toString())&&!TextUtils.isEmpty(eobMD.getText().toString())
                    &&!TextUtils.isEmpty(eobTVD.getText().toString()))
            {

                // All ten fields are parsed before any formula runs. If one fails, the values
                // parsed before it have already replaced their fields, but no result is recomputed
                // and the toast ends the run.
                try {
                    holeTvd1 =Double.parseDouble(holeTvd.getText().toString());
                    shoeTvd1=Double.parseDouble(shoeTvd.getText().toString());
                    currentMudweight1 = Double.parseDouble(currentMudweight.getText().toString());
                    krpValue1 = Double.parseDouble(krpValue.getText().toString());
                    lotValue1 = Double.parseDouble(lotValue.getText().toString());
                    sidpValue1 = Double.parseDouble(sidpValue.getText().toString());
                    sicpValue1 = Double.parseDouble(sicpValue.getText().toString());
                    kopMD1 = Double.parseDouble(kopMD.getText().toString());
                    eobMD1 = Double.parseDouble(eobMD.getText().toString());
                    eobTVD1 = Double.parseDouble(eobTVD.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(killdatadeviated.this, getResources().getText(R.string.notanumber), Toast.LENGTH_LONG).show();
                    return;
                }

                //total string strokes
                stringStrokes=getIntent().getExtras().getDouble("stringstrokes");


                // Both tables are cleared before the depth checks run, so a run that fails a check
                // leaves the tables empty while the earlier numbers stay in their text views.
                tableLayout1.removeAllViews();
                tableLayout2.removeAllViews();
                strokes=0;

                //reset all remarks about wrong inputs if any previously by top validation
                lotValue.setBackground(getResources().getDrawable(R.drawable.border));
                shoeTvd.setBackground(getResources().getDrawable(R.drawable.border));
                holeTvd.setBackground(getResources().getDrawable(R.drawable.border));
                kopMD.setBackground(getResources().getDrawable(R.drawable.border));
                eobMD.setBackground(getResources().getDrawable(R.drawable.border));
                eobTVD.setBackground(getResources().getDrawable(R.drawable.border));


                //validate depths before calculation
                if(holeTvd1>holemds)
                {
                    Toast.makeText(killdatadeviated.this, getResources().getText(R.string.holeTVDgtholeMD), Toast.LENGTH_LONG).show();
                    holeTvd.setBackground(getResources().getDrawable(R.drawable.normal_button));
                }
                else if(shoeTvd1>shoemds)
                {
                    Toast.makeText(killdatadeviated.this, getResources().getText(R.string.shoeTVDgtshoeMD), Toast.LENGTH_LONG).show();
                    shoeTvd.setBackground(getResources().getDrawable(R.drawable.normal_button));
                }
                else if(kopMD1>shoeTvd1)
                {
                    // This test compares KOP MD with shoe TVD and marks the shoe TVD field.
                    Toast.makeText(killdatadeviated.this, getResources().getText(R.string.kopmdgtshoetvd), Toast.LENGTH_LONG).show();
                    shoeTvd.setBackground(getResources().getDrawable(R.drawable.normal_button));
                }
                else if(eobMD1>shoemds)
                {
                    Toast.makeText(killdatadeviated.this, getResources().getText(R.string.eobmdgtshoemd), Toast.LENGTH_LONG).show();
                    eobMD.setBackground(getResources().getDrawable(R.drawable.normal_button));
                }
                else if(eobTVD1>eobMD1)
                {
                    Toast.makeText(killdatadeviated.this, getResources().getText(R.string.eobTVDgteobMD), Toast.LENGTH_LONG).show();
                    eobTVD.setBackground(getResources().getDrawable(R.drawable.normal_button));
                }

                else if (currentMudweight1> lotValue1)
                {
                    Toast.makeText(killdatadeviated.this, getResources().getText(R.string.CMWgtLOT), Toast.LENGTH_LONG).show();

                    lotValue.setBackground(getResources().getDrawable(R.drawable.normal_button));

                } else {
                    //oilfield unit
                    if (unit==2)
                    {
                        //maasp = (lot - current mud weight) * 0.052 * shoe tvd
                        maaspValue1 =Math.round((lotValue1 -currentMudweight1)*0.052*shoeTvd1*100.0)/100.0;
                        //killmudweight
                        killMudweight1 =Math.round((currentMudweight1 + sidpValue1 / (holeTvd1 *0.052))*100.0)/100.0;

                        // ICP is KRP plus SIDP, e.g. 500 + 520 = 1020.0.
                        initialCp1 = Math.round((krpValue1 + sidpValue1)*100.0)/100.0;
                        // FCP scales KRP by the ratio of the already rounded kill mud weight to
                        // the current mud weight, e.g. 11*500/10 = 550.0.
                        finalCp1 = Math.round(killMudweight1 * krpValue1 / currentMudweight1*100.0)/100.0;
                        // Same MAASP formula with the kill mud weight in place of the current one,
                        // e.g. (14-11)*5000*0.052 = 780.0.
                        maaspAfterkill1 =Math.round((lotValue1 -killMudweight1)*shoeTvd1*0.052*100.0)/100.0;

                        // The dynamic part at KOP interpolates from KRP toward FCP by the fraction
                        // of hole MD reached. Example: KOP MD 2000 of hole MD 10000 gives 500 +
                        // (550-500)*0.2 = 510.0.
                        dplkop1=Math.round((krpValue1 + (finalCp1 -krpValue1)*(kopMD1 /holemds))*100.0)/100.0;
                        // The shut-in part at KOP subtracts the kill mud's extra hydrostatic,
                        // computed here with KOP MD: 520 - (11-10)*0.052*2000 = 416.0. That makes
                        // cplkop1 = 510 + 416 = 926.0.
                        sidppkop1=Math.round((sidpValue1-(killMudweight1-currentMudweight1)*0.052*kopMD1)*100.0)/100.0;
                        cplkop1=Math.round((dplkop1+sidppkop1)*100.0)/100.0;
                        // The EOB values repeat this, using EOB MD for the dynamic part and EOB
                        // TVD for the hydrostatic part. Example: EOB MD 4000 and EOB TVD 3800 give
                        // 500 + 50*0.4 = 520.0 and 520 - 0.052*3800 = 322.4, so cpleob1 = 842.4.
                        dpleob1=Math.round((krpValue1 + (finalCp1 -krpValue1)*(eobMD1 /holemds))*100.0)/100.0;
                        sidppeob1=Math.round((sidpValue1-(killMudweight1-currentMudweight1)*0.052*eobTVD1)*100.0)/100.0;
                        cpleob1=Math.round((dpleob1+sidppeob1)*100.0)/100.0;

                        // Each section's strokes use the drill pipe capacity for its length.
                        // Example: capacity 0.0178 and pump output 0.1 give 2000*0.0178/0.1 =
                        // 356.0 strokes to KOP, and 356.0 more from KOP to EOB.
                        surfacetokopstrokes1=Math.round(kopMD1 *stringFivedpcap/pumpOutputcap*100.0)/100.0;
                        koptoeobstrokes1=Math.round((eobMD1 -kopMD1)*stringFivedpcap/pumpOutputcap*100.0)/100.0;
                        // Strokes from EOB to bit are whatever remains of the total string
                        // strokes, e.g. 1900 - 4000*0.0178/0.1 = 1188.0.
                        eobtobitstrokes1=Math.round((stringStrokes-eobMD1 *stringFivedpcap/pumpOutputcap)*100.0)/100.0;

                        // Each drop is a section's pressure loss scaled to 100 strokes. With the
                        // numbers above: (842.4-550)*100/1188 = 24.61 below EOB,
                        // (1020-926)*100/356 = 26.4 in the vertical section, and
                        // (926-842.4)*100/356 = 23.48 in the build.
                        pressureDrop1=Math.round((cpleob1-finalCp1)*100.0/eobtobitstrokes1*100.0)/100.0;
                        pressureDropvertical1=Math.round((initialCp1-cplkop1)*100.0/surfacetokopstrokes1*100.0)/100.0;
                        pressureDropbuild1=Math.round((cplkop1-cpleob1)*100.0/koptoeobstrokes1*100.0)/100.0;

                        // Static labels are filled only after a run passes validation, so they
                        // appear together with the numbers. Only the kill mud weight label differs
                        // between the two unit branches.
                        maaspValue.setText(getResources().getString(R.string.maaspvalue));
                        killMudweight.setText(getResources().getString(R.string.killmudweight_bbl));
                        initialCp.setText(getResources().getString(R.string.icp));
                        finalCp.setText(getResources().getString(R.string.fcp));
                        pressureDrop.setText(getResources().getString(R.string.pressuredrophold));
                        maaspAfterkill.setText(getResources().getString(R.string.maaspafterkill));
                        pressureDropvertical.setText(getResources().getString(R.string.pressuredropvertical));
                        pressureDropbuild.setText(getResources().getString(R.string.pressuredropbuild));

                        //pdf & spm buttons only for these hole sizes
                        if (holesizevalue == 3 || holesizevalue == 2) {
                            btnPdf.setVisibility(v.getVisibility());
                            btnSpm.setVisibility(v.getVisibility());
                        }
                    }
                    else
                    {        //metric unit
                        // Metric branch: same structure, with the factors 8.34 and 3.28 multiplied
                        // into the hydrostatic terms. Example: LOT 1.7, mud weight 1.2, shoe TVD
                        // 1500 gives 0.5*8.34*0.052*1500*3.28 = 1066.85.
                        maaspValue1 =Math.round((lotValue1 -currentMudweight1)*8.34*0.052*shoeTvd1*3.28*100.0)/100.0;
                        //killmudweight
                        killMudweight1 =Math.round((currentMudweight1 + sidpValue1 / 14.22*10.0 / holeTvd1)*100.0)/100.0;

                        initialCp1 = Math.round((krpValue1 + sidpValue1)*100.0)/100.0;
                        finalCp1 = Math.round(killMudweight1 * krpValue1 / currentMudweight1*100.0)/100.0;
                        maaspAfterkill1 =Math.round((lotValue1 -killMudweight1)*shoeTvd1*8.34*0.052*3.28*100.0)/100.0;

                        dplkop1=Math.round((krpValue1 + (finalCp1 -krpValue1)*(kopMD1 /holemds))*100.0)/100.0;
                        // The hydrostatic change at KOP and EOB carries the same 3.28 and 8.34
                        // factors as the metric MAASP. The dynamic parts, ICP and FCP are
                        // identical to the oilfield branch.
                        sidppkop1=Math.round((sidpValue1-(killMudweight1-currentMudweight1)*0.052*kopMD1*3.28*8.34)*100.0)/100.0;
                        cplkop1=Math.round((dplkop1+sidppkop1)*100.0)/100.0;
                        dpleob1=Math.round((krpValue1 + (finalCp1 -krpValue1)*(eobMD1 /holemds))*100.0)/100.0;
                        sidppeob1=Math.round((sidpValue1-(killMudweight1-currentMudweight1)*0.052*eobTVD1*3.28*8.34)*100.0)/100.0;
                        cpleob1=Math.round((dpleob1+sidppeob1)*100.0)/100.0;

                        // Stroke counts and the three pressure drops use exactly the oilfield
                        // formulas.
                        surfacetokopstrokes1=Math.round(kopMD1 *stringFivedpcap/pumpOutputcap*100.0)/100.0;
                        koptoeobstrokes1=Math.round((eobMD1 -kopMD1)*stringFivedpcap/pumpOutputcap*100.0)/100.0;
                        eobtobitstrokes1=Math.round((stringStrokes-eobMD1 *stringFivedpcap/pumpOutputcap)*100.0)/100.0;

                        pressureDrop1=Math.round((cpleob1-finalCp1)*100.0/eobtobitstrokes1*100.0)/100.0;
                        pressureDropvertical1=Math.round((initialCp1-cplkop1)*100.0/surfacetokopstrokes1*100.0)/100.0;
                        pressureDropbuild1=Math.round((cplkop1-cpleob1)*100.0/koptoeobstrokes1*100.0)/100.0;

                        maaspValue.setText(getResources().getString(R.string.maaspvalue));
                        killMudweight.setText(getResources().getString(R.string.killmudweight));
                        initialCp.setText(getResources().getString(R.string.icp));
                        finalCp.setText(getResources().getString(R.string.fcp));
                        pressureDrop.setText(getResources().getString(R.string.pressuredrophold));
                        maaspAfterkill.setText(getResources().getString(R.string.maaspafterkill));
                        pressureDropvertical.setText(getResources().getString(R.string.pressuredropvertical));
                        pressureDropbuild.setText(getResources().getString(R.string.pressuredropbuild));

                        //pdf & spm buttons only for these hole sizes
                        if (holesizevalue == 3 || holesizevalue == 2) {
                            btnPdf.setVisibility(v.getVisibility());
                            btnSpm.setVisibility(v.getVisibility());
                        }
                    }

                    //calculated values show
                    maaspValuen.setText(Double.toString(maaspValue1));
                    // Copying the clicked Go button's visibility makes each result view visible.
                    maaspValuen.setVisibility(v.getVisibility());

                    killMudweightn.setText(Double.toString(killMudweight1));
                    killMudweightn.setVisibility(v.getVisibility());

                    initialCpn.setText(Double.toString(initialCp1));
                    initialCpn.setVisibility(v.getVisibility());

                    finalCpn.setText(Double.toString(finalCp1));
                    finalCpn.setVisibility(v.getVisibility());

                    pressureDropn.setText(Double.toString(pressureDrop1));
                    pressureDropn.setVisibility(v.getVisibility());

                    maaspAfterkilln.setText(Double.toString(maaspAfterkill1));
                    maaspAfterkilln.setVisibility(v.getVisibility());

                    pressureDropverticaln.setText(Double.toString(pressureDropvertical1));
                    pressureDropverticaln.setVisibility(v.getVisibility());

                    pressureDropbuildn.setText(Double.toString(pressureDropbuild1));
                    pressureDropbuildn.setVisibility(v.getVisibility());


                    //strokes vs pressure table header
        tableRow = new TableRow(this);
        TextView strokesColumn = new TextView(this);
        TextView spColumn = new TextView(this);
        strokesColumn.setText(" Strokes");
        strokesColumn.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        spColumn.setText(" Pressure");
        spColumn.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

        tableRow.addView(strokesColumn,0);
        tableRow.addView(spColumn,1);

        tableLayout2.addView(tableRow);

                    //vertical section, surface to kop
                    double pressureAt = initialCp1;
                    // Vertical section: rows every 100 strokes, starting at ICP and falling by
                    // pressureDropvertical1 while still above cplkop1. Example: 1020, 993.6, 967.2
                    // and 940.8 at 0, 100, 200 and 300 strokes; 914.4 ends the loop with strokes
                    // at 400. The loop needs a positive step to finish.
                    while(pressureAt>cplkop1)
                    {
                        tableRow2 = new TableRow(this);
                        TextView textStrokes = new TextView(this);
                        TextView textPressure = new TextView(this);

                        textStrokes.setText(Integer.toString(strokes));
                        textStrokes.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                        // Rounding each row to two decimals hides the floating-point error that
                        // builds up from repeated subtraction.
                        textPressure.setText(Double.toString(Math.round(pressureAt*100.0)/100.0));

                        textPressure.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

                        tableRow2.addView(textStrokes,0);
                        tableRow2.addView(textPressure,1);
                        tableLayout1.addView(tableRow2);

                        strokes=strokes+100;
                        pressureAt=pressureAt-pressureDropvertical1;

                    }
        //strokes & pressure at kop
        tableRow3 = new TableRow(this);
        TextView strokesFillup = new TextView(this);
        TextView spFillup = new TextView(this);
        strokesFillup.setText(Double.toString(surfacetokopstrokes1));
        strokesFillup.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        spFillup.setText(Double.toString(cplkop1));
        spFillup.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

       tableRow3.addView(strokesFillup,0);
       tableRow3.addView(spFillup,1);
       tableLayout1.addView(tableRow3);

        //build section, kop to eob, starting from the strokes already reached
         pressureAt = cplkop1-((strokes-surfacetokopstrokes1)*(pressureDropbuild1/100.0));
        while(pressureAt>cpleob1)
        {
            tableRow4 = new TableRow(this);
            TextView textStrokesColumn = new TextView(this);
            TextView textSpColumn = new TextView(this);
            textStrokesColumn.setText(Integer.toString(strokes));
            textStrokesColumn.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            textSpColumn.setText(Double.toString(Math.round(pressureAt*100.0)/100.0));
            textSpColumn.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

            tableRow4.addView(textStrokesColumn,0);
            tableRow4.addView(textSpColumn,1);
            tableLayout1.addView(tableRow4);
            //now incrementing strokes and decreasing pressure in loop in build section

            strokes=strokes+100;
            pressureAt=pressureAt-pressureDropbuild1;
        }
        //strokes & pressure at eob
        tableRow5 = new TableRow(this);
        TextView textStrokesLine = new TextView(this);
        TextView textSpLine = new TextView(this);
        // Exact EOB row: surface-to-KOP plus KOP-to-EOB strokes, e.g. 356 + 356 = 712.0, with
        // cpleob1.
        textStrokesLine.setText(Double.toString(Math.round((surfacetokopstrokes1+koptoeobstrokes1)*100.0)/100.0));
        textStrokesLine.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        textSpLine.setText(Double.toString(cpleob1));
        textSpLine.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        tableRow5.addView(textStrokesLine,0);
        tableRow5.addView(textSpLine,1);
        tableLayout1.addView(tableRow5);

        //eob to bit, starting from the strokes already reached
        pressureAt=cpleob1-((strokes-(surfacetokopstrokes1+koptoeobstrokes1))*(pressureDrop1/100.0));
        while(pressureAt>finalCp1)
        {
            tableRow6 = new TableRow(this);
            TextView textStrokesColumn2 = new TextView(this);
            TextView textSpColumn2 = new TextView(this);
            textStrokesColumn2.setText(Integer.toString(strokes));
            textStrokesColumn2.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            textSpColumn2.setText(Double.toString(Math.round(pressureAt*100.0)/100.0));
            textSpColumn2.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

            tableRow6.addView(textStrokesColumn2,0);
            tableRow6.addView(textSpColumn2,1);
            tableLayout1.addView(tableRow6);
            //increase strokes by 200 then & decrease pressure by 2 * drop param
            strokes=strokes+200;
            pressureAt=pressureAt-pressureDrop1*2;

        }

        //total strokes & final circulating pressure
        tableRow7 = new TableRow(this);
        TextView strokesColumn4 = new TextView(this);
        TextView spColumn4 = new TextView(this);
        strokesColumn4.setText(Double.toString(stringStrokes));
        strokesColumn4.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        spColumn4.setText(Double.toString(finalCp1));
        spColumn4.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

        tableRow7.addView(strokesColumn4,0);
        tableRow7.addView(spColumn4,1);
        tableLayout1.addView(tableRow7);

 }}
        else
        {
            // Shown when any of the ten fields is blank; the error marks set at the top show which
            // ones.
            Toast.makeText(killdatadeviated.this,"Fields not to be left blank, Enter 0 if no data",Toast.LENGTH_LONG).show();
        }

    }


    /**
     * MAASP-only counterpart of onClick. It checks just hole TVD, shoe TVD, mud weight and LOT,
     * then sets maaspValue1 and its view; the other results and the tables are left as they were.
     */
    public void onClickMaasps(View v) {
        //marks every empty field with an error
        class ResponseHandler {

            private EditText matchString;

            ResponseHandler(EditText myString) {
                matchString = myString;
                if(TextUtils.isEmpty(matchString.getText().toString()))
                    matchString.setError("error");

            }

        }
        // Flags each blank field among the four; the list itself is discarded.
        Arrays.asList(new ResponseHandler(holeTvd),new ResponseHandler(shoeTvd),
                new ResponseHandler(currentMudweight), new ResponseHandler(lotValue));

        if (!TextUtils.isEmpty(holeTvd.getText().toString())&&!TextUtils.isEmpty(shoeTvd.getText().toString())
                &&!TextUtils.isEmpty(currentMudweight.getText().toString())&&!TextUtils.isEmpty(lotValue.getText().toString()))
        {

            // Only these four fields are parsed. A parse failure shows the not-a-number toast and
            // ends the method.
            try {
                holeTvd1 =Double.parseDouble(holeTvd.getText().toString());
                shoeTvd1=Double.parseDouble(shoeTvd.getText().toString());
                currentMudweight1 = Double.parseDouble(currentMudweight.getText().toString());
                lotValue1 = Double.parseDouble(lotValue.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(killdatadeviated.this, getResources().getText(R.string.notanumber), Toast.LENGTH_LONG).show();
                return;
            }

            //reset all remarks about wrong inputs if any previously by top validation
            lotValue.setBackground(getResources().getDrawable(R.drawable.border));
            shoeTvd.setBackground(getResources().getDrawable(R.drawable.border));
            kopMD.setBackground(getResources().getDrawable(R.drawable.border));
            holeTvd.setBackground(getResources().getDrawable(R.drawable.border));

            //validate depths before calculation
            if(holeTvd1>holemds)
            {
                Toast.makeText(killdatadeviated.this, getResources().getText(R.string.holeTVDgtholeMD), Toast.LENGTH_LONG).show();
                holeTvd.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }
            else if(shoeTvd1>shoemds)
            {
                Toast.makeText(killdatadeviated.this, getResources().getText(R.string.shoeTVDgtshoeMD), Toast.LENGTH_LONG).show();
                shoeTvd.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }
            else if(kopMD1>shoeTvd1)
            {
                Toast.makeText(killdatadeviated.this, getResources().getText(R.string.kopmdgtshoetvd), Toast.LENGTH_LONG).show();
                shoeTvd.setBackground(getResources().getDrawable(R.drawable.normal_button));
            }
            else if (currentMudweight1> lotValue1)
            {
                Toast.makeText(killdatadeviated.this, getResources().getText(R.string.CMWgtLOT), Toast.LENGTH_LONG).show();

                lotValue.setBackground(getResources().getDrawable(R.drawable.normal_button));

            } else {

                //oilfield unit
                if (unit==2)
                {
                    //maasp = (lot - current mud weight) * 0.052 * shoe tvd
                    maaspValue1 =Math.round((lotValue1 -currentMudweight1)*0.052*shoeTvd1*100.0)/100.0;

                    maaspValue.setText(getResources().getString(R.string.maaspvalue));
                }
                else
                {   //metric unit
                    // Matches onClick's metric MAASP, e.g. 1066.85 for LOT 1.7, mud weight 1.2 and
                    // shoe TVD 1500.
                    maaspValue1 =Math.round((lotValue1 -currentMudweight1)*8.34*0.052*shoeTvd1*3.28*100.0)/100.0;

                    maaspValue.setText(getResources().getString(R.string.maaspvalue));
                        }

                    //calculated values show
                maaspValuen.setText(Double.toString(maaspValue1));
                // The clicked MAASP button is visible, so copying its visibility reveals the
                // result.
                maaspValuen.setVisibility(v.getVisibility());
            }
        }
        else
        {
            Toast.makeText(killdatadeviated.this,"Red marked fields mandatory",Toast.LENGTH_LONG).show();
        }

    }

    //method to call spm pump rate class
    public void onClickSpm(View v) {

        //for dialog fragment
        krp krps = new krp();
        // Shows a new krp dialog under the tag 121 on each call. onClickpdf and createPDF later
        // read krp.getGo() and krp.getSpm() as static calls.
        krps.show(getFragmentManager(),"121");

    }
    //method to call pdf generate class
    public void onClickpdf(View v) {

        //kill rate spm has to be set first
        if(krp.getGo()==1)
        {
           //check runtime permission on newer versions
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

                // Reached only when krp.getGo() returns 1. From API 23 the write permission is
                // checked at runtime: if it is denied, a request goes out with STORAGE_CODE, and
                // onRequestPermissionsResult names and writes the file if the user grants it.
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)==PackageManager.PERMISSION_DENIED)
                {
                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    //if this permission is not accessable it will ask
                    requestPermissions(permissions,STORAGE_CODE);
                }
                else
                {
                    //to not allow overwriting the file
                    do {
                        // Tries killsheet<count>.pdf in the external storage root, incrementing
                        // count on each pass until a name is free. count ends one past the name
                        // used, so the next sheet starts its search from there.
                        path = Environment.getExternalStorageDirectory().getAbsoluteFile()+"/killsheet" + count + ".pdf";

                        file = new File(path);
                        count++;
                    } while (file.exists());

                    // createPDF writes to path using the kill fields from the last onClick, so the
                    // sheet matches the values shown on screen.
                    createPDF();

                    // Copies the clicked PDF button's visibility (visible) to show the open
                    // button. This happens after createPDF returns, even if it reported an error
                    // in a toast.
                    btngetpdf.setVisibility(v.getVisibility());
                }

            }
            else
            {
                //to not allow overwriting the file
                do {
                    // Below API 23 no runtime request is made; the file is named and written
                    // straight away.
                    path = Environment.getExternalStorageDirectory().getAbsoluteFile()+"/killsheet" + count + ".pdf";

                    file = new File(path);
                    count++;
                } while (file.exists());

                createPDF();

                btngetpdf.setVisibility(v.getVisibility());
            }



        }
        else
        {
            // Shown when krp.getGo() is not 1; no file is named or written.
            Toast.makeText(killdatadeviated.this,"Set Kill Rate SPM first",Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Hands file to any app that handles application/pdf. It relies on file having been set by a
     * naming loop before the get-PDF button was shown.
     */
    private void openpdf() {

        Intent target = new Intent(Intent.ACTION_VIEW);

        if (Build.VERSION.SDK_INT >= 24) {

            // apply the permission to the target to have the read permission
            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            target.setDataAndType(FileProvider.getUriForFile(killdatadeviated.this, "com.lorrotec.volumetriccalc.provider",
                    file), "application/pdf");
        } else {
            // Older versions accept the plain file URI.
            Uri opuri = Uri.fromFile(file);
            target.setDataAndType(opuri, "application/pdf");
            // setFlags replaces all flags instead of adding to them; no other flag is set on this
            // branch.
            target.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }


        // When no installed app handles PDFs, startActivity throws ActivityNotFoundException,
        // which is turned into a toast instead of a crash.
        try {
            startActivity(target);
        } catch (ActivityNotFoundException e) {
            //show this exception to user via toast
            Toast.makeText(killdatadeviated.this, "No activity found to open this attachment", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Writes the kill sheet to path from the fields set by onClick: a header, pump/hole/build
     * data, a volume table whose rows depend on hole size and on how the collars sit relative to
     * the shoe, the kill pressures, and the strokes-versus-pressure table. Any exception becomes a
     * toast, and the document is closed in all cases.
     */
    public void createPDF(){

        Document doc = new Document();
        try {

            // Opening the stream creates or truncates the file at path. A FileNotFoundException
            // here, for example when storage is not writable, skips the whole sheet.
            PdfWriter.getInstance(doc,new FileOutputStream(path));

            // Content can be added only after open; the finally block closes the document.
            doc.open();
            //header table of 2 columns
            PdfPTable maintable= new PdfPTable(2);
            // Header table of two columns at 50 percent each; setWidths needs exactly one entry
            // per column.
            maintable.setWidthPercentage(100);
            //adding column width percent in array block of size = column numbers
            maintable.setWidths(new float[]{50,50});


            cell= new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Paragraph("KILL SHEET",FontFactory.getFont(FontFactory.TIMES_ROMAN,18,Font.BOLD, BaseColor.BLACK)));
            maintable.addCell(cell);

            cell=new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            cell.addElement(new Paragraph(" Well Name"));
            cell.addElement(new Paragraph(" Date"));
            maintable.addCell(cell);
            // completeRow closes the row; both cells are already present here, so no padding cells
            // are added.
            maintable.completeRow();

            cell=new PdfPCell();
            cell.setBorder(23);
            // Values are appended by string concatenation, so doubles print as Double.toString
            // gives them, e.g. 14.0 or 1040.0.
            cell.addElement(new Phrase(" LOT in MWE = "+ lotValue1));
            cell.addElement(new Phrase(" Initial MAASP = "+ maaspValue1));
            // Only the unit in the label changes between branches; the value prints exactly as
            // entered.
            if (unit==2)
            {
                cell.addElement(new Phrase(" Current Mud Weight (ppg) = "+ currentMudweight1));

            }
            else
            {
                cell.addElement(new Phrase(" Current Mud Weight (SG) = "+ currentMudweight1));
            }
            maintable.addCell(cell);

            cell=new PdfPCell();
            cell.addElement(new Phrase(" Csg Size (inch) = "+ csgsizevalue));

            if (unit==2)
            {
                cell.addElement(new Phrase(" Shoe MD (ft) = "+ shoemds));
                cell.addElement(new Phrase(" Shoe TVD (ft) = "+ shoeTvd1));
            }
            else
            {
                cell.addElement(new Phrase(" Shoe MD (mtr) = "+ shoemds));
                cell.addElement(new Phrase(" Shoe TVD (mtr) = "+ shoeTvd1));
            }
            cell.setBorder(Rectangle.BOX);

            maintable.addCell(cell);
            maintable.completeRow();

            // Each table is added to the document once it is complete, and the tables appear in
            // the order they are added.
            doc.add(maintable);

            //table of 3 columns for pump, hole & build data
            PdfPTable nestedtable = new PdfPTable(3);
            // Pump, hole and build data side by side at 40, 30 and 30 percent.
            nestedtable.setWidthPercentage(100);
            nestedtable.setWidths(new float[]{40,30,30});

            cell=new PdfPCell();
            cell.setBorder(23);

            if (unit==2)
            {
                cell.addElement(new Phrase(" Pump Output (bbl/stk) = "+ pumpOutputcap));

            }
            else
            {
                cell.addElement(new Phrase(" Pump Output (ltr/stk) = "+ pumpOutputcap));
            }

            // The KRP line includes the rate returned by krp.getSpm().
            cell.addElement(new Phrase(" KRP = "+krpValue1+" psi @ "+krp.getSpm()+" SPM "));
            nestedtable.addCell(cell);

            cell= new PdfPCell();
            cell.addElement(new Phrase(" Hole Size (inch) = "+holesize));
            if (unit==2)
            {
                cell.addElement(new Phrase(" Hole MD (ft) = "+ holemds));
                cell.addElement(new Phrase(" Hole TVD (ft)= "+ holeTvd1));

            }
            else
            {
                cell.addElement(new Phrase(" Hole MD (mtr) = "+ holemds));
                cell.addElement(new Phrase(" Hole TVD (mtr) = "+ holeTvd1));

            }
            cell.setBorder(Rectangle.BOX);
            nestedtable.addCell(cell);
            cell= new PdfPCell();
            if (unit==2)
            {
                cell.addElement(new Phrase(" KOP (ft) = "+ kopMD1));
                cell.addElement(new Phrase(" EOB MD (ft) = "+ eobMD1));
                cell.addElement(new Phrase(" EOB TVD (ft)= "+ eobTVD1));

            }
            else
            {
                cell.addElement(new Phrase(" KOP (mtr) = "+ kopMD1));
                cell.addElement(new Phrase(" EOB MD (mtr) = "+ eobMD1));
                cell.addElement(new Phrase(" EOB TVD (mtr)= "+ eobTVD1));
            }
            cell.setBorder(Rectangle.BOX);
            nestedtable.addCell(cell);
            nestedtable.completeRow();


            doc.add(nestedtable);

            //table of 6 columns for pre volume data
            PdfPTable nestedtable2 = new PdfPTable(6);
            // Six columns: section name, length, capacity, volume, pump strokes and time, with the
            // name column widest.
            nestedtable2.setWidthPercentage(100);
            nestedtable2.setWidths(new float[]{25,15,15,15,15,15});

            cell=new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase( " Pre Vol DATA ",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD, BaseColor.BLACK)));
            nestedtable2.addCell(cell);
           // Column headings differ by unit only in their labels; the numbers below are not
           // converted.
           if (unit==2)
            {
                cell=new PdfPCell();
                cell.setBorder(23);
                cell.addElement(new Phrase( " Length (ft)",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD, BaseColor.BLACK)));
                nestedtable2.addCell(cell);
            cell=new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase( " Capacity (bbl/ft)",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD, BaseColor.BLACK)));
            nestedtable2.addCell(cell);
            cell=new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase( " Volume (bbl) ",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD, BaseColor.BLACK)));
            nestedtable2.addCell(cell);
           }
            else{
               cell=new PdfPCell();
               cell.setBorder(23);
               cell.addElement(new Phrase( " Length (mtr)",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD, BaseColor.BLACK)));
               nestedtable2.addCell(cell);
               cell=new PdfPCell();
               cell.setBorder(23);
               cell.addElement(new Phrase( " Capacity (lts/m)",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD, BaseColor.BLACK)));
               nestedtable2.addCell(cell);
               cell=new PdfPCell();
               cell.setBorder(23);
               cell.addElement(new Phrase( " Volume (lts) ",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD, BaseColor.BLACK)));
               nestedtable2.addCell(cell);
            }

                // The Strokes and Time headings are the same in both units.
                cell=new PdfPCell();
            cell.setBorder(23);
                cell.addElement(new Phrase( " Pump Strokes ",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD, BaseColor.BLACK)));
                nestedtable2.addCell(cell);
                cell=new PdfPCell();
            cell.setBorder(Rectangle.BOX);
                cell.addElement(new Phrase( " Time (min)",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD, BaseColor.BLACK)));
                nestedtable2.addCell(cell);
            nestedtable2.completeRow();

            //drill pipe sections
            cell=new PdfPCell();
            // Drill pipe is split into three lengths: surface to KOP, KOP to EOB, and EOB to the
            // end of the drill pipe length. Example: KOP 2000, EOB 4000 and drill pipe 9000 give
            // 2000, 2000 and 5000.
            cell.setBorder(23);
            cell.addElement(new Phrase( "DP-Surface to KOP"));
            cell.addElement(new Phrase("DP-KOP to EOB"));
            cell.addElement(new Phrase("DP-EOB to BHA"));
            nestedtable2.addCell(cell);

            cell=new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase( " "+kopMD1));
            cell.addElement(new Phrase( " "+(eobMD1-kopMD1)));
            cell.addElement(new Phrase( " "+(drillpipe-eobMD1)));
            nestedtable2.addCell(cell);
            cell=new PdfPCell();
            cell.setBorder(23);
            // The same drill pipe capacity applies to all three parts.
            cell.addElement(new Phrase( " "+stringFivedpcap));
            cell.addElement(new Phrase( " "+stringFivedpcap));
            cell.addElement(new Phrase( " "+stringFivedpcap));
            nestedtable2.addCell(cell);
            cell=new PdfPCell();
            cell.setBorder(23);
            // Volume is length times capacity. Math.round returns a long, so the sheet shows whole
            // numbers: 2000*0.0178 = 35.6 prints as 36.
            cell.addElement(new Phrase( " "+Math.round((kopMD1 *stringFivedpcap)*100/100.0)));
            cell.addElement(new Phrase( " "+Math.round(((eobMD1-kopMD1)*stringFivedpcap)*100/100.0)));
            cell.addElement(new Phrase( " "+Math.round(((drillpipe-eobMD1)*stringFivedpcap)*100/100.0)));
            nestedtable2.addCell(cell);

            cell=new PdfPCell();
            cell.setBorder(23);
            // Strokes are volume divided by pump output, also shown as whole numbers: 35.6/0.1 =
            // 356.
            cell.addElement(new Phrase( " "+Math.round((kopMD1 *stringFivedpcap/pumpOutputcap)*100/100.0)));
            cell.addElement(new Phrase( " "+Math.round(((eobMD1-kopMD1)*stringFivedpcap/pumpOutputcap)*100/100.0)));
            cell.addElement(new Phrase( " "+Math.round(((drillpipe-eobMD1)*stringFivedpcap/pumpOutputcap)*100/100.0)));
            nestedtable2.addCell(cell);


            // The time cell is blank on component rows; only the total rows divide by
            // krp.getSpm().
            cell=new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            cell.addElement(new Phrase( " "));
            nestedtable2.addCell(cell);
            nestedtable2.completeRow();

            //hwdp row
            cell=new PdfPCell();
            // The HWDP row follows the drill pipe pattern: length, capacity, rounded volume and
            // rounded strokes.
            cell.setBorder(23);
            cell.addElement(new Phrase( " HWDP "));
            nestedtable2.addCell(cell);

            cell=new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase( " "+hwdp));
            nestedtable2.addCell(cell);
            cell=new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase( " "+stringHwdpcap));
            nestedtable2.addCell(cell);

            cell=new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase( " "+Math.round((hwdp*stringHwdpcap)*100/100.0)));
            nestedtable2.addCell(cell);

            cell=new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase( " "+Math.round(((hwdp*stringHwdpcap)/pumpOutputcap)*100/100.0)));
            nestedtable2.addCell(cell);
            cell=new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            cell.addElement(new Phrase( " "));
            nestedtable2.addCell(cell);
            nestedtable2.completeRow();

            //6 1/2 inch dc row
            cell=new PdfPCell();
            // Row for the 6 1/2 inch collars, using their own length and string capacity.
            cell.setBorder(23);
            cell.addElement(new Phrase( " 6 1/2 inch DC "));
            nestedtable2.addCell(cell);

            cell=new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase( " "+sixhalfdc));
            nestedtable2.addCell(cell);
            cell=new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase( " "+stringSixhalfdccap));
            nestedtable2.addCell(cell);
            cell=new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase( " "+Math.round((sixhalfdc*stringSixhalfdccap)*100/100.0)));
            nestedtable2.addCell(cell);

            cell=new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase (""+Math.round(((sixhalfdc*stringSixhalfdccap)/pumpOutputcap)*100/100.0)));
            nestedtable2.addCell(cell);

            cell=new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            cell.addElement(new Phrase( ""));
            nestedtable2.addCell(cell);
            nestedtable2.completeRow();

            //8 inch dc row only for the smaller hole size values

            if (holesizevalue < 3) {

                // 8 inch collar rows exist only for hole size values below 3. Their strokes cell
                // is blank, and their volume is included in the string total that follows.
                cell = new PdfPCell();
                cell.setBorder(23);
                cell.addElement(new Phrase(" 8 inch DC "));
                nestedtable2.addCell(cell);

                cell = new PdfPCell();
                cell.setBorder(23);
                cell.addElement(new Phrase(" " + eightdc));
                nestedtable2.addCell(cell);
                cell = new PdfPCell();
                cell.setBorder(23);

                cell.addElement(new Phrase(" " + stringEightdccap));
                nestedtable2.addCell(cell);
                cell = new PdfPCell();
                cell.setBorder(23);
                cell.addElement(new Phrase(" " + Math.round((eightdc * stringEightdccap) * 100 / 100.0)));
                nestedtable2.addCell(cell);
                cell = new PdfPCell();
                cell.setBorder(23);

                cell.addElement(new Phrase(""));
                nestedtable2.addCell(cell);
                cell = new PdfPCell();

                cell.setBorder(Rectangle.BOX);
                cell.addElement(new Phrase(""));
                nestedtable2.addCell(cell);
                nestedtable2.completeRow();

                //drill string volume row

                cell = new PdfPCell();
                // String total row; its length and capacity cells are blank.
                cell.setBorder(23);
                cell.addElement(new Phrase(" Drill String Volume ",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD, BaseColor.BLACK)));
                nestedtable2.addCell(cell);


                cell = new PdfPCell();
                cell.setBorder(23);
                cell.addElement(new Phrase(" "));
                nestedtable2.addCell(cell);

                cell = new PdfPCell();
                cell.setBorder(23);
                cell.addElement(new Phrase(" "));
                nestedtable2.addCell(cell);


                cell = new PdfPCell();
                cell.setBorder(23);
                // String volume is the sum of length times capacity over all four sections,
                // including the 8 inch collars.
                drillstringvolumess = drillpipe * stringFivedpcap + hwdp * stringHwdpcap + eightdc * stringEightdccap + sixhalfdc * stringSixhalfdccap;

                cell.addElement(new Phrase(" " + Math.round(drillstringvolumess * 100 / 100.0)));

                nestedtable2.addCell(cell);
                cell = new PdfPCell();

                cell.setBorder(23);
                // Total strokes and time: for example, a volume of 165 over a pump output of 0.1
                // gives 1650 strokes, and at 30 SPM that is 55 minutes.
                cell.addElement(new Phrase("" + Math.round(drillstringvolumess / pumpOutputcap * 100 / 100.0)));
                nestedtable2.addCell(cell);

                cell = new PdfPCell();

                cell.setBorder(Rectangle.BOX);
                cell.addElement(new Phrase("" + Math.round((drillstringvolumess / pumpOutputcap) / krp.getSpm() * 100 / 100.0)));
                nestedtable2.addCell(cell);
                nestedtable2.completeRow();
            }
            else
            {

                // For hole size values of 3 and above, the string volume leaves out the 8 inch
                // collars.
                cell = new PdfPCell();
                cell.setBorder(23);
                cell.addElement(new Phrase(" Drill String Volume ",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD, BaseColor.BLACK)));
                nestedtable2.addCell(cell);


                cell = new PdfPCell();
                cell.setBorder(23);
                cell.addElement(new Phrase(" "));
                nestedtable2.addCell(cell);

                cell = new PdfPCell();
                cell.setBorder(23);
                cell.addElement(new Phrase(" "));
                nestedtable2.addCell(cell);


                cell = new PdfPCell();
                cell.setBorder(23);
                drillstringvolumess = drillpipe * stringFivedpcap + hwdp * stringHwdpcap  + sixhalfdc * stringSixhalfdccap;

                cell.addElement(new Phrase(" " + Math.round(drillstringvolumess * 100 / 100.0)));

                nestedtable2.addCell(cell);
                cell = new PdfPCell();

                cell.setBorder(23);
                cell.addElement(new Phrase(" " + Math.round(drillstringvolumess / pumpOutputcap * 100 / 100.0)));
                nestedtable2.addCell(cell);

                cell = new PdfPCell();

                cell.setBorder(Rectangle.BOX);
                cell.addElement(new Phrase("" + Math.round((drillstringvolumess / pumpOutputcap) / krp.getSpm() * 100 / 100.0)));
                nestedtable2.addCell(cell);
                nestedtable2.completeRow();


            }

            //open hole annulus rows
            if (holesizevalue < 3) {
                // In the open hole, the length is hole MD minus shoe MD, filled from the bottom by
                // 8 inch collars, then 6 1/2 inch collars, then drill pipe. Example: hole MD 10000
                // and shoe MD 9500 give 500, and 300 of 8 inch collars fill the first 300.
                cell = new PdfPCell();
                cell.setBorder(23);
                cell.addElement(new Phrase(" 8 DC X O.H."));
                nestedtable2.addCell(cell);


                cell = new PdfPCell();
                cell.setBorder(23);
                // If the 8 inch collars are longer than the open hole, this row is cut to the
                // open-hole length; the part above the shoe appears in the casing rows further
                // down.
                if (eightdc > (holemds - shoemds)) {
                    cell.addElement(new Phrase(" " + (holemds - shoemds)));
                } else {
                    cell.addElement(new Phrase(" " + eightdc));
                }
                nestedtable2.addCell(cell);
                cell = new PdfPCell();
                cell.setBorder(23);
                cell.addElement(new Phrase(" " + annularTwelvequartertoeightdccap));
                nestedtable2.addCell(cell);
                cell = new PdfPCell();
                cell.setBorder(23);

                if (eightdc > (holemds - shoemds)) {
                    // The volume is stored in its field so the open-hole, annulus and well-system
                    // totals can add it later.
                    annularTwelvequartertoeightdcvolss = Math.round((holemds - shoemds) * annularTwelvequartertoeightdccap * 100 / 100.0);
                    cell.addElement(new Phrase(" "+ annularTwelvequartertoeightdcvolss));
                } else {
                    annularTwelvequartertoeightdcvolss = Math.round((eightdc) * annularTwelvequartertoeightdccap * 100 / 100.0);
                    cell.addElement(new Phrase(" "+ annularTwelvequartertoeightdcvolss));
                }
                nestedtable2.addCell(cell);
                cell = new PdfPCell();
                cell.setBorder(23);
                cell.addElement(new Phrase(""));
                nestedtable2.addCell(cell);


                cell = new PdfPCell();
                cell.setBorder(Rectangle.BOX);
                cell.addElement(new Phrase(""));
                nestedtable2.addCell(cell);
                nestedtable2.completeRow();

                // Strict less-than: when the 8 inch collars exactly fill the open hole, no 6 1/2
                // inch open-hole row is added.
                if (eightdc < (holemds - shoemds)) {
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" 6 1/2 DC X O.H."));
                    nestedtable2.addCell(cell);


                    cell = new PdfPCell();
                    cell.setBorder(23);
                    // Example: 300 + 400 = 700 is more than 500, so the 6 1/2 inch collars get the
                    // 200 that is left and no drill pipe row follows.
                    if (eightdc + sixhalfdc > (holemds - shoemds)) {
                        cell.addElement(new Phrase(" " + (holemds - shoemds - eightdc)));
                    } else {
                        cell.addElement(new Phrase(" " + sixhalfdc));
                    }
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + annularTwelvequartertosixhalfdccap));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    if (eightdc + sixhalfdc > (holemds - shoemds)) {
                        annularTwelvequartertosixhalfdcvolss = Math.round((holemds - shoemds - eightdc) * annularTwelvequartertosixhalfdccap * 100 / 100.0);
                        cell.addElement(new Phrase(" " + annularTwelvequartertosixhalfdcvolss));
                    } else {
                        annularTwelvequartertosixhalfdcvolss = Math.round((sixhalfdc) * annularTwelvequartertosixhalfdccap * 100 / 100.0);
                        cell.addElement(new Phrase(" " + annularTwelvequartertosixhalfdcvolss));
                    }
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(""));
                    nestedtable2.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(Rectangle.BOX);
                    cell.addElement(new Phrase(""));
                    nestedtable2.addCell(cell);

                    nestedtable2.completeRow();


                    // Drill pipe gets whatever open hole is left after both collar sections;
                    // exactly equal lengths give a zero-length row.
                    if (eightdc + sixhalfdc <= (holemds - shoemds)) {
                        cell = new PdfPCell();
                        cell.setBorder(23);
                        cell.addElement(new Phrase(" DP X O.H."));
                        nestedtable2.addCell(cell);


                        cell = new PdfPCell();
                        cell.setBorder(23);
                        // Example: 300 + 100 of collars in 500 of open hole leaves 100 of drill
                        // pipe.
                        cell.addElement(new Phrase(" " + (holemds - shoemds - (eightdc + sixhalfdc))));
                        nestedtable2.addCell(cell);
                        cell = new PdfPCell();
                        cell.setBorder(23);
                        cell.addElement(new Phrase(" " + annularTwelvequartertofivedpcap));
                        nestedtable2.addCell(cell);
                        cell = new PdfPCell();
                        cell.setBorder(23);
                        annularTwelvequartertofivedpvolss = Math.round((holemds - shoemds - (eightdc + sixhalfdc)) * annularTwelvequartertofivedpcap * 100 / 100.0);
                        cell.addElement(new Phrase(" "+ annularTwelvequartertofivedpvolss));
                        nestedtable2.addCell(cell);
                        cell = new PdfPCell();
                        cell.setBorder(23);
                        cell.addElement(new Phrase(""));
                        nestedtable2.addCell(cell);


                        cell = new PdfPCell();
                        cell.setBorder(Rectangle.BOX);
                        cell.addElement(new Phrase(""));
                        nestedtable2.addCell(cell);
                        nestedtable2.completeRow();
                    }
                }


            } else {
                // For larger hole size values there are no 8 inch collars: 6 1/2 inch collars fill
                // the open hole from the bottom, then drill pipe.
                cell = new PdfPCell();
                cell.setBorder(23);
                cell.addElement(new Phrase(" 6 1/2 X O.H."));
                nestedtable2.addCell(cell);


                cell = new PdfPCell();
                cell.setBorder(23);
                // Cut to the open-hole length as in the 8 inch case, e.g. 600 of collars in 500 of
                // open hole shows 500.
                if (sixhalfdc > (holemds - shoemds)) {
                    cell.addElement(new Phrase(" " + (holemds - shoemds)));
                } else {
                    cell.addElement(new Phrase(" " + sixhalfdc));
                }
                nestedtable2.addCell(cell);
                cell = new PdfPCell();
                cell.setBorder(23);
                cell.addElement(new Phrase(" " + annularEighthalftosixhalfdccap));
                nestedtable2.addCell(cell);
                cell = new PdfPCell();
                cell.setBorder(23);

                if (sixhalfdc > (holemds - shoemds)) {
                    annularEighthalftosixhalfdcvolss = Math.round((holemds - shoemds) * annularEighthalftosixhalfdccap * 100 / 100.0);
                    cell.addElement(new Phrase(" "+ annularEighthalftosixhalfdcvolss));
                } else {
                    annularEighthalftosixhalfdcvolss = Math.round((sixhalfdc) * annularEighthalftosixhalfdccap * 100 / 100.0);
                    cell.addElement(new Phrase(" "+ annularEighthalftosixhalfdcvolss));
                }
                nestedtable2.addCell(cell);
                cell = new PdfPCell();
                cell.setBorder(23);
                cell.addElement(new Phrase(""));
                nestedtable2.addCell(cell);


                cell = new PdfPCell();
                cell.setBorder(Rectangle.BOX);
                cell.addElement(new Phrase(""));
                nestedtable2.addCell(cell);
                nestedtable2.completeRow();


                // Strict less-than again: collars that exactly fill the open hole add no drill
                // pipe row.
                if (sixhalfdc < (holemds - shoemds)) {
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" DP X O.H."));
                    nestedtable2.addCell(cell);


                    cell = new PdfPCell();
                    cell.setBorder(23);
                    // Example: 500 of open hole minus 400 of collars leaves 100 of drill pipe.
                    cell.addElement(new Phrase(" " + (holemds - shoemds - sixhalfdc)));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + annularEighthalftofivedpcap));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    annularEighthalftofivedpvolss = Math.round((holemds - shoemds - (sixhalfdc)) * annularEighthalftofivedpcap * 100 / 100.0);
                    cell.addElement(new Phrase(" "+ annularEighthalftofivedpvolss));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(""));
                    nestedtable2.addCell(cell);


                    cell = new PdfPCell();
                    cell.setBorder(Rectangle.BOX);
                    cell.addElement(new Phrase(""));
                    nestedtable2.addCell(cell);
                    nestedtable2.completeRow();

                }
            }

            //open hole volume row
            cell = new PdfPCell();
            // The open-hole total adds the five open-hole section fields, whichever branches above
            // set them.
            cell.setBorder(23);
            cell.addElement(new Phrase(" Open Hole Volume ",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD, BaseColor.BLACK)));
            nestedtable2.addCell(cell);


            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "));
            nestedtable2.addCell(cell);


           cell = new PdfPCell();
           cell.setBorder(23);
           cell.addElement(new Phrase(" "));
           nestedtable2.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            // The total is rounded once after summing, so it can differ by one from the sum of the
            // rounded rows.
            cell.addElement(new Phrase(" " + Math.round(((annularTwelvequartertoeightdcvolss+annularTwelvequartertosixhalfdcvolss+annularTwelvequartertofivedpvolss+annularEighthalftosixhalfdcvolss+annularEighthalftofivedpvolss)) * 100 / 100.0)));
            nestedtable2.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" " + Math.round(((annularTwelvequartertoeightdcvolss+annularTwelvequartertosixhalfdcvolss+annularTwelvequartertofivedpvolss+annularEighthalftosixhalfdcvolss+annularEighthalftofivedpvolss)) /pumpOutputcap* 100 / 100.0)));
            nestedtable2.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            // Time is strokes divided by krp.getSpm(), rounded to whole minutes.
            cell.addElement(new Phrase("" + Math.round((((annularTwelvequartertoeightdcvolss+annularTwelvequartertosixhalfdcvolss+annularTwelvequartertofivedpvolss+annularEighthalftosixhalfdcvolss+annularEighthalftofivedpvolss)) / (pumpOutputcap) /krp.getSpm()) * 100/100.0)));
            nestedtable2.addCell(cell);

            nestedtable2.completeRow();


            //cased hole annulus rows

            if (holesizevalue < 3) {

                // Casing rows continue the open-hole split: collar length that did not fit below
                // the shoe runs on inside the casing. Example: 700 of 8 inch collars in 500 of
                // open hole leaves 200 in casing, followed by the full 6 1/2 inch collar length.
                if (eightdc > (holemds - shoemds)) {
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" 8 DC X CSG "));
                    nestedtable2.addCell(cell);


                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + (eightdc - (holemds - shoemds))));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + annularThirteenthreeeightcsgtoeightdccap));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    annularThirteenthreeeightcsgtoeightdcvolss = Math.round(((eightdc - (holemds - shoemds))) * annularThirteenthreeeightcsgtoeightdccap * 100 / 100.0);
                    cell.addElement(new Phrase(" "+ annularThirteenthreeeightcsgtoeightdcvolss));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(""));
                    nestedtable2.addCell(cell);


                    cell = new PdfPCell();
                    cell.setBorder(Rectangle.BOX);
                    cell.addElement(new Phrase(""));
                    nestedtable2.addCell(cell);
                    nestedtable2.completeRow();

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" 6 1/2 DC X CSG "));
                    nestedtable2.addCell(cell);


                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + sixhalfdc));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + annularThirteenthreeeightcsgtosixhalfdccap));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    annularThirteenthreeeightcsgtosixhalfdcvolss = Math.round((sixhalfdc) * annularThirteenthreeeightcsgtosixhalfdccap * 100 / 100.0);
                    cell.addElement(new Phrase(" "+ annularThirteenthreeeightcsgtosixhalfdcvolss));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(""));
                    nestedtable2.addCell(cell);


                    cell = new PdfPCell();
                    cell.setBorder(Rectangle.BOX);
                    cell.addElement(new Phrase(""));
                    nestedtable2.addCell(cell);
                    nestedtable2.completeRow();

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" DP X CSG "));
                    nestedtable2.addCell(cell);


                    cell = new PdfPCell();
                    cell.setBorder(23);
                    // Drill pipe inside casing is listed as drill pipe plus HWDP length.
                    cell.addElement(new Phrase(" " + (drillpipe+hwdp)));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + annularThirteenthreeeightcsgtofivedpcap));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    annularThirteenthreeeightcsgtofivedpvolss = Math.round(((drillpipe+hwdp)) * annularThirteenthreeeightcsgtofivedpcap * 100 / 100.0);
                    cell.addElement(new Phrase(" "+ annularThirteenthreeeightcsgtofivedpvolss));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(""));
                    nestedtable2.addCell(cell);


                    cell = new PdfPCell();
                    cell.setBorder(Rectangle.BOX);
                    cell.addElement(new Phrase(""));
                    nestedtable2.addCell(cell);
                    nestedtable2.completeRow();

                }
                else if(eightdc+sixhalfdc>(holemds - shoemds))
                {
                    // In this branch the 8 inch collars fit in the open hole but the two collar
                    // sections together do not: 300 + 400 - 500 = 200 of 6 1/2 inch collars inside
                    // casing.
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" 6 1/2 DC X CSG "));
                    nestedtable2.addCell(cell);


                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + (eightdc+sixhalfdc - (holemds - shoemds))));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + annularThirteenthreeeightcsgtosixhalfdccap));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    annularThirteenthreeeightcsgtosixhalfdcvolss = Math.round(((eightdc+sixhalfdc - (holemds - shoemds))) * annularThirteenthreeeightcsgtosixhalfdccap * 100 / 100.0);
                    cell.addElement(new Phrase(" "+ annularThirteenthreeeightcsgtosixhalfdcvolss));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(""));
                    nestedtable2.addCell(cell);


                    cell = new PdfPCell();
                    cell.setBorder(Rectangle.BOX);
                    cell.addElement(new Phrase(""));
                    nestedtable2.addCell(cell);
                    nestedtable2.completeRow();

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" DP X CSG "));
                    nestedtable2.addCell(cell);


                    cell = new PdfPCell();
                    cell.setBorder(23);
                    // As in the previous branch, drill pipe in casing is drill pipe plus HWDP
                    // length.
                    cell.addElement(new Phrase(" " + (drillpipe+hwdp)));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + annularThirteenthreeeightcsgtofivedpcap));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    annularThirteenthreeeightcsgtofivedpvolss = Math.round(((drillpipe+hwdp)) * annularThirteenthreeeightcsgtofivedpcap * 100 / 100.0);
                    cell.addElement(new Phrase(" "+ annularThirteenthreeeightcsgtofivedpvolss));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(""));
                    nestedtable2.addCell(cell);


                    cell = new PdfPCell();
                    cell.setBorder(Rectangle.BOX);
                    cell.addElement(new Phrase(""));
                    nestedtable2.addCell(cell);
                    nestedtable2.completeRow();

                }
                else {
                    // When every collar fits below the shoe, the whole shoe MD is counted as drill
                    // pipe inside casing.
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" DP X CSG "));
                    nestedtable2.addCell(cell);


                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + shoemds));
                    nestedtable2.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + annularThirteenthreeeightcsgtofivedpcap));
                    nestedtable2.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    annularThirteenthreeeightcsgtofivedpvolss = Math.round(((shoemds)) * annularThirteenthreeeightcsgtofivedpcap * 100 / 100.0);
                    cell.addElement(new Phrase(" "+ annularThirteenthreeeightcsgtofivedpvolss));
                    nestedtable2.addCell(cell);


                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(""));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(Rectangle.BOX);
                    cell.addElement(new Phrase(""));
                    nestedtable2.addCell(cell);
                    nestedtable2.completeRow();
                }
            }
            else
            {
                // Same split for larger hole size values, using the other casing capacities: 6 1/2
                // inch collars beyond the open hole continue inside casing.
                if (sixhalfdc > (holemds - shoemds)) {
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" 6 1/2 DC X CSG "));
                    nestedtable2.addCell(cell);


                    cell = new PdfPCell();
                    cell.setBorder(23);
                    // Example: 600 of collars in 500 of open hole leaves 100 inside casing.
                    cell.addElement(new Phrase(" " + (sixhalfdc - (holemds - shoemds))));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + annularNinefiveeightcsgtosixhalfdccap));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    annularNinefiveeightcsgtosixhalfdcvolss = Math.round(((sixhalfdc - (holemds - shoemds))) * annularNinefiveeightcsgtosixhalfdccap * 100 / 100.0);
                    cell.addElement(new Phrase(" "+ annularNinefiveeightcsgtosixhalfdcvolss));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(""));
                    nestedtable2.addCell(cell);


                    cell = new PdfPCell();
                    cell.setBorder(Rectangle.BOX);
                    cell.addElement(new Phrase(""));
                    nestedtable2.addCell(cell);
                    nestedtable2.completeRow();

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" DP X CSG "));
                    nestedtable2.addCell(cell);


                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + (drillpipe+hwdp)));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + annularNinefiveeightcsgtofivedpcap));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    annularNinefiveeightcsgtofivedpvolss = Math.round(((drillpipe+hwdp)) * annularNinefiveeightcsgtofivedpcap * 100 / 100.0);
                    cell.addElement(new Phrase(" "+ annularNinefiveeightcsgtofivedpvolss));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(""));
                    nestedtable2.addCell(cell);


                    cell = new PdfPCell();
                    cell.setBorder(Rectangle.BOX);
                    cell.addElement(new Phrase(""));
                    nestedtable2.addCell(cell);
                    nestedtable2.completeRow();

                } else {
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" DP X CSG "));
                    nestedtable2.addCell(cell);


                    cell = new PdfPCell();
                    cell.setBorder(23);
                    // The whole shoe MD becomes the drill pipe length inside casing.
                    cell.addElement(new Phrase(" " + shoemds));
                    nestedtable2.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + annularNinefiveeightcsgtofivedpcap));
                    nestedtable2.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    annularNinefiveeightcsgtofivedpvolss = Math.round(((shoemds)) * annularNinefiveeightcsgtofivedpcap * 100 / 100.0);
                    cell.addElement(new Phrase(" "+ annularNinefiveeightcsgtofivedpvolss));
                    nestedtable2.addCell(cell);


                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(""));
                    nestedtable2.addCell(cell);
                    cell = new PdfPCell();
                    cell.setBorder(Rectangle.BOX);
                    cell.addElement(new Phrase(""));
                    nestedtable2.addCell(cell);
                    nestedtable2.completeRow();
                }
            }
            //total annulus volume row

            cell = new PdfPCell();
            // The total annulus adds all ten section fields, open hole and casing together.
            cell.setBorder(23);
            cell.addElement(new Phrase(" Total Annulus Volume ",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD, BaseColor.BLACK)));
            nestedtable2.addCell(cell);


            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "));
            nestedtable2.addCell(cell);


            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "));
            nestedtable2.addCell(cell);


            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" " + Math.round(((annularTwelvequartertoeightdcvolss+annularTwelvequartertosixhalfdcvolss+annularTwelvequartertofivedpvolss+annularEighthalftosixhalfdcvolss+annularEighthalftofivedpvolss+annularThirteenthreeeightcsgtoeightdcvolss+annularThirteenthreeeightcsgtosixhalfdcvolss+annularThirteenthreeeightcsgtofivedpvolss+annularNinefiveeightcsgtosixhalfdcvolss+annularNinefiveeightcsgtofivedpvolss)) * 100 / 100.0)));
            nestedtable2.addCell(cell);


            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" " + Math.round(((annularTwelvequartertoeightdcvolss+annularTwelvequartertosixhalfdcvolss+annularTwelvequartertofivedpvolss+annularEighthalftosixhalfdcvolss+annularEighthalftofivedpvolss+annularThirteenthreeeightcsgtoeightdcvolss+annularThirteenthreeeightcsgtosixhalfdcvolss+annularThirteenthreeeightcsgtofivedpvolss+annularNinefiveeightcsgtosixhalfdcvolss+annularNinefiveeightcsgtofivedpvolss)) /pumpOutputcap* 100 / 100.0)));
            nestedtable2.addCell(cell);


            cell = new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            // Time is total annulus strokes divided by krp.getSpm().
            cell.addElement(new Phrase("" + Math.round((((annularTwelvequartertoeightdcvolss+annularTwelvequartertosixhalfdcvolss+annularTwelvequartertofivedpvolss+annularEighthalftosixhalfdcvolss+annularEighthalftofivedpvolss+annularThirteenthreeeightcsgtoeightdcvolss+annularThirteenthreeeightcsgtosixhalfdcvolss+annularThirteenthreeeightcsgtofivedpvolss+annularNinefiveeightcsgtosixhalfdcvolss+annularNinefiveeightcsgtofivedpvolss)) / (pumpOutputcap) /krp.getSpm()) * 100/100.0)));
            nestedtable2.addCell(cell);

            nestedtable2.completeRow();

            //total well system volume row

            cell = new PdfPCell();
            // Well system volume is the total annulus plus drillstringvolumess from the string
            // total row.
            cell.setBorder(23);
            cell.addElement(new Phrase(" Total Well System Vol ",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD, BaseColor.BLACK)));
            nestedtable2.addCell(cell);


            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "));
            nestedtable2.addCell(cell);


            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "));
            nestedtable2.addCell(cell);


            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" " + Math.round((((annularTwelvequartertoeightdcvolss+annularTwelvequartertosixhalfdcvolss+annularTwelvequartertofivedpvolss+annularEighthalftosixhalfdcvolss+annularEighthalftofivedpvolss+annularThirteenthreeeightcsgtoeightdcvolss+annularThirteenthreeeightcsgtosixhalfdcvolss+annularThirteenthreeeightcsgtofivedpvolss+annularNinefiveeightcsgtosixhalfdcvolss+annularNinefiveeightcsgtofivedpvolss)+drillstringvolumess) * 100 / 100.0))));
            nestedtable2.addCell(cell);


            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" " + Math.round((((annularTwelvequartertoeightdcvolss+annularTwelvequartertosixhalfdcvolss+annularTwelvequartertofivedpvolss+annularEighthalftosixhalfdcvolss+annularEighthalftofivedpvolss+annularThirteenthreeeightcsgtoeightdcvolss+annularThirteenthreeeightcsgtosixhalfdcvolss+annularThirteenthreeeightcsgtofivedpvolss+annularNinefiveeightcsgtosixhalfdcvolss+annularNinefiveeightcsgtofivedpvolss)+drillstringvolumess) /pumpOutputcap* 100 / 100.0))));
            nestedtable2.addCell(cell);


            cell = new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            // Time for the whole system volume at the krp.getSpm() rate, rounded to whole minutes.
            cell.addElement(new Phrase("" + Math.round(((((annularTwelvequartertoeightdcvolss+annularTwelvequartertosixhalfdcvolss+annularTwelvequartertofivedpvolss+annularEighthalftosixhalfdcvolss+annularEighthalftofivedpvolss+annularThirteenthreeeightcsgtoeightdcvolss+annularThirteenthreeeightcsgtosixhalfdcvolss+annularThirteenthreeeightcsgtofivedpvolss+annularNinefiveeightcsgtosixhalfdcvolss+annularNinefiveeightcsgtofivedpvolss)+drillstringvolumess) / (pumpOutputcap) /krp.getSpm()) * 100/100.0))));
            nestedtable2.addCell(cell);

            nestedtable2.completeRow();


            doc.add(nestedtable2);

            //table of 3 columns for kill pressures
            PdfPTable nestedtable3 = new PdfPTable(3);
            nestedtable3.setWidthPercentage(100);
            nestedtable3.setWidths(new float[]{34,33,33});

            // A blank borderless row with an 18-point minimum height separates the volume table
            // from the pressure block.
            cell=new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            //empty spacer row of minimum height
            cell.setMinimumHeight(18);
            cell.addElement(new Phrase( ""));
            nestedtable3.addCell(cell);

            cell=new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            cell.addElement(new Phrase( ""));
            nestedtable3.addCell(cell);

            cell=new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            cell.addElement(new Phrase( ""));
            nestedtable3.addCell(cell);
            nestedtable3.completeRow();

            // SIDP and SICP carry psi labels in both unit systems.
            cell=new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase( " SIDP (psi)= "+sidpValue1));
            nestedtable3.addCell(cell);

            cell=new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase( " SICP (psi)= "+sicpValue1));
            nestedtable3.addCell(cell);

            cell=new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            // Kill mud weight is shown in bold; only its unit label follows the unit selector.
            if (unit==2)
            {
                cell.addElement(new Phrase( " KMW (ppg) = "+killMudweight1,FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD, BaseColor.BLACK)));

            }
            else
            {
                cell.addElement(new Phrase( " KMW (SG) = "+killMudweight1,FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD, BaseColor.BLACK)));

            }
            nestedtable3.addCell(cell);
            nestedtable3.completeRow();

            cell=new PdfPCell();
            cell.setBorder(23);

            // ICP and FCP as computed and rounded in onClick.
            cell.addElement(new Phrase( " ICP (psi)= "+initialCp1));
            cell.addElement(new Phrase( " FCP (psi)= "+finalCp1));
            nestedtable3.addCell(cell);

            cell=new PdfPCell();

            cell.setBorder(23);
            // Circulating pressures at KOP and EOB from onClick.
            cell.addElement(new Phrase( " Circulating Pr at KOP (psi)= "+cplkop1));
            cell.addElement(new Phrase( " Circulating Pr at EOB (psi)= "+cpleob1));
            nestedtable3.addCell(cell);

            cell=new PdfPCell();

            cell.setBorder(Rectangle.BOX);
            // The three section drops per 100 strokes that drive the table below.
            cell.addElement(new Phrase( " Pr drop upto KOP (psi/100 stks) = "+pressureDropvertical1));
            cell.addElement(new Phrase( " Pr drop KOP to EOB (psi/100 stks) = "+pressureDropbuild1));
            cell.addElement(new Phrase( " Pr drop EOB to bit (psi/100 stks) = "+pressureDrop1));

            nestedtable3.addCell(cell);
            nestedtable3.completeRow();


            doc.add(nestedtable3);

            //strokes vs pressure table
            PdfPTable nestedtable4 = new PdfPTable(2);
            // A spacer row, then the Strokes and Pressure headings.
            nestedtable4.setWidthPercentage(100);
            nestedtable4.setWidths(new float[]{50,50});

            cell=new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            cell.addElement(new Phrase( "  "));
            nestedtable4.addCell(cell);

            cell=new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            cell.addElement(new Phrase( "  "));
            nestedtable4.addCell(cell);
            nestedtable4.completeRow();

            cell=new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            cell.addElement(new Phrase( " Strokes ",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD, BaseColor.BLACK)));
            nestedtable4.addCell(cell);

            cell=new PdfPCell();
            cell.addElement(new Phrase( " Pressure in psi",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD, BaseColor.BLACK)));
            cell.setBorder(Rectangle.BOX);
            nestedtable4.addCell(cell);
            nestedtable4.completeRow();

            // #.## prints at most two decimals and drops trailing zeros, e.g. 915.667 becomes
            // 915.67 and 940.80 becomes 940.8.
            DecimalFormat numberFormat = new DecimalFormat("#.##");
            //pdf stroke count starts from zero
            strokes1=0;
            //vertical section, surface to kop
            double pressureAt=initialCp1;
            // Repeats the screen walk with the same steps and resume offsets, so for the same
            // inputs the PDF rows match the screen rows, e.g. 0, 100, 200 and 300 in the vertical
            // section. Pressures go through numberFormat instead of Math.round and
            // Double.toString.
            while(pressureAt>cplkop1)
            {
                cell=new PdfPCell();
                cell.setBorder(Rectangle.BOX);
                cell.addElement(new Phrase( ""+strokes1));
                nestedtable4.addCell(cell);

                cell=new PdfPCell();
                cell.setBorder(Rectangle.BOX);
                cell.addElement(new Phrase( ""+numberFormat.format(pressureAt)));
                nestedtable4.addCell(cell);
                nestedtable4.completeRow();

                strokes1=strokes1+100;
                pressureAt=pressureAt-pressureDropvertical1;

            }

            // Exact KOP row, as on screen.
            cell=new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            cell.addElement(new Phrase( ""+Double.toString(surfacetokopstrokes1)));
            nestedtable4.addCell(cell);

            cell=new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            cell.addElement(new Phrase( ""+Double.toString(cplkop1)));
            nestedtable4.addCell(cell);
            nestedtable4.completeRow();

            //build section, kop to eob
            pressureAt=cplkop1-((strokes1-surfacetokopstrokes1)*(pressureDropbuild1/100.0));

            // Resume offset: pressure at the first 100-stroke mark past KOP, e.g. 926 -
            // (400-356)*0.2348 = 915.67.
            while(pressureAt>cpleob1)
            {

                cell=new PdfPCell();
                cell.setBorder(Rectangle.BOX);
                cell.addElement(new Phrase( ""+strokes1));
                nestedtable4.addCell(cell);

                cell=new PdfPCell();
                cell.setBorder(Rectangle.BOX);
                cell.addElement(new Phrase( ""+numberFormat.format(pressureAt)));
                nestedtable4.addCell(cell);
                nestedtable4.completeRow();


                //increase strokes by 100 then & decrease pressure by 1 * drop param
                strokes1=strokes1+100;
                pressureAt=pressureAt-pressureDropbuild1;

            }

            cell=new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            // The EOB strokes are formatted here, so 712.0 prints as 712.
            cell.addElement(new Phrase( ""+numberFormat.format(surfacetokopstrokes1+koptoeobstrokes1)));
            nestedtable4.addCell(cell);

            cell=new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            cell.addElement(new Phrase( ""+Double.toString(cpleob1)));
            nestedtable4.addCell(cell);
            nestedtable4.completeRow();

            //eob to bit
            pressureAt=cpleob1-((strokes1-(surfacetokopstrokes1+koptoeobstrokes1))*(pressureDrop1/100.0));

            // Steps of 200 strokes, with twice pressureDrop1 per step, while the pressure stays
            // above finalCp1.
            while(pressureAt>finalCp1)
            {
                cell=new PdfPCell();
                cell.setBorder(Rectangle.BOX);
                cell.addElement(new Phrase( ""+strokes1));
                nestedtable4.addCell(cell);

                cell=new PdfPCell();
                cell.setBorder(Rectangle.BOX);
                cell.addElement(new Phrase( ""+numberFormat.format(pressureAt)));
                nestedtable4.addCell(cell);
                nestedtable4.completeRow();
                //increase strokes by 200 then & decrease pressure by 2 * drop param
                strokes1=strokes1+200;
                pressureAt=pressureAt-pressureDrop1*2;

            }

            // Closing row: total string strokes and FCP.
            cell=new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            cell.addElement(new Phrase( ""+Double.toString(stringStrokes)));
            nestedtable4.addCell(cell);

            cell=new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            cell.addElement(new Phrase( ""+Double.toString(finalCp1)));
            nestedtable4.addCell(cell);
            nestedtable4.completeRow();

            doc.add(nestedtable4);

            // The success toast shows the full path; it is reached only if every add above
            // succeeded.
            Toast.makeText(killdatadeviated.this, "killsheet"+"\n"+" is saved to"+"\n"+path, Toast.LENGTH_LONG).show();

        } catch (FileNotFoundException e) {
            // Each failure shows the exception's message. DocumentException covers iText errors
            // such as a setWidths count that does not match the columns, and the last catch takes
            // anything else.
            Toast.makeText(killdatadeviated.this, e.getMessage(), Toast.LENGTH_LONG).show();
        } catch (DocumentException e) {
            Toast.makeText(killdatadeviated.this, e.getMessage(), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(killdatadeviated.this, e.getMessage(), Toast.LENGTH_LONG).show();
        } finally {
            // Closing finishes the PDF on success and runs on failure too, since it sits in
            // finally.
            doc.close();
        }
    }



    /**
     * Handles the answer to the storage request from onClickpdf. When it is granted, the file is
     * named and written just as onClickpdf does.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode)
        {
            case STORAGE_CODE:
            {
                // An empty results array, which the platform returns when the request is
                // interrupted, counts as denied.
                if(grantResults.length>0 && grantResults[0]== PackageManager.PERMISSION_GRANTED)
                {
                    //permission allowed to create .pdf file
                    do {
                        // Same naming loop as in onClickpdf, sharing the count suffix.
                        path = Environment.getExternalStorageDirectory().getAbsoluteFile()+"/killsheet" + count + ".pdf";

                        file = new File(path);
                        count++;
                    } while (file.exists());

                    createPDF();
                    // View.VISIBLE is set directly because this callback has no clicked view to
                    // copy.
                    btngetpdf.setVisibility(View.VISIBLE);

                }
                else
                {
                    //permission denied
                    Toast.makeText(killdatadeviated.this,"Permission denied",Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
