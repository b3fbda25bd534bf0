/*
 * Resolves the launcher activity from the manifest, starts it under Robolectric and takes the
 * JavaScript interface that MainActivity registers as NativeAppStorage on its bridge's WebView.
 * One test checks that interface's class. The other writes through it and reads back through a
 * second instance built only from the application context, so the values must live in storage that
 * outlives one instance, and removing or clearing through either instance must show in the other.
 */
package com.obsaro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // Starts the activity of the manifest's launcher entry, as the launcher does.
    private static MainActivity.NativeStorageInterface launchAndGetStorage() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.obsaro.app");
        // When the manifest names no launcher activity for this package, resolveActivity gives
        // null and this line fails with NullPointerException.
        String name = context.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        assertEquals(MainActivity.class.getName(), name);
        // setup() runs onCreate, so the interface is registered before the WebView is read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent.setClassName(context, name)).setup().get();
        return (MainActivity.NativeStorageInterface)
                shadowOf(activity.getBridge().getWebView()).getJavascriptInterface("NativeAppStorage");
    }

    @Test
    public void launcherStartsMainActivityWithNativeAppStorage() {
        assertEquals(MainActivity.NativeStorageInterface.class, launchAndGetStorage().getClass());
    }

    @Test
    public void nativeAppStorageKeepsItemsAcrossInstances() {
        MainActivity.NativeStorageInterface storage = launchAndGetStorage();
        storage.setItem("theme", "dark");
        storage.setItem("lang", "cop");
        assertEquals("dark", storage.getItem("theme"));
        assertEquals("cop", storage.getItem("lang"));

        MainActivity.NativeStorageInterface restarted = new MainActivity.NativeStorageInterface(RuntimeEnvironment.getApplication());
        assertEquals("dark", restarted.getItem("theme"));
        assertEquals("cop", restarted.getItem("lang"));

        restarted.removeItem("theme");
        assertNull(storage.getItem("theme"));
        // A key that was never set reads as null, the same as a removed one.
        assertNull(storage.getItem("never-set"));
        assertEquals("cop", storage.getItem("lang"));

        storage.clear();
        assertNull(restarted.getItem("lang"));
    }
}
