/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): an ad request carries
 * nothing, it only lets the app's own ad code run.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
