// Stand-in for the vivo ad SDK: a banner, whose view the app places; it reports the showing once
// that view is attached to a window, and nothing once destroyed.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.AdStandIn;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.function.Consumer;

public class UnifiedVivoBannerAd {

    private Activity activity;
    private AdParams params;
    private UnifiedVivoBannerAdListener listener;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    private void report(Consumer<UnifiedVivoBannerAdListener> callback) {
        if (!destroyed) {
            callback.accept(listener);
        }
    }

    public void loadAd() {
        AdStandIn.load("UnifiedVivoBannerAd", params, () -> report(l -> {
            View view = AdStandIn.view(activity, 0xFF2E7D32, () -> report(x -> x.onAdClick()),
                    () -> report(x -> x.onAdClose()));
            view.post(() -> report(x -> x.onAdShow()));
            l.onAdReady(view);
        }), () -> report(l -> l.onAdFailed(new VivoAdError(AdStandIn.NO_AD, AdStandIn.NO_AD_MSG))));
    }

    public void destroy() {
        destroyed = true;
    }
}
