package com.lorrotec.volumetriccalc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Walks the app's own screens the way a user does, from the launcher on. */
final class Flow {
    private Flow() {
    }

    /** Clicks the view and starts the screen it opens, checking which one that is. */
    static <T extends Activity> T open(Activity from, int id, Class<T> expected) {
        from.findViewById(id).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** MainActivity with the unit picked (bbl/ft or litres/metres), then the section button. */
    static <T extends Activity> T fromMain(boolean bblft, int sectionButton, Class<T> expected) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(bblft ? R.id.radiobblft : R.id.radioltrmtr).performClick();
        return open(main, sectionButton, expected);
    }

    /** A section screen reached through its reference values screen's Go. */
    static <T extends Activity> T section(boolean bblft, int sectionButton, Class<T> expected) {
        Activity reference = sectionButton == R.id.casedHole
                ? fromMain(bblft, sectionButton, modifyrefernceslimhole.class)
                : fromMain(bblft, sectionButton, modifyReference.class);
        return open(reference, R.id.btngo1, expected);
    }

    /** Types the values into the fields, in the order given: id, text, id, text, ... */
    static void type(Activity a, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) a.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the button and checks that the toast refuses the entry with the given message. */
    static void refused(Activity a, int button, int message) {
        a.findViewById(button).performClick();
        assertEquals(a.getString(message), toast());
    }

    /** True when a depth rule has marked the field red. */
    static boolean marked(Activity a, int id) {
        return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId() == R.drawable.normal_button;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
