/*
 * Handles two setup30 buttons, chosen by action. Action 0 prunes old files, draws card_layout into
 * a bitmap, writes it as a PNG in the app's external files directory and offers it through a share
 * chooser. Afterwards, whether sharing worked or not, it schedules a delayed runnable and shows
 * secondaryAd if one is loaded. Any other action opens MainActivity and finishes setup30.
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

import com.telronia.dailyricerecipes.MainActivity;
import com.telronia.dailyricerecipes.R;
import com.telronia.dailyricerecipes.setup30;

import java.io.File;
import java.io.FileOutputStream;
import app.config.AdConfigFactory;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class Setup30ShareClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the share path; every other value falls to the default branch.
     */
    public final int action;
    public final setup30 activity;

    public Setup30ShareClickListener(setup30 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // The pruned directory is built by the AdConfigFactory helpers from the
                // activity.first view, with the fixed suffix appended.
                String path = AdConfigFactory.joinPath(AdConfigFactory.basePath(activity.first, false), "/Pictures/your_screenshot_directory/");
                File directory = new File(path);
                // Remove screenshots older than one week
                if (directory.exists() && directory.isDirectory()) {
                    // listFiles returns null when the path cannot be listed, and the null checks
                    // skip that case instead of looping.
                    File[] entries = directory.listFiles();
                    if (entries != null) {
                        for (File entry : entries) {
                            // Only direct subfolders whose names start with "com.telronia" are
                            // searched. Files lying loose in the top directory are never deleted.
                            if (entry.isDirectory() && entry.getName().startsWith("com.telronia")) {
                                File[] oldFiles = entry.listFiles();
                                if (oldFiles != null) {
                                    for (File oldFile : oldFiles) {
                                        // The comparison against 604,800,000 ms is strict: a file
                                        // modified eight days ago (691,200,000 ms) is deleted,
                                        // while one exactly seven days old is kept. The result of
                                        // delete is ignored.
                                        if (System.currentTimeMillis() - oldFile.lastModified() > 604800000L) {
                                            oldFile.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                View content = activity.findViewById(R.id.card_layout);
                content.setDrawingCacheEnabled(true);
                // card_layout must already be laid out, because createBitmap rejects a zero width
                // or height. This call runs before the try, so such a failure skips both the toast
                // and the ad. RGB_565 keeps no alpha channel.
                Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.RGB_565);
                AdConfigFactory.renderToBitmap(content, false, bitmap);
                try {
                    // Every share overwrites the same screenshot.png.
                    File screenshot = new File(activity.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream stream = new FileOutputStream(screenshot);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.close();
                    // The authority must match a FileProvider that covers this file's location.
                    // Otherwise getUriForFile throws, and the catch shows the error toast.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getResources().getString(R.string.file_provider_authority), screenshot);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/png");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(R.string.share_subject));
                    // The package name is appended directly after share_msg, with no separator
                    // added here.
                    intent.putExtra("android.intent.extra.TEXT",
                            activity.getResources().getString(R.string.share_msg) + activity.getPackageName());
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share_title)));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Error sharing screenshot", 0).show();
                } finally {
                    // This block runs after success or failure. The Handler binds to the calling
                    // thread's looper and runs DelayedClickRunnable with code 23 two seconds
                    // later.
                    new Handler().postDelayed(new DelayedClickRunnable(23, this), 2000L);
                    InterstitialAd ad = activity.secondaryAd;
                    if (ad != null) {
                        ad.show(activity);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                return;
            }
            default: {
                Intent intent = new Intent(view.getContext(), MainActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
        }
    }
}
