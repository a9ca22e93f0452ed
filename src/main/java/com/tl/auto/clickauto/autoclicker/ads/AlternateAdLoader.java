/*
 * Builds one fixed-size banner for the alternate ad network in the given activity. The SDK is
 * initialized, then the view gets its size and unit id, is attached to the main_banner_container
 * layout, and is asked to load.
 */
package com.tl.auto.clickauto.autoclicker.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.tl.auto.clickauto.autoclicker.R;

/**
 * Ad path for mode "0": puts the alternate network's banner into the activity's
 * main_banner_container and loads it.
 */
public class AlternateAdLoader {

    public AlternateAdLoader(Activity activity) {
        MobileAds.initialize(activity);
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AdPlacementIds.alternateBannerUnitId);
        ((LinearLayout) activity.findViewById(R.id.main_banner_container)).addView(adView);
        // The load request comes last, after size, unit id and attachment are all in place.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
