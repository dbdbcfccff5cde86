package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad listener: the app overrides the events it cares about.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }
}
