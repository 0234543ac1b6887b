// Stand-in for the ads SDK that never loads an ad: the full-page ad is never loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads nothing, so isLoaded() stays false. */
    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return false;
    }

    /** Shows nothing. */
    public void show() {
    }
}
