/*
 * Defers one of several follow-up actions, chosen by the integer kind, onto whatever Handler posts
 * it, with target as the object to act on. Kind 0 treats target as a BaseSetupActivity and runs a
 * once-a-minute ad check that re-posts itself. Every other kind casts target to a specific share
 * listener and re-enables a button on that listener's host screen. A caller must pair each kind
 * with a target of the matching type, because each branch casts without checking and a mismatch
 * throws ClassCastException when the runnable runs.
 */
package app.share;

public final class DelayedClickRunnable implements Runnable {
    /**
     * Selects the branch in run; every value outside 0 to 28 falls to the default branch.
     */
    public final int kind;
    /**
     * Declared as Object so one class can serve every kind; its runtime type must match the cast
     * in the branch that kind selects.
     */
    public final Object target;

    /**
     * Stores the pair as given; nothing is checked until run.
     */
    public DelayedClickRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Runs on the thread of the Handler it was posted to; each call performs exactly one branch,
     * and only kind 0 schedules a further call.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Milliseconds since the static START_TIME shared on BaseSetupActivity; the check
                // below compares it with 180000 ms.
                long timeSinceStart = System.currentTimeMillis() - BaseSetupActivity.START_TIME;
                // The same activity supplies the counters, the ad checks and the mainHandler on
                // which this runnable re-posts itself every 60000 ms with its own kind and target,
                // whether or not an ad was shown, so the check keeps repeating.
                BaseSetupActivity activity = (BaseSetupActivity) target;
                // 3 * 60 * 1000 = 180000, so nothing is shown in the first three minutes; at
                // 200000 ms elapsed the inner conditions are tested.
                if (timeSinceStart > 3 * 60 * 1000) {
                    // Requires at least 5 actions and no recipe action yet; shouldShowAd(3) is
                    // checked before maybeShowAd(3).
                    if (activity.actionCount >= 5 && !activity.recipeActionTaken) {
                        if (activity.shouldShowAd(3)) {
                            // Show the ad
                            activity.maybeShowAd(3);
                        }
                    }
                }
                // Re-schedule this task to run again after 1 minute
                activity.mainHandler.postDelayed(this, 60 * 1000);
                break;
            // Kinds 1 to 28 each re-enable the share button that listener type disabled, under its
            // host's own field name.
            case 1:
                ((ShareButtonListener) target).activity.wallpaperButton.setEnabled(true);
                break;
            case 2:
                ((ShareClickListenerSetup11) target).setup.wallpaperButton.setEnabled(true);
                break;
            case 3:
                ((ShareScreenshotClickListener12) target).activity.wallpaperButton.setEnabled(true);
                break;
            case 4:
                ((ButtonListener13) target).activity.button6.setEnabled(true);
                break;
            case 5:
                ((ButtonListener14) target).activity.button8.setEnabled(true);
                break;
            case 6:
                ((ShareClickListener15) target).activity.button10.setEnabled(true);
                break;
            case 7:
                ((ShareClickListener16) target).activity.button12.setEnabled(true);
                break;
            case 8:
                ((ShareClickListener17) target).activity.button14.setEnabled(true);
                break;
            case 9:
                ((ShareClickListener18) target).activity.button16.setEnabled(true);
                break;
            case 10:
                ((ShareClickListener19) target).activity.button18.setEnabled(true);
                break;
            case 11:
                ((ShareSetup2Listener) target).host.primaryButton.setEnabled(true);
                break;
            case 12:
                ((ShareSetup20Listener) target).host.primaryButton.setEnabled(true);
                break;
            case 13:
                ((ShareSetup21Listener) target).host.primaryButton.setEnabled(true);
                break;
            case 14:
                ((ShareSetup22Listener) target).host.primaryButton.setEnabled(true);
                break;
            case 15:
                ((ShareSetup23Listener) target).host.primaryButton.setEnabled(true);
                break;
            case 16:
                ((ShareAndHomeListener24) target).activity.primaryButton.setEnabled(true);
                break;
            case 17:
                ((ShareAndHomeListener25) target).activity.primaryButton.setEnabled(true);
                break;
            case 18:
                ((SetupShareClickListener) target).setup.first.setEnabled(true);
                break;
            case 19:
                ((SetupShareClickListener27) target).setup.first.setEnabled(true);
                break;
            // ShareClickListener's share branch posts kind 20 with itself as target after 2000 ms,
            // so this branch re-enables setup.first on that screen.
            case 20:
                ((ShareClickListener) target).setup.first.setEnabled(true);
                break;
            case 21:
                ((ShareClickListener29) target).setupScreen.first.setEnabled(true);
                break;
            case 22:
                ((ShareClickListener3) target).activity.first.setEnabled(true);
                break;
            case 23:
                ((Setup30ShareClickListener) target).activity.first.setEnabled(true);
                break;
            case 24:
                ((Setup4ShareClickListener) target).activity.first.setEnabled(true);
                break;
            case 25:
                ((Setup5ShareClickListener) target).activity.firstButton.setEnabled(true);
                break;
            case 26:
                ((ShareClickListener6) target).activity.firstButton.setEnabled(true);
                break;
            case 27:
                ((ShareClickListenerSetup7) target).setup.firstButton.setEnabled(true);
                break;
            case 28:
                ((ShareScreenshotClickListener) target).activity.firstButton.setEnabled(true);
                break;
            // Catches kind 29 and any other unlisted value, including negatives, so an unexpected
            // kind still casts target to ShareScreenshotClickListener9.
            default:
                ((ShareScreenshotClickListener9) target).activity.firstButton.setEnabled(true);
                break;
        }
    }
}
