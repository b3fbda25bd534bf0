/*
 * Gives the WebView's JavaScript a string key-value store backed by one app-private
 * SharedPreferences file, with get, set, remove and clear operations. Registration happens once in
 * onCreate, after the parent setup.
 */
package com.obsaro.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    private static final String PREFS_NAME = "sg_coptic_native_prefs";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Exposes app-private SharedPreferences to the WebView's JavaScript as "NativeAppStorage".
        try {
            // If the bridge or WebView is null, or registration throws, no NativeAppStorage object
            // is added and the error is swallowed.
            if (getBridge() != null && getBridge().getWebView() != null) {
                getBridge().getWebView().addJavascriptInterface(new NativeStorageInterface(this), "NativeAppStorage");
            }
        } catch (Exception ignored) {}
    }

    public static class NativeStorageInterface {
        private final SharedPreferences prefs;

        public NativeStorageInterface(Context context) {
            this.prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }

        @JavascriptInterface
        public String getItem(String key) {
            try {
                // Returns null both for a missing key and for any read failure.
                return prefs.getString(key, null);
            } catch (Exception e) {
                return null;
            }
        }

        @JavascriptInterface
        public void setItem(String key, String value) {
            try {
                // apply() writes in the background and reports nothing, so JavaScript cannot tell
                // if the write failed.
                prefs.edit().putString(key, value).apply();
            } catch (Exception ignored) {}
        }

        @JavascriptInterface
        public void removeItem(String key) {
            try {
                prefs.edit().remove(key).apply();
            } catch (Exception ignored) {}
        }

        @JavascriptInterface
        public void clear() {
            try {
                // Erases every key in this preferences file.
                prefs.edit().clear().apply();
            } catch (Exception ignored) {}
        }
    }
}
