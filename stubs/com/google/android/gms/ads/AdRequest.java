package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad request, built through AdRequest.Builder. It carries nothing: no
 * network request is ever made, so test devices are not needed.
 */
public class AdRequest {

    private AdRequest() {
    }

    /**
     * Builder of an ad request.
     */
    public static class Builder {

        /**
         * Names a test device; there is no real ad to test.
         */
        public Builder addTestDevice(String testDevice) {
            return this;
        }

        /**
         * Builds the request.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
