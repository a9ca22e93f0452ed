// Stand-in for the Audience Network SDK, an ad service that is not rebuilt here: it contacts nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
