/*
 * Stand-in for the ad service's listener (Google Mobile Ads), which the package registries here do
 * not serve. The stand-in's service serves no ad, so nothing calls it.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
