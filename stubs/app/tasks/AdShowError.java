// Stand-in for the ads SDK: why a full-screen ad failed to show.
package app.tasks;

public final class AdShowError {
    public final String message;

    public AdShowError(String message) {
        this.message = message;
    }
}
