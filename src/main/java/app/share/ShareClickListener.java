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
import com.telronia.dailyricerecipes.setup28;

import java.io.File;
import java.io.FileOutputStream;
import app.config.AdConfigFactory;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Kind 0 cleans up old files and shares a screenshot of recipe_share_root; any other kind opens
 * MainActivity and finishes setup.
 */
public final class ShareClickListener implements View.OnClickListener {

    public final int kind;
    public final setup28 setup;

    public ShareClickListener(setup28 setup, int i) {
        this.kind = i;
        this.setup = setup;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Your screenshot directory
                String path = AdConfigFactory.joinPath(AdConfigFactory.basePath(setup.first, false), "/Pictures/your_screenshot_directory/");
                File directory = new File(path);
                if (directory.exists() && directory.isDirectory()) {
                    File[] appDirectories = directory.listFiles();
                    if (appDirectories != null) {
                        for (File dir : appDirectories) {
                            // Only subdirectories whose names start with "com.telronia" are pruned;
                            // their own subfolders are not descended into.
                            if (dir.isDirectory() && dir.getName().startsWith("com.telronia")) {
                                File[] files = dir.listFiles();
                                if (files != null) {
                                    for (File file : files) {
                                        long lastModified = file.lastModified();
                                        // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms. The result of
                                        // delete is ignored, so undeletable files stay without
                                        // notice.
                                        if (System.currentTimeMillis() - lastModified > 604800000) { // older than 7 days
                                            file.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Find the root view of the screen you want to capture
                View rootView = setup.findViewById(R.id.recipe_share_root);

                // Enable drawing cache
                rootView.setDrawingCacheEnabled(true);

                // Create a bitmap of the view's size and render the view into it
                Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.RGB_565);
                // The bitmap is RGB_565, 2 bytes per pixel with no alpha: a 1080 x 1920 view takes
                // 4,147,200 bytes.
                AdConfigFactory.renderToBitmap(rootView, false, bitmap);

                try {
                    // Specify the file path where to save the screenshot
                    File screenshotFile = new File(setup.getExternalFilesDir(null), "screenshot.png");

                    // Create an output stream for writing data to the file
                    FileOutputStream fos = new FileOutputStream(screenshotFile);

                    // Compress the bitmap as PNG and write it to the output stream
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

                    // Close the output stream
                    fos.close();

                    // Get file URI using FileProvider to be able to share it with other apps
                    Uri fileUri = FileProvider.getUriForFile(setup, setup.getResources().getString(R.string.file_provider_authority), screenshotFile);

                    // Create an intent to share the screenshot
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/png");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, setup.getResources().getString(R.string.share_screenshot_subject));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, setup.getResources().getString(R.string.share_screenshot_message) + setup.getPackageName());
                    shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);

                    // Start the share activity
                    setup.startActivity(Intent.createChooser(shareIntent, setup.getResources().getString(R.string.share_screenshot_title)));
                } catch (Exception e) {
                    // Any failure from writing, FileProvider or startActivity ends here with a
                    // short toast.
                    e.printStackTrace();
                    Toast.makeText(setup, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // Re-enable the share button after a delay
                    DelayedClickRunnable delayedClickRunnable = new DelayedClickRunnable(20, this);
                    // Kind 20 is the case in DelayedClickRunnable that casts its target to
                    // ShareClickListener. Posted from finally, so the button is re-enabled on
                    // success and on failure.
                    new Handler().postDelayed(delayedClickRunnable, 2000);
                    // secondaryAd is filled by AdCallback28 for a non-zero slot and is null until a
                    // load succeeds or after one fails.
                    InterstitialAd ad = setup.secondaryAd;
                    if (ad != null) {
                        ad.show(setup);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                break;
            default:
                Intent intent = new Intent(view.getContext(), MainActivity.class);
                setup.startActivity(intent);
                // Finishing after the start removes setup from the back stack.
                setup.finish();
                break;
        }
    }
}
