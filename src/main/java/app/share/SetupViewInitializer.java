/*
 * Once ad initialisation finishes, creates a BannerAdView for one activity, stores it in that
 * activity's banner field, adds it to the activity's ad container and registers an
 * AdLayoutListener on the container's view tree. The constructor's type picks the activity class,
 * and types follow the string order of the class names: 0 to 9 are setup10 to setup19, 10 is
 * setup2, 11 to 16 are setup20 to setup25, 17 to 20 are setup26 to setup29, 21 is setup3, 22 is
 * setup30, and 23 to 27 are setup4 to setup8. Any other value is treated as setup9. Each branch
 * passes AdLayoutListener its own type plus one, and the setup9 branch passes 29.
 */
package app.share;

import android.app.Activity;

import app.tasks.BannerAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.telronia.dailyricerecipes.setup10;
import com.telronia.dailyricerecipes.setup11;
import com.telronia.dailyricerecipes.setup12;
import com.telronia.dailyricerecipes.setup13;
import com.telronia.dailyricerecipes.setup14;
import com.telronia.dailyricerecipes.setup15;
import com.telronia.dailyricerecipes.setup16;
import com.telronia.dailyricerecipes.setup17;
import com.telronia.dailyricerecipes.setup18;
import com.telronia.dailyricerecipes.setup19;
import com.telronia.dailyricerecipes.setup2;
import com.telronia.dailyricerecipes.setup20;
import com.telronia.dailyricerecipes.setup21;
import com.telronia.dailyricerecipes.setup22;
import com.telronia.dailyricerecipes.setup23;
import com.telronia.dailyricerecipes.setup24;
import com.telronia.dailyricerecipes.setup25;
import com.telronia.dailyricerecipes.setup26;
import com.telronia.dailyricerecipes.setup27;
import com.telronia.dailyricerecipes.setup28;
import com.telronia.dailyricerecipes.setup29;
import com.telronia.dailyricerecipes.setup3;
import com.telronia.dailyricerecipes.setup30;
import com.telronia.dailyricerecipes.setup4;
import com.telronia.dailyricerecipes.setup5;
import com.telronia.dailyricerecipes.setup6;
import com.telronia.dailyricerecipes.setup7;
import com.telronia.dailyricerecipes.setup8;
import com.telronia.dailyricerecipes.setup9;

/**
 * Adds a new banner view to one setup activity once ads are initialised. The type picks the class
 * this.activity is cast to, so the constructor must get an activity of that class, or the cast
 * throws ClassCastException.
 */
public final class SetupViewInitializer implements OnInitializationCompleteListener {
    /**
     * Read only in onInitializationComplete and fixed at construction, so one instance always
     * builds the banner for the same activity class.
     */
    public final int type;
    /**
     * Held as a plain Activity and cast in each branch. The same activity is also the constructor
     * argument of the new BannerAdView and of the AdLayoutListener.
     */
    public final Activity activity;

