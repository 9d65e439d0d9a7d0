// Stand-in for the ads SDK's WebView: only a type the app's code casts to.
package web;

import android.content.Context;
import android.webkit.WebView;

public class AdWebView extends WebView {
    public AdWebView(Context context) {
        super(context);
    }
}
