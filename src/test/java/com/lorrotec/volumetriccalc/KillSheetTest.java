/*
 * Tests MAASP, the vertical and deviated kill sheets, the kill-rate SPM dialog and the PDF export,
 * each reached through a computed section screen. The rate lives behind static calls on krp, so
 * @Before zeroes it and no rate is set at the start of each test. A PDF needs a computed sheet and
 * a set SPM. The first export waits for the storage permission prompt, and each written file is
 * read back with iText to check its header and text.
 */
package com.lorrotec.volumetriccalc;

import static com.lorrotec.volumetriccalc.Flow.idle;
import static com.lorrotec.volumetriccalc.Flow.marked;
import static com.lorrotec.volumetriccalc.Flow.open;
import static com.lorrotec.volumetriccalc.Flow.refused;
import static com.lorrotec.volumetriccalc.Flow.section;
import static com.lorrotec.volumetriccalc.Flow.shown;
import static com.lorrotec.volumetriccalc.Flow.text;
import static com.lorrotec.volumetriccalc.Flow.toast;
import static com.lorrotec.volumetriccalc.Flow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** MAASP, the vertical and deviated kill sheets, the pump SPM dialog and the PDF. */
@RunWith(RobolectricTestRunner.class)
public class KillSheetTest {

    @Before
    public void spmNotSetYet() {
        // krp is reached through static calls, so its state is not tied to an activity. Zeroing go
        // and spm lets the "Set Kill Rate SPM first" and getGo() == 0 checks rely on no rate being
        // set.
        krp.setGo(0);
        krp.setSpm(0);
    }

    /** The 12 1/4 in section computed, then its Kill Sheet button. */
    private static killdata verticalKillSheet(boolean bblft) {
        twelveQuarter t = section(bblft, R.id.twelveQuarter, twelveQuarter.class);
        // The bbl/ft figures are in ft and the metric ones in m. The bbl/ft run gives 1529.42
        // strokes to the bit, which the kill sheet's last table row uses.
        if (bblft) {
            type(t, R.id.holeMd, "10000", R.id.shoeMd, "8000", R.id.eightDc, "300", R.id.sixhalfDc, "600", R.id.hwdp, "900");
        } else {
            type(t, R.id.holeMd, "2000", R.id.shoeMd, "1500", R.id.eightDc, "100", R.id.sixhalfDc, "100", R.id.hwdp, "100");
        }
        t.findViewById(R.id.btnGo).performClick();
        return open(t, R.id.btnKillsheet, killdata.class);
    }

    private static killdata bblftKillSheetComputed() {
        killdata k = verticalKillSheet(true);
        // In bbl/ft: KMW = 10 + 520 / (0.052 * 10000) = 11 ppg, ICP = 500 + 520 = 1020, FCP = 500
        // * 11 / 10 = 550, and MAASP = (14 - 10) * 0.052 * 8000 = 1664.
        type(k, R.id.currentMudweight, "10", R.id.lotValue, "14", R.id.krpValue, "500", R.id.sidpValue, "520",
                R.id.sicpValue, "700");
        k.findViewById(R.id.btnGokill).performClick();
        return k;
    }

    /** The 8 1/2 in section in bbl/ft, then its deviated kill sheet, computed with KOP at 2030 ft. */
    private static killdatadeviated deviatedKillSheetComputed() {
        eightHalf e = section(true, R.id.eightHalf, eightHalf.class);
        type(e, R.id.holeMd, "10000", R.id.shoeMd, "9000", R.id.sixhalfDc, "300", R.id.hwdp, "600");
        e.findViewById(R.id.btnGo).performClick();
        killdatadeviated d = open(e, R.id.btnKillsheetdeviated, killdatadeviated.class);
        // SIDP 468 over the 9000 ft hole TVD again gives 11 ppg (10 + 468 / 468), and ICP = 500 +
        // 468 = 968. The KOP at 2030 MD and the EOB at 4000 MD split the schedule into three
        // parts.
        type(d, R.id.holeTvd, "9000", R.id.shoeTvd, "8000", R.id.kopMD, "2030", R.id.eobMD, "4000", R.id.eobTVD, "3800",
                R.id.currentMudweight, "10", R.id.lotValue, "14", R.id.krpValue, "500", R.id.sidpValue, "468",
                R.id.sicpValue, "600");
        d.findViewById(R.id.btnGokill).performClick();
        return d;
    }

