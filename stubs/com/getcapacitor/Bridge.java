// Stand-in for Capacitor's Android runtime (Bridge): it holds the activity's WebView and hands it out.
package com.getcapacitor;

import android.webkit.WebView;

public class Bridge {
    private final WebView webView;

    /**
     * Capacitor's real Bridge also takes plugins and config, but this stub holds only the WebView.
     */
    public Bridge(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}
