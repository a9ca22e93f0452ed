package com.tl.auto.clickauto.autoclicker.MyPreferences;

import com.tl.auto.clickauto.autoclicker.model.AdConfig;
import com.tl.auto.clickauto.autoclicker.settings.AppSettings;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the ad configs stored in the app's preferences under "ad_configs", a JSON array such as
 * [{"mode":"1"}].
 */
public class MyPreferencesManager {

    /**
     * Returns the stored configs, or null when none are stored or the text is not such an array.
     */
    public static List<AdConfig> getAdConfigs() {
        String json = AppSettings.preferences.getString("ad_configs", null);
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            List<AdConfig> configs = new ArrayList<AdConfig>();
            for (int i = 0; i < array.length(); i++) {
                AdConfig config = new AdConfig();
                config.mode = array.getJSONObject(i).getString("mode");
                configs.add(config);
            }
            return configs.isEmpty() ? null : configs;
        } catch (JSONException e) {
            return null;
        }
    }
}
