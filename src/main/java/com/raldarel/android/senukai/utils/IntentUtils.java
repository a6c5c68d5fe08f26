/*
 * Static helpers around Intents. Two of them read values out of an incoming intent's data URI. The
 * rest build outgoing dial, mail, share, map and store intents and launch them through start(),
 * which ignores a null Context and a missing handler; openMarket instead checks for a handler
 * first and falls back to a web URL.
 */
package com.raldarel.android.senukai.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Locale;

/**
 * Builds and starts the intents that leave the app, and reads ids from deep links.
 */
public class IntentUtils {

    private IntentUtils() {
    }

    /**
     * Id carried by a deep link: the "id" query parameter, else the number that starts the last
     * path segment, as in .../p/123-some-name. Returns 0 when there is none.
     */
    public static long getIdFromIntentUri(@Nullable Intent intent) {
        Uri uri = intent != null ? intent.getData() : null;
        if (uri == null) {
            return 0;
        }
        String id = uri.getQueryParameter("id");
        // The path is tried only when there is no id parameter; an id parameter that is present
        // but not numeric, such as id=x, gives 0 without looking at the path.
        if (id == null) {
            id = uri.getLastPathSegment();
        }
        if (id == null) {
            return 0;
        }
        // Only the leading digits count: 123-some-name gives 123, while name-123 gives 0.
        int end = 0;
        while (end < id.length() && Character.isDigit(id.charAt(end))) {
            end++;
        }
        try {
            return end > 0 ? Long.parseLong(id.substring(0, end)) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The "query" parameter of a deep link, or null.
     */
    @Nullable
    public static String getQueryFromIntentUri(@Nullable Intent intent) {
        Uri uri = intent != null ? intent.getData() : null;
        // getQueryParameter throws on opaque URIs such as mailto:, so those are ruled out first.
        return uri != null && uri.isHierarchical() ? uri.getQueryParameter("query") : null;
    }

    /**
     * Opens the dialer with number, which may already start with "tel:".
     */
    public static void dialNumber(Context context, String number) {
        String uri = number.startsWith("tel:") ? number : "tel:" + number;
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse(uri)));
    }

    public static void sendEmail(Context context, String to, String subject, String body) {
        // A null recipient leaves a bare mailto:, so the mail app opens with the To field empty.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (to != null ? to : "")))
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, body);
        start(context, intent);
    }

    public static void shareUrl(Context context, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, url);
        start(context, Intent.createChooser(intent, title));
    }

    public static void openMap(Context context, double latitude, double longitude) {
        // Locale.US keeps the decimal point a dot in every locale; %f writes six decimals, so
        // 54.5, 25.25 becomes geo:54.500000,25.250000?q=54.500000,25.250000.
        Uri uri = Uri.parse(String.format(Locale.US, "geo:%1$f,%2$f?q=%1$f,%2$f", latitude, longitude));
        start(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Opens the store page of packageName, in the browser when no store app is there.
     */
    public static void openMarket(Context context, String packageName) {
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Checked first because context.startActivity throws when nothing handles the market URI.
        if (isIntentResolverAvailable(context, market)) {
            context.startActivity(market);
        } else {
            start(context, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static boolean isIntentResolverAvailable(Context context, Intent intent) {
        List<?> activities = context.getPackageManager().queryIntentActivities(intent, 0);
        return activities != null && !activities.isEmpty();
    }

    /**
     * Starts intent; nothing happens when no app handles it.
     */
    private static void start(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app handles the intent
        }
    }
}
