package com.tl.auto.clickauto.autoclicker.servicecontrol;

import android.app.Activity;

/**
 * Screen of the wider app that the ad code names as a banner host; nothing here opens it. It
 * holds the swipe duration that Phawk_AutoSwipeSpeed sets.
 */
public class Phawk_AutoClickSpeed extends Activity {
    public static double swipeDuration;
}
