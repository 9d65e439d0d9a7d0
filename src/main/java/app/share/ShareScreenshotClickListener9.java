/*
 * Handles a click on a setup9 screen in one of two ways, chosen by the mode given to the
 * constructor. Mode 0 deletes week-old files from the prefixed subfolders of a screenshot
 * directory built from the screen's firstButton. It then captures R.id.linearLayout into a bitmap,
 * saves it as screenshot.png in the external files folder and shares it through a chooser with a
 * FileProvider URI. Whether or not sharing works, mode 0 then posts DelayedClickRunnable code 29
 * to run two seconds later and shows rewardedAd if one is loaded. Any other mode opens
 * MainActivity and finishes the screen.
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
import com.telronia.dailyricerecipes.setup9;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Click handler for a setup9 screen. Mode 0 shares a screenshot of R.id.linearLayout, and any
 * other mode returns to MainActivity.
 */
public final class ShareScreenshotClickListener9 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 shares a screenshot and any other value returns to the
     * menu. It is not checked or changed after construction.
     */
    public final int mode;
    /**
     * The setup9 screen that supplies firstButton for the cleanup path, the view to capture, the
     * string resources and rewardedAd.
     */
    public final setup9 activity;

    public ShareScreenshotClickListener9(setup9 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                // Specify the directory path where the screenshots are stored
                String screenshotDirectoryPath = AdConfigFactory.joinPath(AdConfigFactory.basePath(activity.firstButton, false), "/Pictures/your_screenshot_directory/");

                // Check if the directory exists
                File screenshotDirectory = new File(screenshotDirectoryPath);
                // When the path is missing or is a plain file, cleanup is skipped entirely and the
                // share still goes ahead.
                if (screenshotDirectory.exists() && screenshotDirectory.isDirectory()) {
                    // Iterate through each subfolder in the screenshot directory
                    File[] subdirectories = screenshotDirectory.listFiles();
                    // listFiles() returns null when the path can't be listed, such as on an I/O
                    // error, so both listings are null-checked.
                    if (subdirectories != null) {
                        // Plain files at the top level are never deleted. Only entries inside
                        // matching subfolders are checked for age.
                        for (File subdirectory : subdirectories) {
                            // Check if the subfolder is a directory named with the app package prefix
                            if (subdirectory.isDirectory() && subdirectory.getName().startsWith("com.telronia")) {
                                // Delete the files inside the subfolder if they're older than 7 days
                                File[] files = subdirectory.listFiles();
                                if (files != null) {
                                    for (File file : files) {
                                        // 7 * 24 * 60 * 60 * 1000 = 604,800,000, which still fits
                                        // in an int. A window of 25 days or more would pass
                                        // Integer.MAX_VALUE in int arithmetic. A lastModified() of
                                        // 0, returned when the time can't be read, counts as old.
                                        if (System.currentTimeMillis() - file.lastModified() > 7 * 24 * 60 * 60 * 1000) { // 7 days in milliseconds
                                            // The result is ignored, so a file that can't be
                                            // deleted, including a non-empty folder, is simply
                                            // tried again on the next click.
                                            file.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // findViewById returns null when setup9's layout has no R.id.linearLayout. The
                // calls that follow would then throw outside the try, so that id must be present.
                View targetView = (activity.findViewById(R.id.linearLayout));

                targetView.setDrawingCacheEnabled(true);
                // createBitmap rejects a zero width or height, so the view must already be laid
                // out. RGB_565 keeps no alpha channel. This runs before the try, so its exceptions
                // are not handled there.
                Bitmap bitmap = Bitmap.createBitmap(targetView.getWidth(), targetView.getHeight(), Bitmap.Config.RGB_565);
                // AdConfigFactory draws targetView into the new bitmap, with the flag passed as
                // false. The try below only writes and shares the result.
                AdConfigFactory.renderToBitmap(targetView, false, bitmap);

                try {
                    // The name is fixed, so each share overwrites the previous screenshot. The
                    // file must sit under a path served by the FileProvider for
                    // R.string.authority, or getUriForFile throws and the catch shows the error
                    // toast.
                    File imagePath = new File(activity.getExternalFilesDir(null), "screenshot.png");
                    // A failure to open the output file is thrown here and handled by the catch,
                    // which shows the error toast.
                    FileOutputStream fos = new FileOutputStream(imagePath);
                    // PNG is lossless, so the quality value 100 is ignored.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    // Closing before the URI is built means the whole PNG is written when the
                    // receiving app reads it.
                    fos.close();

                    // Get the URI using FileProvider
                    Uri screenshotUri = FileProvider.getUriForFile(activity, activity.getResources().getString(R.string.authority), imagePath);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/png");
                    intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.share_text_title));
                    // The package name is appended right after the resource text, with no
                    // separator added.
                    intent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.download_from_google_play) + activity.getPackageName());

                    // Set the URI as EXTRA_STREAM
                    intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);

                    // createChooser makes the system show the app picker on every share, even when
                    // the user has a default app.
                    activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share_image_title)));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // Post a delayed action that runs after 2 seconds
                    new Handler().postDelayed(new DelayedClickRunnable(29, this), 2000);
                    // Show the interstitial ad if it has loaded
                    if (activity.rewardedAd != null) {
                        // This runs after both success and failure, once DelayedClickRunnable(29, this)
                        // is posted for 2000 ms later. rewardedAd is set by
                        // InterstitialAdLoadListener in a non-zero mode and cleared when a load
                        // fails.
                        activity.rewardedAd.show(activity);
                    } else {
                        // A null ad only produces this log line, and no reload is started here.
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // Leaves the switch after the finally has run, so mode 0 never reaches the default
                // branch.
                break;
            }
            default: {
                // Every mode other than 0 lands here. finish() removes this screen, so Back does
                // not return to it.
                Intent gotoStartActivity = new Intent(v.getContext(), MainActivity.class);
                activity.startActivity(gotoStartActivity);
                activity.finish();
            }
        }
    }
}
