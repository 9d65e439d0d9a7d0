/*
 * Implements OnInitializationCompleteListener with an empty callback, so the InitializationStatus
 * passed in is dropped and nothing runs afterwards.
 */
package app.share;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * An initialisation listener that does nothing.
 */
public final class EmptyAdCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
