/*
 * Stand-in for Google Mobile Ads' AdRequest (not served for this support library): an empty
 * request, built by its Builder, that the AdView stand-in ignores.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
