/*
 * Runs one deferred screen change on a BaseSetupActivity: the target and a variant chosen at
 * construction decide which slide-in and slide-out animations are passed to openSetup when the
 * runnable fires.
 */
package app.share;

import com.telronia.dailyricerecipes.R;

public final class AnimationRunnable implements Runnable {
    public final int variant;
    public final BaseSetupActivity owner;
    public final int target;

    public AnimationRunnable(BaseSetupActivity baseSetupActivity, int target, int variant) {
        this.variant = variant;
        this.owner = baseSetupActivity;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variants 0 and 1 slide in from the right, while 2 and every other value slide in from
        // the left, so any integer gives a defined transition.
        switch (this.variant) {
            case 0:
                this.owner.openSetup(this.target, R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                return;
            case 1:
                this.owner.openSetup(this.target, R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                return;
            case 2:
                this.owner.openSetup(this.target, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                return;
            default:
                this.owner.openSetup(this.target, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                return;
        }
    }
}
