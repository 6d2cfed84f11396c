// Stand-in for the vivo ad SDK: an interstitial over the activity until its Close button is
// pressed.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.AdStandIn;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/**
 * Shows a plain coloured block with a Close button instead of ad content fetched by the vivo SDK.
 */
public class VivoInterstitialAd {

    private Activity activity;
    private InterstitialAdParams params;
    private IAdListener listener;
    private View view;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        AdStandIn.load("VivoInterstitialAd", params, listener::onAdReady,
                () -> listener.onAdFailed(new VivoAdError(AdStandIn.NO_AD, AdStandIn.NO_AD_MSG)));
    }

    public void showAd() {
        view = AdStandIn.view(activity, 0xFF6A1B9A, listener::onAdClick, () -> {
            AdStandIn.remove(view);
            listener.onAdClosed();
        });
        AdStandIn.cover(activity, view);
        listener.onAdShow();
    }
}
