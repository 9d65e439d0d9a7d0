/*
 * Handles two buttons on a setup11 screen, chosen by kind. Kind 0 prunes week-old files under a
 * pictures directory and captures content_layout as a PNG. It shares that PNG through a
 * FileProvider URI and a chooser. It then schedules a DelayedClickRunnable and shows the second
 * interstitial if one is loaded. Any other kind returns to MainActivity.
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
import com.telronia.dailyricerecipes.setup11;

import java.io.File;
import java.io.FileOutputStream;

import app.config.AdConfigFactory;

public final class ShareClickListenerSetup11 implements View.OnClickListener {
    public  final int kind;
    public  final setup11 setup;

    public ShareClickListenerSetup11(setup11 setup, int i) {
        this.kind = i;
        this.setup = setup;
    }
    @Override
    public void onClick(View viewSetup4) {
        switch (kind) {
            case 0:
                setup11 setup11 = setup;
                // The base path comes from the wallpaperButton view through AdConfigFactory, with
                // a fixed suffix appended. If the result is missing or not a directory, pruning is
                // skipped and the capture still runs.
                String str = AdConfigFactory.joinPath(AdConfigFactory.basePath(setup11.wallpaperButton, false), "/Pictures/your_screenshot_directory/");
                File path = new File(str);
                if (path.exists() && path.isDirectory()) {
                    File[] directories = path.listFiles();
                    if (directories != null) {
                        for (File dir : directories) {
                            // Only subdirectories with the fixed name prefix are scanned, and only
                            // one level deep; plain files in the top directory are never deleted.
                            if (dir.isDirectory() && dir.getName().startsWith("com.telronia")) {
                                File[] files = dir.listFiles();
                                if (files != null) {
                                    for (File file : files) {
                                        long currentTime = System.currentTimeMillis();
                                        long fileModifiedTime = file.lastModified();
                                        // The limit is 604,800,000 ms, which fits in an int. A
                                        // file modified 8 days ago differs by 691,200,000 ms and
                                        // is deleted; one from 6 days ago is kept. A failed delete
                                        // is ignored.
                                        if (currentTime - fileModifiedTime > 7 * 24 * 60 * 60 * 1000) {  // Check if older than 7 days
                                            file.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                View contentView = setup11.findViewById(R.id.content_layout);
                contentView.setDrawingCacheEnabled(true);
                // RGB_565 has no alpha channel, so transparent parts of the view come out opaque
                // in the saved image.
                Bitmap bitmap = Bitmap.createBitmap(contentView.getWidth(), contentView.getHeight(), Bitmap.Config.RGB_565);
                AdConfigFactory.renderToBitmap(contentView, false, bitmap);

                try {
                    // The same name is used every time, so each capture overwrites the previous
                    // one.
                    File imagePath = new File(setup11.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream fos = new FileOutputStream(imagePath);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.close();

                    // If the file lies outside the paths configured for this authority,
                    // getUriForFile throws and the catch shows the error toast.
                    Uri bmpUri = FileProvider.getUriForFile(setup11, setup11.getResources().getString(R.string.file_provider_authority), imagePath);

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/png");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, setup11.getResources().getString(R.string.share_subject_screenshots));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, setup11.getResources().getString(R.string.share_screenshot_body) + setup11.getPackageName());
                    shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                    setup11.startActivity(Intent.createChooser(shareIntent, setup11.getResources().getString(R.string.share_option_screenshots)));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(setup11, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // Code to execute after the screenshot capturing and sharing, regardless of exception.
                    new Handler().postDelayed(new DelayedClickRunnable(2, this), 2000);
                    // This runs whether sharing succeeded or not. The no-argument Handler posts to
                    // the clicking thread's looper, 2,000 ms ahead. The field is non-null only
                    // after a successful non-zero-kind AdLoadListenerSetup11 load.
                    if (setup11.secondInterstitialAd!=null){
                        setup11.secondInterstitialAd.show(setup11);
                    }else {

                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                break;

            default:
                // Any kind other than 0 opens MainActivity, and finish() removes this screen so
                // Back does not return to it.
                Intent intent = new Intent(viewSetup4.getContext(), MainActivity.class);
                setup11 setup = this.setup;
                setup.startActivity(intent);
                setup.finish();
                break;


        }

    }
}
