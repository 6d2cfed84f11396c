// Stand-in for the vivo ad SDK, which no registry serves: what its ads share.
package com.vivo.mobilead;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdStandIn {

    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static final int NO_AD = 402;
    public static final String NO_AD_MSG = "no ad for an empty position id";

    public static class Params {
        public String positionId;
        public String given = "";

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
            given += ", backUrlInfo=" + backUrlInfo;
        }
    }

    /** Logs the request; runs ready later for a position id, failed for an empty one. */
    public static void load(String tag, Params params, Runnable ready, Runnable failed) {
        Log.i(tag, "load positionId=" + params.positionId + params.given);
        MAIN.post(params.positionId.isEmpty() ? failed : ready);
    }

    /** A block in the ad's colour with "Ad" on it, and a plain Close button. */
    public static View view(Activity activity, int color, Runnable click, Runnable close) {
        FrameLayout ad = new FrameLayout(activity);
        TextView block = new TextView(activity);
        block.setText("Ad");
        block.setTextColor(Color.WHITE);
        block.setBackgroundColor(color);
        block.setGravity(Gravity.CENTER);
        block.setMinHeight(150);
        block.setOnClickListener(v -> click.run());
        ad.addView(block, -1, -1);
        Button closeButton = new Button(activity);
        closeButton.setText("Close");
        closeButton.setOnClickListener(v -> close.run());
        ad.addView(closeButton, new FrameLayout.LayoutParams(-2, -2, Gravity.END));
        return ad;
    }

    public static void cover(Activity activity, View view) {
        activity.addContentView(view, new ViewGroup.LayoutParams(-1, -1));
    }

    public static void remove(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
