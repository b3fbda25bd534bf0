// Stand-in for Capacitor's Android runtime (BridgeActivity), which can't be had here: it sets up a
// bridge around a new WebView and shows it, with only the members that MainActivity calls. It loads no page.
package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class BridgeActivity extends Activity {
    private Bridge bridge;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        bridge = new Bridge(webView);
        setContentView(webView);
    }

    public Bridge getBridge() {
        return bridge;
    }
}
