/*
 * Handles a button inside a dialog on a BaseSetupActivity. Kind 0 reports a saved recipe and any
 * other kind reports a shared one. Both close the dialog, and 1500 ms later they run a
 * DelayedAction that calls maybeShowAd(1).
 */
package app.share;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import com.telronia.dailyricerecipes.R;

public final class DialogOptionListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final BaseSetupActivity activity;
    public final int kind;

    public DialogOptionListener(BaseSetupActivity activity, AlertDialog alertDialog, int n) {
        kind = n;
        this.activity = activity;
        dialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        BaseSetupActivity act;
        switch (kind) {
            case 0:
                act = this.activity;
                act.showToast(act.getString(R.string.recipe_saved_toast));
                this.dialog.dismiss();
                // The Handler gets no Looper argument, so it binds to the thread running onClick,
                // which is the UI thread. The delayed action runs there after the dialog has
                // closed.
                new Handler().postDelayed(new DelayedAction(act, 1), (long) 1500);
                break;
            default:
                act = this.activity;
                act.showToast(act.getString(R.string.recipe_shared_toast));
                this.dialog.dismiss();
                new Handler().postDelayed(new DelayedAction(act, 2), (long) 1500);
        }
    }
}
