/*
 * Captures a LinearLayout as a PNG once a layout pass has given it a size, writes it to the app
 * cache, and opens the system share chooser with a FileProvider content URI to that file. It is
 * registered on the layout's ViewTreeObserver and unregisters itself at the first callback, so one
 * registration yields at most one share. Failures are logged and reported through
 * activity.showToast. The finally block always calls activity.reenableShare, recycles the bitmap
 * and closes the stream.
 */
package app.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.telronia.dailyricerecipes.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ShareLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Supplies the cache directory, strings, package name and startActivity, plus the toast and
     * re-enable hooks.
     */
    public final BaseSetupActivity activity;
    /**
     * The view that is drawn; its width and height at callback time fix the bitmap size.
     */
    public final LinearLayout layout;


    public ShareLayoutListener(BaseSetupActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        // Removing first means later layout passes, which would fire this callback again, cannot
        // start a second share, even if this one throws.
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Log.d("BaseSetupActivity", "onGlobalLayout triggered. Listener removed.");
        Bitmap bitmap = null;
        File imageFile = null;
        FileOutputStream fos = null;

        try {
            // Create a bitmap with the dimensions of the LinearLayout
            bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Renders the layout and its children into the bitmap through the canvas.
            layout.draw(canvas);
            Log.d("BaseSetupActivity", "Bitmap created from lr1.");

            // Define the directory and file name for the cached image
            File cacheDir = new File(activity.getCacheDir(), "images");
            if (!cacheDir.exists()) {
                // Also creates missing parents; its result is ignored, so a failure surfaces as an
                // IOException when the stream below is opened.
                cacheDir.mkdirs();
                Log.d("BaseSetupActivity", "Cache directory 'images' created.");
            }
            // Fixed name, so each share overwrites the previous image. It is kept after the
            // chooser starts: the app the user picks reads it later.
            imageFile = new File(cacheDir, "recipe_to_share.png");
            fos = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            // Closing here flushes the file before its URI is handed out; the second close in
            // finally then does nothing and only matters when an exception skips this line.
            fos.close();
            Log.d("BaseSetupActivity", "Image saved to cache: " + imageFile.getAbsolutePath());

            // Obtain a content URI using FileProvider
            String authority = activity.getPackageName() + activity.getString(R.string.file_provider_authority_suffix);
            Uri contentUri = FileProvider.getUriForFile(activity.getApplicationContext(), authority, imageFile);
            Log.d("BaseSetupActivity", "Content URI obtained: " + contentUri.toString());

            // Create the share intent
            final Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/png");
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.recipe_share_subject));
            shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.recipe_share_text) + activity.getPackageName());
            // Gives the app picked in the chooser temporary read access to the content URI,
            // without which it could not open the file.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);



            // Start the share activity
            Intent chooser = Intent.createChooser(shareIntent, activity.getString(R.string.share_via));
            activity.startActivity(chooser);
            Log.d("BaseSetupActivity", "Share chooser launched.");

            // Re-enable the share button after a delay
            SwitchRunnable switchRunnable = new SwitchRunnable(0, this);
            // new Handler() binds to the calling thread's Looper; layout callbacks run on the UI
            // thread, so the runnable runs there 2000 ms later. It is queued only when the chooser
            // started without an exception.
            new Handler().postDelayed(switchRunnable, 2000);

        } catch (IOException e) {
            Log.e("BaseSetupActivity", "Error sharing recipe: " + e.getMessage(), e);
            activity.showToast("Error sharing recipe content.");
        } catch (IllegalArgumentException e) {
            Log.e("BaseSetupActivity", "FileProvider error: " + e.getMessage(), e);
            activity.showToast("FileProvider setup error. Cannot share.");
        } catch (Exception e) {
            Log.e("BaseSetupActivity", "Unexpected error during sharing: " + e.getMessage(), e);
            activity.showToast("An unexpected error occurred during sharing.");
        }
        finally {
            // Called on every path, success or any caught exception, before the cleanup below.
            activity.reenableShare();
            // Ensure resources are recycled and streams are closed
            if (bitmap != null) {
                // The pixels already sit in the PNG file, so the bitmap is freed whether or not
                // the share succeeded.
                bitmap.recycle();
                Log.d("BaseSetupActivity", "Bitmap recycled.");
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Log.e("BaseSetupActivity", "Error closing output stream: " + e.getMessage());
                }
            }
        }
    }


}
