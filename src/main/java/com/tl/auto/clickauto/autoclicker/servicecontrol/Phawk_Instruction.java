/*
 * Shows the full-screen instructions screen with a back control that returns to Phawk_AllSettings.
 * onCreate reads the first stored ad config: mode "0" hands ads to AlternateAdLoader, and any
 * other mode loads an Audience Network banner into main_banner_container plus an interstitial. The
 * back image, the home menu item and the system back key all end in onBackPressed, which opens
 * settings in a cleared task.
 */
package com.tl.auto.clickauto.autoclicker.servicecontrol;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.tl.auto.clickauto.autoclicker.MyPreferences.MyPreferencesManager;
import com.tl.auto.clickauto.autoclicker.R;

import com.tl.auto.clickauto.autoclicker.ads.AdPlacementIds;
import com.tl.auto.clickauto.autoclicker.ads.AlternateAdLoader;

public class Phawk_Instruction extends Activity {
    public LayoutInflater inflater;
    public String adMode;
    public AdView adView;
    /**
     * Created only together with adView in the non-"0" ad branch; onDestroy frees both when adView
     * is set.
     */
    public InterstitialAd interstitialAd;


    @Override
    @SuppressLint({"WrongConstant"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.phawk_activity_instructions);

        // A null config list means no ads at all; otherwise index 0 must exist, since it is read
        // without a check.
        if (MyPreferencesManager.getAdConfigs() != null) {
            adMode = MyPreferencesManager.getAdConfigs().get(0).mode;
            if (adMode.equals("0")) {
                new AlternateAdLoader(this);
            } else {

            AudienceNetworkAds.initialize(this);
            adView = new AdView(this, AdPlacementIds.bannerPlacementId, AdSize.BANNER_HEIGHT_50);
            // pick the banner container of the activity this code runs in
            String str = String.valueOf(this);
            // The activity's default toString begins with its class name, so here the
            // Phawk_Instruction branch matches; every branch looks up the same id, and an
            // unmatched name skips adding the banner.
            View bannerContainer = null;
            boolean containerFound = true;
            if (str.matches(".*Phawk_MainActivity.*")) {
                Log.d("mcontext", "dopne contaxt in same1: " + this);
                bannerContainer = this.findViewById(R.id.main_banner_container);
            } else if (str.matches(".*Phawk_AutoClickSpeed.*")) {
                Log.d("mcontext", "dopne contaxt in same1: " + this);
                bannerContainer = this.findViewById(R.id.main_banner_container);
            } else if (str.matches(".*Phawk_AutoSwipeSpeed.*")) {
                Log.d("mcontext", "dopne contaxt in same1: " + this);
                bannerContainer = this.findViewById(R.id.main_banner_container);
            } else if (str.matches(".*Phawk_SaveActivity.*")) {
                Log.d("mcontext", "dopne contaxt in same1: " + this);
                bannerContainer = this.findViewById(R.id.main_banner_container);
            } else if (str.matches(".*Phawk_Instruction.*")) {
                Log.d("mcontext", "dopne contaxt in same1: " + this);
                bannerContainer = this.findViewById(R.id.main_banner_container);
            } else if (str.matches(".*Phawk_PrivacyPolicyActivity.*")) {
                Log.d("mcontext", "dopne contaxt in same1: " + this);
                bannerContainer = this.findViewById(R.id.main_banner_container);
            } else if (str.matches(".*More_App.*")) {
                Log.d("mcontext", "dopne contaxt in same1: " + this);
                bannerContainer = this.findViewById(R.id.main_banner_container);
            } else {
                containerFound = false;
            }
            // The container must be a LinearLayout for this cast; loadAd runs whether or not the
            // banner was added.
            if (containerFound) {
                ((LinearLayout) bannerContainer).addView(adView);
            }
            adView.loadAd();


            interstitialAd = new InterstitialAd(this, AdPlacementIds.interstitialPlacementId);
            interstitialAd.loadAd();
                        }

        }


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ImageView backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new BackClickListener());

        // Takes 70/1080 of the width by 70/1920 of the height: a 70 px square on 1080x1920, or
        // 46x46 on 720x1280 after integer truncation.
        RelativeLayout.LayoutParams HomeIMGParam = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 70 / 1080, getResources().getDisplayMetrics().heightPixels * 70 / 1920);
        HomeIMGParam.addRule(RelativeLayout.CENTER_VERTICAL);
        HomeIMGParam.leftMargin = 30;
        backButton.setLayoutParams(HomeIMGParam);



        // getSystemService returns Object, so the result is cast to LayoutInflater.
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Here the ads are released after super.onDestroy rather than before it.
        if (adView != null) {
            adView.destroy();
            interstitialAd.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the action-bar home item is handled; other items return false so normal menu
        // processing continues.
        if (menuItem.getItemId() != android.R.id.home) {
            return false;
        }
        onBackPressed();
        return true;
    }

    /**
     * Both lifecycle overrides only call through to Activity.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onBackPressed() {
        // Opens the settings screen in a new task that clears the current one, then finishes this
        // activity.
        Intent activityIntent = new Intent(getApplicationContext(), Phawk_AllSettings.class);
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(activityIntent);
        finish();
    }

    /**
     * Attached to the back image; it delegates so that the image and the system back key share one
     * route.
     */
    public class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Phawk_Instruction.this.onBackPressed();
        }
    }

}
