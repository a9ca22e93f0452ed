package com.tl.auto.clickauto.autoclicker.ads;

/**
 * Ad placement ids. These are placeholders: the ad stand-ins under stubs/ contact nothing.
 */
public class AdPlacementIds {
    public static String bannerPlacementId = "placeholder_banner";
    public static String interstitialPlacementId = "placeholder_interstitial";
    public static String alternateBannerUnitId = "placeholder_alternate_banner";
}
