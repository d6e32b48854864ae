/*
 * Drives the cased-hole and casing screens through Flow. Reference capacities are shown per unit,
 * edited and saved, and the section screens then turn depths into volumes and pump strokes. Depth
 * rules, blank fields and a lone "." are refused with a toast, and a depth rule also marks the
 * field red. A freshly launched MainActivity still sees an edited value, so saved reference values
 * persist across activities within a test.
 */
package com.lorrotec.volumetriccalc;

import static com.lorrotec.volumetriccalc.Flow.fromMain;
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
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The cased 6 in hole, its help dialog, and the casing runs. */
@RunWith(RobolectricTestRunner.class)
public class CasedHoleAndCasingTest {

    /**
     * Reaches casedHole through modifyrefernceslimhole, because Flow.section routes R.id.casedHole
     * there. It fills the same hole, liner shoe and string lengths each time, so only the unit and
     * the liner top change: "2000" is valid, "2900" lies below the 2800 liner shoe, and "." trips
     * the number check.
     */
    private static casedHole casedHoleWith(boolean bblft, String linerTop) {
        casedHole c = section(bblft, R.id.casedHole, casedHole.class);
        type(c, R.id.holeMd, "3000", R.id.linerShoemd, "2800", R.id.linerTop, linerTop, R.id.dc, "150",
                R.id.hwdp, "200", R.id.dp3, "500", R.id.dp2, "1000");
        return c;
    }

    /**
     * Casing runs always start in litres/metres. The casing button opens referenceCasing, and its
     * btngo1 opens casingcalculation; Flow.open checks the class at each step.
     */
    private static casingcalculation casingRun(int casingButton) {
        Casingtype types = fromMain(false, R.id.casing, Casingtype.class);
        return open(open(types, casingButton, referenceCasing.class), R.id.btngo1, casingcalculation.class);
    }

    @Test
    public void slimHoleReferenceValuesAreShownSavedAndReloadedPerUnit() {
        modifyrefernceslimhole metric = fromMain(false, R.id.casedHole, modifyrefernceslimhole.class);
        // 18.24 is the metric default shown before anything is saved in this test.
        assertEquals("18.24", text(metric, R.id.annularVolcap));
        type(metric, R.id.stringDp2cap, "2.5");
        metric.findViewById(R.id.btngo2).performClick();
        assertEquals("Saved", toast());

        // A new metric screen shows the saved 2.5, but the bbl/ft screen keeps its own default, so
        // saved values are kept separately per unit.
        assertEquals("2.5", text(fromMain(false, R.id.casedHole, modifyrefernceslimhole.class), R.id.stringDp2cap));
        modifyrefernceslimhole bblft = fromMain(true, R.id.casedHole, modifyrefernceslimhole.class);
        assertEquals("0.0045", text(bblft, R.id.stringDp2cap));
        assertEquals("Capacity (bbl/ft)", text(bblft, R.id.textView7));
    }

    @Test
    public void casedHoleComputesFromTheReferenceValues() {
        casedHole c = casedHoleWith(false, "2000");
        c.findViewById(R.id.btnGo).performClick();
        // DP1 = 3000 - 1850 = 1150 m. Open hole 200 m: 150 of DC, 50 of HWDP. In the liner: 150 of HWDP,
        // 500 of DP3, 150 of DP2; above the liner top 850 of DP2 and the DP1.
        assertEquals("14531.5", text(c, R.id.stringVolumen));
        assertEquals("1621.5", text(c, R.id.openHoleVolumen));
        assertEquals("71670.5", text(c, R.id.annularVolumen));
        assertEquals("86202.0", text(c, R.id.totalSystemVolumen));
        // The three stroke counts divide one pump output into the volumes: 14531.5 / 918.55,
        // 1621.5 / 102.5 and 86202.0 / 5448.93 each come to about 15.82. The total 86202.0 is the
        // string volume 14531.5 plus the annulus 71670.5.
        assertEquals("918.55", text(c, R.id.surfacetobitStrokesn));
        assertEquals("102.5", text(c, R.id.bittoshoeStrokesn));
        assertEquals("5448.93", text(c, R.id.cycleStrokesn));
        assertTrue(shown(c, R.id.btnKillsheet));
    }

