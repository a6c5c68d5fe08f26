/*
 * Static openCustomTab launches a link in a Custom Tabs browser or hands it to a fallback, while
 * bind and unbind manage one service connection per helper instance. Pair bindCustomTabsService
 * with unbindCustomTabsService on the same activity. client is set asynchronously once the browser
 * connects, and it is cleared on disconnect or unbind.
 */
package com.raldarel.android.senukai.utils.web;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;

/**
 * Opens links in a Custom Tab when a browser supports them, and keeps a connection to that browser
 * while an activity is bound, so tabs open faster.
 */
public class CustomTabActivityHelper {

    private static final String EXTRA_KEEP_ALIVE = "android.support.customtabs.extra.KEEP_ALIVE";

    public CustomTabsClient client;
    public CustomTabsServiceConnection connection;

    /**
     * Opens uri in a Custom Tab, or hands it to fallback when no browser supports Custom Tabs.
     */
    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri,
                                     CustomTabFallback fallback) {
        // Null means no installed package supports Custom Tabs.
        String packageName = CustomTabsClient.getPackageName(activity, null);
        if (packageName == null) {
            // With no fallback, the link is not opened at all.
            if (fallback != null) {
                fallback.openUri(activity, uri);
            }
            return;
        }
        customTabsIntent.intent.setPackage(packageName);
        // Keeps this app's process alive while the tab is in front.
        customTabsIntent.intent.putExtra(EXTRA_KEEP_ALIVE,
                new Intent().setClassName(activity.getPackageName(), KeepAliveService.class.getCanonicalName()));
        customTabsIntent.launchUrl(activity, uri);
    }

    public void bindCustomTabsService(Activity activity) {
        if (client != null) {
            return;
        }
        String packageName = CustomTabsClient.getPackageName(activity, null);
        if (packageName == null) {
            return;
        }
        connection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient customTabsClient) {
                client = customTabsClient;
                // Warms up the browser so the first tab opens faster; 0 is the flags argument.
                client.warmup(0L);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                client = null;
            }
        };
        if (!CustomTabsClient.bindCustomTabsService(activity, packageName, connection)) {
            // Cleared when binding fails, so unbind does not try to unbind a connection that was
            // never bound.
            connection = null;
        }
    }

    public void unbindCustomTabsService(Activity activity) {
        if (connection == null) {
            return;
        }
        activity.unbindService(connection);
        // Both fields are cleared so that a later bind starts a fresh connection.
        client = null;
        connection = null;
    }

    /**
     * Opens the uri some other way when Custom Tabs cannot.
     */
    public interface CustomTabFallback {
        void openUri(Activity activity, Uri uri);
    }
}
