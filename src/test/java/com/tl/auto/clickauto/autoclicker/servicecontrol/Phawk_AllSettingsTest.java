/*
 * Checks that the manifest's launch intent points at Phawk_AllSettings, and that its two buttons
 * start the swipe-speed and instruction screens.
 */
package com.tl.auto.clickauto.autoclicker.servicecontrol;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tl.auto.clickauto.autoclicker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Phawk_AllSettingsTest {

    @Test
    public void launcherButtonsOpenBothScreens() {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // getLaunchIntentForPackage resolves the launcher activity from the manifest, so this
        // fails if another activity becomes the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        assertEquals(Phawk_AllSettings.class.getName(), launch.getComponent().getClassName());

        Phawk_AllSettings screen = Robolectric.buildActivity(Phawk_AllSettings.class, launch).setup().get();
        screen.findViewById(R.id.swipe_speed_button).performClick();
        // getNextStartedActivity removes the oldest recorded start, so the check after the second
        // click sees only the instruction screen's intent.
        assertEquals(Phawk_AutoSwipeSpeed.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.instructions_button).performClick();
        assertEquals(Phawk_Instruction.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
