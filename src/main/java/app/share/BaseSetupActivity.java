/*
 * Builds a numbered recipe setup screen and gates its interstitial ads. onCreate loads
 * preferences, starts a consent info update, wires whichever navigation buttons the layout has,
 * and fills the card with a title and description chosen by screen number. It then schedules ad
 * SDK start-up and a repeating ad check, both one minute later. Any ad goes through shouldShowAd,
 * which applies session, hourly, timing and per-trigger limits. Most of those limits use static
 * fields shared by every screen. showAdThen and maybeShowAd show the loaded interstitial, record
 * it with recordAdShown and ask for the next one, while openSetup moves to another numbered screen
 * and finishes this one.
 */
package app.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.config.AdConfigFactory;
import app.data.RecipeContent;
import app.util.TriggerTypes;

import config.AdConfig;

import app.tasks.AdRequest;
import app.tasks.BannerAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.telronia.dailyricerecipes.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import prefs.PrefsStore;

/**
 * Smart ad rate limiting.
 * Implements session limits, hourly limits, and smart cooldowns.
 */
public abstract class BaseSetupActivity extends Activity {
    public static final int ZERO_VALUE = 0;
    /**
     * Set once when the class is loaded, so session time in shouldShowAd counts from then, not
     * from each screen's creation.
     */
    public static final long START_TIME = System.currentTimeMillis();

    public Button nextButton, saveButton,  shareButton, homeButton;
    public FrameLayout containerLayout;
    public  TextView titleText, bodyText, categoryText, tagsText;

    public BannerAdView bannerAd;
    /**
     * Null until a load result stores an ad; loadInterstitialAd does nothing while this is
     * non-null.
     */
    public InterstitialAd interstitialAd;
    /**
     * Created while the activity is constructed on the main thread, so the delayed tasks posted to
     * it run there too; onDestroy clears every task posted to it.
     */
    public final Handler mainHandler = new Handler();
    protected final long lastAttemptTime = System.currentTimeMillis();

    // Rate limiting state
    public static int actionCount = 0;
    /**
     * Like START_TIME, the action, navigation and ad counts and times are static, so they carry
     * over from screen to screen for the whole session. adCooldownCounter and recipeActionTaken
     * belong to this screen's recipe actions and start at zero on each new screen.
     */
    public int adCooldownCounter = 0;
    /**
     * Read only by the trigger-1 rule in shouldShowAd; recordAdShown lowers it by one and never
     * below zero.
     */
    public static int lastAdCounter = 0;
    public static long lastAdTime = 0;
    public static int sessionAdCount = 0;
    public static int hourlyAdCount = 0;
    /**
     * shouldShowAd moves this forward and zeroes hourlyAdCount once more than an hour has passed
     * since it was last set.
     */
    public static long hourStartTime = System.currentTimeMillis();
    public boolean recipeActionTaken = false;

    // Ad rate limits
    private static final int MAX_ADS_PER_SESSION = 6;
    private static final int MAX_ADS_PER_HOUR = 10;
    /**
     * 2 * 60 * 1000 = 120000 ms, so no ad passes shouldShowAd during the first two minutes after
     * START_TIME.
     */
    private static final long MINIMUM_ADS_PLAY_TIME = 2 * 60 * 1000;
    /**
     * Measured from lastAdTime, which starts at 0, so this gate passes until the first ad has been
     * recorded.
     */
    private static final long MINIMUM_TIME_BETWEEN_ADS = 2 * 60 * 1000;

