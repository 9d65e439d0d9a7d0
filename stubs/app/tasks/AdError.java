// Stand-in for the ads SDK: why an ad failed to load.
package app.tasks;

public final class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
