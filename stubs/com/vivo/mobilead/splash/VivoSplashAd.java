// Stand-in for the vivo ad SDK: a splash ad over the activity, dismissed after a few seconds or by
// its Close button.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.view.View;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.AdStandIn;

/**
 * Covers the activity with a coloured block, not fetched ad content, and dismisses it after a
 * fixed three seconds.
 */
public class VivoSplashAd {

    private Activity activity;
    private SplashAdListener listener;
    private SplashAdParams params;
    private View view;
    private final Runnable dismiss = () -> {
        close();
        listener.onADDismissed();
    };

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        AdStandIn.load("VivoSplashAd", params, () -> {
            view = AdStandIn.view(activity, 0xFF1565C0, listener::onADClicked, dismiss);
            AdStandIn.cover(activity, view);
            listener.onADPresent();
            AdStandIn.MAIN.postDelayed(dismiss, 3000);
        }, () -> listener.onNoAD(new AdError(AdStandIn.NO_AD, AdStandIn.NO_AD_MSG)));
    }

    public void close() {
        AdStandIn.MAIN.removeCallbacks(dismiss);
        AdStandIn.remove(view);
    }
}
