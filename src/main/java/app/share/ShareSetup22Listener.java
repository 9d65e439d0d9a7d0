/*
 * Handles a click on the setup22 screen in one of two ways, chosen by a mode fixed at
 * construction. Mode 0 prunes old files from a screenshot folder, captures container_main into a
 * bitmap, saves it as screenshot.png and offers it through a share chooser. Afterwards it always
 * posts a DelayedClickRunnable and shows shareInterstitialAd if Setup22AdCallback has filled it.
 * Any other mode returns to MainActivity.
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
import com.telronia.dailyricerecipes.setup22;

import java.io.File;
import java.io.FileOutputStream;
import app.config.AdConfigFactory;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ShareSetup22Listener implements View.OnClickListener {
    /**
     * 0 selects screenshot sharing; every other value selects the return to MainActivity.
     */
    public final int mode;
    public final setup22 host;

    public ShareSetup22Listener(setup22 setup22, int mode) {
        this.mode = mode;
        this.host = setup22;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                setup22 setup22 = this.host;
                String directoryPath = AdConfigFactory.joinPath(AdConfigFactory.basePath(setup22.primaryButton, false), "/Pictures/your_screenshot_directory/");
                File file = new File(directoryPath);
                // A missing folder, or a path that is a plain file, only skips the cleanup; the
                // capture still runs.
                if (!file.exists() || !file.isDirectory()) {
                } else {
                    File[] listFiles = file.listFiles();
                    if (listFiles != null) {
                        for (File file2 : listFiles) {
                            // Only subdirectories with the fixed name prefix are scanned, one
                            // level deep. Files sitting directly in the base folder are never
                            // touched.
                            if (file2.isDirectory() && file2.getName().startsWith("com.telronia")) {
                                File[] listFiles2 = file2.listFiles();
                                if (listFiles2 != null) {
                                    for (File file3 : listFiles2) {
                                        // Delete files older than seven days
                                        if (System.currentTimeMillis() - file3.lastModified() > 604800000) {
                                            // The delete result is ignored, so a file that fails
                                            // to delete is simply tried again on a later click.
                                            file3.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                View findViewById = setup22.findViewById(R.id.container_main);
                findViewById.setDrawingCacheEnabled(true);
                // Each RGB_565 pixel takes two bytes, so a 1080x1920 view needs 4,147,200 bytes.
                // This runs outside the try, so an unlaid-out view with zero width or height makes
                // createBitmap throw out of onClick.
                Bitmap createBitmap = Bitmap.createBitmap(findViewById.getWidth(), findViewById.getHeight(), Bitmap.Config.RGB_565);
                AdConfigFactory.renderToBitmap(findViewById, false, createBitmap);
                try {
                    // Each click overwrites the same file.
                    File file4 = new File(setup22.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream fileOutputStream = new FileOutputStream(file4);
                    createBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.close();
                    // The authority string must match the declared FileProvider. A mismatch throws
                    // here and is caught below.
                    Uri uri = FileProvider.getUriForFile(setup22, setup22.getResources().getString(R.string.file_provider_authority), file4);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/png");
                    intent.putExtra("android.intent.extra.SUBJECT", setup22.getResources().getString(R.string.share_subject));
                    // The package name is appended directly after share_msg, with no separator
                    // added.
                    intent.putExtra("android.intent.extra.TEXT", setup22.getResources().getString(R.string.share_msg) + setup22.getPackageName());
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    setup22.startActivity(Intent.createChooser(intent, setup22.getResources().getString(R.string.share_title)));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(setup22, "Error sharing screenshot", 0).show();
                    return;
                } finally {
                    // This finally block runs after a successful share and after the catch's
                    // return, so the delayed runnable and the ad follow every capture attempt.
                    new Handler().postDelayed(new DelayedClickRunnable(14, this), 2000L);
                    InterstitialAd ad = setup22.shareInterstitialAd;
                    if (ad != null) {
                        ad.show(setup22);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                return;
            default:
                // Finishing the host after starting MainActivity removes this screen from the back
                // stack.
                Intent intent2 = new Intent(view.getContext(), MainActivity.class);
                setup22 setup222 = this.host;
                setup222.startActivity(intent2);
                setup222.finish();
                return;
        }
    }
}
