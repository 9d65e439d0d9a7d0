/*
 * Both Robolectric test classes reach screens only by name through start, which returns after the
 * main looper has drained, and then find views in the window by type and label. The share tests
 * clear FileProvider's root cache in a @Before step, so the next lookup builds roots against the
 * current test's folders.
 */
package com.telronia.dailyricerecipes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.Robolectric;

/** What the tests share: starting a screen, finding a view by its text, a clean FileProvider. */
final class TestHost {
    private TestHost() {
    }

    static Activity start(String screen) throws Exception {
        // Looking the class up by name lets one loop cover setup2 to setup30. An unknown name
        // throws ClassNotFoundException, and a class that is not an Activity fails in asSubclass.
        Activity activity = Robolectric.buildActivity(
                Class.forName("com.telronia.dailyricerecipes." + screen).asSubclass(Activity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static <T extends View> T find(View view, Class<T> type, String text) {
        // Depth-first, parent before children, and the first match wins. A null text matches any
        // view of the type; a non-null text casts to TextView, so it only suits TextView types
        // such as Button.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * FileProvider keeps each authority's roots for the life of the process; Robolectric gives each
     * test new folders in the same process, so the tests that share drop the roots first.
     */
    static void forgetFileProviderRoots() throws Exception {
        // getDeclaredField reaches the private field, and get(null) works because the field is
        // static.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