    @Test
    public void hintOpensTheTutorialAndOkClosesIt() {
        casedHole c = section(false, R.id.casedHole, casedHole.class);
        c.findViewById(R.id.btnHint).performClick();
        // idle() runs the main looper's pending work, so the dialog's show has happened before it
        // is fetched and checked.
        idle();
        Dialog tutorial = ShadowDialog.getLatestDialog();
        assertTrue(tutorial.isShowing());
        tutorial.findViewById(R.id.btnOK).performClick();
        idle();
        assertFalse(tutorial.isShowing());
    }

    @Test
    public void theUnitChosenReachesTheKillSheetFromTheCasedHole() {
        casedHole c = casedHoleWith(true, "2000");
        c.findViewById(R.id.btnGo).performClick();
        // The kill sheet opened from a bbl/ft cased-hole run must show the bbl/ft remark, so the
        // unit passes through the section screen.
        killdata k = open(c, R.id.btnKillsheet, killdata.class);
        assertEquals(c.getString(R.string.remarkskilldata_bbl_ft), text(k, R.id.Remarkslabel));
    }

    @Test
    public void casingReferenceValuesAreSavedPerUnit() {
        referenceCasing metric = open(fromMain(false, R.id.casing, Casingtype.class), R.id.sevenCsg, referenceCasing.class);
        assertEquals("19.38", text(metric, R.id.sevenCsgcap));
        type(metric, R.id.sevenCsgcap, "19.5");
        metric.findViewById(R.id.btngo2).performClick();
        assertEquals("Saved", toast());

        // The value saved through the 7 in button shows up when entering through the 20 in button,
        // so both casing sizes share one set of reference values.
        assertEquals("19.5", text(open(fromMain(false, R.id.casing, Casingtype.class), R.id.twentyCsg,
                referenceCasing.class), R.id.sevenCsgcap));
        referenceCasing bblft = open(fromMain(true, R.id.casing, Casingtype.class), R.id.sevenCsg, referenceCasing.class);
        assertEquals("0.0371", text(bblft, R.id.sevenCsgcap));
        // The bbl/ft default capacity and label replace the metric ones.
        assertEquals("Vol (bbl/ft)", text(bblft, R.id.CasingVollabel));
    }

    @Test
    public void sevenInchLinerRunComputesVolumesAndStrokes() {
        casingcalculation run = casingRun(R.id.sevenCsg);
        // Only the 7 in run labels and uses a liner top; the 20 in run hides that field and the
        // float collar field.
        assertEquals("7 in liner top", text(run, R.id.linertopMDlabel));
        type(run, R.id.csgshoeMd, "3000", R.id.fcollarMd, "2960", R.id.lastcsgshoeMd, "2500", R.id.linertopMd, "2400");
        run.findViewById(R.id.btnGo).performClick();
        // 2400 m of 5 in DP to the liner top, then 560 (collar) or 600 (shoe) m of 7 in liner;
        // annulus: 500 m open hole, 100 m liner in 9 5/8, 2400 m DP in 9 5/8.
        assertEquals("32692.8", text(run, R.id.surfacetofcVolumen));
        // Collar and shoe differ by 40 m of 7 in liner: 33468.0 - 32692.8 = 775.2, and 775.2 / 40
        // = 19.38, the metric 7 in default seen in the reference test.
        assertEquals("33468.0", text(run, R.id.surfacetoshoeVolumen));
        assertEquals("66995.0", text(run, R.id.annularVolumen));
        // The total is the shoe volume plus the annulus: 33468.0 + 66995.0 = 100463.0.
        assertEquals("100463.0", text(run, R.id.totalSystemVolumen));
        // Each stroke count again divides by about 15.82, for example 32692.8 / 2066.55.
        assertEquals("2066.55", text(run, R.id.surfacetofcStrokesn));
        assertEquals("2115.55", text(run, R.id.surfacetoshoeStrokesn));
        assertEquals("6350.38", text(run, R.id.cycleStrokesn));
    }

