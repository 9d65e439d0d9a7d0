/*
 * Handles two buttons on the setup25 screen. Kind 0 first prunes old images from matching
 * subfolders of a screenshot directory. It then renders the recipe card to a bitmap, writes it as
 * a PNG in the app's external files directory, and offers it through a share chooser using a
 * FileProvider URI. Whether or not sharing worked, it then posts a DelayedClickRunnable with code
 * 17 for 2000 ms later and shows pendingAd if SetupAdListener25 has filled it. Any other kind goes
 * back to MainActivity and closes this screen.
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
import com.telronia.dailyricerecipes.setup25;

import java.io.File;
import java.io.FileOutputStream;
import app.config.AdConfigFactory;

public final class ShareAndHomeListener25 implements View.OnClickListener {
    public final setup25 activity;
    public final int kind;

    public ShareAndHomeListener25(setup25 setup, int n1) {
        kind = n1;
        activity = setup;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // The pruned directory is the path that AdConfigFactory.basePath gives for the
                // primary button, with a fixed Pictures subpath added.
                String dirPath = AdConfigFactory.joinPath(AdConfigFactory.basePath(activity.primaryButton, false), "/Pictures/your_screenshot_directory/");
                File screenshotDir = new File(dirPath);
                if (screenshotDir.exists() && screenshotDir.isDirectory()) {
                    File[] files = screenshotDir.listFiles();
                    // listFiles gives null for a directory that cannot be read, so the loop is
                    // skipped instead of failing.
                    if (files != null) {
                        File[] recipeDirs = files;
                        int dirCount = files.length;

                        for (int dirIndex = 0; dirIndex < dirCount; ++dirIndex) {
                            File recipeDir = recipeDirs[dirIndex];
                            // Only subfolders whose names start with "com.telronia" are pruned, and
                            // other entries are left untouched.
                            if (recipeDir.isDirectory() && recipeDir.getName().startsWith("com.telronia")) {
                                File[] imageFiles = recipeDir.listFiles();
                                if (imageFiles != null) {
                                    File[] images = imageFiles;
                                    int imageCount = imageFiles.length;

                                    for (int imageIndex = 0; imageIndex < imageCount; ++imageIndex) {
                                        File imageFile = images[imageIndex];
                                        long currentTime = System.currentTimeMillis();
                                        // The age limit is 7 × 24 × 3600 × 1000 = 604800000 ms. A
                                        // file last changed ten days ago is 864000000 ms old, so
                                        // it is removed.
                                        long fileAge = currentTime - imageFile.lastModified();
                                        // Delete screenshots older than seven days
                                        if (fileAge > (long) 604800000) {
                                            // The return value of delete is not checked, so a file
                                            // that cannot be removed simply stays.
                                            imageFile.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                final setup25 setupActivityLocal = this.activity;
                View rootView = setupActivityLocal.findViewById(R.id.card_layout);
                rootView.setDrawingCacheEnabled(true);
                // RGB_565 stores 2 bytes per pixel without alpha, so a 1080 by 1600 card needs
                // 3456000 bytes. The card must have a nonzero size, because createBitmap rejects
                // 0, and this step runs outside the try.
                Bitmap screenshotBitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.RGB_565);
                AdConfigFactory.renderToBitmap(rootView, false, screenshotBitmap);

                try {
                    // The same file name is used every time, so a new share replaces the previous
                    // screenshot.
                    final File screenshotFile = new File(setupActivityLocal.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream outputStream = new FileOutputStream(screenshotFile);
                    // PNG is lossless, so the quality value of 100 does not affect the result.
                    screenshotBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();
                    Uri imageUri = FileProvider.getUriForFile(setupActivityLocal, setupActivityLocal.getResources().getString(R.string.file_provider_authority), screenshotFile);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/png");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, setupActivityLocal.getResources().getString(R.string.share_subject));
                    // The message is share_msg followed directly by the package name, and no
                    // separator is inserted here.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, setupActivityLocal.getResources().getString(R.string.share_msg) + setupActivityLocal.getPackageName());
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    setupActivityLocal.startActivity(Intent.createChooser(shareIntent, setupActivityLocal.getResources().getString(R.string.share_title)));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(setupActivityLocal, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // The finally block runs after both a successful launch and a caught error, so
                    // the delayed runnable and the interstitial follow every attempt that reaches
                    // the try.
                    new Handler().postDelayed(new DelayedClickRunnable(17, this), 2000L);
                    if (setupActivityLocal.pendingAd != null) {
                        setupActivityLocal.pendingAd.show(setupActivityLocal);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                break;
            default:
                Intent intent = new Intent(v.getContext(), MainActivity.class);
                // finish closes this screen so that it is not kept below MainActivity in the back
                // stack.
                this.activity.startActivity(intent);
                this.activity.finish();
        }

    }
}
