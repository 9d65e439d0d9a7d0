/*
 * Loads one anchored adaptive banner ad into a host activity the first time its view tree reports
 * a layout. The listener holds an activity and an int variant. onGlobalLayout switches on the
 * variant, casts the activity to the matching host class, and runs the same steps on that host's
 * own fields: a once-only boolean flag, a banner view and a container view that is measured. Each
 * case sets the ad unit id, works out the banner width in dp from the container width or the
 * window width, and asks the ads library for a matching size. It then builds an AdConfig through
 * AdConfigFactory, wraps it in an AdRequest and calls loadAd on the banner view. The host's flag
 * must be false on the first call, and it is set before any loading, so later layout callbacks
 * return at once.
 */
package app.share;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;

import com.telronia.dailyricerecipes.MainActivity;
import com.telronia.dailyricerecipes.R;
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
import app.config.AdConfigFactory;
import app.tasks.AdRequest;
import com.google.android.gms.ads.AdSize;
import config.AdConfig;

// Sets up and loads the banner ad once the host's layout is done; the variant selects the host activity class.
public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The host to set up. Every case casts this to one concrete class, so its runtime class must
     * match what the variant selects, or the first layout callback throws ClassCastException.
     */
    public final Activity activity;
    /**
     * Selects the host class and its field names: 0 is MainActivity, 1 to 3 are setup10 to
     * setup12, 4 to 10 are setup13 to setup19, 11 to 17 are setup2 and setup20 to setup25, 18 to
     * 24 are setup26 to setup29, setup3, setup30 and setup4, 25 to 28 are setup5 to setup8, and
     * any other value is setup9.
     */
    public final int variant;

    /**
     * Stores both values with no check that they agree; a wrong pairing only shows up when
     * onGlobalLayout runs its cast.
     */
    public AdLayoutListener(Activity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * ViewTreeObserver calls this whenever the global layout state or the visibility of views in
     * the tree changes, so it can run many times for one host; the per-host flag turns every call
     * after the first into an early return.
     */
    @Override
    public final void onGlobalLayout() {
        
        // Cases are grouped by the host's field names rather than by behaviour: every case runs
        // the same steps and differs only in the cast and in which flag, banner and container
        // fields it reads.
        switch (variant) {
            // Variant 0 is MainActivity, which keeps its once-only flag in adShown, its banner in
            // bannerAd and the container that is measured in adContainer.
            case 0: {
                // The cast throws ClassCastException if the stored activity is some other class,
                // so the constructor arguments must agree.
                MainActivity host = (MainActivity) activity;
                // Later layout or visibility changes in the same tree call back here again;
                // returning keeps the unit id and the load to a single run per host instance.
                if (host.adShown) return;
                // The flag is set before any other work. If a later step throws, later callbacks
                // still return early and no second attempt is made for this host.
                host.adShown = true;
                // The unit id comes from a string resource and has to be on the view before
                // loadAd; the ads library accepts a unit id only once per view, and the flag above
                // keeps this line from running twice.
                host.bannerAd.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                // Stays null below API 30, where WindowMetrics does not exist; only its bounds are
                // read from it.
                WindowMetrics currentMetrics = null;
                // Holds the window bounds in pixels, not an ad size. When it stays null, the width
                // fallback below goes to display metrics.
                Rect adSize = null;

                // getCurrentWindowMetrics was added in API 30, so older devices skip this block
                // and leave both locals null.
                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                // Container width in pixels. It is 0 when the container has not been measured yet
                // or is gone, and the next check handles that case.
                float adWidthPixels = host.adContainer.getWidth();
                // An exact float compare is sound here, because getWidth returns an int that is
                // converted to float without loss.
                if (adWidthPixels == 0) {
                    // Fallback order is container width, then window bounds width on API 30 and
                    // later, then the display's widthPixels. Example: container 0 on API 33 with
                    // bounds width 1080 gives 1080.
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                // Pixels per dp, which is the screen dpi divided by 160; for example 440 dpi gives
                // 2.75.
                float density = host.getResources().getDisplayMetrics().density;
                // Converts pixels to dp, and the cast truncates toward zero: 1080 / 2.75 = 392.7,
                // so the result is 392 dp. Rounding down keeps the request from being wider than
                // the measured space.
                int adWidth = (int) (adWidthPixels / density);
                // The library takes the width in dp and picks the banner height for the current
                // orientation; the host acts as the Context for that lookup.
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                // The view passed here and the view that loadAd is called on below must be the same
                // host field. Field names differ between host groups, so this matters when a case
                // is copied for a new host.
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.bannerAd, clientAdSize);
                // AdRequest here is the app's own class from app.tasks. It is constructed from the
                // AdConfig, not from the library's request builder.
                final AdRequest request = new AdRequest(config);
                // Starts the load on the same view that got the unit id. The method returns
                // without waiting for the ad.
                host.bannerAd.loadAd(request);
                // Every case ends in return. Without it, control would fall through into the next
                // block and cast the activity to a different host class.
                return;
            }
            // Variants 1 to 3 map to setup10, setup11 and setup12, which share the field names
            // ready, bannerAd and adContainer; this one is setup10.
            case 1: {
                // This cast fails unless the activity passed in is a setup10.
                setup10 host = (setup10) activity;
                // ready must be false for the first call. If it is already true, for example
                // because another listener for the same host ran first, nothing is done here.
                if (host.ready) return;
                host.ready = true;
                // Same resource id as every other case, so all hosts request the same ad unit.
                host.bannerAd.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                // Below API 30 both locals stay null, and the ternary in the fallback takes the
                // display-metrics branch.
                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                // setup10 is measured through adContainer, the same field name that MainActivity
                // uses.
                float adWidthPixels = host.adContainer.getWidth();
                if (adWidthPixels == 0) {
                    // Example below API 30: the container reports 0 and adSize is null, so
                    // widthPixels is used, for example 720.
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                // With 720 px and a density of 2.0, 720 / 2.0 = 360.0, so the cast loses nothing
                // and 360 dp is requested.
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.bannerAd, clientAdSize);
                final AdRequest request = new AdRequest(config);
                // The load runs inside the ads library after this call returns; this listener
                // never learns whether it succeeded.
                host.bannerAd.loadAd(request);
                return;
            }
            // Variant 2, setup11, with the same flag, banner and container fields as variant 1.
            case 2: {
                setup11 host = (setup11) activity;
                // The flag lives on the host object, so a new instance of the host, such as one
                // recreated after a configuration change, starts with its own unset flag and loads
                // its own banner.
                if (host.ready) return;
                host.ready = true;
                host.bannerAd.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                // When the container already has a width, for example 1000 px, that width wins and
                // the window and display widths are never read.
                float adWidthPixels = host.adContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                // 1000 px at a density of 2.625 gives 380.95, which truncates to 380 dp.
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.bannerAd, clientAdSize);
                final AdRequest request = new AdRequest(config);
                // The banner view receives the request built for its own size; the size was
                // computed before this line, so later resizing of the container does not change
                // it.
                host.bannerAd.loadAd(request);
                return;
            }
            // Variant 3, setup12, the last host that uses the ready flag.
            case 3: {
                setup12 host = (setup12) activity;
                if (host.ready) return;
                host.ready = true;
                host.bannerAd.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                // Build.VERSION.SDK_INT is read at run time, so one build takes its width from
                // different sources on old and new devices.
                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                float adWidthPixels = host.adContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                // Density is read from this host's resources, so it follows that Context's display
                // metrics.
                float density = host.getResources().getDisplayMetrics().density;
                int adWidth = (int) (adWidthPixels / density);
                // A pixel width smaller than the density truncates to 0 dp; for example 2 px at
                // 2.75 gives 0.72, so 0 is passed here.
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.bannerAd, clientAdSize);
                final AdRequest request = new AdRequest(config);
                // As in every case, the view that loads is the one the AdConfig was built for.
                host.bannerAd.loadAd(request);
                return;
            }
            // Variants 4 to 10 map to setup13 through setup19. They use adShown as the flag and
            // bannerAd as the view, and they are the only group that measures bannerContainer.
            case 4: {
                setup13 host = (setup13) activity;
                // Same early return as in MainActivity, read from this host's own adShown field.
                if (host.adShown) return;
                host.adShown = true;
                host.bannerAd.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                // Width here comes from bannerContainer. Renaming that field on these hosts means
                // changing cases 4 to 10.
                float adWidthPixels = host.bannerContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                // Example: bannerContainer 1440 px at density 3.5 gives 411.4, so 411 dp is
                // requested.
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.bannerAd, clientAdSize);
                final AdRequest request = new AdRequest(config);
                host.bannerAd.loadAd(request);
                return;
            }
            // Variant 5, setup14, from the bannerContainer group.
            case 5: {
                setup14 host = (setup14) activity;
                // The return is silent: no log line and no callback tells the host that this call
                // was skipped.
                if (host.adShown) return;
                host.adShown = true;
                host.bannerAd.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                // If bannerContainer is not yet laid out, its getWidth is 0 and the window or
                // display width is used instead.
                float adWidthPixels = host.bannerContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.bannerAd, clientAdSize);
                // The request wraps this case's config, so nothing from another host's call
                // carries over.
                final AdRequest request = new AdRequest(config);
                host.bannerAd.loadAd(request);
                return;
            }
            // Variant 6, setup15, from the bannerContainer group.
            case 6: {
                setup15 host = (setup15) activity;
                if (host.adShown) return;
                host.adShown = true;
                host.bannerAd.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                // The window bounds cover the whole window, which can be wider than the container,
                // so they are used only when the container reports 0.
                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                float adWidthPixels = host.bannerContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                // Dividing by density before asking for the size matters: passing 1080 px directly
                // would request a banner 1080 dp wide.
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.bannerAd, clientAdSize);
                final AdRequest request = new AdRequest(config);
                host.bannerAd.loadAd(request);
                return;
            }
            // Variant 7, setup16, from the bannerContainer group.
            case 7: {
                setup16 host = (setup16) activity;
                if (host.adShown) return;
                // Once this is true it stays true for this host object; nothing here clears it.
                host.adShown = true;
                host.bannerAd.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    // getBounds gives the window rectangle in pixels, and only its width is read
                    // below.
                    adSize = currentMetrics.getBounds();
                }
                float adWidthPixels = host.bannerContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                int adWidth = (int) (adWidthPixels / density);
                // The size depends on the orientation at the time of this call; rotating
                // afterwards does not recompute it here.
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.bannerAd, clientAdSize);
                final AdRequest request = new AdRequest(config);
                host.bannerAd.loadAd(request);
                return;
            }
            // Variant 8, setup17, from the bannerContainer group.
            case 8: {
                setup17 host = (setup17) activity;
                if (host.adShown) return;
                host.adShown = true;
                // getString reads through the host's resources, so the value follows the host's
                // current configuration.
                host.bannerAd.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                float adWidthPixels = host.bannerContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                // Density is a float such as 1.5, 2.0 or 3.0, and the division is done in float
                // before the cast.
                float density = host.getResources().getDisplayMetrics().density;
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.bannerAd, clientAdSize);
                final AdRequest request = new AdRequest(config);
                host.bannerAd.loadAd(request);
                return;
            }
            // Variant 9, setup18, from the bannerContainer group.
            case 9: {
                setup18 host = (setup18) activity;
                if (host.adShown) return;
                host.adShown = true;
                host.bannerAd.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                // Reads bannerContainer like the other hosts in this group, not adContainer.
                float adWidthPixels = host.bannerContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                // Example: 540 px at density 1.5 gives 360.0, so 360 dp is requested.
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.bannerAd, clientAdSize);
                final AdRequest request = new AdRequest(config);
                host.bannerAd.loadAd(request);
                return;
            }
            // Variant 10, setup19, the last host in the bannerContainer group.
            case 10: {
                setup19 host = (setup19) activity;
                if (host.adShown) return;
                host.adShown = true;
                host.bannerAd.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                // An unmeasured bannerContainer leads to the same fallback chain as in every case.
                float adWidthPixels = host.bannerContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.bannerAd, clientAdSize);
                final AdRequest request = new AdRequest(config);
                // The banner view here is bannerAd, the same field name used by the ready group
                // and by MainActivity.
                host.bannerAd.loadAd(request);
                return;
            }
            // Variants 11 to 17 map to setup2 and setup20 through setup25. They use adShown as the
            // flag and adContainer as the container, but name the banner view bannerAdView.
            case 11: {
                setup2 host = (setup2) activity;
                if (host.adShown) return;
                host.adShown = true;
                // The unit id is set on bannerAdView, the field name this group uses for the
                // banner.
                host.bannerAdView.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                // The container is measured through adContainer even though the banner field name
                // differs from variant 0.
                float adWidthPixels = host.adContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                // Config for bannerAdView, the field that the next two lines use.
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.bannerAdView, clientAdSize);
                final AdRequest request = new AdRequest(config);
                // Loads into bannerAdView; this group has no bannerAd field in use here.
                host.bannerAdView.loadAd(request);
                return;
            }
            // Variant 12, setup20, from the bannerAdView group.
            case 12: {
                setup20 host = (setup20) activity;
                if (host.adShown) return;
                host.adShown = true;
                host.bannerAdView.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    // Reached only on API 30 and later, so this call never runs where
                    // WindowMetrics is missing.
                    adSize = currentMetrics.getBounds();
                }
                float adWidthPixels = host.adContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                // Example: 1080 px at density 3.0 gives 360.0, so 360 dp is requested.
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.bannerAdView, clientAdSize);
                final AdRequest request = new AdRequest(config);
                host.bannerAdView.loadAd(request);
                return;
            }
            // Variant 13, setup21, from the bannerAdView group.
            case 13: {
                setup21 host = (setup21) activity;
                // Same adShown guard as the other hosts in this group.
                if (host.adShown) return;
                host.adShown = true;
                host.bannerAdView.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                float adWidthPixels = host.adContainer.getWidth();
                if (adWidthPixels == 0) {
                    // When adSize is non-null, its width is taken even if widthPixels differs,
                    // because window bounds are preferred on newer devices.
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.bannerAdView, clientAdSize);
                final AdRequest request = new AdRequest(config);
                host.bannerAdView.loadAd(request);
                return;
            }
            // Variant 14, setup22, from the bannerAdView group.
            case 14: {
                setup22 host = (setup22) activity;
                if (host.adShown) return;
                host.adShown = true;
                host.bannerAdView.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                // adContainer here is setup22's own field; each host measures its own container.
                float adWidthPixels = host.adContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.bannerAdView, clientAdSize);
                final AdRequest request = new AdRequest(config);
                host.bannerAdView.loadAd(request);
                return;
            }
            // Variant 15, setup23, from the bannerAdView group.
            case 15: {
                setup23 host = (setup23) activity;
                if (host.adShown) return;
                host.adShown = true;
                host.bannerAdView.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                float adWidthPixels = host.adContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                // Example: 800 px at density 2.0 gives 400.0, so 400 dp is requested.
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.bannerAdView, clientAdSize);
                final AdRequest request = new AdRequest(config);
                host.bannerAdView.loadAd(request);
                return;
            }
            // Variant 16, setup24, from the bannerAdView group.
            case 16: {
                setup24 host = (setup24) activity;
                if (host.adShown) return;
                host.adShown = true;
                host.bannerAdView.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                // Measured in pixels like every other case; the dp conversion comes two steps
                // later.
                float adWidthPixels = host.adContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.bannerAdView, clientAdSize);
                final AdRequest request = new AdRequest(config);
                host.bannerAdView.loadAd(request);
                return;
            }
            // Variant 17, setup25, the last host in the bannerAdView group.
            case 17: {
                setup25 host = (setup25) activity;
                if (host.adShown) return;
                host.adShown = true;
                host.bannerAdView.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                float adWidthPixels = host.adContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.bannerAdView, clientAdSize);
                final AdRequest request = new AdRequest(config);
                // Loads into bannerAdView, matching the view that got the unit id at the start of
                // this case.
                host.bannerAdView.loadAd(request);
                return;
            }
            // Variants 18 to 24 map, in order, to setup26, setup27, setup28, setup29, setup3,
            // setup30 and setup4. They use loaded as the flag, bannerView as the banner and
            // adContainerView as the container.
            case 18: {
                setup26 host = (setup26) activity;
                // The flag here is named loaded but, like the others, it is set before the ad is
                // requested, so it only records that setup began.
                if (host.loaded) return;
                host.loaded = true;
                // The unit id is set on bannerView, the banner field name this group uses.
                host.bannerView.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                // Width comes from adContainerView, a field name used only by this group.
                float adWidthPixels = host.adContainerView.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.bannerView, clientAdSize);
                final AdRequest request = new AdRequest(config);
                // Loads into bannerView, the same view that got the unit id above.
                host.bannerView.loadAd(request);
                return;
            }
            // Variant 19, setup27, from the bannerView group.
            case 19: {
                setup27 host = (setup27) activity;
                if (host.loaded) return;
                host.loaded = true;
                host.bannerView.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                // An adContainerView that has not been measured yet reports 0 and triggers the
                // fallback.
                float adWidthPixels = host.adContainerView.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.bannerView, clientAdSize);
                final AdRequest request = new AdRequest(config);
                host.bannerView.loadAd(request);
                return;
            }
            // Variant 20, setup28, from the bannerView group.
            case 20: {
                setup28 host = (setup28) activity;
                if (host.loaded) return;
                host.loaded = true;
                host.bannerView.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                float adWidthPixels = host.adContainerView.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                // Example: 1200 px at density 2.0 gives 600.0, so 600 dp is requested; a wide
                // screen gives a wide banner.
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.bannerView, clientAdSize);
                final AdRequest request = new AdRequest(config);
                host.bannerView.loadAd(request);
                return;
            }
            // Variant 21, setup29, from the bannerView group.
            case 21: {
                setup29 host = (setup29) activity;
                // The same once-only guard, stored in this host's loaded field.
                if (host.loaded) return;
                host.loaded = true;
                host.bannerView.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                float adWidthPixels = host.adContainerView.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.bannerView, clientAdSize);
                final AdRequest request = new AdRequest(config);
                host.bannerView.loadAd(request);
                return;
            }
            // Variant 22 is setup3; the numbering of host classes is not in variant order.
            case 22: {
                setup3 host = (setup3) activity;
                if (host.loaded) return;
                host.loaded = true;
                host.bannerView.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                // Also measured through adContainerView, like the other hosts in this group.
                float adWidthPixels = host.adContainerView.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.bannerView, clientAdSize);
                final AdRequest request = new AdRequest(config);
                host.bannerView.loadAd(request);
                return;
            }
            // Variant 23, setup30, from the bannerView group.
            case 23: {
                setup30 host = (setup30) activity;
                if (host.loaded) return;
                host.loaded = true;
                host.bannerView.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                float adWidthPixels = host.adContainerView.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                // The same px-to-dp truncation as in every case; a fraction of a dp is dropped,
                // never rounded up.
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.bannerView, clientAdSize);
                final AdRequest request = new AdRequest(config);
                host.bannerView.loadAd(request);
                return;
            }
            // Variant 24 is setup4, the last host in the bannerView group.
            case 24: {
                setup4 host = (setup4) activity;
                if (host.loaded) return;
                host.loaded = true;
                host.bannerView.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                float adWidthPixels = host.adContainerView.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.bannerView, clientAdSize);
                final AdRequest request = new AdRequest(config);
                // Loads into bannerView for setup4.
                host.bannerView.loadAd(request);
                return;
            }
            // Variants 25 to 28 map to setup5 through setup8. They use adLoaded as the flag,
            // adView as the banner and adContainer as the container.
            case 25: {
                setup5 host = (setup5) activity;
                // adLoaded, like every flag here, is set before loading starts, not when an ad
                // arrives.
                if (host.adLoaded) return;
                host.adLoaded = true;
                // The banner field in this group is adView.
                host.adView.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                float adWidthPixels = host.adContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                // Config for adView, the view that loads on the next line.
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.adView, clientAdSize);
                final AdRequest request = new AdRequest(config);
                host.adView.loadAd(request);
                return;
            }
            // Variant 26, setup6, from the adView group.
            case 26: {
                setup6 host = (setup6) activity;
                if (host.adLoaded) return;
                host.adLoaded = true;
                host.adView.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                // Read from adContainer, shared with MainActivity and the ready and bannerAdView
                // groups.
                float adWidthPixels = host.adContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.adView, clientAdSize);
                final AdRequest request = new AdRequest(config);
                host.adView.loadAd(request);
                return;
            }
            // Variant 27, setup7, from the adView group.
            case 27: {
                setup7 host = (setup7) activity;
                if (host.adLoaded) return;
                host.adLoaded = true;
                host.adView.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                float adWidthPixels = host.adContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                // Example: 1080 px at density 2.625 gives 411.4, so 411 dp is requested.
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.adView, clientAdSize);
                final AdRequest request = new AdRequest(config);
                host.adView.loadAd(request);
                return;
            }
            // Variant 28, setup8, the last explicit case.
            case 28: {
                setup8 host = (setup8) activity;
                if (host.adLoaded) return;
                host.adLoaded = true;
                host.adView.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                float adWidthPixels = host.adContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.adView, clientAdSize);
                final AdRequest request = new AdRequest(config);
                // Loads into adView for setup8.
                host.adView.loadAd(request);
                return;
            }
            // Any other variant, including negative values and values above 28, lands here and is
            // treated as setup9. An activity of another class then fails at the cast.
            default: {
                setup9 host = (setup9) activity;
                // Same adLoaded guard as variants 25 to 28.
                if (host.adLoaded) return;
                host.adLoaded = true;
                host.adView.setAdUnitId(host.getResources().getString(R.string.banner_ad_unit_id));

                WindowMetrics currentMetrics = null;
                Rect adSize = null;

                if (Build.VERSION.SDK_INT >= 30) {
                    currentMetrics =
                            host.getWindowManager().getCurrentWindowMetrics();
                    adSize = currentMetrics.getBounds();
                }
                // setup9 measures adContainer like the rest of the adView group.
                float adWidthPixels = host.adContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = adSize != null
                            ? adSize.width()
                            : host.getResources().getDisplayMetrics().widthPixels;
                }

                float density = host.getResources().getDisplayMetrics().density;
                // Same conversion as every case: pixels divided by density, truncated to whole dp.
                int adWidth = (int) (adWidthPixels / density);
                AdSize clientAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
                final AdConfig config = AdConfigFactory.requestBuilderFor(host.adView, clientAdSize);
                final AdRequest request = new AdRequest(config);
                // Loads into adView for setup9; the return below is the last statement of the
                // method.
                host.adView.loadAd(request);
                return;
            }
        }
    }
}
