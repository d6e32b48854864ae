/*
 * Picks the bbl/ft unit and then the 12 1/4 in section on the launcher. It checks that
 * modifyReference is started with the extras "value" and "unit" both set to 2, and that the screen
 * built from that intent labels its capacity in bbl/ft.
 */
package com.lorrotec.volumetriccalc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher starts, takes a unit and a section, and hands both to the next screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void mainScreenSendsChosenUnitAndSection() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The unit radio is clicked before the section button, as a user does; the section click
        // is what starts the next screen.
        main.findViewById(R.id.radiobblft).performClick();
        main.findViewById(R.id.twelveQuarter).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(modifyReference.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("value", 0));
        assertEquals(2, next.getIntExtra("unit", 0));

        // The screen is built from the captured intent, so the label check shows the extras
        // arrive.
        modifyReference reference = Robolectric.buildActivity(modifyReference.class, next).setup().get();
        assertEquals("Capacity (bbl/ft)", ((TextView) reference.findViewById(R.id.StringVollabel)).getText().toString());
    }
}
