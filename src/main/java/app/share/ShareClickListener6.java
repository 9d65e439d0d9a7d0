/*
 * Handles a click on a setup6 screen in one of two ways, chosen by the type given to the
 * constructor. Type 0 first prunes week-old files from the prefixed subfolders of a screenshot
 * directory. It then draws the card_layout view into a bitmap, writes that bitmap as a PNG in the
 * app's external files folder and offers it through a share chooser with a FileProvider URI. After
 * every type 0 click, whether the share worked or not, a DelayedClickRunnable is posted to run two
 * seconds later and the screen's rewardedAd is shown if one is loaded. Any other type opens
 * MainActivity and closes the screen.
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
import com.telronia.dailyricerecipes.setup6;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Click handler for setup6. Type 0 clears old screenshots and then shares an image of one view.
 * Any other type returns to MainActivity.
 */
public final class ShareClickListener6 implements View.OnClickListener {
    /**
     * Picks the branch in onClick. It is fixed at construction, so one listener instance always
     * does the same thing.
     */
    public final int type;
    /**
     * The screen that supplies the button for the cleanup path, the view to capture, the resources
     * and the rewardedAd field.
     */
    public final setup6 activity;

    public ShareClickListener6(setup6 setup, int type) {
        this.type = type;
        this.activity = setup;
    }
    
    @Override
    public void onClick(final View view) {
        // Only 0 shares. Every other value, negative ones included, goes to default.
        switch (this.type) {
            default: {
                // finish() closes this screen, so Back from MainActivity does not return here.
                this.activity.startActivity(new Intent(view.getContext(), MainActivity.class));
                this.activity.finish();
                return;
            }
            case 0: {
                final setup6 setup6 = this.activity;
                // The base comes from AdConfigFactory.basePath on the screen's firstButton, with
                // the flag false, and joinPath appends the screenshot folder under Pictures.
                final String path = AdConfigFactory.joinPath(AdConfigFactory.basePath(setup6.firstButton, false), "/Pictures/your_screenshot_directory/");
                final File screenshotDir = new File(path);
                // Delete files older than seven days from the app's screenshot folders
                if (screenshotDir.exists() && screenshotDir.isDirectory()) {
                    final File[] listFiles = screenshotDir.listFiles();
                    // listFiles() gives null on an I/O error, so both levels check before looping.
                    if (listFiles != null) {
                        for (final File file : listFiles) {
                            if (file.isDirectory()) {
                                // Only subfolders whose names start with com.telronia are cleaned,
                                // and files at the top level are never touched.
                                if (!file.getName().startsWith("com.telronia")) {
                                    continue;
                                }
                                final File[] listFiles2 = file.listFiles();
                                if (listFiles2 == null) {
                                    continue;
                                }
                                for (final File file2 : listFiles2) {
                                    // 604800000 ms is 7 × 24 × 3600 × 1000. A file with a future
                                    // timestamp gets a negative age and is kept. delete() results
                                    // are ignored, so a non-empty subfolder stays.
                                    if (System.currentTimeMillis() - file2.lastModified() > 604800000L) {
                                        file2.delete();
                                    }
                                }
                            }
                        }
                    }
                }
                // findViewById returns null when the current layout has no card_layout. The next
                // line would then throw outside the try, so setup6's layout must contain that id.
                final View viewById = setup6.findViewById(R.id.card_layout);
                viewById.setDrawingCacheEnabled(true);
                // The view must already be laid out, because createBitmap rejects a zero width or
                // height and this runs before the try. RGB_565 uses 2 bytes per pixel, so 1080 ×
                // 1920 needs about 4.1 MB.
                final Bitmap bitmap = Bitmap.createBitmap(viewById.getWidth(), viewById.getHeight(), Bitmap.Config.RGB_565);
                // Draws the view into the new bitmap through AdConfigFactory. The try below only
                // writes and shares that bitmap.
                AdConfigFactory.renderToBitmap(viewById, false, bitmap);
                try {
                    // Each share overwrites the same screenshot.png.
                    final File file3 = new File(setup6.getExternalFilesDir(null), "screenshot.png");
                    final FileOutputStream fileOutputStream = new FileOutputStream(file3);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    // The stream is closed before the URI is made, so the receiving app reads a
                    // complete PNG.
                    fileOutputStream.close();
                    // The authority string must match the FileProvider declared in the manifest.
                    // Otherwise getUriForFile throws and the catch shows the toast.
                    final Uri uri = FileProvider.getUriForFile(setup6, setup6.getResources().getString(R.string.file_provider_authority), file3);
                    final Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/png");
                    intent.putExtra("android.intent.extra.SUBJECT", setup6.getResources().getString(R.string.share_subject));
                    intent.putExtra("android.intent.extra.TEXT", setup6.getResources().getString(R.string.share_msg) + setup6.getPackageName());
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // createChooser shows the app picker on every share instead of sending
                    // straight to a default app.
                    setup6.startActivity(Intent.createChooser(intent, setup6.getResources().getString(R.string.share_title)));
                    return;
                }
                catch (Exception obj) {
                    obj.printStackTrace();
                    // The literal 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(setup6, "Error sharing screenshot", 0).show();
                }
                finally {
                    // finally also runs after the return above, so the delayed action and the ad
                    // attempt follow every share, successful or not.
                    new Handler().postDelayed(new DelayedClickRunnable(26, this), 2000L);
                    // A null rewardedAd is only logged, and no new load is started from here.
                    final boolean adReady = setup6.rewardedAd != null;
                    if (adReady) {
                        setup6.rewardedAd.show(setup6);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // Reached only after the catch has run, because the success path has already
                // returned inside the try.
                return;
            }
        }
    }
}
