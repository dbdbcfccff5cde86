package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's interstitial ad: a request loads it at once, without network, and
 * showing it displays nothing: it is closed straight away and must be loaded again.
 */
public class InterstitialAd {

    private boolean loaded;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    /**
     * Names the ad unit; the stand-in serves every unit alike.
     */
    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Sets the listener that hears the closed event.
     */
    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Loads the request.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    /**
     * Whether an ad is loaded and ready to show.
     */
    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Whether a request is still loading; loading here never takes time.
     */
    public boolean isLoading() {
        return false;
    }

    /**
     * Shows the loaded ad: nothing is drawn, the ad is used up and the listener hears it closed.
     */
    public void show() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }
}
