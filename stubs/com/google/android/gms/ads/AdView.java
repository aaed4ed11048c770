/*
 * Stand-in for Google Mobile Ads' AdView (not served for this support library): a plain grey
 * placeholder view. loadAd shows no ad and fetches nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE0E0E0);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
