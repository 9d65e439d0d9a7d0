// Stand-in for the ads SDK's interstitial (no ad network): load hands back a local ad on the main
// looper, or an error for an empty unit id; show reports shown, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.tasks.AdError;
import app.tasks.AdRequest;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only a null or empty unit id fails and nothing is fetched, unlike the ads SDK, which
            // requests an ad over the network and can fail for other reasons too.
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new AdError("Invalid ad unit id."));
            } else {
                callback.onAdLoaded(new Z0.U_2());
            }
        });
    }

    public abstract void show(Activity activity);
}
