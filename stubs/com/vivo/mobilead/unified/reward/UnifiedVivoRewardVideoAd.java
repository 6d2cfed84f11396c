// Stand-in for the vivo ad SDK: a reward video over the activity, played to its end in 15 s unless
// its Close button is pressed first.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.AdStandIn;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Plays no video, unlike the SDK: it shows a coloured block and reports completion after a fixed
 * 15 s, never pause or play.
 */
public class UnifiedVivoRewardVideoAd {

    private AdParams params;
    private UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;
    private View view;
    private final Runnable completion = () -> mediaListener.onVideoCompletion();

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        AdStandIn.load("UnifiedVivoRewardVideoAd", params, listener::onAdReady,
                () -> listener.onAdFailed(new VivoAdError(AdStandIn.NO_AD, AdStandIn.NO_AD_MSG)));
    }

    public void showAd(Activity activity) {
        view = AdStandIn.view(activity, 0xFFC62828, listener::onAdClick, () -> {
            AdStandIn.MAIN.removeCallbacks(completion);
            AdStandIn.remove(view);
            listener.onAdClose();
        });
        AdStandIn.cover(activity, view);
        listener.onAdShow();
        mediaListener.onVideoStart();
        AdStandIn.MAIN.postDelayed(completion, 15000);
    }
}
