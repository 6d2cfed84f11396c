// Stand-in for the vivo ad SDK: what a splash ad is asked for.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.AdStandIn;

/**
 * Setters here only log their values; the SDK applies them to the ad request.
 */
public class SplashAdParams extends AdStandIn.Params {

    public static class Builder extends SplashAdParams {

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public void setFetchTimeout(int fetchTimeout) {
            given += ", fetchTimeout=" + fetchTimeout;
        }

        public void setAppTitle(String appTitle) {
            given += ", appTitle=" + appTitle;
        }

        public void setAppDesc(String appDesc) {
            given += ", appDesc=" + appDesc;
        }

        public void setSplashOrientation(int splashOrientation) {
            given += ", splashOrientation=" + splashOrientation;
        }

        public SplashAdParams build() {
            return this;
        }
    }
}
