// Stand-in for the ads SDK's JavaScript support probe: only the members the app's code calls.
package web;

public final class JsSupport {
    public static Boolean evaluateSupported;

    private JsSupport() {
    }
}
