/*
 * Wraps one of several small deferred tasks in a single Runnable. kind picks the task, and target
 * is cast to the type that task expects, so a target of the wrong type fails with
 * ClassCastException only when run. The longest task loads emoji font metadata and reports success
 * or failure to a callback under a shared lock. Other tasks dispatch lifecycle pause and stop
 * events, cancel a job, show the soft keyboard, continue a side-sheet settle, update text-field
 * end icons or request layout, and kind 0 asks a share-layout activity to show an ad.
 */
package app.share;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.nio.MappedByteBuffer;

import app.buffers.BufferUtils;
import app.compat.ServiceNames;
import app.dragging.DragHelper;
import app.emojicallbacks.LoaderCallback;
import app.emojiconfig.FontMetadataLoader;
import app.emojimetadata.EmojiMetadata;
import app.endicons.DropdownIconDelegate;
import app.endicons.ToggleIconDelegate;
import app.fontrequest.FontInfo;
import app.jobs.CancellableJob;
import app.metadatareader.MetadataReader;
import app.settling.SettleTracker;
import app.typefaces.TypefaceHelper;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kinds 0 to 9 have their own cases; the default handles any other value, including
            // negatives.
            case 0:
                ((ShareLayoutListener) this.target).activity.maybeShowAd(1);
                return;
            case 1: {
                // Load the emoji font metadata and report the result to the pending callback
                FontMetadataLoader loader = (FontMetadataLoader) this.target;
                // Checked under the lock before any fetching: with no callback registered there is
                // nothing to notify, so the run ends early.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = loader.fetchFont();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any code other than 0, including 2, becomes an exception and is reported
                    // through onFailed below.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata metadata;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        FontInfo[] fonts = {fontInfo};
                        Typeface typeface = TypefaceHelper.IMPL.createFromFontInfo(context, fonts, 0);
                        MappedByteBuffer buffer = BufferUtils.mapFile(loader.context, fontInfo.uri);
                        // Either missing piece sends the run to the failure path.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            // The inner section is ended in its own finally before the outer one,
                            // so begin and end calls stay paired on this thread even when reading
                            // the metadata throws.
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadata(typeface, MetadataReader.read(buffer));
                        }
                        finally {
                            Trace.endSection();
                        }
                    }
                    finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock because the lock was not held
                    // during the fetch.
                    synchronized (loader.lock) {
                        LoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    // Reached only on success. If onLoaded itself throws, the catch below reports
                    // that throwable through onFailed and calls cleanUp there instead.
                    loader.cleanUp();
                }
                catch (Throwable throwable) {
                    synchronized (loader.lock) {
                        LoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(throwable);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            }
            case 2: {
                // Dispatch ON_PAUSE and ON_STOP once the owner's counters have dropped to zero
                androidx.lifecycle.z_2 owner = (androidx.lifecycle.z_2) this.target;
                int counter = owner.c;
                androidx.lifecycle.r_2 registry = owner.g;
                if (counter == 0) {
                    owner.d = true;
                    registry.d(androidx.lifecycle.j_2.ON_PAUSE);
                }
                // ON_STOP is sent only when b is zero and d is set, either just above or by an
                // earlier run.
                if (owner.b == 0 && owner.d) {
                    registry.d(androidx.lifecycle.j_2.ON_STOP);
                    owner.e = true;
                }
                return;
            }
            case 3:
                ((com.google.android.material.timepicker.e_2) this.target).m();
                return;
            case 4:
                ((CarouselLayoutManager) this.target).M();
                return;
            case 5: {
                CancellableJob job = (CancellableJob) this.target;
                // A null target is allowed and does nothing.
                if (job != null) {
                    job.cancel(null);
                }
                return;
            }
            case 6: {
                // Show the soft keyboard for the target view
                View view = (View) this.target;
                Context context = view.getContext();
                int sdk = Build.VERSION.SDK_INT;
                Object service = null;
                // From API 23 the service comes straight from ContextCompat. Below that, its name
                // is looked up in a class-to-name map, and service stays null if the map has no
                // entry.
                if (sdk >= 23) {
                    service = ContextCompat.getSystemService(context, InputMethodManager.class);
                } else {
                    String name;
                    if (sdk >= 23) {
                        name = ContextCompat.getSystemServiceName(context, InputMethodManager.class);
                    } else {
                        name = (String) ServiceNames.BY_CLASS.get(InputMethodManager.class);
                    }
                    if (name != null) {
                        service = context.getSystemService(name);
                    }
                }
                ((InputMethodManager) service).showSoftInput(view, 1);
                return;
            }
            case 7: {
                SettleTracker tracker = (SettleTracker) this.target;
                // The flag is cleared at the start of each run, before deciding whether settling
                // continues.
                tracker.settlingScheduled = false;
                SideSheetBehavior behavior = (SideSheetBehavior) tracker.behavior;
                DragHelper dragHelper = behavior.i;
                // When continueSettling returns true the drag is still moving, so settleTo is
                // called again with the same target state.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.settleTo(tracker.targetState);
                } else if (behavior.h == 2) {
                    behavior.r(tracker.targetState);
                }
                return;
            }
            case 8:
                ((ToggleIconDelegate) this.target).setIconActive(true);
                return;
            case 9: {
                DropdownIconDelegate delegate = (DropdownIconDelegate) this.target;
                // Read once and used for both the icon and the cached field, so the two agree
                // after this run.
                boolean popupShowing = delegate.textView.isPopupShowing();
                delegate.setIconChecked(popupShowing);
                delegate.popupShowing = popupShowing;
                return;
            }
            default:
                ((TextInputLayout) this.target).e.requestLayout();
                return;
        }
    }
}
