// Stand-in for the vivo ad SDK: what a banner or reward video is asked for.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.AdStandIn;

public class AdParams extends AdStandIn.Params {

    public static class Builder extends AdParams {

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public void setRefreshIntervalSeconds(int refreshIntervalSeconds) {
            given += ", refreshIntervalSeconds=" + refreshIntervalSeconds;
        }

        public AdParams build() {
            return this;
        }
    }
}
