/*
 * Tests the 17 1/2, 12 1/4 and 8 1/2 in sections. It covers shared reference capacities saved per
 * unit, the volume and stroke results of each section, and the input rules: blank fields, depth
 * order, lengths longer than the hole, a lone ".", and a BHA that reaches the casing. It also
 * checks that a refused run hides a kill sheet button an earlier run showed; assertResults checks
 * the seven result fields at once.
 */
package com.lorrotec.volumetriccalc;

import static com.lorrotec.volumetriccalc.Flow.fromMain;
import static com.lorrotec.volumetriccalc.Flow.marked;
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

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 17 1/2, 12 1/4 and 8 1/2 in sections and their reference values. */
@RunWith(RobolectricTestRunner.class)
public class OpenHoleSectionsTest {

    private static void assertResults(android.app.Activity a, String string, String openHole, String annular, String total,
                                      String toBit, String bitToShoe, String cycle) {
        assertEquals(string, text(a, R.id.stringVolumen));
        assertEquals(openHole, text(a, R.id.openHoleVolumen));
        assertEquals(annular, text(a, R.id.annularVolumen));
        assertEquals(total, text(a, R.id.totalSystemVolumen));
        assertEquals(toBit, text(a, R.id.surfacetobitStrokesn));
        assertEquals(bitToShoe, text(a, R.id.bittoshoeStrokesn));
        assertEquals(cycle, text(a, R.id.cycleStrokesn));
        // Results are hidden until a valid run, so the check also confirms the result fields are
        // visible.
        assertTrue(shown(a, R.id.cycleStrokesn));
    }

    @Test
    public void referenceValuesAreShownSavedAndReloadedPerUnit() {
        modifyReference metric = fromMain(false, R.id.seventeenHalf, modifyReference.class);
        // The metric 17 1/2 in default is 155.17 ltr/m. The value saved here shows up when
        // entering through the 8 1/2 in button, so all three sections share one modifyReference
        // set per unit.
        assertEquals("155.17", text(metric, R.id.holeSeventeenhalfcap));
        assertEquals("Capacity (ltr/m)", text(metric, R.id.StringVollabel));
        type(metric, R.id.holeSeventeenhalfcap, "150.5");
        metric.findViewById(R.id.btngo2).performClick();
        assertEquals("Saved", toast());

        assertEquals("150.5", text(fromMain(false, R.id.eightHalf, modifyReference.class), R.id.holeSeventeenhalfcap));
        modifyReference bblft = fromMain(true, R.id.seventeenHalf, modifyReference.class);
        assertEquals("0.2975", text(bblft, R.id.holeSeventeenhalfcap));
        assertEquals("Pump Output (bbl/stk)", text(bblft, R.id.pumpDisplacementlabel));
    }

    @Test
    public void seventeenHalfComputesFromTheReferenceValues() {
        seventeenHalf s = section(false, R.id.seventeenHalf, seventeenHalf.class);
        type(s, R.id.holeMd, "1000", R.id.shoeMd, "800", R.id.eightDc, "100", R.id.sixhalfDc, "50", R.id.hwdp, "100");
        s.findViewById(R.id.btnGo).performClick();
        // DP 750 m: 750*9.10 + 100*4.61 + 100*4.01 + 50*4.01; open hole 200 m: 100*122.7 + 50*133.8 + 50*141.9
        assertResults(s, "7887.5", "26055.0", "163655.0", "171542.5", "498.58", "1646.97", "10843.39");
    }

    @Test
    public void twelveQuarterComputesInBblFtAndOffersTheKillSheet() {
        twelveQuarter t = section(true, R.id.twelveQuarter, twelveQuarter.class);
        assertEquals("All depths and lengths in ft", text(t, R.id.textView));
        // The Kill Sheet button stays hidden until a run succeeds.
        assertFalse(shown(t, R.id.btnKillsheet));
        type(t, R.id.holeMd, "10000", R.id.shoeMd, "8000", R.id.eightDc, "300", R.id.sixhalfDc, "600", R.id.hwdp, "900");
        t.findViewById(R.id.btnGo).performClick();
        // DP 8200 ft: 8200*0.0174 + 900*0.0088 + 900*0.0077; open hole: 300*0.0836 + 600*0.1047 + 1100*0.1202
        assertResults(t, "157.53", "220.12", "1213.72", "1371.25", "1529.42", "2137.09", "13313.11");
        assertEquals("String Volume (bbl)", text(t, R.id.stringVolume));
        assertTrue(shown(t, R.id.btnKillsheet));
    }

