/*
 * Checks that the instruction screen's back icon, back key and action-bar home item each start
 * Phawk_AllSettings in a cleared task and finish the screen. It also checks that an unrelated menu
 * item is refused with no effect. assertReturnedToSettings is shared with the swipe-speed test.
 */
package com.tl.auto.clickauto.autoclicker.servicecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.tl.auto.clickauto.autoclicker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class Phawk_InstructionTest {

    private Phawk_Instruction start() {
        return Robolectric.buildActivity(Phawk_Instruction.class).setup().get();
    }

    @Test
    public void backIconBackKeyAndUpItemReturnToSettings() {
        Phawk_Instruction screen = start();
        screen.findViewById(R.id.back).performClick();
        assertReturnedToSettings(screen);

        // Each path gets a new activity, because the previous one is finishing after its return.
        screen = start();
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertReturnedToSettings(screen);

        screen = start();
        // Masking keeps only the home-as-up bit, so other display options don't affect the check.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, screen.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertReturnedToSettings(screen);
    }

    @Test
    public void otherMenuItemIsLeftUnhandled() {
        Phawk_Instruction screen = start();
        // A non-home id must return false and neither start nor finish anything.
        assertFalse(screen.onOptionsItemSelected(new RoboMenuItem(R.id.back)));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    /**
     * Package-private so Phawk_AutoSwipeSpeedTest, in the same package, can reuse it; each call
     * consumes the next recorded start.
     */
    static void assertReturnedToSettings(Activity screen) {
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Phawk_AllSettings.class.getName(), started.getComponent().getClassName());
        // Exact flag match: NEW_TASK with CLEAR_TASK and nothing else, so settings becomes the
        // only screen in a fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        assertTrue(screen.isFinishing());
    }
}
