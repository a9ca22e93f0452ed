package com.tl.auto.clickauto.autoclicker;

import android.app.Activity;

/**
 * Screen of the wider app that the ad code names as a banner host; nothing here opens it.
 */
public class More_App extends Activity {
}