    @Test
    public void eightHalfComputesAndOffersBothKillSheets() {
        eightHalf e = section(false, R.id.eightHalf, eightHalf.class);
        type(e, R.id.holeMd, "3000", R.id.shoeMd, "2500", R.id.sixhalfDc, "200", R.id.hwdp, "100");
        e.findViewById(R.id.btnGo).performClick();
        // DP 2700 m: 2700*9.10 + 100*4.61 + 200*4.01; open hole: 200*15.2 + 300*23.3; cased: 2500*24.9
        assertResults(e, "25833.0", "10030.0", "72280.0", "98113.0", "1632.93", "634.01", "6201.83");
        assertTrue(shown(e, R.id.btnKillsheet));
        assertTrue(shown(e, R.id.btnKillsheetdeviated));
        assertTrue(shown(e, R.id.txtWelldata));
    }

    @Test
    public void collarsLongerThanTheOpenHoleGiveARoundedOpenHoleVolume() {
        seventeenHalf s = section(false, R.id.seventeenHalf, seventeenHalf.class);
        // A 966.7 m shoe leaves about 33.3 m of open hole, less than the 100 m of 8 in collars, so
        // only that stretch counts. 1000 - 966.7 is not exact in double arithmetic, so the result
        // must be rounded to two places to read 4085.91.
        type(s, R.id.holeMd, "1000", R.id.shoeMd, "966.7", R.id.eightDc, "100", R.id.sixhalfDc, "0", R.id.hwdp, "0");
        s.findViewById(R.id.btnGo).performClick();
        // 33.3 m of open hole around 8 in collars: 33.3*122.7
        assertEquals("4085.91", text(s, R.id.openHoleVolumen));
    }

    @Test
    public void aBlankFieldIsFlaggedAndNothingIsComputed() {
        seventeenHalf s = section(false, R.id.seventeenHalf, seventeenHalf.class);
        type(s, R.id.holeMd, "1000", R.id.shoeMd, "800", R.id.eightDc, "100", R.id.sixhalfDc, "50");
        s.findViewById(R.id.btnGo).performClick();
        // Only the blank hwdp field gets an error; filled fields such as holeMd are not flagged.
        assertEquals("error", ((EditText) s.findViewById(R.id.hwdp)).getError().toString());
        assertNull(((EditText) s.findViewById(R.id.holeMd)).getError());
        assertEquals("Fields not to be left blank, Enter 0 if no data", toast());
        assertFalse(shown(s, R.id.stringVolumen));
    }

    @Test
    public void depthRulesNameAndMarkTheFirstFieldThatFails() {
        twelveQuarter t = section(false, R.id.twelveQuarter, twelveQuarter.class);
        // A 1200 m shoe below the 1000 m hole is refused, and the Kill Sheet button stays hidden.
        type(t, R.id.holeMd, "1000", R.id.shoeMd, "1200", R.id.eightDc, "100", R.id.sixhalfDc, "50", R.id.hwdp, "100");
        refused(t, R.id.btnGo, R.string.shoeMDgtholMD);
        assertTrue(marked(t, R.id.shoeMd));
        assertFalse(shown(t, R.id.btnKillsheet));

        // 8 in collars of 1100 m exceed the hole. The shoe mark is cleared and the collar field is
        // marked instead.
        type(t, R.id.shoeMd, "800", R.id.eightDc, "1100");
        refused(t, R.id.btnGo, R.string.DCgtholeMD);
        assertFalse(marked(t, R.id.shoeMd));
        assertTrue(marked(t, R.id.eightDc));

        type(t, R.id.eightDc, "100", R.id.hwdp, "1100");
        // The pill button applies the same rules and opens no screen when one fails.
        refused(t, R.id.btnPill, R.string.HWDPgtholeMD);
        assertTrue(marked(t, R.id.hwdp));
        assertNull(shadowOf(t).getNextStartedActivity());
    }

    @Test
    public void eightHalfRefusesTheDeviatedKillSheetWhenTheBhaReachesTheCasing() {
        eightHalf e = section(false, R.id.eightHalf, eightHalf.class);
        // The 2900 m shoe leaves 100 m of open hole, but 80 + 40 = 120 m of BHA reaches into the
        // casing. Go still computes, yet the deviated kill sheet is refused, both fields are
        // marked, and both kill sheet buttons are hidden.
        type(e, R.id.holeMd, "3000", R.id.shoeMd, "2900", R.id.sixhalfDc, "80", R.id.hwdp, "40");
        e.findViewById(R.id.btnGo).performClick();
        refused(e, R.id.btnKillsheetdeviated, R.string.bhainsidecsg);
        assertTrue(marked(e, R.id.sixhalfDc));
        assertTrue(marked(e, R.id.hwdp));
        assertFalse(shown(e, R.id.btnKillsheet));
        assertFalse(shown(e, R.id.btnKillsheetdeviated));
        assertNull(shadowOf(e).getNextStartedActivity());
    }

