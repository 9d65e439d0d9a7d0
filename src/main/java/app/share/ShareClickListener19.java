/*
 * Handles a click for the setup19 activity in one of two ways, fixed when the listener is built.
 * Share mode first removes week-old files from matching folders under a pictures path. It then
 * writes the share_details_indicator view to screenshot.png and offers that file through a share
 * chooser. Whether sharing worked or not, it then schedules a DelayedClickRunnable and shows the
 * backup interstitial ad if one is loaded. Any other mode opens MainActivity and finishes the
 * current activity.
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
import com.telronia.dailyricerecipes.setup19;

import java.io.File;
import java.io.FileOutputStream;

public final class ShareClickListener19 implements View.OnClickListener
{
    // 0 shares a screenshot, any other value returns to the main screen
    public final int mode;
    public final setup19 activity;

    public ShareClickListener19 ( setup19 setup19, int i)
    {
        this.mode = i;
        this.activity = setup19;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.mode) {
            default: {
                final Intent intent = new Intent(view.getContext(), MainActivity.class);
                final setup19 setupActivity =
                        this.activity;
                setupActivity.startActivity(intent);
                // Finishing right after startActivity removes this activity, so pressing Back from
                // MainActivity does not return here.
                setupActivity.finish();
                return;
            }
            case 0: {
                final setup19 setupActivity = this.activity;


                // Delete screenshots older than 7 days
                final String path = AdConfigFactory.joinPath(AdConfigFactory.basePath(setupActivity.button18, false), "/Pictures/your_screenshot_directory/");
                File screenshotDir = new File(path);
                if (screenshotDir.exists() && screenshotDir.isDirectory()) {
                    File[] appFolders = screenshotDir.listFiles();
                    // listFiles() returns null on an I/O error; this check skips the purge in that
                    // case instead of throwing.
                    if (appFolders != null) {
                        for (File appFolder : appFolders) {
                            // Only subfolders starting with "com.telronia" are purged, and only one
                            // level deep. A failed delete is ignored and tried again on the next
                            // click.
                            if (appFolder.isDirectory() && appFolder.getName().startsWith("com.telronia")) {
                                File[] files = appFolder.listFiles();
                                if (files != null) {
                                    for (File file : files) {
                                        long lastModified = file.lastModified();
                                        long now = System.currentTimeMillis();
                                        // The limit is 604,800,000 ms. A file modified 8 days ago
                                        // is 691,200,000 ms old and is deleted, while one exactly
                                        // 7 days old is kept because the test is strict.
                                        if (now - lastModified > 7 * 24 * 60 * 60 * 1000L) {
                                            file.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                View screen = setupActivity.findViewById(R.id.share_details_indicator);
                screen.setDrawingCacheEnabled(true);
                // The bitmap takes the view's current size, so the view must already be laid out.
                // RGB_565 keeps 2 bytes per pixel and no alpha, so a 1080 by 1920 view needs
                // 4,147,200 bytes.
                Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.RGB_565);

                AdConfigFactory.renderToBitmap(screen, false, bitmap);

                try {
                    // The fixed file name means each share overwrites the previous screenshot.
                    File file = new File(setupActivity.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream out = new FileOutputStream(file);

                    // Compress the bitmap and save it to the file
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

                    out.close();

                    // The authority is read from R.string.file_provider. If it does not match the
                    // app's FileProvider, or the file lies outside that provider's paths, the
                    // exception is caught below and a toast is shown.
                    Uri uri = FileProvider.getUriForFile(setupActivity, setupActivity.getResources().getString(R.string.file_provider), file);

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/png");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, setupActivity.getResources().getString(R.string.share_subject));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, setupActivity.getResources().getString(R.string.share_msg) + setupActivity.getPackageName());
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    setupActivity.startActivity(Intent.createChooser(shareIntent, setupActivity.getResources().getString(R.string.share_title)));

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(setupActivity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // Being in finally, this runs after a successful share and after a caught
                    // failure alike. The Handler binds to the click's thread and runs
                    // DelayedClickRunnable with code 10 and this listener after 2000 ms.
                    new Handler().postDelayed(new DelayedClickRunnable(10, this), 2000);
                    if (setupActivity.backupInterstitialAd != null) {
                        setupActivity.backupInterstitialAd.show(setupActivity);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                return;
            }
        }
    }

}
