/*
 * Stand-in for the StartApp ads SDK (not served by any registry): does nothing.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {

    private StartAppSDK() {
    }

    public static void init(Context context, String applicationId, boolean returnAds) {
    }
}
