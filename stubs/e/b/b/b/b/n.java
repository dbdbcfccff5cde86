package e.b.b.b.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's interstitial ad: a request loads it at once, without network, and
 * showing it displays nothing: it is closed straight away and must be loaded again.
 */
public class n {

    private boolean loaded;
    private c_2 adListener;

    public n(Context context) {
    }

    /**
     * Names the ad unit; the stand-in serves every unit alike.
     */
    public void k(String adUnitId) {
    }

    /**
     * Sets the listener that hears the closed event.
     */
    public void i(c_2 adListener) {
        this.adListener = adListener;
    }

    /**
     * Loads the request.
     */
    public void h(f request) {
        loaded = true;
    }

    /**
     * Whether an ad is loaded and ready to show.
     */
    public boolean f() {
        return loaded;
    }

    /**
     * Whether a request is still loading; loading here never takes time.
     */
    public boolean g() {
        return false;
    }

    /**
     * Shows the loaded ad: nothing is drawn, the ad is used up and the listener hears it closed.
     */
    public void o() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.y();
                }
            }
        });
    }
}
