package app.share;

/**
 * Implements G0.b with an a() that does nothing.
 */
public final class EmptyAdCallback implements G0.b {
    @Override
    public final void a() {
    }
}
