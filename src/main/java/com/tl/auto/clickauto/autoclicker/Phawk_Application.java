package com.tl.auto.clickauto.autoclicker;

import android.app.Application;

import com.tl.auto.clickauto.autoclicker.settings.AppSettings;

/**
 * Hands the app's preferences to AppSettings before any screen starts.
 */
public class Phawk_Application extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppSettings.preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
    }
}
