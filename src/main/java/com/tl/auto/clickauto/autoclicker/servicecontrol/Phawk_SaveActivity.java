package com.tl.auto.clickauto.autoclicker.servicecontrol;

import android.app.Activity;

/**
 * Screen of the wider app that the ad code names as a banner host; nothing here opens it.
 */
public class Phawk_SaveActivity extends Activity {
}
