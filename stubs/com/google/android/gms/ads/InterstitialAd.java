/*
 * Stand-in for the ad service's full-screen ad (Google Mobile Ads), which the package registries
 * here do not serve and which is not rebuilt here. It serves no ad: a load never completes, so
 * isLoaded() stays false, the listener is never called and there is nothing to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