    public SetupViewInitializer(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // Every branch follows one order: create the banner and store it in the field, add it to
        // the container, then register the layout listener. The listener is therefore attached
        // only after the banner is already a child of that container.
        switch (this.type) {
            // Type 4 is setup14, which pairs bannerAd with bannerContainer and passes listener
            // type 5.
            case 4: {
                final setup14 setup = (setup14)this.activity;
                final BannerAdView banner = setup.bannerAd = new BannerAdView(setup);
                // A second call adds a second banner and a second layout listener, and the
                // field then holds only the newest banner.
                setup.bannerContainer.addView(banner);
                setup.bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 5));
                return;
            }
            // Java matches cases by value, not by position, so this branch is reached for 28 and
            // for any value without a case, including negatives and values above 28. It treats the
            // activity as setup9, fills adView inside adContainer and passes listener type 29.
            default: {
                final setup9 setup = (setup9)this.activity;
                final BannerAdView banner = setup.adView = new BannerAdView(setup);
                setup.adContainer.addView(banner);
                setup.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 29));
                return;
            }
            // Type 27, setup8, uses adView with adContainer, as types 24 to 26 and the default
            // branch do, and passes listener type 28.
            case 27: {
                final setup8 setup = (setup8)this.activity;
                final BannerAdView banner = setup.adView = new BannerAdView(setup);
                setup.adContainer.addView(banner);
                setup.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 28));
                return;
            }
            // Type 26 is setup7, with listener type 27.
            case 26: {
                final setup7 setup = (setup7)this.activity;
                final BannerAdView banner = setup.adView = new BannerAdView(setup);
                setup.adContainer.addView(banner);
                setup.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 27));
                return;
            }
            // Type 25 is setup6, with listener type 26.
            case 25: {
                final setup6 setup = (setup6)this.activity;
                final BannerAdView banner = setup.adView = new BannerAdView(setup);
                setup.adContainer.addView(banner);
                setup.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 26));
                return;
            }
            // Type 24 is setup5, the lowest type that uses the adView field, with listener type
            // 25.
            case 24: {
                final setup5 setup = (setup5)this.activity;
                final BannerAdView banner = setup.adView = new BannerAdView(setup);
                setup.adContainer.addView(banner);
                setup.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 25));
                return;
            }
            // Type 23 is setup4, the last type in the bannerView group, with listener type 24.
            case 23: {
                final setup4 setup = (setup4)this.activity;
                // setup3, setup4 and setup26 to setup30 use bannerView with adContainerView.
                final BannerAdView banner = setup.bannerView = new BannerAdView(setup);
                setup.adContainerView.addView(banner);
                setup.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 24));
                return;
            }
            // Type 21 is setup3, not setup21, because the types follow the string order of the
            // class names. It passes listener type 22.
            case 21: {
                final setup3 setup = (setup3)this.activity;
                final BannerAdView banner = setup.bannerView = new BannerAdView(setup);
                setup.adContainerView.addView(banner);
                setup.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 22));
                return;
            }
            // Type 22 is setup30, which sorts between setup3 and setup4 in string order, and
            // passes listener type 23.
            case 22: {
                final setup30 setup = (setup30)this.activity;
                final BannerAdView banner = setup.bannerView = new BannerAdView(setup);
                setup.adContainerView.addView(banner);
                setup.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 23));
                return;
            }
            // Type 20 is setup29, with listener type 21.
            case 20: {
                final setup29 setup = (setup29)this.activity;
                final BannerAdView banner = setup.bannerView = new BannerAdView(setup);
                setup.adContainerView.addView(banner);
                setup.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 21));
                return;
            }
            // Type 19 is setup28, with listener type 20.
            case 19: {
                final setup28 setup = (setup28)this.activity;
                final BannerAdView banner = setup.bannerView = new BannerAdView(setup);
                setup.adContainerView.addView(banner);
                setup.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 20));
                return;
            }
            // Type 18 is setup27, with listener type 19.
            case 18: {
                final setup27 setup = (setup27)this.activity;
                final BannerAdView banner = setup.bannerView = new BannerAdView(setup);
                setup.adContainerView.addView(banner);
                setup.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 19));
                return;
            }
            // Type 17 is setup26, the first type that uses bannerView inside adContainerView, with
            // listener type 18.
            case 17: {
                final setup26 setup = (setup26)this.activity;
                final BannerAdView banner = setup.bannerView = new BannerAdView(setup);
                setup.adContainerView.addView(banner);
                setup.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 18));
                return;
            }
            // Type 16 is setup25, the last of types 10 to 16, which all store the banner in
            // bannerAdView inside adContainer. It passes listener type 17.
            case 16: {
                final int defaultIndex = setup25.defaultIndex;
                final setup25 setup = (setup25)this.activity;
                final BannerAdView banner = setup.bannerAdView = new BannerAdView(setup);
                setup.adContainer.addView(banner);
                setup.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 17));
                return;
            }
            // Type 15 is setup24, with listener type 16.
            case 15: {
                final int defaultIndex = setup24.defaultIndex;
                final setup24 setup = (setup24)this.activity;
                final BannerAdView banner = setup.bannerAdView = new BannerAdView(setup);
                setup.adContainer.addView(banner);
                setup.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 16));
                return;
            }
            // Type 14 is setup23, with listener type 15.
            case 14: {
                final int defaultIndex = setup23.defaultIndex;
                final setup23 setup = (setup23)this.activity;
                final BannerAdView banner = setup.bannerAdView = new BannerAdView(setup);
                setup.adContainer.addView(banner);
                setup.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 15));
                return;
            }
            // Type 13 is setup22, with listener type 14.
            case 13: {
                final int defaultIndex = setup22.defaultIndex;
                final setup22 setup = (setup22)this.activity;
                final BannerAdView banner = setup.bannerAdView = new BannerAdView(setup);
                setup.adContainer.addView(banner);
                setup.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 14));
                return;
            }
            // Type 12 is setup21, with listener type 13.
            case 12: {
                final int defaultIndex = setup21.defaultIndex;
                final setup21 setup = (setup21)this.activity;
                final BannerAdView banner = setup.bannerAdView = new BannerAdView(setup);
                setup.adContainer.addView(banner);
                setup.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 13));
                return;
            }
            // Type 11 is setup20, with listener type 12.
            case 11: {
                final int defaultIndex = setup20.defaultIndex;
                final setup20 setup = (setup20)this.activity;
                final BannerAdView banner = setup.bannerAdView = new BannerAdView(setup);
                setup.adContainer.addView(banner);
                setup.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 12));
                return;
            }
            // Type 10 is setup2, which sorts after setup19 and before setup20, and is the first
            // type that uses bannerAdView. It passes listener type 11.
            case 10: {
                final int defaultIndex = setup2.defaultIndex;
                final setup2 setup = (setup2)this.activity;
                final BannerAdView banner = setup.bannerAdView = new BannerAdView(setup);
                setup.adContainer.addView(banner);
                setup.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 11));
                return;
            }
            // Type 9 is setup19, the last of types 3 to 9, which add bannerAd to bannerContainer.
            // It passes listener type 10.
            case 9: {
                final setup19 setup = (setup19)this.activity;
                final BannerAdView banner = setup.bannerAd = new BannerAdView(setup);
                setup.bannerContainer.addView(banner);
                setup.bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 10));
                return;
            }
            // Type 8 is setup18, with listener type 9.
            case 8: {
                final setup18 setup = (setup18)this.activity;
                final BannerAdView banner = setup.bannerAd = new BannerAdView(setup);
                setup.bannerContainer.addView(banner);
                setup.bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 9));
                return;
            }
            // Type 7 is setup17, with listener type 8.
            case 7: {
                final setup17 setup = (setup17)this.activity;
                final BannerAdView banner = setup.bannerAd = new BannerAdView(setup);
                setup.bannerContainer.addView(banner);
                setup.bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 8));
                return;
            }
            // Type 6 is setup16, with listener type 7.
            case 6: {
                final setup16 setup = (setup16)this.activity;
                final BannerAdView banner = setup.bannerAd = new BannerAdView(setup);
                setup.bannerContainer.addView(banner);
                setup.bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 7));
                return;
            }
            // Type 5 is setup15, with listener type 6.
            case 5: {
                final setup15 setup = (setup15)this.activity;
                final BannerAdView banner = setup.bannerAd = new BannerAdView(setup);
                setup.bannerContainer.addView(banner);
                setup.bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 6));
                return;
            }
            // Type 3 is setup13, the lowest type that adds the banner to bannerContainer rather
            // than adContainer. It passes listener type 4.
            case 3: {
                final setup13 setup = (setup13)this.activity;
                final BannerAdView banner = setup.bannerAd = new BannerAdView(setup);
                setup.bannerContainer.addView(banner);
                setup.bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 4));
                return;
            }
            // Type 2 is setup12, which still pairs bannerAd with adContainer as types 0 and 1 do,
            // and passes listener type 3.
            case 2: {
                final setup12 setup = (setup12)this.activity;
                final BannerAdView banner = setup.bannerAd = new BannerAdView(setup);
                setup.adContainer.addView(banner);
                setup.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 3));
                return;
            }
            // Type 1 is setup11, with listener type 2.
            case 1: {
                final setup11 setup = (setup11)this.activity;
                final BannerAdView banner = setup.bannerAd = new BannerAdView(setup);
                setup.adContainer.addView(banner);
                setup.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 2));
                return;
            }
            // Type 0 is setup10, the same class whose interstitial fields InterstitialAdCallback
            // fills for its types 0 and 1. It passes listener type 1.
            case 0: {
                final setup10 setup = (setup10)this.activity;
                final BannerAdView banner = setup.bannerAd = new BannerAdView(setup);
                setup.adContainer.addView(banner);
                setup.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(setup, 1));
                return;
            }
        }
    }
}
