/*
 * Shows a full-screen interstitial ad on a repeating 50-second timer. startAds runs a
 * CountDownTimer whose tick interval equals its length, so only onFinish does any work: it calls
 * showADS and restarts the timer. Nothing here cancels the timer. showADS requests a new ad and
 * shows it when loading completes.
 */
package karp4004.rxtranslator.presentation.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import karp4004.rxtranslator.R;

public class InterstialAds {

    private InterstitialAd mInterstitialAd;
    private static final String TAG = InterstialAds.class.getSimpleName();
    /**
     * Milliseconds, used both as the timer length and as the tick interval.
     */
    private static final int ADS_FREQUENCY = 50000;

    public InterstialAds(Context context){
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.reactive_translator_interstial));
    }

    public void showADS(){
        try {
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    super.onAdLoaded ();

                    mInterstitialAd.show();

                }

            });
            mInterstitialAd.loadAd(new AdRequest.Builder().build());

            // Also called right after loadAd, before the asynchronous load has finished.
            // Exceptions from any of these calls are only logged.
            mInterstitialAd.show();
        } catch (Exception e) {
            Log.e (TAG, "e:" + e);
        }
    }

    public void startAds(){
        new CountDownTimer(ADS_FREQUENCY, ADS_FREQUENCY) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                showADS();
                // Restarting from onFinish makes the cycle repeat every 50 seconds.
                start ();
            }
        }.start ();
    }

}
