/*
 * Click handler for the setup3 screen, where type picks one of two actions. Type 0 deletes
 * week-old files from com.telronia subfolders of a screenshot folder, draws the card_layout view
 * into a bitmap, writes it as screenshot.png in the app's external files directory, and offers it
 * through a share chooser via a FileProvider URI. Whether or not sharing works, it then schedules
 * a DelayedClickRunnable and shows the activity's secondaryAd if one has loaded. Any other type
 * returns to MainActivity and finishes setup3.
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
import com.telronia.dailyricerecipes.setup3;

import java.io.File;
import java.io.FileOutputStream;
import app.config.AdConfigFactory;

public final class ShareClickListener3 implements View.OnClickListener {
    public final int type;
    public final setup3 activity;

    public ShareClickListener3(setup3 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                final setup3 instance = this.activity;
                // The folder path comes from the activity's first field through AdConfigFactory;
                // if that folder is absent or is not a directory, pruning is skipped and the
                // capture still runs.
                final String basePath = AdConfigFactory.basePath(instance.first, false);
                final String screenshotDirectoryPath = AdConfigFactory.joinPath(basePath, "/Pictures/your_screenshot_directory/");
                final File screenshotDirectory = new File(screenshotDirectoryPath);
                if (screenshotDirectory.exists() && screenshotDirectory.isDirectory()) {
                    // listFiles returns null on an I/O error, hence the null check before
                    // iterating.
                    final File[] files = screenshotDirectory.listFiles();
                    if (files != null) {
                        for (final File subdirectory : files) {
                            // Only subfolders whose names start with "com.telronia" are pruned.
                            // Files lying directly in the directory are left alone.
                            if (subdirectory.isDirectory() && subdirectory.getName().startsWith("com.telronia")) {
                                final File[] fileList = subdirectory.listFiles();
                                if (fileList != null) {
                                    for (final File file : fileList) {
                                        // Delete files older than seven days.
                                        if (System.currentTimeMillis() - file.lastModified() > 604800000L) {
                                            // The cutoff 604800000 ms is 7 × 24 × 3600 × 1000; the
                                            // test is strictly greater, so a file exactly that old
                                            // is kept.
                                            file.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                final View rootView = instance.findViewById(R.id.card_layout);
                rootView.setDrawingCacheEnabled(true);
                // The bitmap matches the view's current size, so the view must already be laid
                // out, since createBitmap throws for a zero width or height. RGB_565 stores no
                // alpha, so any transparency is lost.
                final Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.RGB_565);
                AdConfigFactory.renderToBitmap(rootView, false, bitmap);
                try {
                    // The same file name is reused, so each share overwrites the previous
                    // screenshot.
                    final File screenshotFile = new File(instance.getExternalFilesDir(null), "screenshot.png");
                    final FileOutputStream outputStream = new FileOutputStream(screenshotFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();
                    // The authority string must match a FileProvider declared for this app, and
                    // the file must lie under one of its configured paths; otherwise getUriForFile
                    // throws and the catch shows the error toast.
                    final Uri screenshotUri = FileProvider.getUriForFile(instance, instance.getResources().getString(R.string.file_provider_authority), screenshotFile);
                    final Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("image/png");
                    final StringBuilder shareText = new StringBuilder();
                    shareText.append(instance.getResources().getString(R.string.share_subject));
                    shareIntent.putExtra("android.intent.extra.SUBJECT", shareText.toString());
                    final StringBuilder textContent = new StringBuilder();
                    textContent.append(instance.getResources().getString(R.string.share_msg));
                    // The package name is appended directly after share_msg with no separator
                    // added here.
                    textContent.append(instance.getPackageName());
                    shareIntent.putExtra("android.intent.extra.TEXT", textContent.toString());
                    shareIntent.putExtra("android.intent.extra.STREAM", screenshotUri);
                    instance.startActivity(Intent.createChooser(shareIntent, instance.getResources().getString(R.string.share_title)));
                } catch (Exception e) {
                    e.printStackTrace();
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(instance, "Error sharing screenshot", 0).show();
                } finally {
                    // The finally block runs after success or failure, so the delayed runnable and
                    // the ad attempt happen on every type 0 click; the Handler is bound to the
                    // looper of the calling thread.
                    final Handler delayedHandler = new Handler();
                    delayedHandler.postDelayed(new DelayedClickRunnable(22, this), 2000L);
                    // SetupAdLoadListener built with a non-zero type sets secondaryAd on load and
                    // clears it on failure, so this check decides whether an ad appears.
                    if (instance.secondaryAd != null) {
                        instance.secondaryAd.show(instance);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                break;
            }
            // Reached for every type other than 0.
            default: {
                final Intent activityIntent = new Intent(view.getContext(), MainActivity.class);
                final setup3 targetActivity = this.activity;
                targetActivity.startActivity(activityIntent);
                // Finishing removes this setup3 instance, so backing out of MainActivity does not
                // return to it.
                targetActivity.finish();
                break;
            }
        }
    }
}