    /**
     * reenableShare sets this back to false.
     */
    public boolean isSharing = false;
    public ConsentInformation consentManager;
    /**
     * Guards initMobileAds so the SDK start-up runs once per screen instance, even if it is called
     * again.
     */
    public final AtomicBoolean adSdkInitialized = new AtomicBoolean(false);
    /**
     * showAdThen stores the caller's follow-up here before showing an ad, and maybeShowAd sets it
     * to null.
     */
    public Runnable pendingAction;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setup_screen);

        PrefsStore.getPreferences(this);
        Log.d("BaseSetupActivity", "Preferences loaded.");

        consentManager = UserMessagingPlatform.getConsentInformation(this);
        // The same ConsentCallback type is passed as both the success listener and the failure
        // listener.
        consentManager.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
                new ConsentCallback(this), new ConsentCallback(this));

        containerLayout = findViewById(R.id.container_layout);

        nextButton = findViewById(R.id.next_button);
        saveButton = findViewById(R.id.save_button);
        shareButton = findViewById(R.id.share_button);
        homeButton = findViewById(R.id.home_button);
        Button backButton = findViewById(R.id.back_button);

        if (backButton != null) {
            // Each button is optional in the layout. A missing view is skipped, and the kind tells
            // NavigationClickListener what the button does: 0 home, 1 back, 2 next, 3 share, 4 save.
            backButton.setOnClickListener(new NavigationClickListener(this, 1));
        }
        if (nextButton != null) {
            nextButton.setOnClickListener(new NavigationClickListener(this, 2));
        }
        if (saveButton != null) {
            saveButton.setOnClickListener(new NavigationClickListener(this, 4));
        }
        if (shareButton != null) {
            shareButton.setOnClickListener(new NavigationClickListener(this, 3));
        }
        if (homeButton != null) {
            homeButton.setOnClickListener(new NavigationClickListener(this, 0));
        }

        LinearLayout cardLayout = findViewById(R.id.card_layout);
        titleText = findViewById(R.id.title_text);
        bodyText = findViewById(R.id.body_text);
        categoryText =  findViewById(R.id.category_text);
        tagsText = findViewById(R.id.tags_text);

        // Taken from the class name, for example 4 for setup4; this drives both the theme lookup
        // and which title is picked.
        int screenNumber = getActivityNumber();
        // Lowercased so the keyword checks below ignore case.
        String packageName = getPackageName().toLowerCase();

        String detectedTheme;
        // The first matching keyword wins, so a package name containing both "rice" and "chicken"
        // gets the rice theme.
        if (packageName.contains("dailyricerecipes") || packageName.contains("rice")) {
            detectedTheme = "rice";
        } else if (packageName.contains("chicken")) {
            detectedTheme = "chicken";
        } else if (packageName.contains("dessert") || packageName.contains("sweet")) {
            detectedTheme = "dessert";
        } else if (packageName.contains("vegetarian") || packageName.contains("vegan")) {
            detectedTheme = "vegetarian";
        } else {
            detectedTheme = "food";
        }

        RecipeContent content;
        try {
            // A theme mapped to this screen wins over the one detected from the package name
            String recipeTheme;
            Map<Integer, String> themeByScreen = RecipeCatalog.categoryNames;
            if (themeByScreen.containsKey(screenNumber)) {
                recipeTheme = themeByScreen.get(screenNumber);
                Log.d("ContentGenerator", "Theme from direct mapping (setup" + screenNumber + "): " + recipeTheme);
            } else {
                // Used only when no theme is mapped for this screen number; the keyword theme
                // found above is handed to RecipeCatalog.detectCategory.
                recipeTheme = RecipeCatalog.detectCategory(detectedTheme);
                Log.d("ContentGenerator", "Theme from package/activity detection: " + recipeTheme + " for screen: " + screenNumber);
            }

            HashMap<String, RecipeInfo> themeContents = RecipeCatalog.recipesByCategory;
            RecipeInfo themeContent = themeContents.get(recipeTheme);
            // If the "food" entry is also missing, themeContent stays null and reading its titles
            // throws, which sends control to the fallback block below.
            if (themeContent == null) {
                themeContent = themeContents.get("food");
                Log.w("ContentGenerator",
                        "Recipe theme content not found for '" + recipeTheme + "', using 'food' default.");
            }

            // Titles and descriptions wrap around their own list sizes. For example, screen 7 with
            // 5 titles gives index 6, and 6 % 5 = 1 picks the second title. Lists of different
            // lengths can therefore pair a title with a description from another slot, and an
            // empty list throws ArithmeticException, which leads to the fallback.
            int index = screenNumber - 1;
            List<String> titles = themeContent.titles;
            List<String> descriptions = themeContent.descriptions;
            String title = titles.get(index % titles.size());
            String description = descriptions.get(index % descriptions.size());
            String generatedTitle = RecipeCatalog.withPrefix(title, screenNumber);
            Log.d("ContentGenerator", "Generated for " + recipeTheme + ": " + generatedTitle);
            content = new RecipeContent(generatedTitle, description, themeContent.cuisine, themeContent.tags);
        } catch (Exception e) {
            Log.e("ContentGenerator", "Error generating content", e);
            String[] fallbackTitles = {"Delicious Meal Idea", "Simple Home Recipe", "Quick & Easy Dish", "Classic Comfort Food"};
            String[] fallbackDescriptions = {"A fantastic recipe that's easy to follow and perfect for any meal.",
                    "Discover a simple and delicious dish you can make right at home.",
                    "Whip up this quick and easy recipe for a satisfying meal.",
                    "Enjoy the timeless taste of classic comfort food with this recipe."};
            // Cycles through the four built-in entries; for example, screen 6 gives 5 % 4 = 1,
            // which is "Simple Home Recipe".
            int index = (screenNumber - 1) % 4;
            content = new RecipeContent(fallbackTitles[index], fallbackDescriptions[index], "Mixed Cuisine",
                    "easy, quick, healthy, delicious, home, comfort, meal");
        }

        if (this.titleText != null) {
            this.titleText.setText((String) content.titleContent);
        }
        if (this.bodyText != null) {
            this.bodyText.setText((String) content.bodyContent);
        }
        if (categoryText != null) {
            categoryText.setText(getString(R.string.category_prefix) + (String) content.categoryContent);
        }
        // Set the tags text
        if (tagsText != null) {
            tagsText.setText(getString(R.string.tags_prefix) + (String) content.tagsContent);
        }

        // Delays SDK start-up by 60000 ms, so no interstitial load is requested from this screen
        // during its first minute.
        mainHandler.postDelayed(this::initMobileAds, 60000);
        // The general-action ad check runs each minute from then on; it reposts itself.
        mainHandler.postDelayed(new DelayedClickRunnable(0, this), 60 * 1000);
    }

    /**
     * Helper method to get the current activity's number from its class name.
     * @return The integer number (e.g., 4 for "setup4").
     */
    public final int getActivityNumber() {
        String className = getClass().getSimpleName();
        try {
            // Every non-digit character is removed, so "setup29" gives 29. A name with no digits
            // gives an empty string, and a digit string too large for an int fails to parse; both
            // end in the catch and return 1.
            return Integer.parseInt(className.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            Log.e("BaseSetupActivity", "Could not parse activity number from " + className + ". Defaulting to 1.", e);
            return 1;
        }
    }

    public final void initMobileAds() {
        // getAndSet returns the old value, so only the first call sees false and goes on to
        // initialize.
        if (adSdkInitialized.getAndSet(true)) {
            Log.d("BaseSetupActivity", "Mobile Ads SDK already initialized.");
            return;
        }
        Log.d("BaseSetupActivity", "Initializing Mobile Ads SDK.");
        MobileAds.initialize(this, new AdSdkInitListener(this, 0));
    }

    public final void loadInterstitialAd() {
        if (interstitialAd != null) {
            Log.d("BaseSetupActivity", "Interstitial Ad already loaded, skipping.");
            return;
        }
        AdRequest adRequest = new AdRequest(new AdConfig(1));
        // The load result goes to InterstitialAdCallback, with kind 2.
        InterstitialAd.load(
                this, getString(R.string.interstitial_ad_unit_id),
                adRequest,
                new InterstitialAdCallback(this, 2)
        );
    }

    /**
     * Helper method to open a setup screen.
     * @param direction The number of the setup screen to open.
     * @param enterAnim Animation for the incoming screen.
     * @param exitAnim Animation for the outgoing screen.
     */
    public final void openSetup(int direction, int enterAnim, int exitAnim) {
        try {
            String packageName = this.getPackageName();
            // Builds the target class name from the application package, for example
            // "<package>.setup5". The class must therefore live under the package name, or forName
            // throws and the toast below is shown.
            String nfn = packageName + ".setup" + direction;

            Class<?> setClass = Class.forName(nfn);
            Intent SetupIntent = new Intent(this, setClass);

            // ========== EXCITEMENT TRACKER ==========
            SharedPreferences prefs = getSharedPreferences("engagement_prefs", MODE_PRIVATE);
            // This count is kept in "engagement_prefs" across launches and rises by one only after
            // the target class is found.
            int screenCount = prefs.getInt("screen_nav_count", 0);
            prefs.edit()
                    .putInt("screen_nav_count", screenCount + 1)  // Just increment
                    .apply();
            // apply() writes to disk in the background, but it updates the in-memory values at
            // once, so this read already shows the new count.
            Log.d("DEBUG", "Total screens navigated: " + prefs.getInt("screen_nav_count", 0));
            // ========================================

            startActivity(SetupIntent);
            // The transition has to come right after startActivity to apply to this switch.
            // finish() then removes this screen, so moving forward does not pile up screens behind
            // it.
            overridePendingTransition(enterAnim, exitAnim);
            finish();
        } catch (ClassNotFoundException e) {
            Log.e("BaseSetupActivity", "Activity not found: " + "setup" + direction, e);
            showToast("Recipe screen not found.");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        System.currentTimeMillis();
    }

    @Override
    public final void onResume() {
        super.onResume();
        System.currentTimeMillis();
    }

    @Override
    public final void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        // The delayed ad start-up and the minute check end with the screen.
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    // ==================== SMART AD SYSTEM ====================

    /**
     * Record that an ad was shown and update rate limits
     */
    public final void recordAdShown() {
        // This time feeds the minimum-gap check in shouldShowAd, and the two counts feed the
        // session and hourly limits.
        lastAdTime = System.currentTimeMillis();
        sessionAdCount++;
        hourlyAdCount++;
        
        // Reset counters and add cooldowns
        actionCount = Math.max(0, actionCount - 5); // Add cooldown after ad
        adCooldownCounter = Math.max(0, adCooldownCounter - 1);
        lastAdCounter = Math.max(0, lastAdCounter - 1);
        
        Log.d("AD_ENHANCED", String.format("Ad shown. Session: %d/%d, Hour: %d/%d", 
            sessionAdCount, MAX_ADS_PER_SESSION, hourlyAdCount, MAX_ADS_PER_HOUR));
    }

    public final void showAdThen(int type, Runnable callback) {
        // Seconds since the last ad, for logging only. Before any ad, lastAdTime is 0, so this is
        // seconds since the epoch.
        long elapsedTime = (System.currentTimeMillis() - lastAdTime) / 1000;
        Log.d("AD_ENHANCED", String.format("Ad trigger: %s, Actions: %d, Session ads: %d, Time since last: %ds",
            AdConfigFactory.triggerName(type), actionCount, sessionAdCount, elapsedTime));

        // The callback runs in every path, either at once or stored in pendingAction while the ad
        // is shown.
        if (shouldShowAd(type)) {
            InterstitialAd adToShow = interstitialAd;
            if (adToShow != null) {
                // Stored before show() so the follow-up is in place when the ad appears; this
                // method does not run the callback itself in this path.
                this.pendingAction = callback;
                adToShow.show(this);
                recordAdShown();

                // Load next ad immediately
                loadInterstitialAd();
            } else {
                Log.d("AD_ENHANCED", "No ad available, loading new one and executing callback");
                loadInterstitialAd();
                // With no ad ready, a load is requested and the user's action goes ahead without
                // waiting for it.
                callback.run();
            }
        } else {
            Log.d("AD_ENHANCED", "Ad blocked by smart logic, executing callback immediately");
            callback.run();
        }
    }

    /**
     * Applies the same checks as showAdThen, but without a follow-up action, so nothing runs after
     * the ad on this path.
     */
    public final void maybeShowAd(int type) {
        long elapsedTime = (System.currentTimeMillis() - lastAdTime) / 1000;
        Log.d("AD_ENHANCED", String.format("Ad trigger: %s, Actions: %d, Session ads: %d, Time since last: %ds",
            AdConfigFactory.triggerName(type), actionCount, sessionAdCount, elapsedTime));

        if (shouldShowAd(type)) {
            InterstitialAd adToShow = interstitialAd;
            if (adToShow != null) {
                // Cleared so that no follow-up left by an earlier showAdThen stays attached to
                // this ad.
                pendingAction = null;
                adToShow.show(this);
                recordAdShown();

                // Load next ad immediately
                loadInterstitialAd();
            } else {
                Log.d("AD_ENHANCED", "No ad available, loading new one");
                loadInterstitialAd();
            }
        } else {
            Log.d("AD_ENHANCED", "Ad blocked by smart logic");
        }
    }

    /**
     * Counts a recipe action and shows the save/share dialog.
     */
    public void onRecipeAction(View v) {
        // Every recipe action raises the counters read by the trigger rules in shouldShowAd.
        actionCount++;
        adCooldownCounter++;
        recipeActionTaken = true;
        System.currentTimeMillis();

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomDialog)
                .setView(getLayoutInflater().inflate(R.layout.custom_action, null))
                .create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The dialog is shown before the option views are looked up, because an AlertDialog
        // installs its content view during show().
        dialog.show();

        // Option 0 is save and option 1 is share; "not now" uses GenericClickListener with kind 0
        // and the dialog.
        dialog.findViewById(R.id.save).setOnClickListener(new DialogOptionListener(this, dialog, 0));
        dialog.findViewById(R.id.share).setOnClickListener(new DialogOptionListener(this, dialog, 1));
        dialog.findViewById(R.id.not_now).setOnClickListener(new GenericClickListener(0, dialog));
    }

    /**
     * Whether an ad of this trigger type may show now, within the session, hourly and cooldown limits.
     */
    public final boolean shouldShowAd(int type) {
        long currentTime = System.currentTimeMillis();
        long sessionTime = currentTime - START_TIME;
        long timeSinceLastAd = currentTime - lastAdTime;

        // Reset hourly counter if an hour has passed
        if (currentTime - hourStartTime > 60 * 60 * 1000) {
            hourlyAdCount = 0;
            hourStartTime = currentTime;
        }

        Log.d("AD_DEBUG", String.format("shouldShowAd(%s) - Session: %d/%d, Hour: %d/%d, SessionTime: %ds, TimeSinceLastAd: %ds",
            AdConfigFactory.triggerName(type), sessionAdCount, MAX_ADS_PER_SESSION, hourlyAdCount, MAX_ADS_PER_HOUR,
            sessionTime/1000, timeSinceLastAd/1000));

        // Check session ad limit
        if (sessionAdCount >= MAX_ADS_PER_SESSION) {
            Log.d("AD_DEBUG", "BLOCKED: Session ad limit reached");
            return false;
        }

        // Check hourly ad limit
        if (hourlyAdCount >= MAX_ADS_PER_HOUR) {
            Log.d("AD_DEBUG", "BLOCKED: Hourly ad limit reached");
            return false;
        }

        // Check minimum session play time
        if (sessionTime < MINIMUM_ADS_PLAY_TIME) {
            Log.d("AD_DEBUG", "BLOCKED: Minimum session time not reached (" +
                (MINIMUM_ADS_PLAY_TIME/1000) + "s required)");
            return false;
        }

        // Check minimum time between ads
        if (timeSinceLastAd < MINIMUM_TIME_BETWEEN_ADS) {
            Log.d("AD_DEBUG", "BLOCKED: Too soon since last ad (" +
                (MINIMUM_TIME_BETWEEN_ADS/1000) + "s required)");
            return false;
        }

        // Per-trigger requirements
        int triggerIndex = TriggerTypes.ordinal(type);
        if (triggerIndex != 0) {
            if (triggerIndex != 1) {
                if (triggerIndex != 2) return false;

                // Require more recipe actions for ads after the first ad
                int requiredActions = sessionAdCount == 0 ? 3 : 5;

                if (actionCount < requiredActions) {
                    return false;
                }
            } else if (lastAdCounter < 5 && (actionCount < 6 || lastAdCounter < 2)) {
                return false;
            }
        } else if (adCooldownCounter < 1) {
            return false;
        } else {
            // Without a recipe action, wait at least 5 minutes into the session
            if (!recipeActionTaken && (System.currentTimeMillis() - START_TIME) <= 300000) {
                return false;
            }
        }

        return true;
    }

    public final void showToast(String message) {
        View layout = getLayoutInflater().inflate(
                R.layout.custom_toast,
                findViewById(R.id.toast_container)
        );

        ImageView icon = layout.findViewById(R.id.toast_icon);
        TextView text = layout.findViewById(R.id.toast_text);
        icon.setImageResource(R.drawable.ic_notify);
        text.setText(message);

        // Uses the application context, so the toast is not tied to this activity's lifetime.
        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
    /**
     * Reset sharing state so share button can be used again.
     */
    public final void reenableShare() {
        // isSharing is cleared at once, but the button comes back only after 2000 ms. If onDestroy
        // runs first, it removes the pending task and the button is left as it was.
        isSharing = false;
        // Re-enable share button after a delay
        if (shareButton != null) {
            mainHandler.postDelayed(() -> {
                shareButton.setEnabled(true);
            }, 2000); // 2 second delay
        }
        Log.d("BaseSetupActivity", "isSharing set to false. Share button re-enabled (delayed).");
    }
}
