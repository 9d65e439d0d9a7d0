/*
 * Handles clicks on a setup29 screen in one of two ways, fixed by actionType. The share path
 * prunes week-old files from matching subfolders of the external screenshot folder. It then
 * captures the card_layout view into an RGB_565 bitmap, saves it as screenshot.png in the app's
 * external files folder and offers it through a FileProvider URI in an ACTION_SEND chooser. In the
 * finally block it posts a DelayedClickRunnable and shows secondaryAd if that ad has loaded.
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

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telronia.dailyricerecipes.MainActivity;
import com.telronia.dailyricerecipes.R;
import com.telronia.dailyricerecipes.setup29;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Action type 0 shares a screenshot. Any other value opens MainActivity and finishes the current
 * screen.
 */
public final class ShareClickListener29  implements View.OnClickListener {
    /**
     * 0 selects the share path; any other value, such as 1, returns to MainActivity.
     */
    public final int actionType;
    /**
     * The screen that supplies the first button, the views, the resources and secondaryAd.
     */
    public final setup29 setupScreen;

    public ShareClickListener29( setup29 setupScreen, int actionType ) {
        this.actionType = actionType;
        this.setupScreen = setupScreen;
    }


    @Override
    public final void onClick(final View view) {
        switch (actionType) {
            case 0: {
                // 7 * 24 * 60 * 60 * 1000 = 604800000 ms, one week. Only files older than that,
                // inside subfolders whose names start with "com.example", are deleted.
                long RETENTION_MS = 7L * 24L * 60L * 60L * 1000L;
                // basePath disables the first button before returning the storage root, and
                // joinPath appends the folder with no extra separator.
                String path = AdConfigFactory.joinPath(AdConfigFactory.basePath(setupScreen.first, false), "/Pictures/your_screenshot_directory/");
                File screenshotDir = new File(path);

                // Delete old screenshots from the package folders
                if (screenshotDir.exists() && screenshotDir.isDirectory()) {
                    File[] packageFolders = screenshotDir.listFiles();

                    // listFiles returns null on an I/O error, so both listings are checked before
                    // looping.
                    if (packageFolders != null) {
                        for (File packageFolder : packageFolders) {
                            if (packageFolder.isDirectory() && packageFolder.getName().startsWith("com.example")) {
                                File[] files = packageFolder.listFiles();
                                if (files != null) {
                                    for (File file : files) {
                                        // The clock is read once per file. A file last modified 10
                                        // days ago differs by about 864,000,000 ms and is deleted.
                                        // A lastModified of 0, as returned when the time can't be
                                        // read, also counts as old. A failed delete is ignored.
                                        if (System.currentTimeMillis() - file.lastModified() > RETENTION_MS) {
                                            file.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                View uriToImage = setupScreen.findViewById(R.id.card_layout);
                // renderToBitmap turns the cache back off after drawing, so it is enabled only
                // around the capture.
                uriToImage.setDrawingCacheEnabled(true);
                // The bitmap takes the view's current size. The view must already be laid out,
                // because a zero width or height makes createBitmap throw.
                Bitmap bitmap = Bitmap.createBitmap(uriToImage.getWidth(), uriToImage.getHeight(), Bitmap.Config.RGB_565);
                AdConfigFactory.renderToBitmap(uriToImage, false, bitmap);

                try {
                    File directory = setupScreen.getExternalFilesDir(null);
                    // The same file name is used every time, so each share overwrites the previous
                    // screenshot.
                    File screenshotDirectory = new File(directory, "screenshot.png");
                    // Opening the stream truncates any existing screenshot.png before the new PNG
                    // is written.
                    FileOutputStream out = new FileOutputStream(screenshotDirectory);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    // Closing before the URI is handed out means the receiving app reads a
                    // finished file.
                    out.close();
                    String authority = setupScreen.getResources().getString(R.string.authority);
                    // Other apps get a content URI through FileProvider, not the file path. The
                    // authority string must match the provider declared for the app.
                    Uri uri = FileProvider.getUriForFile(setupScreen, authority, screenshotDirectory);
                    // The action and extras are given as literal strings, which are the values of
                    // Intent.ACTION_SEND and its EXTRA_ constants.
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("image/png");
                    shareIntent.putExtra("android.intent.extra.SUBJECT", setupScreen.getResources().getString(R.string.subject));
                    // The package name is appended straight after share_message, with no separator
                    // added here.
                    shareIntent.putExtra("android.intent.extra.TEXT", setupScreen.getResources().getString(R.string.share_message) + setupScreen.getPackageName());
                    shareIntent.putExtra("android.intent.extra.STREAM", uri);
                    setupScreen.startActivity(Intent.createChooser(shareIntent, setupScreen.getResources().getString(R.string.share_title)));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception from writing the file, the provider lookup or the chooser ends
                    // here. The literal 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(setupScreen, "Error sharing screenshot", 0).show();
                } finally {
                    (new Handler()).postDelayed(new DelayedClickRunnable(21, this), 2000L);
                    // This runs whether or not sharing succeeded. DelayedClickRunnable is posted for
                    // 2000 ms later, and the secondary ad shows right away if one has loaded.
                    InterstitialAd secondaryAd = setupScreen.secondaryAd;
                    // Only secondaryAd is checked, so this listener never shows interstitialAd. A
                    // null field, as a failed load leaves it, gives just a log line.
                    if (secondaryAd != null) {
                        secondaryAd.show(setupScreen);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                return;
            }
            default: {
                // Only the intent's context comes from the clicked view. Finishing right after the
                // start takes this screen off the back stack.
                Intent test = new Intent(view.getContext(), MainActivity.class);
                setupScreen.startActivity(test);
                setupScreen.finish();
                return;
            }
        }
    }
}
