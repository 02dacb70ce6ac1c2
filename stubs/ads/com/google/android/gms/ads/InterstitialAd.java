// Stand-in for the ad service's SDK (not served): it logs each request and never has an ad to show.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String mAdUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
        Log.i(MobileAds.TAG, "interstitial request " + mAdUnitId);
    }

    public void show() {
        Log.i(MobileAds.TAG, "interstitial not loaded");
    }
}
