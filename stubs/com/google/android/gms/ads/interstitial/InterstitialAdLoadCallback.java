// Stand-in for the ads SDK: told whether an interstitial loaded.
package com.google.android.gms.ads.interstitial;

import app.tasks.AdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(AdError adError) {
    }
}
