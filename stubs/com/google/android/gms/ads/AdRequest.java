// Stand-in for the ad SDK's request (com.google.android.gms.ads, not served by any registry):
// the builder takes the calls the screens make; the request carries nothing. See README.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * Drops the id, unlike the SDK, which serves test ads to it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
