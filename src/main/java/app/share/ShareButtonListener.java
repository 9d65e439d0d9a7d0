/*
 * Handles button clicks on setup10, with type choosing the action. Type 0 deletes old files from
 * screenshot subfolders, renders the card_layout view to a bitmap, writes it to screenshot.png in
 * the app's external files folder and offers it to other apps through a FileProvider URI and a
 * share chooser. Afterwards it posts a DelayedClickRunnable built from this listener and shows
 * setup10's second interstitial ad if one has loaded. Every other type opens MainActivity and
 * finishes setup10.
 */
package app.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.config.AdConfigFactory;

import com.telronia.dailyricerecipes.MainActivity;
import com.telronia.dailyricerecipes.R;
import com.telronia.dailyricerecipes.setup10;

import java.io.File;
import java.io.FileOutputStream;

public final class ShareButtonListener implements View.OnClickListener {
    public final int type;
    /**
     * The share branch reads secondInterstitialAd from this activity, the field that
     * InterstitialAdCallback type 1 fills or clears.
     */
    public final setup10 activity;

    public ShareButtonListener(setup10 setup, int type) {
        this.type = type;
        this.activity = setup;
    }
    
    @Override
    public void onClick(final View view) {
        switch (this.type) {
            // Calling finish after startActivity takes setup10 off the back stack, so Back from
            // MainActivity does not return to it.
            default: {
                this.activity.startActivity(new Intent(view.getContext(), MainActivity.class));
                this.activity.finish();
                return;
            }
            case 0: {
                final setup10 setup10 = this.activity;
                final String path = AdConfigFactory.joinPath(AdConfigFactory.basePath(setup10.wallpaperButton, false), "/Pictures/your_screenshot_directory/");
                final File screenshotDir = new File(path);
                // Delete files older than seven days from the app's screenshot folders
                if (screenshotDir.exists() && screenshotDir.isDirectory()) {
                    final File[] listFiles = screenshotDir.listFiles();
                    if (listFiles != null) {
                        for (final File file : listFiles) {
                            if (file.isDirectory()) {
                                // Only subfolders starting with com.telronia are cleaned, and
                                // top-level files are left alone.
                                if (!file.getName().startsWith("com.telronia")) {
                                    continue;
                                }
                                final File[] listFiles2 = file.listFiles();
                                if (listFiles2 == null) {
                                    continue;
                                }
                                for (final File file2 : listFiles2) {
                                    // 604800000 ms is 7 × 86400000 ms. A file last modified 8 days
                                    // ago is older than that and is deleted, while one modified 6
                                    // days ago is kept.
                                    if (System.currentTimeMillis() - file2.lastModified() > 604800000L) {
                                        file2.delete();
                                    }
                                }
                            }
                        }
                    }
                }
                final View viewById = setup10.findViewById(R.id.card_layout);
                viewById.setDrawingCacheEnabled(true);
                // The view must already be laid out, because createBitmap throws for a zero width
                // or height. This call sits outside the try, so that exception does not reach the
                // error toast. RGB_565 has no alpha channel.
                final Bitmap bitmap = Bitmap.createBitmap(viewById.getWidth(), viewById.getHeight(), Bitmap.Config.RGB_565);
                AdConfigFactory.renderToBitmap(viewById, false, bitmap);
                try {
                    // The file name never changes, so each share overwrites the previous
                    // screenshot.
                    final File file3 = new File(setup10.getExternalFilesDir(null), "screenshot.png");
                    final FileOutputStream fileOutputStream = new FileOutputStream(file3);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.close();
                    // The authority must match a FileProvider declared for the app, or
                    // getUriForFile throws and the catch shows the error toast.
                    final Uri uri = FileProvider.getUriForFile(setup10, setup10.getResources().getString(R.string.file_provider_authority), file3);
                    final Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/png");
                    intent.putExtra("android.intent.extra.SUBJECT", setup10.getResources().getString(R.string.share_subject));
                    // The extra text is share_msg followed directly by the package name, with no
                    // separator added here.
                    intent.putExtra("android.intent.extra.TEXT", setup10.getResources().getString(R.string.share_msg) + setup10.getPackageName());
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    setup10.startActivity(Intent.createChooser(intent, setup10.getResources().getString(R.string.share_title)));
                    return;
                }
                catch (Exception obj) {
                    obj.printStackTrace();
                    Toast.makeText(setup10, "Error sharing screenshot", 0).show();
                }
                finally {
                    // A finally block also runs after the return in the try, so the delayed
                    // runnable and the interstitial show happen whether sharing succeeded or
                    // failed.
                    new Handler().postDelayed(new DelayedClickRunnable(1, this), 2000L);
                    final boolean adReady = setup10.secondInterstitialAd != null;
                    if (adReady) {
                        setup10.secondInterstitialAd.show(setup10);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                return;
            }
        }
    }
}
