// A plain stand-in for the Google Mobile Ads SDK, which is not served here: only the members
// that ShowInterstitial calls.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
