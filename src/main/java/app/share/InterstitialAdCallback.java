/*
 * Receives the load result of an interstitial ad and stores it on the activity that requested it,
 * with type choosing the activity class and field. On failure the matching field is set to null so
 * later checks see no ad, and the non-setup10 path also posts a DelayedAction for the activity
 * after a delay that grows with its sessionAdCount. On success the ad is stored, and on the
 * non-setup10 path an AdCallback built from this object is also handed to the loaded ad's
 * implementation.
 */
package app.share;

import android.app.Activity;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.telronia.dailyricerecipes.setup10;
import adsutil.ClientUtil;
import app.tasks.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback for interstitial ads. Types 0 and 1 fill setup10's first and second slot, and any
 * other type fills BaseSetupActivity.interstitialAd.
 */
public final class InterstitialAdCallback extends InterstitialAdLoadCallback {
    /**
     * Selects the branch in both callbacks and must match the activity's class, or the casts below
     * throw ClassCastException.
     */
    public final int type;
    public final Activity activity;
    
    public InterstitialAdCallback(final Activity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public void onAdFailedToLoad(final AdError adError) {
        switch (this.type) {
            case 0: {
                Log.d("ContentValues", adError.toString());
                ((setup10)this.activity).interstitialAd = null;
                return;
            }
            case 1: {
                Log.d("ContentValues", adError.toString());
                ((setup10)this.activity).secondInterstitialAd = null;
                return;
            }
            default: {
                // The error text is in message.
                Log.w("BaseSetupActivity", "Interstitial Ad failed to load: " + adError.message);
                final BaseSetupActivity baseSetupActivity = (BaseSetupActivity)this.activity;
                baseSetupActivity.interstitialAd = null;
                // Retry with a growing delay, capped at 30 seconds
                new Handler().postDelayed(new DelayedAction(baseSetupActivity, 3), Math.min(30000, 5000 * (baseSetupActivity.sessionAdCount + 1)));
                return;
            }
        }
    }
    
    @Override
    public void onAdLoaded(final InterstitialAd o) {
        switch (this.type) {
            case 0: {
                final InterstitialAd interstitialAd = (InterstitialAd)o;
                ((setup10)this.activity).interstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
            }
            case 1: {
                final InterstitialAd secondInterstitialAd = (InterstitialAd)o;
                ((setup10)this.activity).secondInterstitialAd = secondInterstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
            }
            default: {
                final InterstitialAd loadedAd = (InterstitialAd)o;
                final BaseSetupActivity baseSetupActivity = (BaseSetupActivity)this.activity;
                baseSetupActivity.interstitialAd = loadedAd;
                Log.d("BaseSetupActivity", "Interstitial Ad loaded successfully.");
                final InterstitialAd interstitialAd = baseSetupActivity.interstitialAd;
                final AdCallback callback = new AdCallback(this);
                // This cast requires the ad to be a Z0.U_2. If its field c is null, no callback is
                // set. A RemoteException from i is logged rather than thrown, so onAdLoaded still
                // returns normally with the ad already stored.
                final Z0.U_2 adImpl = (Z0.U_2)interstitialAd;
                // Attach the full-screen content callback to the loaded ad
                try {
                    final H0.z_2 delegate = adImpl.c;
                    if (delegate != null) {
                        delegate.i(new H0.o_2(callback));
                    }
                } catch (RemoteException e) {
                    ClientUtil.logError(e);
                }
                return;
            }
        }
    }
}
