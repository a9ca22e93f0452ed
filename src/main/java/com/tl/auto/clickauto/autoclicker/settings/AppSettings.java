package com.tl.auto.clickauto.autoclicker.settings;

import android.content.SharedPreferences;

/**
 * App-wide settings: the app's preferences, which Phawk_Application sets at start.
 */
public class AppSettings {
    public static SharedPreferences preferences;
}