    @Test
    public void twentyInchRunAsksOnlyForTheShoe() {
        casingcalculation run = casingRun(R.id.twentyCsg);
        assertFalse(shown(run, R.id.fcollarMd));
        assertFalse(shown(run, R.id.linertopMd));
        type(run, R.id.csgshoeMd, "500");
        run.findViewById(R.id.btnGo).performClick();
        // With only a shoe depth of 500 m, the volume inside is 185.3 per m and the annulus is
        // 139.8 per m. The strokes are these volumes over about 15.82, and no float collar volume
        // is shown.
        assertEquals("92650.0", text(run, R.id.surfacetoshoeVolumen));
        assertEquals("69900.0", text(run, R.id.annularVolumen));
        assertEquals("162550.0", text(run, R.id.totalSystemVolumen));
        assertEquals("5856.51", text(run, R.id.surfacetoshoeStrokesn));
        assertEquals("10274.97", text(run, R.id.cycleStrokesn));
        assertFalse(shown(run, R.id.surfacetofcVolumen));
    }

    @Test
    public void depthRulesAndBlankFieldsStopTheCalculation() {
        casedHole c = casedHoleWith(false, "2900");
        // A liner top of 2900 lies below the 2800 liner shoe, so the rule is refused with its
        // message, the field is marked, and no result is shown.
        refused(c, R.id.btnGo, R.string.linertopgtlinershoemd);
        assertTrue(marked(c, R.id.linerTop));
        assertFalse(shown(c, R.id.stringVolumen));

        casingcalculation run = casingRun(R.id.sevenCsg);
        type(run, R.id.csgshoeMd, "3000", R.id.fcollarMd, "3100", R.id.lastcsgshoeMd, "2500", R.id.linertopMd, "2400");
        // A float collar at 3100 lies below the 3000 shoe.
        refused(run, R.id.btnGo, R.string.fcollargtshoemd);
        assertTrue(marked(run, R.id.fcollarMd));

        // The collar is corrected and the liner top cleared. A blank field gives a different toast
        // and sets the EditText error to "error" rather than marking it red.
        type(run, R.id.fcollarMd, "2960", R.id.linertopMd, "");
        run.findViewById(R.id.btnGo).performClick();
        assertEquals("Fields not to be left blank", toast());
        assertEquals("error", ((EditText) run.findViewById(R.id.linertopMd)).getError().toString());
        assertFalse(shown(run, R.id.annularVolumen));
    }

    @Test
    public void lengthsLongerTogetherThanTheHoleAreRefusedAndHideTheKillSheet() {
        casedHole c = casedHoleWith(false, "2000");
        c.findViewById(R.id.btnGo).performClick();
        assertTrue(shown(c, R.id.btnKillsheet));
        // The lengths 150 + 200 + 500 + 2500 = 3350 exceed the 3000 m hole. The refusal also hides
        // the Kill Sheet button that the earlier good run showed.
        type(c, R.id.dp2, "2500");
        refused(c, R.id.btnGo, R.string.lengthsgtholeMD);
        assertTrue(marked(c, R.id.dp2));
        assertFalse(shown(c, R.id.btnKillsheet));
    }

    @Test
    public void aLoneDecimalPointIsAskedForAgainOnEveryScreen() {
        modifyrefernceslimhole reference = fromMain(false, R.id.casedHole, modifyrefernceslimhole.class);
        type(reference, R.id.pumpOutputcap, ".");
        // A lone "." is refused on the reference screen's save.
        refused(reference, R.id.btngo2, R.string.notanumber);

        casedHole c = casedHoleWith(false, ".");
        refused(c, R.id.btnGo, R.string.notanumber);
        assertFalse(shown(c, R.id.stringVolumen));

        referenceCasing casing = open(fromMain(false, R.id.casing, Casingtype.class), R.id.sevenCsg, referenceCasing.class);
        type(casing, R.id.fivedpcap, ".");
        // On the casing reference screen, btngo1 also refuses the "." instead of opening the
        // calculation.
        refused(casing, R.id.btngo1, R.string.notanumber);

        casingcalculation liner = casingRun(R.id.sevenCsg);
        type(liner, R.id.csgshoeMd, "3000", R.id.fcollarMd, ".", R.id.lastcsgshoeMd, "2500", R.id.linertopMd, "2400");
        refused(liner, R.id.btnGo, R.string.notanumber);
        assertFalse(shown(liner, R.id.annularVolumen));

        casingcalculation twenty = casingRun(R.id.twentyCsg);
        type(twenty, R.id.csgshoeMd, ".");
        // Even the 20 in run, which has only the shoe field, checks it for a lone ".".
        refused(twenty, R.id.btnGo, R.string.notanumber);
    }
}
