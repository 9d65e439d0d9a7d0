/*
 * Handles taps on a setup27 screen. Action 0 builds and shares a screenshot, and every other
 * action starts MainActivity and finishes this one. Before capturing, it deletes files older than
 * a week inside prefixed subfolders of a Pictures directory. The card_layout view is rendered into
 * a bitmap, written as screenshot.png under the external files directory and sent through a
 * chooser with a subject and a text message. In the finally block a delayed follow-up is posted
 * and secondaryAd is shown when present.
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
import com.telronia.dailyricerecipes.setup27;

import app.config.AdConfigFactory;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;

public final class SetupShareClickListener27 implements View.OnClickListener {
    public final int action;
    public final setup27 setup;

    public SetupShareClickListener27(setup27 setup27, int n) {
        this.action = n;
        this.setup = setup27;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                Intent intent = new Intent(view.getContext(), MainActivity.class);
                setup27 setup27 = this.setup;
                setup27.startActivity(intent);
                // Finishing keeps this screen out of the back stack once MainActivity is open.
                setup27.finish();
                return;
            }
            case 0:
                break;
        }
        setup27 setup27 = this.setup;
        String string2 = AdConfigFactory.basePath(setup27.first, false);
        String string3 = "/Pictures/your_screenshot_directory/";
        // The directory is setup27.first's base path joined with the fixed Pictures subpath.
        string2 = AdConfigFactory.joinPath(string2, string3);
        File file = new File(string2);
        // Remove files older than seven days from the app's screenshot folders
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                int n = files.length;
                int n2 = 0;
                while (n2 < n) {
                    File file2 = files[n2];
                    // Top-level plain files and folders without the prefix are skipped; only the
                    // contents of matching folders are considered.
                    if (file2.isDirectory() && file2.getName().startsWith("com.telronia")) {
                        File[] files2 = file2.listFiles();
                        // A null listing, which listFiles returns when the folder can't be read,
                        // skips that folder.
                        if (files2 != null) {
                            int n3 = files2.length;
                            int n4 = 0;
                            while (n4 < n3) {
                                File file4 = files2[n4];
                                // The threshold is one week in milliseconds. A file modified 10
                                // days ago gives 864000000, which exceeds 604800000, so it is
                                // deleted.
                                if (System.currentTimeMillis() - file4.lastModified() > 604800000L) {
                                    file4.delete();
                                }
                                ++n4;
                            }
                        }
                    }
                    ++n2;
                }
            }
        }
        View rootView = setup27.findViewById(R.id.card_layout);
        rootView.setDrawingCacheEnabled(true);
        // createBitmap throws on a zero width or height, which happens if the card has not been
        // laid out. That throw happens outside the try, so the catch below doesn't handle it.
        Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.RGB_565);
        AdConfigFactory.renderToBitmap(rootView, false, bitmap);
        try {
            File screenshot = new File(setup27.getExternalFilesDir(null), "screenshot.png");
            FileOutputStream stream = new FileOutputStream(screenshot);
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
            // Throws if the authority matches no declared FileProvider covering this path; that
            // exception lands in the catch below.
            Uri uri = FileProvider.getUriForFile(setup27, setup27.getResources().getString(R.string.file_provider_authority), screenshot);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/png");
            intent.putExtra("android.intent.extra.SUBJECT", setup27.getResources().getString(R.string.share_subject));
            intent.putExtra("android.intent.extra.TEXT",
                    setup27.getResources().getString(R.string.share_msg) + setup27.getPackageName());
            intent.putExtra("android.intent.extra.STREAM", uri);
            setup27.startActivity(Intent.createChooser(intent, setup27.getResources().getString(R.string.share_title)));
        }
        catch (Exception exception) {
            exception.printStackTrace();
            // Any exception from writing the file through launching the chooser ends here with
            // only a short toast; 0 is Toast.LENGTH_SHORT.
            Toast.makeText(setup27, "Error sharing screenshot", 0).show();
        }
        finally {
            // Runs whether the share succeeded or not, passing code 19 and this listener to
            // DelayedClickRunnable after 2000 ms.
            new Handler().postDelayed(new DelayedClickRunnable(19, this), 2000L);
            InterstitialAd ad = setup27.secondaryAd;
            // The secondary ad is shown on top of the chooser when it has finished loading.
            if (ad != null) {
                ad.show(setup27);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }
}
