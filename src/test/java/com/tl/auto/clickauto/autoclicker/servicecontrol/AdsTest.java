/*
 * Robolectric checks of which banner, if any, lands in main_banner_container on the swipe-speed
 * and instruction screens for a given stored ad_configs text. Each case writes the text first and
 * then builds the screen, so the value is read during setup.
 */
package com.tl.auto.clickauto.autoclicker.servicecontrol;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.LinearLayout;

import com.tl.auto.clickauto.autoclicker.R;
import com.tl.auto.clickauto.autoclicker.settings.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The ad path each stored config picks, on both screens.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(Phawk_AutoSwipeSpeed.class, Phawk_Instruction.class);

    private LinearLayout bannerContainer(Class<? extends Activity> screen, String adConfigs) {
        // commit writes synchronously, so the value is in place before the activity is built
        // below; putString with a null value removes the key.
        AppSettings.preferences.edit().putString("ad_configs", adConfigs).commit();
        return Robolectric.buildActivity(screen).setup().get().findViewById(R.id.main_banner_container);
    }

    @Test
    public void noStoredConfigsShowNoBanner() {
        for (Class<? extends Activity> screen : SCREENS) {
            // null removes the key, "[]" parses to an empty list, and a bare object is not an
            // array, so getAdConfigs returns null in all three cases.
            for (String adConfigs : new String[]{null, "[]", "{\"mode\":\"1\"}"}) {
                assertEquals(0, bannerContainer(screen, adConfigs).getChildCount());
            }
        }
    }

    @Test
    public void modeOtherThanZeroShowsAudienceNetworkBanner() {
        for (Class<? extends Activity> screen : SCREENS) {
            // Mode "1" must yield exactly one Audience Network view.
            LinearLayout container = bannerContainer(screen, "[{\"mode\":\"1\"}]");
            assertEquals(1, container.getChildCount());
            assertEquals(com.facebook.ads.AdView.class, container.getChildAt(0).getClass());
        }
    }

    @Test
    public void modeZeroShowsAlternateBanner() {
        for (Class<? extends Activity> screen : SCREENS) {
            // With "0" first and "1" second, exactly one alternate banner is expected, so the
            // second entry adds nothing.
            LinearLayout container = bannerContainer(screen, "[{\"mode\":\"0\"},{\"mode\":\"1\"}]");
            assertEquals(1, container.getChildCount());
            assertEquals(com.google.android.gms.ads.AdView.class, container.getChildAt(0).getClass());
        }
    }
}
