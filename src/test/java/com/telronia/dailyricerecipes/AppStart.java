/*
 * Launches one activity through Robolectric with native graphics, draws its decor view into an
 * ARGB_8888 bitmap and saves that bitmap as a PNG for viewing. Nothing is asserted, so the run
 * fails only if a step throws.
 */
package com.telronia.dailyricerecipes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would and writes a picture of its window; not a test of anything.
 * The host's part only: lifecycle-process's provider is installed as at process start, then the
 * screen named by -Dscreen (MainActivity by default) is launched on a display tall enough for the
 * whole menu, and the main looper runs.
 * Run it with: mvn test -Dtest=AppStart [-Dscreen=setup5] [-Dpng=target/start.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1700dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.telronia.dailyricerecipes.lifecycle-process");
        // The -Dscreen value is a simple class name in the app package. An unknown name throws
        // ClassNotFoundException, and a class that is not an Activity fails asSubclass with
        // ClassCastException.
        String screen = System.getProperty("screen", "MainActivity");
        Class<? extends Activity> type =
                Class.forName("com.telronia.dailyricerecipes." + screen).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // Runs the work posted during setup, such as ad callbacks, before the window is drawn.
        shadowOf(Looper.getMainLooper()).idle();

        View window = activity.getWindow().getDecorView();
        // The decor view has a size only after setup() has laid it out, and the w360dp-h1700dp
        // qualifier sets that size.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File png = new File(System.getProperty("png", "target/start.png"));
        // try-with-resources closes the stream even if compress throws. A missing parent folder
        // for the -Dpng path makes the open fail and the run fail with it.
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + screen + "; its window is in " + png.getAbsolutePath());
    }
}