    /** Opens the SPM dialog, types the rate and presses OK. */
    private static Dialog enterSpm(Activity a, String spm) {
        a.findViewById(R.id.btnSpm).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edittxtkrp)).setText(spm);
        dialog.findViewById(R.id.btnokkrp).performClick();
        idle();
        return dialog;
    }

    private static void setSpm(Activity a, String spm) {
        // OK closes the dialog only on an accepted rate; a lone "." keeps it open.
        assertFalse(enterSpm(a, spm).isShowing());
    }

    /** Answers the storage permission prompt the way a user who allows it does. */
    private static void grantAtPrompt(Activity a) {
        // The first permission requested must be WRITE_EXTERNAL_STORAGE. The grant is recorded on
        // the shadow application before the callback runs with the request's own code.
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
    }

    private static File sheet(int n) {
        // Exports are numbered from 0 in the external storage root; a second export in one test
        // writes killsheet1.pdf.
        return new File(Environment.getExternalStorageDirectory(), "killsheet" + n + ".pdf");
    }

    private static String pdfText(File pdf) throws IOException {
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(pdf)) {
            // The header bytes "%PDF" are checked before parsing. iText numbers pages from 1, so
            // the loop runs 1 to getNumberOfPages().
            assertEquals(4, in.read(head));
        }
        assertEquals("%PDF", new String(head, "US-ASCII"));
        PdfReader reader = new PdfReader(pdf.getPath());
        StringBuilder text = new StringBuilder();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
        }
        reader.close();
        return text.toString();
    }

    private static String row(Activity a, int index) {
        // Each table row holds strokes in cell 0 and pressure in cell 1, joined here by a space.
        TableRow row = (TableRow) ((TableLayout) a.findViewById(R.id.tableLayout1)).getChildAt(index);
        return ((TextView) row.getChildAt(0)).getText() + " " + ((TextView) row.getChildAt(1)).getText();
    }

    private static int rows(Activity a) {
        return ((TableLayout) a.findViewById(R.id.tableLayout1)).getChildCount();
    }

    @Test
    public void maaspFromASectionUsesItsShoeDepth() {
        seventeenHalf s = section(false, R.id.seventeenHalf, seventeenHalf.class);
        type(s, R.id.holeMd, "1000", R.id.shoeMd, "800", R.id.eightDc, "100", R.id.sixhalfDc, "50", R.id.hwdp, "100");
        s.findViewById(R.id.btnGo).performClick();
        killdata k = open(s, R.id.btnMaasp, killdata.class);
        // MAASP opened from a section fills shoe TVD with that section's 800 m shoe MD, and it
        // hides the KRP field and the kill sheet Go button.
        assertEquals("800.0", text(k, R.id.shoeTvd));
        assertFalse(shown(k, R.id.krpValue));
        assertEquals(View.GONE, k.findViewById(R.id.btnGokill).getVisibility());
        type(k, R.id.currentMudweight, "1.2", R.id.lotValue, "1.7");
        k.findViewById(R.id.btnMaasp).performClick();
        // 0.5 SG * 8.34 * 0.052 * 800 m * 3.28
        assertEquals("568.99", text(k, R.id.maaspValuen));
    }

    @Test
    public void verticalKillSheetInBblFt() {
        killdata k = bblftKillSheetComputed();
        // Hole TVD is filled from the 12 1/4 in hole MD of 10000 ft.
        assertEquals("10000.0", text(k, R.id.holeTvd));
        assertEquals("1664.0", text(k, R.id.maaspValuen));
        assertEquals("11.0", text(k, R.id.killMudweightn));
        assertEquals("Kill Mud Weight (ppg)", text(k, R.id.killMudweight));
        assertEquals("1020.0", text(k, R.id.initialCpn));
        assertEquals("550.0", text(k, R.id.finalCpn));
        // (1020 - 550) * 100 / 1529.42 strokes to the bit
        assertEquals("30.73", text(k, R.id.pressureDropn));
        // After the kill: (14 - 11) * 0.052 * 8000 = 1248.
        assertEquals("1248.0", text(k, R.id.maaspAfterkilln));
        // The 17 rows are stroke 0, every 100 strokes up to 1500, and a final row at 1529.42
        // strokes to the bit. Row 1 is 1020 - 30.73 = 989.27, and row 15 is 1020 - 15 * 30.73 =
        // 559.05.
        assertEquals(17, rows(k));
        assertEquals("0 1020.0", row(k, 0));
        assertEquals("100 989.27", row(k, 1));
        assertEquals("1500 559.05", row(k, 15));
        assertEquals("1529.42 550.0", row(k, 16));
        assertTrue(shown(k, R.id.btnSpm));
        assertTrue(shown(k, R.id.btnPdf));
    }

    @Test
    public void verticalKillSheetInMetric() {
        killdata k = verticalKillSheet(false);
        type(k, R.id.currentMudweight, "1.2", R.id.lotValue, "1.7", R.id.krpValue, "500", R.id.sidpValue, "284.4",
                R.id.sicpValue, "400");
        k.findViewById(R.id.btnGokill).performClick();
        // Metric MAASP: (1.7 - 1.2) * 8.34 * 0.052 * 1500 m * 3.28 = 1066.85.
        assertEquals("1066.85", text(k, R.id.maaspValuen));
        // 1.2 SG + 284.4 psi / 14.22 * 10 / 2000 m
        assertEquals("1.3", text(k, R.id.killMudweightn));
        assertEquals("784.4", text(k, R.id.initialCpn));
        // FCP = 500 * 1.3 / 1.2 = 541.67. After the kill, MAASP uses 1.7 - 1.3 instead: 0.8 *
        // 1066.85 = 853.48.
        assertEquals("541.67", text(k, R.id.finalCpn));
        assertEquals("22.95", text(k, R.id.pressureDropn));
        assertEquals("853.48", text(k, R.id.maaspAfterkilln));
        // The 12 rows are 0 to 1000 strokes in steps of 100 plus the final row. Row 10 is 784.4 -
        // 10 * 22.95 = 554.9.
        assertEquals(12, rows(k));
        assertEquals("1000 554.9", row(k, 10));
        assertEquals("1057.71 541.67", row(k, 11));
    }

    @Test
    public void spmDialogSetsTheKillRateAndDefaultsTo20() {
        killdata k = bblftKillSheetComputed();
        // An accepted rate sets spm and turns go to 1; a blank entry then resets spm to 20.
        setSpm(k, "30");
        assertEquals(30.0, krp.getSpm(), 0);
        assertEquals(1, krp.getGo());
        setSpm(k, "");
        assertEquals(20.0, krp.getSpm(), 0);
    }

    @Test
    public void pdfIsWrittenWhenThePermissionIsGrantedAtThePromptAndOpensInAViewer() throws IOException {
        killdata k = bblftKillSheetComputed();
        setSpm(k, "40");
        // The first click only asks for the permission, so no file exists until the prompt is
        // answered.
        k.findViewById(R.id.btnPdf).performClick();
        assertFalse(sheet(0).exists());
        grantAtPrompt(k);

        String text = pdfText(sheet(0));
        assertTrue(text.contains("KILL SHEET"));
        // The KRP line carries the 40 SPM typed into the dialog, so the rate reaches the PDF.
        assertTrue(text.contains("KRP = 500.0 psi @ 40.0 SPM"));
        assertTrue(text.contains("KMW (ppg) = 11.0"));
        assertTrue(shown(k, R.id.btngetpdf));

        // The viewer intent uses a content URI from the app's file provider with
        // FLAG_GRANT_READ_URI_PERMISSION, so the chosen viewer can read the file.
        k.findViewById(R.id.btngetpdf).performClick();
        Intent view = shadowOf(k).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertEquals("com.lorrotec.volumetriccalc.provider", view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith("killsheet0.pdf"));
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void aSecondPdfWithThePermissionHeldIsANewFileWithTheSameSheet() throws IOException {
        // The permission is granted before the screens start, so no prompt is requested. Two
        // clicks write killsheet0 and killsheet1 with the same text.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        killdata k = bblftKillSheetComputed();
        setSpm(k, "40");
        k.findViewById(R.id.btnPdf).performClick();
        k.findViewById(R.id.btnPdf).performClick();
        assertNull(shadowOf(k).getLastRequestedPermission());
        assertTrue(shown(k, R.id.btngetpdf));
        assertEquals(pdfText(sheet(0)), pdfText(sheet(1)));
    }

    @Test
    public void deviatedKillSheetStepsThroughKopAndEob() throws IOException {
        killdatadeviated d = deviatedKillSheetComputed();
        assertEquals("1664.0", text(d, R.id.maaspValuen));
        assertEquals("11.0", text(d, R.id.killMudweightn));
        assertEquals("968.0", text(d, R.id.initialCpn));
        assertEquals("550.0", text(d, R.id.finalCpn));
        // There are three drop rates, one for each part of the well. From 0 to KOP, 968 falls
        // 27.82 per 100 strokes. From KOP to EOB, 872.59 - 790.4 = 82.19 over 675.73 - 342.93 =
        // 332.8 strokes gives 24.7. From EOB to the bit, 240.4 over 935.24 strokes gives 25.7.
        assertEquals("27.82", text(d, R.id.pressureDropverticaln));
        assertEquals("24.7", text(d, R.id.pressureDropbuildn));
        assertEquals("25.7", text(d, R.id.pressureDropn));
        assertEquals("1248.0", text(d, R.id.maaspAfterkilln));
        // KOP: 500 + 50 * 2030 / 10000 = 510.15, plus 468 - 1 ppg * 0.052 * 2030 ft = 362.44
        assertEquals(15, rows(d));
        // Rows at 342.93 and 675.73 mark KOP and EOB; the rows between them step by 100 strokes.
        // Row 3 is 968 - 3 * 27.82 = 884.54, and row 13 is 790.4 - 824.27 * 0.257 = 578.56.
        assertEquals("300 884.54", row(d, 3));
        assertEquals("342.93 872.59", row(d, 4));
        assertEquals("675.73 790.4", row(d, 8));
        assertEquals("1500 578.56", row(d, 13));
        assertEquals("1610.97 550.0", row(d, 14));

        setSpm(d, "40");
        d.findViewById(R.id.btnPdf).performClick();
        grantAtPrompt(d);
        String text = pdfText(sheet(0));
        assertTrue(text.contains("KILL SHEET"));
        // The KOP pressure 872.59 appears in the PDF, so the deviated table is what gets exported.
        assertTrue(text.contains("872.59"));
        assertTrue(shown(d, R.id.btngetpdf));
    }

    @Test
    public void killSheetRulesStopTheCalculation() {
        killdata k = verticalKillSheet(true);
        // With nothing entered, the blank-field toast appears and the lotValue field gets the
        // "error" error.
        k.findViewById(R.id.btnGokill).performClick();
        assertEquals("Fields not to be left blank, Enter 0 if no data", toast());
        assertEquals("error", ((EditText) k.findViewById(R.id.lotValue)).getError().toString());

        // Shoe TVD 10500 is deeper than the 10000 hole TVD.
        type(k, R.id.shoeTvd, "10500", R.id.currentMudweight, "10", R.id.lotValue, "14", R.id.krpValue, "500",
                R.id.sidpValue, "520", R.id.sicpValue, "700");
        refused(k, R.id.btnGokill, R.string.shoeTVDgtholTVD);
        assertTrue(marked(k, R.id.shoeTvd));

        // Once the shoe is fixed, CMW 15 over LOT 14 is refused. The mark moves to lotValue and
        // the earlier shoe mark is cleared, so each run resets older marks.
        type(k, R.id.shoeTvd, "8000", R.id.currentMudweight, "15");
        refused(k, R.id.btnGokill, R.string.CMWgtLOT);
        assertTrue(marked(k, R.id.lotValue));
        assertFalse(marked(k, R.id.shoeTvd));
        assertFalse(shown(k, R.id.maaspValuen));

        // The sheet now computes, but no SPM has been set since @Before, so the PDF is refused and
        // no file is written.
        type(k, R.id.currentMudweight, "10");
        k.findViewById(R.id.btnGokill).performClick();
        k.findViewById(R.id.btnPdf).performClick();
        assertEquals("Set Kill Rate SPM first", toast());
        assertFalse(sheet(0).exists());
    }

    @Test
    public void deviatedDepthRulesNameTheFieldThatFails() {
        killdatadeviated d = deviatedKillSheetComputed();
        // A hole TVD of 10500 exceeds the 10000 hole MD.
        type(d, R.id.holeTvd, "10500");
        refused(d, R.id.btnGokill, R.string.holeTVDgtholeMD);
        assertTrue(marked(d, R.id.holeTvd));

        // EOB TVD 8500 exceeds EOB MD 4000. Only this field is marked, and the hole TVD mark from
        // the previous run is cleared.
        type(d, R.id.holeTvd, "9000", R.id.eobTVD, "8500");
        refused(d, R.id.btnGokill, R.string.eobTVDgteobMD);
        assertTrue(marked(d, R.id.eobTVD));
        assertFalse(marked(d, R.id.holeTvd));
    }

    @Test
    public void aLoneDecimalPointIsAskedForAgainInTheKillSheetsAndTheSpmDialog() {
        killdata k = verticalKillSheet(true);
        type(k, R.id.currentMudweight, "10", R.id.lotValue, "14", R.id.krpValue, "500", R.id.sidpValue, ".",
                R.id.sicpValue, "700");
        // A lone "." in SIDP stops the kill sheet, and in LOT it stops MAASP.
        refused(k, R.id.btnGokill, R.string.notanumber);
        assertFalse(shown(k, R.id.maaspValuen));
        type(k, R.id.lotValue, ".");
        refused(k, R.id.btnMaasp, R.string.notanumber);

        // Unlike a blank entry, which defaults to 20, a "." keeps the dialog open and leaves go at
        // 0.
        Dialog dialog = enterSpm(k, ".");
        assertEquals(k.getString(R.string.notanumber), toast());
        assertTrue(dialog.isShowing());
        assertEquals(0, krp.getGo());

        killdatadeviated d = deviatedKillSheetComputed();
        type(d, R.id.eobTVD, ".");
        refused(d, R.id.btnGokill, R.string.notanumber);
        type(d, R.id.shoeTvd, ".");
        refused(d, R.id.btnMaasp, R.string.notanumber);
    }
}
