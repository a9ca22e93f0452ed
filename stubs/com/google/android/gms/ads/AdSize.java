// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: it contacts nothing.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
