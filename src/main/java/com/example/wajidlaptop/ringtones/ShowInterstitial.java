/*
 * Keeps one interstitial ad loading ahead of time and alternates between two ad unit ids from
 * string resources. The constructor builds the first ad and starts loading it. showInterstitial
 * shows that ad only once it has loaded. Closing a shown ad, or asking to show one too early,
 * replaces it with a newly built ad that starts loading.
 */
package com.example.wajidlaptop.ringtones;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ShowInterstitial {
        private Context context;
        private InterstitialAd mInterstitialAd;
        private boolean isAddReplace = false;

        public ShowInterstitial(Context context) {
            this.context = context;
            this.mInterstitialAd = newInterstitialAd(context);
            loadInterstitial();
        }

        private InterstitialAd newInterstitialAd(Context context) {
            InterstitialAd interstitialAd = new InterstitialAd(context);
            // The flag starts false, so the first ad uses interstitial_one. It flips only on a
            // successful load, so once that ad loads, the next ad built uses interstitial_two; a
            // failed load leaves the same id for the retry.
            if (!isAddReplace) {
                interstitialAd.setAdUnitId(context.getString(R.string.interstitial_one));
            } else {
                interstitialAd.setAdUnitId(context.getString(R.string.interstitial_two));
            }
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    isAddReplace = !isAddReplace;
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                }

                @Override
                public void onAdClosed() {
                    loadNextInterstitial();
                }
            });
            return interstitialAd;
        }

        public void showInterstitial() {
            // Show the ad if it's ready, otherwise prepare a new one.
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                // When the ad has not loaded yet, it is dropped for a new one rather than waited
                // on.
                loadNextInterstitial();
            }
        }

        private void loadInterstitial() {
            AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
            mInterstitialAd.loadAd(adRequest);
        }

        private void loadNextInterstitial() {
            // Create and load a fresh ad for the next show.
            mInterstitialAd = newInterstitialAd(context);
            loadInterstitial();

        }

}
