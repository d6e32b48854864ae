/*
 * Robolectric tests of the pill-placement screen. Each test opens a section screen with
 * section(...) and fills its depths and string lengths with type(...). It then opens the pill
 * screen from btnPill, enters a pill column and an extra percent, and clicks either the balanced
 * button (btnPlacement) or the stuck-pipe button (btnstuckpipePlacement). The pill screen takes
 * its well data from the section screen it was opened from, so the section fields must be typed
 * before open(...) is called. Results are checked as exact display strings, as toasts, or as field
 * errors.
 */
package com.lorrotec.volumetriccalc;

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

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Balanced and stuck-pipe pills, opened from the section screens. */
@RunWith(RobolectricTestRunner.class)
public class PillPlacementTest {

    /**
     * Builds a metric 17 1/2 in section with the hole at 1000 m and the shoe at 800 m, which
     * leaves 200 m of open hole. The hint check and the refused 250 m pill below both rely on that
     * 200 m.
     */
    private static pillplacement fromSeventeenHalf() {
        seventeenHalf s = section(false, R.id.seventeenHalf, seventeenHalf.class);
        type(s, R.id.holeMd, "1000", R.id.shoeMd, "800", R.id.eightDc, "100", R.id.sixhalfDc, "50", R.id.hwdp, "100");
        return open(s, R.id.btnPill, pillplacement.class);
    }

    /**
     * Compares the four result fields as exact strings, so a change to rounding or number
     * formatting fails these tests even when the value is right. It also requires the displacement
     * strokes field to be visible after the click.
     */
    private static void assertPill(Activity p, String volume, String strokes, String displacement, String displacementStrokes) {
        assertEquals(volume, text(p, R.id.pillVolumen));
        assertEquals(strokes, text(p, R.id.pillStrokesn));
        assertEquals(displacement, text(p, R.id.displacementVolumen));
        assertEquals(displacementStrokes, text(p, R.id.displacementStrokesn));
        assertTrue(shown(p, R.id.displacementStrokesn));
    }

    @Test
    public void balancedPillInTheSeventeenHalfSection() {
        pillplacement p = fromSeventeenHalf();
        // Before any input, the pill column hint shows the open hole length: 1000 - 800 = 200.0.
        assertEquals("200.0", ((EditText) p.findViewById(R.id.pillColumn)).getHint().toString());
        type(p, R.id.pillColumn, "50", R.id.pillvolumeextrapercent, "10");
        p.findViewById(R.id.btnPlacement).performClick();
        // 50 m of 17 1/2 in hole + 10 %; it stands 8534.35 / (122.7 * 1.1 + 4.01) = 61.41 m high beside
        // the 8 in DC, leaving 38.59 m of DC, the 6 1/2 in DC, HWDP and 750 m of DP to displace.
        assertPill(p, "8534.35", "539.47", "7641.26", "483.01");
    }

    @Test
    public void balancedPillInTheCasedHole() {
        casedHole c = section(false, R.id.casedHole, casedHole.class);
        type(c, R.id.holeMd, "3000", R.id.linerShoemd, "2800", R.id.linerTop, "2000", R.id.dc, "150",
                R.id.hwdp, "200", R.id.dp3, "500", R.id.dp2, "1000");
        pillplacement p = open(c, R.id.btnPill, pillplacement.class);
        // When the screen is opened from the cased-hole section, the stuck-pipe button is not
        // offered.
        assertFalse(shown(p, R.id.btnstuckpipePlacement));
        type(p, R.id.pillColumn, "100", R.id.pillvolumeextrapercent, "0");
        p.findViewById(R.id.btnPlacement).performClick();
        // 100 m * 18.24; past the 150 m of DC (150 * 9.35) the rest rises 421.5 / 14.6 = 28.87 m up the HWDP
        assertPill(p, "1824.0", "115.3", "14074.8", "889.68");
    }

    @Test
    public void stuckPipePillFillsStringAndAnnulus() {
        eightHalf e = section(false, R.id.eightHalf, eightHalf.class);
        // The 6 1/2 in DC is 200 m long, so a 250 m pill covers all of it plus 50 m of HWDP. The
        // comment in this test uses that split.
        type(e, R.id.holeMd, "3000", R.id.shoeMd, "2500", R.id.sixhalfDc, "200", R.id.hwdp, "100");
        pillplacement p = open(e, R.id.btnPill, pillplacement.class);
        type(p, R.id.pillColumn, "250", R.id.pillvolumeextrapercent, "20");
        p.findViewById(R.id.btnstuckpipePlacement).performClick();
        // 200 m of DC and 50 m of HWDP: annulus (200 * 15.2 + 50 * 23.3) * 1.2 plus string 200 * 4.01 + 50 * 4.61
        assertPill(p, "6078.5", "384.23", "24800.5", "1567.67");
    }

    @Test
    public void aPillLongerThanTheOpenHoleOrABlankFieldIsRefused() {
        pillplacement p = fromSeventeenHalf();
        type(p, R.id.pillColumn, "250", R.id.pillvolumeextrapercent, "10");
        p.findViewById(R.id.btnPlacement).performClick();
        // A 250 m pill exceeds the 200 m of open hole, so a toast is shown and no result appears.
        assertEquals("Pill Column should not be more than open hole length", toast());
        assertFalse(shown(p, R.id.pillVolumen));

        // A blank extra percent is caught on the stuck-pipe button too. The blank field gets an
        // error marker, and the result fields stay hidden.
        type(p, R.id.pillColumn, "50", R.id.pillvolumeextrapercent, "");
        p.findViewById(R.id.btnstuckpipePlacement).performClick();
        assertEquals("Fields not to be left blank", toast());
        assertEquals("error", ((EditText) p.findViewById(R.id.pillvolumeextrapercent)).getError().toString());
        assertFalse(shown(p, R.id.pillVolumen));
    }

    @Test
    public void bblFtPillShowsFeetAndBarrels() {
        // Passing true opens the section in feet, so the pill screen switches its heading and
        // result labels to ft and bbl.
        twelveQuarter t = section(true, R.id.twelveQuarter, twelveQuarter.class);
        type(t, R.id.holeMd, "10000", R.id.shoeMd, "8000", R.id.eightDc, "300", R.id.sixhalfDc, "600", R.id.hwdp, "900");
        pillplacement p = open(t, R.id.btnPill, pillplacement.class);
        assertEquals("All depths and lengths in ft", text(p, R.id.textView));
        type(p, R.id.pillColumn, "200", R.id.pillvolumeextrapercent, "0");
        p.findViewById(R.id.btnPlacement).performClick();
        assertEquals("Pill Volume (bbl)", text(p, R.id.pillVolume));
        assertEquals("Displacement Volume (bbl)", text(p, R.id.displacementVolume));
        // 200 ft * 0.1458 bbl/ft
        assertEquals("29.16", text(p, R.id.pillVolumen));
    }

    @Test
    public void aLoneDecimalPointIsAskedForAgainByBothButtons() {
        pillplacement p = fromSeventeenHalf();
        // A lone decimal point is tried once in each field, each time with a different button, so
        // both buttons and both inputs are covered.
        type(p, R.id.pillColumn, ".", R.id.pillvolumeextrapercent, "10");
        refused(p, R.id.btnPlacement, R.string.notanumber);
        type(p, R.id.pillColumn, "50", R.id.pillvolumeextrapercent, ".");
        refused(p, R.id.btnstuckpipePlacement, R.string.notanumber);
        assertFalse(shown(p, R.id.pillVolumen));
    }
}
