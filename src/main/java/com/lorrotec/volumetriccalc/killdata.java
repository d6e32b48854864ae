/*
 * Works out well-kill figures and writes a kill sheet PDF from depths, string lengths and
 * capacities passed in the launching Intent, plus pressures and mud weights typed on screen.
 * onCreate reads the extras into fields, prefills the depth inputs and picks one of two modes:
 * MAASP only, or full kill. onClick checks and parses the inputs, computes MAASP, kill mud weight,
 * ICP, FCP and pressure drop, and builds a strokes-versus-pressure schedule on screen. onClickpdf
 * needs a kill rate set through krp, picks an unused file name and has createPDF write the sheet,
 * and openpdf then shows it in a viewer. Results pass between these steps in instance fields, so
 * the PDF carries the values from the last successful Go.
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
 * Implements View.OnClickListener so that the Go button, which onCreate registers with this
 * listener, is handled by onClick; the other buttons use the public onClick methods and the
 * anonymous listener set in onCreate.
 */
public class killdata extends AppCompatActivity implements View.OnClickListener {

    /**
     * Editable inputs. holeTvd and shoeTvd are prefilled from the extras and the rest are typed by
     * the user; each click parses them again into the matching fields ending in 1.
     */
    private EditText currentMudweight, krpValue, lotValue, holeTvd, shoeTvd, sidpValue, sicpValue;
    /**
     * Results of the last successful Go, each rounded to two decimals; createPDF prints these, so
     * a PDF made before any Go shows zeros for them.
     */
    private double maaspValue1, killMudweight1, initialCp1, finalCp1, pressureDrop1, maaspAfterkill1;
    /**
     * Parsed copies of the inputs, refreshed by each click that gets past the blank check.
     * createPDF prints holeTvd1 and shoeTvd1 as the TVD values, beside the depths from the extras.
     */
    private double holeTvd1, shoeTvd1, currentMudweight1, krpValue1, lotValue1, sidpValue1, sicpValue1;
    /**
     * Hole size code from the extras. A value of 2 or 3 reveals the PDF and SPM buttons after a
     * Go. Below 3, createPDF adds an 8 inch collar row and uses the annularTwelvequarter and
     * annularThirteenthreeeight capacities; otherwise it uses the annularEighthalf and
     * annularNinefiveeight ones.
     */
    private int holesizevalue;
    /**
     * strokes1 labels the rows of the PDF schedule, and strokes labels the rows on screen.
     */
    int strokes1=0;
    /**
     * Captions for the result rows. onClick sets their text from string resources, and the kill
     * mud weight caption changes with unit.
     */
    private TextView maaspValue, killMudweight, initialCp, finalCp, pressureDrop, maaspAfterkill, remarksLabel;
    /**
     * Value views for the results, which onClick fills and makes visible.
     */
    private TextView maaspValuen, killMudweightn, initialCpn, finalCpn, pressureDropn, maaspAfterkilln;
    private TextView sidplabel,sicplabel,krplabel;
    /**
     * btnPdf and btnSpm appear only after a Go with holesizevalue 2 or 3, and btngetpdf appears
     * only after a PDF has been written.
     */
    private Button btngo,btnPdf,btnSpm,btnMaasp,btngetpdf;
    /**
     * Display strings from the extras, printed as they are in the PDF header cells.
     */
    private String holesize, csgsizevalue;
    /**
     * Section lengths of the drill string from the extras. createPDF multiplies each by its string
     * capacity and splits the collar lengths between open hole and casing.
     */
    private double sixhalfdc, eightdc;
    private double hwdp, drillpipe;
    /**
     * tableLayout2 holds the header row of the on-screen schedule and tableLayout1 its pressure
     * rows; each Go empties both before filling them.
     */
    TableLayout tableLayout1, tableLayout2;
    TableRow tableRow, tableRow2,tableRow3;
    /**
     * Unit code from the extras. Value 2 selects the formulas with the ppg, ft and bbl labels; any
     * other value selects the second formula set with the SG, mtr and lts labels.
     */
    private int unit;

    /**
     * Suffix for the next killsheet file name. It is never reset, so each export in this activity
     * starts searching after the last index used.
     */
    int count = 0;
    /**
     * Annular capacities per unit length from the extras, one for each pairing of hole or casing
     * with a pipe section. createPDF multiplies them by the section lengths it works out.
     */
    private double annularTwelvequartertosixhalfdccap,annularTwelvequartertoeightdccap,annularTwelvequartertofivedpcap;
    private double annularEighthalftosixhalfdccap,annularEighthalftofivedpcap;
    private double annularThirteenthreeeightcsgtoeightdccap,annularThirteenthreeeightcsgtosixhalfdccap,annularThirteenthreeeightcsgtofivedpcap;
    private double annularNinefiveeightcsgtosixhalfdccap,annularNinefiveeightcsgtofivedpcap;
    /**
     * Annular section volumes set by createPDF, each rounded to a whole number. The open hole,
     * annulus and system totals add all of them, so a section not assigned in the branch taken
     * counts with its current value, which is zero until first set.
     */
    private double annularTwelvequartertosixhalfdcvolss=0,annularTwelvequartertoeightdcvolss=0,annularTwelvequartertofivedpvolss=0;
    private double annularEighthalftosixhalfdcvolss=0,annularEighthalftofivedpvolss=0;
    private double annularThirteenthreeeightcsgtoeightdcvolss=0,annularThirteenthreeeightcsgtosixhalfdcvolss=0,annularThirteenthreeeightcsgtofivedpvolss=0;
    private double annularNinefiveeightcsgtosixhalfdcvolss=0,annularNinefiveeightcsgtofivedpvolss=0;
    /**
     * String capacities per unit length from the extras, paired with drillpipe, hwdp, sixhalfdc
     * and eightdc in the string volume rows.
     */
    private double stringEightdccap,stringFivedpcap,stringHwdpcap,stringSixhalfdccap;
    /**
     * Pump output per stroke from the extras; createPDF divides each total volume by it to get
     * strokes.
     */
    private double pumpOutputcap;
    /**
     * Hole and shoe depths from the extras. Their difference is the open hole length that
     * createPDF shares out among the collars and pipe.
     */
    private double shoetvds,holetvds;
    /**
     * Sum of the string section volumes, set in createPDF and reused in the total well system row.
     */
    private double drillstringvolumess;
    /**
     * Strokes for the whole string, read from the "stringstrokes" extra on each Go. It scales the
     * pressure drop and labels the last schedule row.
     */
    private double stringStrokes;

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private static final int STORAGE_CODE = 1000;
    ListView list;

