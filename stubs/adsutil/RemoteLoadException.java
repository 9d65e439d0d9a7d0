// Stand-in for the ads SDK: a remote module could not be loaded.
package adsutil;

public final class RemoteLoadException extends Exception {
    public RemoteLoadException(String message) {
        super(message);
    }
}