    @Test
    public void aLoneDecimalPointIsAskedForAgainOnEveryScreen() {
        modifyReference reference = fromMain(false, R.id.twelveQuarter, modifyReference.class);
        type(reference, R.id.holeTwelvequartercap, ".");
        refused(reference, R.id.btngo2, R.string.notanumber);
        // After the refused save, btngo1 opens no section screen either.
        reference.findViewById(R.id.btngo1).performClick();
        assertNull(shadowOf(reference).getNextStartedActivity());

        seventeenHalf s = section(false, R.id.seventeenHalf, seventeenHalf.class);
        type(s, R.id.holeMd, "1000", R.id.shoeMd, ".", R.id.eightDc, "100", R.id.sixhalfDc, "50", R.id.hwdp, "100");
        refused(s, R.id.btnGo, R.string.notanumber);
        assertFalse(shown(s, R.id.stringVolumen));

        twelveQuarter t = section(false, R.id.twelveQuarter, twelveQuarter.class);
        type(t, R.id.holeMd, "1000", R.id.shoeMd, "800", R.id.eightDc, "100", R.id.sixhalfDc, "50", R.id.hwdp, ".");
        refused(t, R.id.btnPill, R.string.notanumber);
        assertNull(shadowOf(t).getNextStartedActivity());

        eightHalf e = section(false, R.id.eightHalf, eightHalf.class);
        type(e, R.id.holeMd, ".", R.id.shoeMd, "2500", R.id.sixhalfDc, "200", R.id.hwdp, "100");
        refused(e, R.id.btnGo, R.string.notanumber);
        assertFalse(shown(e, R.id.btnKillsheet));
    }

    @Test
    public void collarsAndHwdpLongerTogetherThanTheHoleAreRefused() {
        seventeenHalf s = section(false, R.id.seventeenHalf, seventeenHalf.class);
        // 400 * 3 = 1200 m of collars and HWDP exceed the 1000 m hole; the hwdp field is the one
        // marked.
        type(s, R.id.holeMd, "1000", R.id.shoeMd, "800", R.id.eightDc, "400", R.id.sixhalfDc, "400", R.id.hwdp, "400");
        refused(s, R.id.btnGo, R.string.lengthsgtholeMD);
        assertTrue(marked(s, R.id.hwdp));
        assertFalse(shown(s, R.id.stringVolumen));

        twelveQuarter t = section(false, R.id.twelveQuarter, twelveQuarter.class);
        type(t, R.id.holeMd, "1000", R.id.shoeMd, "800", R.id.eightDc, "400", R.id.sixhalfDc, "400", R.id.hwdp, "400");
        refused(t, R.id.btnPill, R.string.lengthsgtholeMD);
        assertNull(shadowOf(t).getNextStartedActivity());

        eightHalf e = section(false, R.id.eightHalf, eightHalf.class);
        // 2000 + 1500 = 3500 m exceeds the 3000 m hole.
        type(e, R.id.holeMd, "3000", R.id.shoeMd, "2500", R.id.sixhalfDc, "2000", R.id.hwdp, "1500");
        refused(e, R.id.btnGo, R.string.lengthsgtholeMD);
        assertFalse(shown(e, R.id.stringVolumen));
    }

    @Test
    public void aRejectedRunHidesTheKillSheetThatAnEarlierRunOffered() {
        twelveQuarter t = section(false, R.id.twelveQuarter, twelveQuarter.class);
        type(t, R.id.holeMd, "1000", R.id.shoeMd, "800", R.id.eightDc, "100", R.id.sixhalfDc, "50", R.id.hwdp, "100");
        t.findViewById(R.id.btnGo).performClick();
        assertTrue(shown(t, R.id.btnKillsheet));
        // After a good run shows the button, a 1200 m shoe hides it again.
        type(t, R.id.shoeMd, "1200");
        t.findViewById(R.id.btnGo).performClick();
        assertFalse(shown(t, R.id.btnKillsheet));

        type(t, R.id.shoeMd, "800");
        t.findViewById(R.id.btnGo).performClick();
        // After another good run, an HWDP of 1100 m refused through the pill button also hides it.
        type(t, R.id.hwdp, "1100");
        t.findViewById(R.id.btnPill).performClick();
        assertFalse(shown(t, R.id.btnKillsheet));
    }
}
