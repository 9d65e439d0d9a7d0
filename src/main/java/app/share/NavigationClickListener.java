/*
 * Routes clicks on a BaseSetupActivity by kind: 0 goes home, 1 and 2 step to the previous or next
 * setup screen, 3 starts sharing the recipe card, and any other kind passes the view to
 * onRecipeAction. A screen move first raises the activity's counters. It then asks shouldShowAd
 * about the navigation type (2) and the general type (3). If an ad is chosen, showAdThen shows it
 * and then runs an AnimationRunnable that carries the target screen. Otherwise openSetup moves at
 * once with slide animations. Sharing is locked with the isSharing flag, and the button is
 * disabled before the capture is scheduled.
 */
package app.share;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import app.util.SetupScreens;
import com.telronia.dailyricerecipes.MainActivity;
import com.telronia.dailyricerecipes.R;

public final class NavigationClickListener implements View.OnClickListener {
    public final BaseSetupActivity activity;
    public final int kind;

    public NavigationClickListener(BaseSetupActivity setup, int n1) {
        this.kind = n1;
        this.activity = setup;
    }

    @Override
    public final void onClick(View v) {
        BaseSetupActivity setupActivityLocal = this.activity;
        switch (kind) {
            case 0:

                try {
                    Intent intent = new Intent(setupActivityLocal, MainActivity.class);
                    setupActivityLocal.startActivity(intent);
                    // finish removes this setup screen from the back stack. A failure to start the
                    // activity is caught and reported with a toast.
                    setupActivityLocal.finish();
                } catch (Exception e) {
                    Log.e("BaseSetupActivity", "Failed to navigate to home: " + e.getMessage());
                    setupActivityLocal.showToast("Failed to go home.");
                }
                break;
            case 1:
                // Both counters go up before the ad checks, so the logged values and the
                // actionCount test below already include this click.
                setupActivityLocal.lastAdCounter++;
                setupActivityLocal.actionCount++;
                long currentTime = System.currentTimeMillis();
                // The time since the last ad is printed in whole seconds through integer division,
                // so 95400 ms logs as 95s.
                Log.d("NAV_DEBUG", String.format("Prev Navigation - screenNavCount: %d, actionCounter: %d, adsThisSession: %d, timeSinceLastAd: %ds", setupActivityLocal.lastAdCounter, setupActivityLocal.actionCount, setupActivityLocal.sessionAdCount, (currentTime - setupActivityLocal.lastAdTime) / 1000));
                int currentActivity = setupActivityLocal.getActivityNumber();
                // Wrap around to the last screen when going back from the first one
                int prevActivity = SetupScreens.lastNumber(setupActivityLocal);
                // Any screen above 1 steps back by one, for example 3 goes to 2. Screen 1 or lower
                // keeps the value from SetupScreens.lastNumber.
                if (currentActivity > 1) {
                    prevActivity = currentActivity - 1;
                }
                // Both checks run up front so both can be logged, even though at most one ad is
                // shown.
                boolean shouldShowNavAd = setupActivityLocal.shouldShowAd(2);
                boolean shouldShowGeneralAd = setupActivityLocal.shouldShowAd(3);
                Log.d("NAV_DEBUG", "ShouldShowNavAd: " + shouldShowNavAd + ", ShouldShowGeneralAd: " + shouldShowGeneralAd);
                if (shouldShowNavAd) {
                    Log.d("NAV_DEBUG", "Showing SCREEN_NAVIGATION ad");
                    // The AnimationRunnable kinds follow the direction: 2 and 3 are used here for
                    // going back, and 0 and 1 for going forward.
                    setupActivityLocal.showAdThen(2, new AnimationRunnable(setupActivityLocal, prevActivity, 2));
                } else if (shouldShowGeneralAd && setupActivityLocal.actionCount >= 3) {
                    Log.d("NAV_DEBUG", "Showing GENERAL_ACTION ad during navigation");
                    setupActivityLocal.showAdThen(3, new AnimationRunnable(setupActivityLocal, prevActivity, 3));
                } else {
                    Log.d("NAV_DEBUG", "No ad shown, navigating immediately");
                    setupActivityLocal.openSetup(prevActivity, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                }
                break;
            case 2:
                setupActivityLocal.lastAdCounter++;
                setupActivityLocal.actionCount++;
                currentTime = System.currentTimeMillis();
                Log.d("NAV_DEBUG", String.format("Next Navigation - screenNavCount: %d, actionCounter: %d, adsThisSession: %d, timeSinceLastAd: %ds", setupActivityLocal.lastAdCounter, setupActivityLocal.actionCount, setupActivityLocal.sessionAdCount, (currentTime - setupActivityLocal.lastAdTime) / 1000));
                currentActivity = setupActivityLocal.getActivityNumber();
                // Wrap around to the first screen after the last one
                int nextActivity = currentActivity >= SetupScreens.lastNumber(setupActivityLocal) ? 1 : currentActivity + 1;
                shouldShowNavAd = setupActivityLocal.shouldShowAd(2);
                shouldShowGeneralAd = setupActivityLocal.shouldShowAd(3);
                Log.d("NAV_DEBUG", "ShouldShowNavAd: " + shouldShowNavAd + ", ShouldShowGeneralAd: " + shouldShowGeneralAd);
                if (shouldShowNavAd) {
                    Log.d("NAV_DEBUG", "Showing SCREEN_NAVIGATION ad");
                    setupActivityLocal.showAdThen(2, new AnimationRunnable(setupActivityLocal, nextActivity, 0));
                } else if (shouldShowGeneralAd && setupActivityLocal.actionCount >= 3) {
                    Log.d("NAV_DEBUG", "Showing GENERAL_ACTION ad during navigation");
                    setupActivityLocal.showAdThen(3, new AnimationRunnable(setupActivityLocal, nextActivity, 1));
                } else {
                    Log.d("NAV_DEBUG", "No ad shown, navigating immediately");
                    setupActivityLocal.openSetup(nextActivity, R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                }
                break;
            case 3:
                // A second tap while a share is still running is ignored, so only one capture is
                // scheduled at a time.
                if (setupActivityLocal.isSharing) {
                    Log.d("BaseSetupActivity", "Share already in progress, ignoring multiple clicks.");
                } else {
                    setupActivityLocal.adCooldownCounter++;
                    setupActivityLocal.recipeActionTaken = true;
                    System.currentTimeMillis();
                    setupActivityLocal.isSharing = true;
                    if (setupActivityLocal.shareButton != null) {
                        setupActivityLocal.shareButton.setEnabled(false);
                    }

                    Log.d("BaseSetupActivity", "Share initiated. isSharing set to true, shareButton disabled.");
                    LinearLayout recipeContentLayout = (LinearLayout) setupActivityLocal.findViewById(R.id.card_layout);
                    if (recipeContentLayout == null) {
                        setupActivityLocal.showToast("Recipe content area not found for sharing.");
                        // With no card to capture, reenableShare is called straight away and no
                        // listener is registered.
                        setupActivityLocal.reenableShare();
                    } else {
                        // The capture is handed to a ShareLayoutListener that runs on the
                        // content's next global layout pass, which is asked for here.
                        ShareLayoutListener listener = new ShareLayoutListener(setupActivityLocal, recipeContentLayout);
                        recipeContentLayout.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                        // requestLayout forces a layout pass, so the listener fires even when
                        // nothing else on screen changes.
                        recipeContentLayout.requestLayout();
                        Log.d("BaseSetupActivity", "onGlobalLayoutListener added.");
                    }
                }
                break;
            default:
                // Any kind above 3 passes the clicked view unchanged to onRecipeAction.
                setupActivityLocal.onRecipeAction(v);
        }

    }
}
