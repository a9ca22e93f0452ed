// Stand-in for the Audience Network SDK, an ad service that is not rebuilt here: it contacts nothing.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
