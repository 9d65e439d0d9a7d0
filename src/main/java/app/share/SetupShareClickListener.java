/*
 * Handles taps on a setup26 screen: action 0 shares a screenshot, and any other action opens
 * MainActivity and closes the screen. Sharing first prunes week-old files from prefixed subfolders
 * of a Pictures directory. It then draws card_layout into a bitmap, saves it as a PNG in the app's
 * external files directory and offers it through a chooser as a FileProvider URI. Whatever the
 * share outcome, the finally block posts a delayed task and shows secondaryAd if one has loaded.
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
import com.telronia.dailyricerecipes.setup26;

import app.config.AdConfigFactory;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;

public final class SetupShareClickListener implements View.OnClickListener {
    public final int action;
    public final setup26 setup;

    public SetupShareClickListener(setup26 setup26, int n) {
        this.action = n;
        this.setup = setup26;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                Intent intent = new Intent(view.getContext(), MainActivity.class);
                setup26 setup26 = this.setup;
                setup26.startActivity(intent);
                // Finishing removes this screen from the back stack, so Back from MainActivity
                // does not return here.
                setup26.finish();
                return;
            }
            case 0:
                break;
        }
        setup26 setup26 = this.setup;
        String rootPath = AdConfigFactory.basePath(setup26.first, false);
        File directory = new File(AdConfigFactory.joinPath(rootPath, "/Pictures/your_screenshot_directory/"));
        // Remove files older than seven days from the app's screenshot folders
        if (directory.exists() && directory.isDirectory()) {
            File[] fileArray = directory.listFiles();
            if (fileArray != null) {
                int n = fileArray.length;
                for (int i = 0; i < n; ++i) {
                    File folder = fileArray[i];
                    // Only subfolders whose names start with the prefix are scanned; plain files
                    // directly in the directory are left alone.
                    if (!folder.isDirectory() || !folder.getName().startsWith("com.telronia")) continue;
                    File[] fileArray2 = folder.listFiles();
                    // listFiles returns null when the folder can't be read, and such a folder is
                    // skipped.
                    if (fileArray2 == null) continue;
                    int n2 = fileArray2.length;
                    for (int j = 0; j < n2; ++j) {
                        File oldFile = fileArray2[j];
                        long l = System.currentTimeMillis();
                        long l2 = oldFile.lastModified();
                        // 604800000 ms is 7 × 24 × 3600 × 1000, one week. A file last changed 8
                        // days ago differs by 691200000 and is deleted, while one exactly 7 days
                        // old is kept.
                        if (l - l2 <= 604800000L) continue;
                        oldFile.delete();
                    }
                }
            }
        }
        View rootView = setup26.findViewById(R.id.card_layout);
        rootView.setDrawingCacheEnabled(true);
        // The card must already be laid out, because createBitmap rejects a zero width or height.
        // This call comes before the try, so that error is not caught below. RGB_565 stores no
        // alpha.
        Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.RGB_565);
        AdConfigFactory.renderToBitmap(rootView, false, bitmap);
        try {
            // The fixed name means each share overwrites the previous screenshot.
            File screenshot = new File(setup26.getExternalFilesDir(null), "screenshot.png");
            FileOutputStream stream = new FileOutputStream(screenshot);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
            // The authority string must match a declared FileProvider whose paths include this
            // file; otherwise getUriForFile throws and the catch shows the toast.
            Uri uri = FileProvider.getUriForFile(setup26, setup26.getResources().getString(R.string.file_provider_authority), screenshot);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/png");
            intent.putExtra("android.intent.extra.SUBJECT", setup26.getResources().getString(R.string.share_subject));
            intent.putExtra("android.intent.extra.TEXT",
                    setup26.getResources().getString(R.string.share_msg) + setup26.getPackageName());
            intent.putExtra("android.intent.extra.STREAM", uri);
            setup26.startActivity(Intent.createChooser(intent, setup26.getResources().getString(R.string.share_title)));
        }
        catch (Exception exception) {
            exception.printStackTrace();
            Toast.makeText(setup26, "Error sharing screenshot", 0).show();
        }
        finally {
            // Runs on success and on failure alike, handing code 18 and this listener to
            // DelayedClickRunnable after 2000 ms.
            new Handler().postDelayed(new DelayedClickRunnable(18, this), 2000L);
            InterstitialAd ad = setup26.secondaryAd;
            if (ad != null) {
                ad.show(setup26);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }
}