    /**
     * path and file are set together by each naming loop. createPDF writes to path and openpdf
     * opens file, so the viewer always gets the most recently named sheet.
     */
    private String  path;
    File file;
    private File dir;
    double i;
    int strokes;
    /**
     * Working cell shared across createPDF. Each new PdfPCell replaces the reference only after
     * the previous one has been added to its table.
     */
    private PdfPCell cell;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_killdata);

        // getExtras is used without a null check, so this screen needs to be started with extras.
        // A missing key reads as 0, 0.0 or null, which are the Bundle defaults.
        Bundle bundle = getIntent().getExtras();
        holetvds = bundle.getDouble("holeTvd");
        shoetvds = bundle.getDouble("shoeTvd");
        int visibility = bundle.getInt("visibility");
        holesize = bundle.getString("holesize");
        holesizevalue=bundle.getInt("holesizevalue");
        csgsizevalue = bundle.getString("csgsizevalue");
        pumpOutputcap = bundle.getDouble("pumpOutputcap");
        drillpipe = bundle.getDouble("drillpipe");
        hwdp = bundle.getDouble("hwdp");
        sixhalfdc = bundle.getDouble("sixhalfdc");
        eightdc = bundle.getDouble("eightdc");
        stringFivedpcap = bundle.getDouble("stringFivedpcap");
        stringHwdpcap = bundle.getDouble("stringHwdpcap");
        stringSixhalfdccap = bundle.getDouble("stringSixhalfdccap");
        stringEightdccap = bundle.getDouble("stringEightdccap");
        annularTwelvequartertoeightdccap = bundle.getDouble("annularTwelvequartertoeightdccap");
        annularTwelvequartertosixhalfdccap = bundle.getDouble("annularTwelvequartertosixhalfdccap");
        annularTwelvequartertofivedpcap= bundle.getDouble("annularTwelvequartertofivedpcap");
        annularEighthalftosixhalfdccap= bundle.getDouble("annularEighthalftosixhalfdccap");
        annularEighthalftofivedpcap= bundle.getDouble("annularEighthalftofivedpcap");
        annularThirteenthreeeightcsgtoeightdccap= bundle.getDouble("annularThirteenthreeeightcsgtoeightdccap");
        annularThirteenthreeeightcsgtosixhalfdccap= bundle.getDouble("annularThirteenthreeeightcsgtosixhalfdccap");
        annularThirteenthreeeightcsgtofivedpcap= bundle.getDouble("annularThirteenthreeeightcsgtofivedpcap");
        annularNinefiveeightcsgtosixhalfdccap= bundle.getDouble("annularNinefiveeightcsgtosixhalfdccap");
        annularNinefiveeightcsgtofivedpcap= bundle.getDouble("annularNinefiveeightcsgtofivedpcap");

        krpValue= findViewById(R.id.krpValue);
        sidpValue=findViewById(R.id.sidpValue);
        sicpValue=findViewById(R.id.sicpValue);
        krplabel=findViewById(R.id.krplabel);
        sicplabel=findViewById(R.id.sicplabel);
        sidplabel=findViewById(R.id.sidplabel);
        btngo=findViewById(R.id.btnGokill);
        btnMaasp=findViewById(R.id.btnMaasp);
        btnPdf=findViewById(R.id.btnPdf);
        btnSpm=findViewById(R.id.btnSpm);
        btngetpdf=findViewById(R.id.btngetpdf);

        unit = bundle.getInt("unit");

        remarksLabel = findViewById(R.id.Remarkslabel);
        tableLayout1 = findViewById(R.id.tableLayout1);
        tableLayout2 = findViewById(R.id.tableLayout2);

        // Visibility 1 is the MAASP-only mode: the KRP, SIDP and SICP inputs and their labels are
        // hidden and Go is removed from the layout. Any other value keeps them and hides the MAASP
        // button instead.
        if (visibility == 1) {

            krpValue.setVisibility(View.INVISIBLE);
            sicpValue.setVisibility(View.INVISIBLE);
            sidpValue.setVisibility(View.INVISIBLE);
            krplabel.setVisibility(View.INVISIBLE);
            sidplabel.setVisibility(View.INVISIBLE);
            sicplabel.setVisibility(View.INVISIBLE);
            btngo.setVisibility(View.GONE);

        }else{

            btnMaasp.setVisibility(View.INVISIBLE);

        }

        // For unit 2 the remarks text switches to the bbl/ft resource; for other units the
        // layout's own text stays.
        if (unit == 2) {

            remarksLabel.setText(getResources().getString(R.string.remarkskilldata_bbl_ft));

        }

        holeTvd = findViewById(R.id.holeTvd);
        shoeTvd = findViewById(R.id.shoeTvd);

        // Double.toString gives text such as 10000.0, which Double.parseDouble reads back
        // unchanged in onClick.
        holeTvd.setText(Double.toString(holetvds));
        shoeTvd.setText(Double.toString(shoetvds));

        currentMudweight = findViewById(R.id.currentMudweight);
        lotValue = findViewById(R.id.lotValue);
        btngo = findViewById(R.id.btnGokill);

        maaspValue = findViewById(R.id.maaspValue);
        killMudweight = findViewById(R.id.killMudweight);
        initialCp = findViewById(R.id.initialCp);
        finalCp = findViewById(R.id.finalCp);
        pressureDrop = findViewById(R.id.pressureDrop);
        maaspAfterkill = findViewById(R.id.maaspAfterkill);

        // Registers this activity as the Go listener, so Go runs onClick below.
        btngo.setOnClickListener(this);

        maaspValuen = findViewById(R.id.maaspValuen);
        killMudweightn = findViewById(R.id.killMudweightn);
        initialCpn = findViewById(R.id.initialCpn);
        finalCpn = findViewById(R.id.finalCpn);
        pressureDropn = findViewById(R.id.pressureDropn);
        maaspAfterkilln = findViewById(R.id.maaspAfterkilln);

        // Opens whichever file the last naming loop set. The button is made visible only after
        // createPDF has been called.
        btngetpdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openpdf();

            }});
    }

    /**
     * Handles Go. It marks empty inputs, parses all seven fields, rejects a shoe deeper than the
     * hole or a mud weight above LOT, then computes the kill figures and rebuilds the schedule. A
     * blank field ends the click with one toast, and an unparsable number ends it with another.
     */
    @Override
    public void onClick(View view) {

        class ResponseHandler {

            private EditText matchString;
            ResponseHandler(EditText matchString) {

                this.matchString = matchString;

                if (TextUtils.isEmpty(this.matchString.getText().toString())) {

                  this.matchString.setError("error");

                }

            }
        }

        // constructing the handlers marks every empty field with an error
        Arrays.asList(

              new ResponseHandler(holeTvd),new ResponseHandler(shoeTvd),new ResponseHandler(currentMudweight),
                new ResponseHandler(krpValue),new ResponseHandler(lotValue),new ResponseHandler(sidpValue),
                new ResponseHandler(sicpValue)

        );

        // The work below runs only when all seven fields hold text. The error markers above are
        // set separately and do not affect this check.
        if (!TextUtils.isEmpty(holeTvd.getText().toString()) && !TextUtils.isEmpty(shoeTvd.getText().toString()) && !TextUtils.isEmpty(currentMudweight.getText().toString()) &&
                !TextUtils.isEmpty(krpValue.getText().toString()) && !TextUtils.isEmpty(lotValue.getText().toString())
                && !TextUtils.isEmpty(sidpValue.getText().toString()) && !TextUtils.isEmpty(sicpValue.getText().toString())){

            // Fields parsed before a bad one keep their new values, but the return skips every
            // calculation, so the results on screen stay from the previous Go.
            try {
                holeTvd1=Double.parseDouble(holeTvd.getText().toString());
                shoeTvd1=Double.parseDouble(shoeTvd.getText().toString());
                currentMudweight1=Double.parseDouble(currentMudweight.getText().toString());
                krpValue1=Double.parseDouble(krpValue.getText().toString());
                lotValue1=Double.parseDouble(lotValue.getText().toString());
                sidpValue1=Double.parseDouble(sidpValue.getText().toString());
                sicpValue1=Double.parseDouble(sicpValue.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(killdata.this, getResources().getText(R.string.notanumber), Toast.LENGTH_LONG).show();
                return;
            }

            // The extras are read again here so that stringStrokes is set before the pressure drop
            // is computed.
            Bundle bundle = getIntent().getExtras();
            stringStrokes = bundle.getDouble("stringstrokes");

        // Clearing both tables and resetting strokes keeps a repeated Go from appending a second
        // schedule.
        tableLayout1.removeAllViews();
        tableLayout2.removeAllViews();
        strokes=0;

        // Restores the plain borders before the checks, so a highlight left by an earlier failed
        // check goes away once the input passes.
        lotValue.setBackground(getResources().getDrawable(R.drawable.border));
        shoeTvd.setBackground(getResources().getDrawable(R.drawable.border));

        // Only the first failing check is reported, and the depth check comes before the mud
        // weight check. Equal values pass both checks.
        if(this.shoeTvd1>this.holeTvd1){

            Toast.makeText(killdata.this, getResources().getText(R.string.shoeTVDgtholTVD), Toast.LENGTH_LONG).show();
            shoeTvd.setBackground(getResources().getDrawable(R.drawable.normal_button));
        }else if (this.currentMudweight1>this.lotValue1){

            Toast.makeText(killdata.this, getResources().getText(R.string.CMWgtLOT), Toast.LENGTH_LONG).show();
            lotValue.setBackground(getResources().getDrawable(R.drawable.normal_button));

        }else{
             // Worked example with unit 2, LOT 14, current mud 10, shoe 5000, SIDP 520, hole
             // 10000, KRP 500 and 1000 string strokes. MAASP is 4 × .052 × 5000 = 1040.0 and kill
             // mud is 10 + 520/520 = 11.0. ICP is 1020.0 and FCP is 11 × 500 / 10 = 550.0. The
             // drop is 470 × 100 / 1000 = 47.0 per 100 strokes, and MAASP after kill is 3 × 5000 ×
             // .052 = 780.0.
             if (unit == 2) {

                 //unit calculation equation
                 maaspValue1 = Math.round(((lotValue1 - currentMudweight1) * .052 * shoeTvd1) * 100.0) / 100.0;
                 killMudweight1 = Math.round(((currentMudweight1 + (sidpValue1 / (.052 * holeTvd1))) * 100.0)) / 100.0;
                 initialCp1 = Math.round(((krpValue1 + sidpValue1) * 100.0)) / 100.0;
                 finalCp1 = Math.round(killMudweight1 * krpValue1 / currentMudweight1 * 100.0) / 100.0;
                 // (ICP − FCP) × 100 / stringStrokes gives pressure per 100 strokes; the extra ×
                 // 100 and / 100.0 round that to two decimals.
                 pressureDrop1 = Math.round(((initialCp1 - finalCp1)* 100.0 / stringStrokes * 100.0)) / 100.0;
                 maaspAfterkill1 = Math.round(((lotValue1 - killMudweight1) * shoeTvd1 * .052 * 100)) / 100.0;

                 maaspValue.setText(getResources().getString(R.string.maaspvalue));
                 killMudweight.setText(getResources().getString(R.string.killmudweight_bbl));
                 initialCp.setText(getResources().getString(R.string.icp));
                 finalCp.setText(getResources().getString(R.string.fcp));
                 pressureDrop.setText(getResources().getString(R.string.pressuredrop));
                 maaspAfterkill.setText(getResources().getString(R.string.maaspafterkill));

                 // Only hole codes 2 and 3 reveal the PDF and SPM buttons. Copying the visibility
                 // of the clicked Go button, which is showing, makes them visible.
                 if(holesizevalue==3 || holesizevalue==2){

                     btnPdf.setVisibility(view.getVisibility());
                     btnSpm.setVisibility(view.getVisibility());
                 }
            } else {

                 //unit calculation equation
                 maaspValue1 = Math.round(((lotValue1 - currentMudweight1) * 8.34 * .052 * shoeTvd1 * 3.28) * 100.0) / 100.0;
                 // SIDP is divided by 14.22, multiplied by 10 and divided by the hole depth before
                 // being added to the current mud. For example, SIDP 142.2 and hole 1000 give 10 ×
                 // 10 / 1000 = 0.1, so a current mud of 1.2 becomes 1.3.
                 killMudweight1 = Math.round(((currentMudweight1+ (sidpValue1/14.22*10/holeTvd1)) * 100.0)) / 100.0;
                 initialCp1 = Math.round(((krpValue1+sidpValue1) * 100.0)) / 100.0;
                 finalCp1 = Math.round(killMudweight1*krpValue1/currentMudweight1*100.0)/100.0;
                 pressureDrop1 = Math.round(((initialCp1 - finalCp1)* 100.0/stringStrokes*100.0))/100.0;
                 // Uses the same factors as the initial MAASP in this branch, with the kill mud
                 // weight in place of the current mud weight.
                 maaspAfterkill1 = Math.round(((lotValue1-killMudweight1)*shoeTvd1* 8.34 * .052* 3.28* 100))/100.0;

                 maaspValue.setText(getResources().getString(R.string.maaspvalue));
                 killMudweight.setText(getResources().getString(R.string.killmudweight));
                 initialCp.setText(getResources().getString(R.string.icp));
                 finalCp.setText(getResources().getString(R.string.fcp));
                 pressureDrop.setText(getResources().getString(R.string.pressuredrop));
                 maaspAfterkill.setText(getResources().getString(R.string.maaspafterkill));

                 if(holesizevalue==3 || holesizevalue==2){

                     btnPdf.setVisibility(view.getVisibility());
                     btnSpm.setVisibility(view.getVisibility());
                 }
            }

            // Shows the rounded results through Double.toString, so 1040 appears as 1040.0. Each
            // value view takes the visibility of the clicked button and becomes visible.
            maaspValuen.setText(Double.toString(maaspValue1));
            maaspValuen.setVisibility(view.getVisibility());
            killMudweightn.setText(Double.toString(killMudweight1));
            killMudweightn.setVisibility(view.getVisibility());
            initialCpn.setText(Double.toString(initialCp1));
            initialCpn.setVisibility(view.getVisibility());
            finalCpn.setText(Double.toString(finalCp1));
            finalCpn.setVisibility(view.getVisibility());
            pressureDropn.setText(Double.toString(pressureDrop1));
            pressureDropn.setVisibility(view.getVisibility());
            maaspAfterkilln.setText(Double.toString(maaspAfterkill1));
            maaspAfterkilln.setVisibility(view.getVisibility());

            // The header row goes into tableLayout2 and the pressure rows into tableLayout1, so
            // the header stays separate from the rows that are cleared and rebuilt.
            tableRow = new TableRow(this);
            TextView strokesColumn = new TextView(this);
            TextView spColumn = new TextView(this);

            strokesColumn.setText(" Strokes");
            strokesColumn.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            spColumn.setText(" Pressure");
            spColumn.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

            tableRow.addView(strokesColumn, 0);
            tableRow.addView(spColumn, 1);

            tableLayout2.addView(tableRow);


            // Starts at ICP and steps down by the drop, adding a row while the pressure is still
            // above FCP. With ICP 1020, FCP 550 and a drop of 47 this adds 10 rows, strokes 0 to
            // 900 and pressures 1020.0 down to 597.0. The eleventh value, 550.0, is not above FCP,
            // so the loop ends.
            for (double pressureAt = initialCp1; pressureAt>finalCp1; pressureAt = pressureAt - pressureDrop1) {

                tableRow2 = new TableRow(this);
                TextView text1 = new TextView(this);
                TextView text2 = new TextView(this);

                text1.setText(Integer.toString(strokes));
                text1.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

                // Rounds each step to two decimals for display; the loop variable itself stays
                // unrounded, so repeated subtraction is not disturbed.
                text2.setText(Double.toString( Math.round(pressureAt * 100.0) / 100.0) );
                text2.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

                tableRow2.addView(text1, 0);
                tableRow2.addView(text2, 1);

                tableLayout1.addView(tableRow2);

                // Strokes go up by 100 per row, matching a drop that is measured per 100 strokes.
                strokes= strokes +100;

            }

            // The closing row pairs the full stringStrokes with FCP, so the schedule ends at FCP
            // even when the steps do not land on it exactly; in the example it reads 1000.0 and
            // 550.0.
            tableRow3 = new TableRow(this);
            TextView text1 = new TextView(this);
            TextView text2 = new TextView(this);

            text1.setText(Double.toString(stringStrokes));
            text1.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

            text2.setText(Double.toString(finalCp1));
            text2.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

            tableRow3.addView(text1, 0);
            tableRow3.addView(text2, 1);

            tableLayout1.addView(tableRow3);

        }

    }else{

            // Reached when any of the seven fields is empty; the red markers above show which
            // ones.
            Toast.makeText(killdata.this, "Fields not to be left blank, Enter 0 if no data", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * MAASP-only path. It checks four fields, applies the same depth and mud weight checks, and
     * fills only the MAASP result, leaving the kill figures, the schedule and the other parsed
     * fields as they were.
     */
    public void onClickMaasps(View view) {

        class ResponseHandler {

            private EditText matchString;
            ResponseHandler(EditText matchString) {

                this.matchString = matchString;

                if (TextUtils.isEmpty(this.matchString.getText().toString())) {

                    this.matchString.setError("error");

                }

            }
        }

        // constructing the handlers marks every empty field with an error
        Arrays.asList(

                new ResponseHandler(holeTvd),new ResponseHandler(shoeTvd),new ResponseHandler(currentMudweight),
                new ResponseHandler(lotValue)

        );

        // KRP, SIDP and SICP are not needed here, so they take no part in this check.
        if (!TextUtils.isEmpty(holeTvd.getText().toString()) && !TextUtils.isEmpty(shoeTvd.getText().toString()) && !TextUtils.isEmpty(currentMudweight.getText().toString()) &&
                !TextUtils.isEmpty(lotValue.getText().toString())){

            try {
                holeTvd1=Double.parseDouble(holeTvd.getText().toString());
                shoeTvd1=Double.parseDouble(shoeTvd.getText().toString());
                currentMudweight1=Double.parseDouble(currentMudweight.getText().toString());
                lotValue1=Double.parseDouble(lotValue.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(killdata.this, getResources().getText(R.string.notanumber), Toast.LENGTH_LONG).show();
                return;
            }

            // As in onClick, the plain borders come back first so that only a current failure
            // stays highlighted.
            lotValue.setBackground(getResources().getDrawable(R.drawable.border));
            shoeTvd.setBackground(getResources().getDrawable(R.drawable.border));

            if(this.shoeTvd1>this.holeTvd1){

                Toast.makeText(killdata.this, getResources().getText(R.string.shoeTVDgtholTVD), Toast.LENGTH_LONG).show();
                shoeTvd.setBackground(getResources().getDrawable(R.drawable.normal_button));

            }else if (this.currentMudweight1>this.lotValue1){

                Toast.makeText(killdata.this, getResources().getText(R.string.CMWgtLOT), Toast.LENGTH_LONG).show();
                lotValue.setBackground(getResources().getDrawable(R.drawable.normal_button));

            }else{
                // Same MAASP formulas as onClick for each unit; for example, unit 2 with LOT 14,
                // mud 10 and shoe 5000 gives 1040.0.
                if (unit == 2) {

                    //unit calculation equation
                    maaspValue1 = Math.round(((lotValue1 - currentMudweight1) * .052 * shoeTvd1) * 100.0) / 100.0;

                    maaspValue.setText(getResources().getString(R.string.maaspvalue));

                } else {
                    //unit calculation equation
                    maaspValue1 = Math.round(((lotValue1 - currentMudweight1) * 8.34 * .052 * shoeTvd1 * 3.28) * 100.0) / 100.0;

                    maaspValue.setText(getResources().getString(R.string.maaspvalue));


                }

                // Only the MAASP value view is shown; the other result views keep their earlier
                // state.
                maaspValuen.setText(Double.toString(maaspValue1));
                maaspValuen.setVisibility(view.getVisibility());


            }

        }else{

            Toast.makeText(killdata.this, "Red marked fields mandatory", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a krp dialog under the tag "121". onClickpdf later reads krp.getGo() and krp.getSpm(),
     * so this needs to run before a PDF can be made.
     */
    public void onClickSpm(View view) {

        krp dialog=new krp();

        dialog.show(getFragmentManager(), "121");
    }

    /**
     * Writes a new kill sheet only when krp.getGo() returns 1; otherwise it asks for the kill rate
     * first. The sheet uses the values from the last Go, so Go should come before this.
     */
    public void onClickpdf(View view) {

        if (krp.getGo()==1){

        // From SDK level 23 on, storage permission is checked at runtime. When a request is
        // needed, this call returns without writing, and the PDF is written later from
        // onRequestPermissionsResult if the user grants it.
        if(Build.VERSION.SDK_INT>=23){
            // When permission is missing, the request is made and nothing is written now; the
            // grant arrives in onRequestPermissionsResult.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_DENIED){

                String[] permission ={Manifest.permission.WRITE_EXTERNAL_STORAGE};
                requestPermissions(permission, STORAGE_CODE);

            }
            else {

               // Tries killsheet<count>.pdf in external storage until a name is free. For example,
               // with killsheet0 and killsheet1 present and count at 0, it settles on
               // killsheet2.pdf and leaves count at 3.
               do{

                    path = Environment.getExternalStorageDirectory().getAbsoluteFile() + "/killsheet" + count + ".pdf";
                    count++;
                    file = new File(path);

                }while (file.exists());

                createPDF();
                // Copies the clicked button's visibility, which is showing, so the open button
                // becomes available once createPDF has run.
                btngetpdf.setVisibility(view.getVisibility());

            } }else {

                // Below SDK 23 the permission is granted at install time, so the same naming loop
                // and write run directly.
                do{

                    path = Environment.getExternalStorageDirectory().getAbsoluteFile() + "/killsheet" + count + ".pdf";
                    count++;
                    file = new File(path);

                }while (file.exists());

                createPDF();
                btngetpdf.setVisibility(view.getVisibility());

            }

        }else{

            Toast.makeText(killdata.this, "Set Kill Rate SPM first", Toast.LENGTH_LONG).show();

        }

    }

    private void openpdf() {

        Intent intentShareFile = new Intent(Intent.ACTION_VIEW);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentShareFile.setDataAndType(FileProvider.getUriForFile(this, "com.lorrotec.volumetriccalc.provider", file), "application/pdf");

        }else {

            intentShareFile.setDataAndType(Uri.fromFile(file), "application/pdf");
            intentShareFile.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        // If no installed app handles application/pdf, startActivity throws
        // ActivityNotFoundException, which is caught here and reported with a toast.
        try {

            startActivity(intentShareFile);

        } catch (ActivityNotFoundException e) {

            Toast.makeText(killdata.this, "No activity found to open this attachment", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the sheet as four iText tables added in order to one Document at path: a header with
     * depths, mud, pump and kill rate; a six-column volume table with strokes and minutes; a
     * three-column pressure summary; and the strokes-versus-pressure schedule. It reads fields set
     * by onCreate and the last Go, plus krp.getSpm(), and the finally block closes the document
     * whether or not an exception occurred.
     */
    public void createPDF(){

        Document doc = new Document();

        try {

            // Ties the document to a new FileOutputStream at path; this fails with
            // FileNotFoundException if the file cannot be created, for example without storage
            // access.
            PdfWriter.getInstance(doc,new FileOutputStream(path));

            doc.open();

            // Two equal columns; each completeRow closes a row of the header table after its two
            // cells.
            PdfPTable table = new PdfPTable(2);
            table.setWidthPercentage(100f);
            float[] columnWidths = new float[] { 50f, 50f};
            table.setWidths(columnWidths);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Paragraph("KILL SHEET", FontFactory.getFont(FontFactory.TIMES_ROMAN, 18, Font.BOLD, BaseColor.BLACK)));
            table.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            cell.addElement(new Paragraph(" Well Name"));
            cell.addElement(new Paragraph(" Date"));
            table.addCell(cell);
            table.completeRow();

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" LOT in MWE = " +lotValue1));
            cell.addElement(new Phrase(" Initial MAASP = "+maaspValue1));

            // The unit code only changes the labels here; the printed numbers are the fields as
            // stored.
            if (unit == 2) {

                cell.addElement(new Phrase(" Current Mud Weight (ppg) = " + currentMudweight1));

            }else {

                cell.addElement(new Phrase(" Current Mud Weight (SG) = " + currentMudweight1));

            }

            table.addCell(cell);

            cell = new PdfPCell();
            cell.addElement(new Phrase(" Csg Size (inch) = " + csgsizevalue));

            if (unit == 2) {

                // The depths from the extras are printed as MD, and the values parsed from the
                // input fields are printed as TVD.
                cell.addElement(new Phrase(" Shoe MD (ft) = " + shoetvds));
                cell.addElement(new Phrase(" Shoe TVD (ft) = " + shoeTvd1));

            }else {

                cell.addElement(new Phrase(" Shoe MD (mtr) = " + shoetvds));
                cell.addElement(new Phrase(" Shoe TVD (mtr) = " + shoeTvd1));

            }

            cell.setBorder(Rectangle.BOX);
            table.addCell(cell);
            table.completeRow();

            cell = new PdfPCell();
            cell.setBorder(23);

            if (unit == 2) {

                cell.addElement(new Phrase(" Pump Output (bbl/stk) = " +pumpOutputcap));

            }else {

                cell.addElement(new Phrase(" Pump Output (ltr/stk) = " +pumpOutputcap));
            }

            // Prints the kill rate pressure together with the rate from krp.getSpm().
            cell.addElement(new Phrase(" KRP = " + krpValue1+ " psi @ "+krp.getSpm()+" SPM "));
            table.addCell(cell);

            cell = new PdfPCell();
            cell.addElement(new Phrase(" Hole Size (inch) = " + holesize));

            if (unit == 2) {

                cell.addElement(new Phrase(" Hole MD (ft) = " +holetvds ));
                cell.addElement(new Phrase(" Hole TVD (ft)= " +holeTvd1 ));

            }else {

                cell.addElement(new Phrase(" Hole MD (mtr) = " +holetvds ));
                cell.addElement(new Phrase(" Hole TVD (mtr) = " +holeTvd1 ));
            }

            cell.setBorder(Rectangle.BOX);
            table.addCell(cell);
            table.completeRow();

            doc.add(table);

            // Six columns for name, length, capacity, volume, pump strokes and minutes; the widths
            // 25 + 5 × 15 add up to 100.
            PdfPTable table3 = new PdfPTable(6);
            table3.setWidthPercentage(100f);
            float[] columnWidths3 = new float[] { 25f, 15f, 15f, 15f, 15f, 15f};
            table3.setWidths(columnWidths3);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" Pre Vol DATA ",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD,BaseColor.BLACK)));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);

            if (unit == 2) {

                cell.addElement(new Phrase(" Length (ft)",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD,BaseColor.BLACK)));

            }else{

                cell.addElement(new Phrase(" Length (mtr)",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD,BaseColor.BLACK)));
            }

            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);

            if (unit == 2) {

                cell.addElement(new Phrase(" Capacity (bbl/ft)",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD,BaseColor.BLACK)));

            }else{

                cell.addElement(new Phrase(" Capacity (lts/m)",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD,BaseColor.BLACK)));
            }

            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);

            if (unit == 2) {

                cell.addElement(new Phrase(" Volume (bbl) ",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD,BaseColor.BLACK)));

            }else{

                cell.addElement(new Phrase(" Volume (lts) ",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD,BaseColor.BLACK)));
            }

            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" Pump Strokes ",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD,BaseColor.BLACK)));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            cell.addElement(new Phrase(" Time (min)",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD,BaseColor.BLACK)));
            table3.addCell(cell);
            table3.completeRow();

            // Single section rows fill length, capacity and volume; their strokes and time cells
            // are left blank, and only the total rows fill them.
            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" Drill Pipe "));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "+drillpipe));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "+stringFivedpcap));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            // Math.round(x × 100 / 100) rounds to a whole number, because multiplying by 100 and
            // then dividing by 100 gives back x. For example, 9000 × 0.01776 = 159.84 prints as
            // 160.
            cell.addElement(new Phrase(" "+ Math.round((drillpipe * stringFivedpcap)*100/100)));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            cell.addElement(new Phrase(" "));
            table3.addCell(cell);
            table3.completeRow();

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" HWDP "));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "+hwdp));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "+stringHwdpcap));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "+ Math.round((hwdp * stringHwdpcap)*100/100)));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            cell.addElement(new Phrase(" "));
            table3.addCell(cell);
            table3.completeRow();

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" 6 1/2 inch DC "));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "+sixhalfdc));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "+stringSixhalfdccap));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "+ Math.round((sixhalfdc * stringSixhalfdccap)*100/100)));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(""));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            cell.addElement(new Phrase(""));
            table3.addCell(cell);
            table3.completeRow();

            // Hole codes below 3 add an 8 inch collar row and include it in the string volume;
            // otherwise the 8 inch length is left out of both.
            if (holesizevalue < 3){

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" 8 inch DC "));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "+eightdc));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "+stringEightdccap));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "+ Math.round((eightdc * stringEightdccap)*100/100)));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(""));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            cell.addElement(new Phrase(""));
            table3.addCell(cell);
            table3.completeRow();

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" Drill String Volume ",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD,BaseColor.BLACK)));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            // Stored unrounded so the strokes and time cells divide the exact sum; only the
            // printed value is rounded.
            drillstringvolumess= ((drillpipe * stringFivedpcap)+(hwdp * stringHwdpcap)+(eightdc * stringEightdccap)+(sixhalfdc * stringSixhalfdccap));
            cell.addElement(new Phrase(" "+Math.round(drillstringvolumess*100/100)));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            // Strokes are the volume divided by the pump output, and minutes are those strokes
            // divided by the kill rate SPM. For example, 160 / 0.1 gives 1600 strokes, which at 40
            // SPM takes 40 minutes.
            cell.addElement(new Phrase(""+Math.round((drillstringvolumess/pumpOutputcap)*100/100)));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            cell.addElement(new Phrase(""+Math.round(((drillstringvolumess/pumpOutputcap)/krp.getSpm())*100/100)));
            table3.addCell(cell);
            table3.completeRow();

} else{

                cell = new PdfPCell();
                cell.setBorder(23);
                cell.addElement(new Phrase(" Drill String Volume ",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD,BaseColor.BLACK)));
                table3.addCell(cell);

                cell = new PdfPCell();
                cell.setBorder(23);
                cell.addElement(new Phrase(" "));
                table3.addCell(cell);

                cell = new PdfPCell();
                cell.setBorder(23);
                cell.addElement(new Phrase(" "));
                table3.addCell(cell);

                cell = new PdfPCell();
                cell.setBorder(23);
                // Same sum without the 8 inch collars, matching the rows this branch printed.
                drillstringvolumess= ((drillpipe * stringFivedpcap)+(hwdp * stringHwdpcap)+(sixhalfdc * stringSixhalfdccap));
                cell.addElement(new Phrase(" "+Math.round(drillstringvolumess*100/100)));
                table3.addCell(cell);

                cell = new PdfPCell();
                cell.setBorder(23);
                cell.addElement(new Phrase(" "+Math.round((drillstringvolumess/pumpOutputcap)*100/100)));
                table3.addCell(cell);

                cell = new PdfPCell();
                cell.setBorder(Rectangle.BOX);
                cell.addElement(new Phrase(""+Math.round(((drillstringvolumess/pumpOutputcap)/krp.getSpm())*100/100)));
                table3.addCell(cell);
                table3.completeRow();
            }

            // The open hole length is L = holetvds − shoetvds. The collars, from the bottom up,
            // fill it first: 8 inch, then 6 1/2 inch, then pipe.
            if (holesizevalue < 3) {

                // When the 8 inch collars are longer than the open hole, they fill all of it, so a
                // single row of length L is written.
                if (eightdc > holetvds - shoetvds) {

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" 8 DC X O.H."));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + (holetvds - shoetvds)));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + annularTwelvequartertoeightdccap));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    annularTwelvequartertoeightdcvolss = Math.round(((holetvds - shoetvds) * annularTwelvequartertoeightdccap) * 100 / 100);
                    cell.addElement(new Phrase(" " + annularTwelvequartertoeightdcvolss));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(""));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(Rectangle.BOX);
                    cell.addElement(new Phrase(""));
                    table3.addCell(cell);
                    table3.completeRow();

                } else {

                    // Otherwise the whole 8 inch length lies in open hole, and the rest of L, if
                    // any, is filled below.
                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" 8 DC X O.H."));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + eightdc));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + annularTwelvequartertoeightdccap));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    annularTwelvequartertoeightdcvolss = Math.round((eightdc * annularTwelvequartertoeightdccap) * 100 / 100);
                    cell.addElement(new Phrase(" " + annularTwelvequartertoeightdcvolss));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(""));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(Rectangle.BOX);
                    cell.addElement(new Phrase(""));
                    table3.addCell(cell);
                    table3.completeRow();

                    // The 6 1/2 inch row is added only when open hole is left after the 8 inch
                    // collars; when the lengths are equal, no further rows are written.
                    if (eightdc < holetvds - shoetvds) {

                        cell = new PdfPCell();
                        cell.setBorder(23);
                        cell.addElement(new Phrase(" 6 1/2 DC X O.H."));
                        table3.addCell(cell);

                        cell = new PdfPCell();
                        cell.setBorder(23);
                        // The 6 1/2 inch length in open hole is the smaller of sixhalfdc and L −
                        // eightdc. For example, with L 5000, eightdc 600 and sixhalfdc 300 it is
                        // 300, while sixhalfdc 4500 would give 4400.
                        if ((eightdc + sixhalfdc) > (holetvds - shoetvds)) {

                            cell.addElement(new Phrase(" " + ((holetvds - shoetvds) - eightdc)));
                        } else {

                            cell.addElement(new Phrase(" " + sixhalfdc));
                        }
                        table3.addCell(cell);

                        cell = new PdfPCell();
                        cell.setBorder(23);
                        cell.addElement(new Phrase(" " + annularTwelvequartertosixhalfdccap));
                        table3.addCell(cell);

                        cell = new PdfPCell();
                        cell.setBorder(23);
                        if ((eightdc + sixhalfdc) > (holetvds - shoetvds)) {
                            annularTwelvequartertosixhalfdcvolss = Math.round(((holetvds - shoetvds - eightdc) * annularTwelvequartertosixhalfdccap) * 100 / 100);
                            cell.addElement(new Phrase(" " + annularTwelvequartertosixhalfdcvolss));
                        } else {
                            annularTwelvequartertosixhalfdcvolss = Math.round((sixhalfdc * annularTwelvequartertosixhalfdccap) * 100 / 100);
                            cell.addElement(new Phrase(" " + annularTwelvequartertosixhalfdcvolss));
                        }
                        table3.addCell(cell);

                        cell = new PdfPCell();
                        cell.setBorder(23);
                        cell.addElement(new Phrase(""));
                        table3.addCell(cell);

                        cell = new PdfPCell();
                        cell.setBorder(Rectangle.BOX);
                        cell.addElement(new Phrase(""));
                        table3.addCell(cell);
                        table3.completeRow();

                        // Pipe fills what the collars leave; in the example above it is 5000 − 900
                        // = 4100.
                        if ((eightdc + sixhalfdc) <= (holetvds - shoetvds)) {

                            cell = new PdfPCell();
                            cell.setBorder(23);
                            cell.addElement(new Phrase(" DP X O.H."));
                            table3.addCell(cell);

                            cell = new PdfPCell();
                            cell.setBorder(23);
                            cell.addElement(new Phrase(" " + ((holetvds - shoetvds) - (eightdc + sixhalfdc))));
                            table3.addCell(cell);

                            cell = new PdfPCell();
                            cell.setBorder(23);
                            cell.addElement(new Phrase(" " + annularTwelvequartertofivedpcap));
                            table3.addCell(cell);

                            cell = new PdfPCell();
                            cell.setBorder(23);
                            annularTwelvequartertofivedpvolss = Math.round(((holetvds - shoetvds - (eightdc + sixhalfdc)) * annularTwelvequartertofivedpcap) * 100 / 100);
                            cell.addElement(new Phrase(" " + annularTwelvequartertofivedpvolss));
                            table3.addCell(cell);

                            cell = new PdfPCell();
                            cell.setBorder(23);
                            cell.addElement(new Phrase(""));
                            table3.addCell(cell);

                            cell = new PdfPCell();
                            cell.setBorder(Rectangle.BOX);
                            cell.addElement(new Phrase(""));
                            table3.addCell(cell);
                            table3.completeRow();
                        }
                    }
                }
            }else{

                // Hole codes of 3 and above have no 8 inch section, so the 6 1/2 inch collars come
                // first, with length min(sixhalfdc, L), using the annularEighthalf capacities.
                cell = new PdfPCell();
                cell.setBorder(23);
                cell.addElement(new Phrase(" 6 1/2 X O.H."));
                table3.addCell(cell);

                cell = new PdfPCell();
                cell.setBorder(23);
                if (sixhalfdc>(holetvds - shoetvds)){

                    cell.addElement(new Phrase(" "+((holetvds - shoetvds))));
                }else {

                    cell.addElement(new Phrase(" " + (sixhalfdc)));
                }
                table3.addCell(cell);

                cell = new PdfPCell();
                cell.setBorder(23);
                cell.addElement(new Phrase(" "+annularEighthalftosixhalfdccap));
                table3.addCell(cell);

                cell = new PdfPCell();
                cell.setBorder(23);
                if (sixhalfdc>(holetvds - shoetvds)){
                    annularEighthalftosixhalfdcvolss= Math.round(((holetvds - shoetvds) * annularEighthalftosixhalfdccap)*100/100);
                    cell.addElement(new Phrase(" "+annularEighthalftosixhalfdcvolss));
                }else{
                    annularEighthalftosixhalfdcvolss= Math.round((sixhalfdc * annularEighthalftosixhalfdccap)*100/100);
                    cell.addElement(new Phrase(" "+annularEighthalftosixhalfdcvolss));
                }
                table3.addCell(cell);

                cell = new PdfPCell();
                cell.setBorder(23);
                cell.addElement(new Phrase(""));
                table3.addCell(cell);

                cell = new PdfPCell();
                cell.setBorder(Rectangle.BOX);
                cell.addElement(new Phrase(""));
                table3.addCell(cell);

                // A pipe row follows only when the collars are shorter than the open hole, and its
                // length is L − sixhalfdc.
                if (sixhalfdc<(holetvds - shoetvds)) {

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" DP X O.H."));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + ((holetvds - shoetvds) - (sixhalfdc))));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + annularEighthalftofivedpcap));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    annularEighthalftofivedpvolss = Math.round(((holetvds - shoetvds - (sixhalfdc)) * annularEighthalftofivedpcap) * 100 / 100);
                    cell.addElement(new Phrase(" " + annularEighthalftofivedpvolss));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(""));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(Rectangle.BOX);
                    cell.addElement(new Phrase(""));
                    table3.addCell(cell);
                }

            }

            // Adds the five open hole section fields; the casing fields are left out here and join
            // in the annulus total.
            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" Open Hole Volume ", FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD,BaseColor.BLACK)));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "+Math.round((annularTwelvequartertoeightdcvolss+annularTwelvequartertosixhalfdcvolss+annularTwelvequartertofivedpvolss+annularEighthalftosixhalfdcvolss+
                    annularEighthalftofivedpvolss)* 100/100)));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "+Math.round(((annularTwelvequartertoeightdcvolss+annularTwelvequartertosixhalfdcvolss+annularTwelvequartertofivedpvolss+annularEighthalftosixhalfdcvolss+
                    annularEighthalftofivedpvolss)/pumpOutputcap)* 100/100)));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            cell.addElement(new Phrase(""+Math.round((((annularTwelvequartertoeightdcvolss+annularTwelvequartertosixhalfdcvolss+annularTwelvequartertofivedpvolss+annularEighthalftosixhalfdcvolss+
                    annularEighthalftofivedpvolss)/pumpOutputcap)/krp.getSpm())* 100/100)));
            table3.addCell(cell);
            table3.completeRow();

            // Casing rows cover whatever part of the string is above the shoe, working from the
            // collars upward.
            if (holesizevalue < 3) {

                // When the 8 inch collars pass the shoe, eightdc − L of them lies in casing, and
                // the full 6 1/2 inch and drillpipe + hwdp lengths follow. For example, L 400 with
                // eightdc 600 gives 200.
                if (eightdc > holetvds - shoetvds) {

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" 8 DC X CSG "));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + ((eightdc - (holetvds - shoetvds)))));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + annularThirteenthreeeightcsgtoeightdccap));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    annularThirteenthreeeightcsgtoeightdcvolss = Math.round(((eightdc - (holetvds - shoetvds)) * annularThirteenthreeeightcsgtoeightdccap) * 100 / 100);
                    cell.addElement(new Phrase(" " + annularThirteenthreeeightcsgtoeightdcvolss));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(""));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(Rectangle.BOX);
                    cell.addElement(new Phrase(""));
                    table3.addCell(cell);
                    table3.completeRow();

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" 6 1/2 DC X CSG "));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + sixhalfdc));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + annularThirteenthreeeightcsgtosixhalfdccap));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    if (sixhalfdc > (holetvds - shoetvds)) {
                        annularThirteenthreeeightcsgtosixhalfdcvolss = Math.round(((sixhalfdc) * annularThirteenthreeeightcsgtosixhalfdccap) * 100 / 100);
                        cell.addElement(new Phrase(" " + annularThirteenthreeeightcsgtosixhalfdcvolss));
                    } else {
                        annularThirteenthreeeightcsgtosixhalfdcvolss = Math.round(((sixhalfdc) * annularThirteenthreeeightcsgtosixhalfdccap) * 100 / 100);
                        cell.addElement(new Phrase(" " + annularThirteenthreeeightcsgtosixhalfdcvolss));
                    }
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(""));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(Rectangle.BOX);
                    cell.addElement(new Phrase(""));
                    table3.addCell(cell);
                    table3.completeRow();

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" DP X CSG "));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + (drillpipe + hwdp)));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + annularThirteenthreeeightcsgtofivedpcap));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);

                    if ((eightdc + sixhalfdc) > (holetvds - shoetvds)) {

                        annularThirteenthreeeightcsgtofivedpvolss = Math.round(((drillpipe + hwdp) * annularThirteenthreeeightcsgtofivedpcap) * 100 / 100);
                        cell.addElement(new Phrase(" " + annularThirteenthreeeightcsgtofivedpvolss));

                    } else {

                        annularThirteenthreeeightcsgtofivedpvolss = Math.round(((drillpipe + hwdp) * annularThirteenthreeeightcsgtofivedpcap) * 100 / 100);
                        cell.addElement(new Phrase(" " + annularThirteenthreeeightcsgtofivedpvolss));
                    }
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(""));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(Rectangle.BOX);
                    cell.addElement(new Phrase(""));
                    table3.addCell(cell);
                    table3.completeRow();

                } else {

                    // When the 8 inch collars stay in open hole but the 6 1/2 inch ones pass the
                    // shoe, the casing part is eightdc + sixhalfdc − L. For example, L 500,
                    // eightdc 300 and sixhalfdc 400 give 200.
                    if ((eightdc + sixhalfdc) > (holetvds - shoetvds)) {

                        cell = new PdfPCell();
                        cell.setBorder(23);
                        cell.addElement(new Phrase(" 6 1/2 DC X CSG "));
                        table3.addCell(cell);

                        cell = new PdfPCell();
                        cell.setBorder(23);
                        cell.addElement(new Phrase(" " + ((eightdc + sixhalfdc) - (holetvds - shoetvds))));
                        table3.addCell(cell);

                        cell = new PdfPCell();
                        cell.setBorder(23);
                        cell.addElement(new Phrase(" " + annularThirteenthreeeightcsgtosixhalfdccap));
                        table3.addCell(cell);

                        cell = new PdfPCell();
                        cell.setBorder(23);
                        annularThirteenthreeeightcsgtosixhalfdcvolss = Math.round((((eightdc + sixhalfdc) - (holetvds - shoetvds)) * annularThirteenthreeeightcsgtosixhalfdccap) * 100 / 100);
                        cell.addElement(new Phrase(" " + annularThirteenthreeeightcsgtosixhalfdcvolss));
                        table3.addCell(cell);

                        cell = new PdfPCell();
                        cell.setBorder(23);
                        cell.addElement(new Phrase(""));
                        table3.addCell(cell);

                        cell = new PdfPCell();
                        cell.setBorder(Rectangle.BOX);
                        cell.addElement(new Phrase(""));
                        table3.addCell(cell);
                        table3.completeRow();

                        cell = new PdfPCell();
                        cell.setBorder(23);
                        cell.addElement(new Phrase(" DP X CSG "));
                        table3.addCell(cell);

                        cell = new PdfPCell();
                        cell.setBorder(23);
                        cell.addElement(new Phrase(" " + (drillpipe + hwdp)));
                        table3.addCell(cell);

                        cell = new PdfPCell();
                        cell.setBorder(23);
                        cell.addElement(new Phrase(" " + annularThirteenthreeeightcsgtofivedpcap));
                        table3.addCell(cell);

                        cell = new PdfPCell();
                        cell.setBorder(23);
                        annularThirteenthreeeightcsgtofivedpvolss = Math.round(((drillpipe + hwdp) * annularThirteenthreeeightcsgtofivedpcap) * 100 / 100);
                        cell.addElement(new Phrase(" " + annularThirteenthreeeightcsgtofivedpvolss));
                        table3.addCell(cell);

                        cell = new PdfPCell();
                        cell.setBorder(23);
                        cell.addElement(new Phrase(""));
                        table3.addCell(cell);

                        cell = new PdfPCell();
                        cell.setBorder(Rectangle.BOX);
                        cell.addElement(new Phrase(""));
                        table3.addCell(cell);
                        table3.completeRow();

                    } else {

                        // When all collars are in open hole, the pipe beside the casing is taken
                        // as the full shoe depth, shoetvds.
                        cell = new PdfPCell();
                        cell.setBorder(23);
                        cell.addElement(new Phrase(" DP X CSG "));
                        table3.addCell(cell);

                        cell = new PdfPCell();
                        cell.setBorder(23);
                        cell.addElement(new Phrase(" " + (shoetvds)));
                        table3.addCell(cell);

                        cell = new PdfPCell();
                        cell.setBorder(23);
                        cell.addElement(new Phrase(" " + annularThirteenthreeeightcsgtofivedpcap));
                        table3.addCell(cell);

                        cell = new PdfPCell();
                        cell.setBorder(23);
                        annularThirteenthreeeightcsgtofivedpvolss = Math.round(((shoetvds) * annularThirteenthreeeightcsgtofivedpcap) * 100 / 100);
                        cell.addElement(new Phrase(" " + annularThirteenthreeeightcsgtofivedpvolss));
                        table3.addCell(cell);

                        cell = new PdfPCell();
                        cell.setBorder(23);
                        cell.addElement(new Phrase(""));
                        table3.addCell(cell);

                        cell = new PdfPCell();
                        cell.setBorder(Rectangle.BOX);
                        cell.addElement(new Phrase(""));
                        table3.addCell(cell);
                        table3.completeRow();
                    }
                }
            }else {

                // Same split for hole codes of 3 and above: sixhalfdc − L in casing when the
                // collars pass the shoe, and otherwise pipe over shoetvds, using the
                // annularNinefiveeight capacities.
                if (sixhalfdc > (holetvds - shoetvds)) {

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" 6 1/2 DC X CSG "));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + (sixhalfdc - (holetvds - shoetvds))));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + annularNinefiveeightcsgtosixhalfdccap));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    annularNinefiveeightcsgtosixhalfdcvolss = Math.round(((sixhalfdc - (holetvds - shoetvds)) * annularNinefiveeightcsgtosixhalfdccap) * 100 / 100);
                    cell.addElement(new Phrase(" " + annularNinefiveeightcsgtosixhalfdcvolss));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(""));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(Rectangle.BOX);
                    cell.addElement(new Phrase(""));
                    table3.addCell(cell);
                    table3.completeRow();

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" DP X CSG "));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + (drillpipe + hwdp)));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + annularNinefiveeightcsgtofivedpcap));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    annularNinefiveeightcsgtofivedpvolss = Math.round(((drillpipe+hwdp) * annularNinefiveeightcsgtofivedpcap) * 100 / 100);
                    cell.addElement(new Phrase(" " + annularNinefiveeightcsgtofivedpvolss));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(""));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(Rectangle.BOX);
                    cell.addElement(new Phrase(""));
                    table3.addCell(cell);
                    table3.completeRow();

                } else {

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" DP X CSG "));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + (shoetvds)));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(" " + annularNinefiveeightcsgtofivedpcap));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    annularNinefiveeightcsgtofivedpvolss = Math.round(((shoetvds) * annularNinefiveeightcsgtofivedpcap) * 100 / 100);
                    cell.addElement(new Phrase(" " + annularNinefiveeightcsgtofivedpvolss));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(23);
                    cell.addElement(new Phrase(""));
                    table3.addCell(cell);

                    cell = new PdfPCell();
                    cell.setBorder(Rectangle.BOX);
                    cell.addElement(new Phrase(""));
                    table3.addCell(cell);
                    table3.completeRow();

                }
            }

            // Adds all ten annular section fields for the total annulus volume, strokes and
            // minutes.
            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" Total Annulus Volume ",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD,BaseColor.BLACK)));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "+Math.round((annularTwelvequartertoeightdcvolss+annularTwelvequartertosixhalfdcvolss+annularTwelvequartertofivedpvolss+annularEighthalftosixhalfdcvolss+
                    annularEighthalftofivedpvolss+annularThirteenthreeeightcsgtoeightdcvolss+annularThirteenthreeeightcsgtosixhalfdcvolss+annularThirteenthreeeightcsgtofivedpvolss+
                    annularNinefiveeightcsgtosixhalfdcvolss+annularNinefiveeightcsgtofivedpvolss)* 100/100)));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "+Math.round(((annularTwelvequartertoeightdcvolss+annularTwelvequartertosixhalfdcvolss+annularTwelvequartertofivedpvolss+annularEighthalftosixhalfdcvolss+
                    annularEighthalftofivedpvolss+annularThirteenthreeeightcsgtoeightdcvolss+annularThirteenthreeeightcsgtosixhalfdcvolss+annularThirteenthreeeightcsgtofivedpvolss+
                    annularNinefiveeightcsgtosixhalfdcvolss+annularNinefiveeightcsgtofivedpvolss)/pumpOutputcap)* 100/100)));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            cell.addElement(new Phrase(""+Math.round((((annularTwelvequartertoeightdcvolss+annularTwelvequartertosixhalfdcvolss+annularTwelvequartertofivedpvolss+annularEighthalftosixhalfdcvolss+
                    annularEighthalftofivedpvolss+annularThirteenthreeeightcsgtoeightdcvolss+annularThirteenthreeeightcsgtosixhalfdcvolss+annularThirteenthreeeightcsgtofivedpvolss+
                    annularNinefiveeightcsgtosixhalfdcvolss+annularNinefiveeightcsgtofivedpvolss)/pumpOutputcap)/krp.getSpm())* 100/100)));
            table3.addCell(cell);
            table3.completeRow();

            // The system volume is the annulus sum plus drillstringvolumess, which this call set
            // earlier.
            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" Total Well System Vol ",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD,BaseColor.BLACK)));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "+Math.round((annularTwelvequartertoeightdcvolss+annularTwelvequartertosixhalfdcvolss+annularTwelvequartertofivedpvolss+annularEighthalftosixhalfdcvolss+
                    annularEighthalftofivedpvolss+annularThirteenthreeeightcsgtoeightdcvolss+annularThirteenthreeeightcsgtosixhalfdcvolss+annularThirteenthreeeightcsgtofivedpvolss+
                    annularNinefiveeightcsgtosixhalfdcvolss+annularNinefiveeightcsgtofivedpvolss+drillstringvolumess)* 100/100)));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" "+Math.round(((annularTwelvequartertoeightdcvolss+annularTwelvequartertosixhalfdcvolss+annularTwelvequartertofivedpvolss+annularEighthalftosixhalfdcvolss+
                    annularEighthalftofivedpvolss+annularThirteenthreeeightcsgtoeightdcvolss+annularThirteenthreeeightcsgtosixhalfdcvolss+annularThirteenthreeeightcsgtofivedpvolss+
                    annularNinefiveeightcsgtosixhalfdcvolss+annularNinefiveeightcsgtofivedpvolss+drillstringvolumess)/pumpOutputcap)* 100/100)));
            table3.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            cell.addElement(new Phrase(""+Math.round((((annularTwelvequartertoeightdcvolss+annularTwelvequartertosixhalfdcvolss+annularTwelvequartertofivedpvolss+annularEighthalftosixhalfdcvolss+
                    annularEighthalftofivedpvolss+annularThirteenthreeeightcsgtoeightdcvolss+annularThirteenthreeeightcsgtosixhalfdcvolss+annularThirteenthreeeightcsgtofivedpvolss+
                    annularNinefiveeightcsgtosixhalfdcvolss+annularNinefiveeightcsgtofivedpvolss+drillstringvolumess)/pumpOutputcap)/krp.getSpm())* 100/100)));
            table3.addCell(cell);
            table3.completeRow();

            doc.add(table3);


            // Three-column pressure summary. Its first row is an empty spacer at least 18 points
            // high that separates it from the volume table.
            PdfPTable table2 = new PdfPTable(3);
            table2.setWidthPercentage(100f);
            float[] columnWidths2 = new float[] { 34f,33f,33f};
            table2.setWidths(columnWidths2);

            cell = new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            cell.setMinimumHeight(18f);
            cell.addElement(new Phrase(""));
            table2.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            cell.addElement(new Phrase(""));
            table2.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            cell.addElement(new Phrase(""));
            table2.addCell(cell);
            table2.completeRow();

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" SIDP (psi)= " +sidpValue1));
            table2.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" SICP (psi)= " +sicpValue1));
            table2.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            if (unit == 2) {

                // The kill mud weight is printed in bold and labelled ppg or SG by unit.
                cell.addElement(new Phrase(" KMW (ppg) = " +killMudweight1, FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD,BaseColor.BLACK)));
            }else{

                cell.addElement(new Phrase(" KMW (SG) = " +killMudweight1, FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD,BaseColor.BLACK)));
            }

            table2.addCell(cell);
            table2.completeRow();

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" ICP (psi)= " +initialCp1 ));
            table2.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(23);
            cell.addElement(new Phrase(" FCP (psi)= " +finalCp1));
            table2.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            // The drop is labelled per 100 strokes, matching the 100-stroke steps of the schedule
            // below.
            cell.addElement(new Phrase(" Pr drop/100 stks = " +pressureDrop1));
            table2.addCell(cell);
            table2.completeRow();

            doc.add(table2);

            // Schedule table with a borderless spacer row, then headers, then one row per pressure
            // step.
            PdfPTable table1 = new PdfPTable(2);
            table1.setWidthPercentage(100f);
            float[] columnWidths1 = new float[] { 50f,50f};
            table1.setWidths(columnWidths1);

            cell = new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            cell.addElement(new Phrase("  "));
            table1.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            cell.addElement(new Phrase("  "));
            table1.addCell(cell);
            table1.completeRow();

            cell = new PdfPCell();
            cell.setBorder(Rectangle.BOX);
            cell.addElement(new Phrase(" Strokes ",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD,BaseColor.BLACK)));
            table1.addCell(cell);

            cell = new PdfPCell();
             cell.setBorder(Rectangle.BOX);
             cell.addElement(new Phrase(" Pressure in psi",FontFactory.getFont(FontFactory.defaultEncoding,12,Font.BOLD,BaseColor.BLACK)));
            table1.addCell(cell);
            table1.completeRow();

            // "#.##" prints at most two decimals and drops trailing zeros. For example, 1020.0
            // prints as 1020 and 973.456 as 973.46.
            DecimalFormat df = new DecimalFormat("#.##");

            // This uses the same stepping as the on-screen schedule. strokes1 labels the rows in
            // 100-stroke steps.
            strokes1=0;
            for (double pressureAt = initialCp1; pressureAt>finalCp1; pressureAt = pressureAt - pressureDrop1) {

                cell = new PdfPCell();
                cell.setBorder(Rectangle.BOX);
                cell.addElement(new Phrase(""+strokes1));
                table1.addCell(cell);

                cell = new PdfPCell();
                cell.setBorder(Rectangle.BOX);
                cell.addElement(new Phrase(""+df.format( pressureAt)));
                table1.addCell(cell);

                table1.completeRow();

                strokes1= strokes1 +100;

            }

            // The closing row repeats the screen's last row: the full string strokes against FCP.
            cell = new PdfPCell();
             cell.setBorder(Rectangle.BOX);
            cell.addElement(new Phrase(""+Double.toString(stringStrokes)));
            table1.addCell(cell);

            cell = new PdfPCell();
             cell.setBorder(Rectangle.BOX);
            cell.addElement(new Phrase(""+Double.toString(finalCp1)));
            table1.addCell(cell);
            table1.completeRow();

            // The schedule table is added last, after the summary, so the sheet reads from inputs
            // to volumes to pressures to schedule.
            doc.add(table1);

            // Reached only when every table has been added without an exception.
            Toast.makeText(killdata.this, "killsheet\n is saved to\n" + path, Toast.LENGTH_LONG).show();

        } catch (FileNotFoundException e) {

            // Raised when the output stream cannot be opened at path; its message is shown as a
            // toast.
            Toast.makeText(killdata.this, e.getMessage(), Toast.LENGTH_LONG).show();

        } catch (DocumentException de) {

            // iText raises DocumentException, for example from setWidths when the width array does
            // not match the column count.
            Toast.makeText(killdata.this, de.getMessage(), Toast.LENGTH_LONG).show();

        } catch (Exception e) {

            // Any other failure while building the tables is also reduced to a toast, so the
            // activity keeps running.
            Toast.makeText(killdata.this, e.getMessage(), Toast.LENGTH_LONG).show();

        } finally {

            // Closing in finally runs after success and after each caught exception.
            doc.close();
        }
    }

    /**
     * Finishes an export that onClickpdf put off for permission. On a grant it runs the same
     * naming loop and createPDF and shows the open button; on a denial it only shows a toast. An
     * empty grantResults, as when the request is cancelled, is treated as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {


        switch (requestCode) {
            case STORAGE_CODE:
            {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    do{

                        path = Environment.getExternalStorageDirectory().getAbsoluteFile() + "/killsheet" + count + ".pdf";
                        count++;
                        file = new File(path);

                    }while (file.exists());

                    createPDF();
                    // Set to VISIBLE directly because no clicked view is available here to copy
                    // visibility from.
                    btngetpdf.setVisibility(View.VISIBLE);

                }
                else{
                    Toast.makeText(killdata.this, "Permission denied", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


}
