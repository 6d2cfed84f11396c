// Stand-in for the vivo ad SDK: what an interstitial is asked for.
package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.AdStandIn;

public class InterstitialAdParams extends AdStandIn.Params {

    public static class Builder extends InterstitialAdParams {

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public InterstitialAdParams build() {
            return this;
        }
    }
}
