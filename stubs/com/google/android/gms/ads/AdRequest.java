/*
 * Stand-in for the ad service's request (Google Mobile Ads), which the package registries here do
 * not serve. A request carries nothing: the stand-in's service has no ad to choose.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
