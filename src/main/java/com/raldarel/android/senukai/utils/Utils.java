/*
 * Collects stateless helpers used across the screens: unit conversion, image loading through
 * Picasso's shared instance, soft-keyboard control, network checks, masking of personal data,
 * colour mixing and launching intents. Every image load goes through request, which maps an empty
 * url to null, and sized loads also go through sized. List requests carrying LIST_IMAGE_TAG are
 * paused and resumed by the scroll listener that setUpImageLoadBehaviour adds.
 */
package com.raldarel.android.senukai.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.BuildConfig;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Static helpers for sizes, images, the soft keyboard, intents and text.
 */
public class Utils {

    /**
     * Tag of the image requests made by product lists. They pause while their list scrolls.
     */
    private static final String LIST_IMAGE_TAG = "image.loading.tag.list";

    private Utils() {
    }

    /**
     * Development builds honour the server address stored in Prefs.
     */
    public static boolean isDevelopment() {
        // True only in debug builds.
        return BuildConfig.DEBUG;
    }

    public static int convertDp2Pixels(Context context, int dp) {
        return convert2Pixels(context, dp, TypedValue.COMPLEX_UNIT_DIP);
    }

    /**
     * Converts value given in the TypedValue unit to whole pixels.
     */
    public static int convert2Pixels(Context context, float value, int unit) {
        // applyDimension multiplies by the density for dp, then the result is rounded: 15 dp at
        // density 2.625 is 39.375, giving 39.
        return Math.round(TypedValue.applyDimension(unit, value,
                context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        // Both sizes come from the resources' display metrics, in pixels.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, (Callback) null);
    }

    public static void loadImage(Context context, String url, ImageView imageView,
                                 @Nullable Callback callback) {
        // Picasso calls callback on success or error; null means no callback.
        request(url).into(imageView, callback);
    }

    public static void loadImage(Context context, String url, ImageView imageView,
                                 @DrawableRes int placeholder, @DrawableRes int error) {
        request(url).placeholder(placeholder).error(error).into(imageView);
    }

    public static void loadImage(String url, ImageView imageView, Drawable placeholder) {
        request(url).placeholder(placeholder).into(imageView);
    }

    /**
     * The image is decoded no larger than size by size pixels, keeping its aspect ratio.
     */
    public static void loadImage(Context context, String url, int size, ImageView imageView) {
        // An empty tag means the request gets no tag.
        loadImage(context, url, size, imageView, "");
    }

    /**
     * A non-empty tag lets the request be paused together with others of the same tag.
     */
    public static void loadImage(Context context, String url, int size, ImageView imageView,
                                 String tag) {
        RequestCreator request = sized(request(url), size);
        if (!android.text.TextUtils.isEmpty(tag)) {
            // setUpImageLoadBehaviour pauses a request only when tag equals the text of
            // LIST_IMAGE_TAG.
            request.tag(tag);
        }
        request.into(imageView);
    }

    /**
     * Loads placeholderUrl instead when url is empty.
     */
    public static void loadImage(Context context, String url, int size,
                                 @Nullable String placeholderUrl, ImageView imageView) {
        // With both url and placeholderUrl empty, the request has no path.
        String source = android.text.TextUtils.isEmpty(url) ? placeholderUrl : url;
        sized(request(source), size).into(imageView);
    }

    private static RequestCreator request(@Nullable String url) {
        // Picasso rejects an empty path; null just clears the view.
        return Picasso.get().load(android.text.TextUtils.isEmpty(url) ? null : url);
    }

    private static RequestCreator sized(RequestCreator request, int size) {
        // Example: size 200 turns an 800 by 400 image into 200 by 100, while a 100 by 50 image
        // keeps its size; size 0 or below loads at full size.
        return size > 0 ? request.resize(size, size).centerInside().onlyScaleDown() : request;
    }

    /**
     * Pauses the list image requests while the list scrolls and resumes them when it stops.
     */
    public static void setUpImageLoadBehaviour(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                // Every state other than idle, dragging and settling alike, pauses the tagged
                // requests.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Picasso.get().resumeTag(LIST_IMAGE_TAG);
                } else {
                    Picasso.get().pauseTag(LIST_IMAGE_TAG);
                }
            }
        });
    }

    public static void hideSoftKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Works from the view's window token, so view need not have focus, only be attached to
            // a window.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // showSoftInput acts on the focused view, so focus is requested first; SHOW_IMPLICIT lets
        // the system decline.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Touching view or any of its children that is not an EditText hides the soft keyboard.
     */
    public static void initTouchOutsideEditText(View view, Context context) {
        initTouchOutsideEditText(view, context, (v, event) -> handleTouch(context, v, event));
    }

    /**
     * Sets listener on view and on every descendant that is not an EditText.
     */
    public static void initTouchOutsideEditText(View view, Context context,
                                                View.OnTouchListener listener) {
        // EditTexts keep their own touch handling, so touching them still brings up the keyboard;
        // any listener already set on another view is replaced, and views added later get none.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(listener);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                initTouchOutsideEditText(group.getChildAt(i), context, listener);
            }
        }
    }

    /**
     * Hides the soft keyboard and leaves the touch to the view.
     */
    public static boolean handleTouch(Context context, View view, MotionEvent event) {
        hideSoftKeyboard(context, view);
        // Returning false leaves the event unconsumed, so clicks and scrolls still reach the view.
        return false;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports whether the active network is connected; with no connectivity service or no
        // active network the result is false.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /**
     * Replaces the value of each named URL parameter with "***", e.g. "password=abc&x=1" becomes
     * "password=***&x=1".
     */
    public static String maskUrlParams(String text, String... params) {
        if (text == null) {
            return null;
        }
        String masked = text;
        for (String param : params) {
            // Pattern.quote makes characters in param literal, and \b keeps "mypassword=x" from
            // matching "password"; the value ends at the next & or whitespace, and an empty value
            // still becomes ***.
            masked = masked.replaceAll("(\\b" + java.util.regex.Pattern.quote(param) + "=)[^&\\s]*", "$1***");
        }
        return masked;
    }

    /**
     * Keeps the first character of the local part and the whole domain, e.g. "j***@mail.com".
     */
    public static String maskEmail(String email) {
        if (android.text.TextUtils.isEmpty(email)) {
            return email;
        }
        int at = email.indexOf('@');
        if (at <= 0) {
            return mask(email, 1, 0);
        }
        return mask(email.substring(0, at), 1, 0) + email.substring(at);
    }

    /**
     * Keeps the first three and the last two characters, e.g. "+37*******45".
     */
    public static String maskPhoneNumber(String phoneNumber) {
        if (android.text.TextUtils.isEmpty(phoneNumber)) {
            return phoneNumber;
        }
        // Numbers of five characters or fewer come back unchanged.
        return mask(phoneNumber, 3, 2);
    }

    private static String mask(String text, int keepStart, int keepEnd) {
        // Text no longer than the kept characters is returned as is, so nothing is hidden:
        // mask("12345", 3, 2) gives "12345".
        if (text.length() <= keepStart + keepEnd) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.substring(0, keepStart));
        // One star per hidden character, so the length is kept.
        for (int i = keepStart; i < text.length() - keepEnd; i++) {
            builder.append('*');
        }
        return builder.append(text.substring(text.length() - keepEnd)).toString();
    }

    public static Spanned fromHtml(String html) {
        // Null becomes an empty Spanned; legacy mode separates block elements with two newlines.
        return HtmlCompat.fromHtml(html != null ? html : "", HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static String capitalizeFirstLetter(String text) {
        if (android.text.TextUtils.isEmpty(text)) {
            return text;
        }
        // Uppercases only the first char, using the default locale; the rest keep their case.
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }

    /**
     * Mixes two colours channel by channel. ratio is the share of the first colour: 1 gives first,
     * 0 gives second.
     */
    @ColorInt
    public static int mixTwoColors(@ColorInt int first, @ColorInt int second, float ratio) {
        // Example: with ratio 0.25, red channels 200 and 40 mix to 200 * 0.25 + 40 * 0.75 = 80;
        // ratio is expected between 0 and 1.
        float inverse = 1f - ratio;
        return Color.argb(
                Math.round(Color.alpha(first) * ratio + Color.alpha(second) * inverse),
                Math.round(Color.red(first) * ratio + Color.red(second) * inverse),
                Math.round(Color.green(first) * ratio + Color.green(second) * inverse),
                Math.round(Color.blue(first) * ratio + Color.blue(second) * inverse));
    }

    /**
     * Drops trailing zeros, e.g. 2.0 gives "2" and 2.50 gives "2.5".
     */
    public static String toHumanReadable(double value) {
        // BigDecimal.valueOf goes through the double's shortest decimal text, and toPlainString
        // avoids exponent form: 100.0 gives "100", not "1E+2".
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    public static boolean nonNull(Object object) {
        return object != null;
    }

    public static void openPlayStore(Context context) {
        openPlayStore(context, context.getPackageName());
    }

    /**
     * Opens the store page of packageName in the store app, or in the browser without one.
     */
    public static void openPlayStore(Context context, String packageName) {
        try {
            // The market scheme opens the store app; with no app for it, startActivity throws
            // ActivityNotFoundException and the web address is tried.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Opens url in the app packageName. Throws ActivityNotFoundException when it is not installed.
     */
    public static void openViewIntent(Context context, String url, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // setPackage restricts the intent to that one app.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }

    public static void setWindowBrightness(Window window, float brightness) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.screenBrightness = brightness;
        // The changed attributes take effect only once set back on the window; brightness runs
        // from 0 to 1, and a negative value returns to the user's setting.
        window.setAttributes(params);
    }

    /**
     * Follows the redirects of url and returns the address it ends on. Blocks, so call it off the
     * main thread.
     */
    public static String getActualUrl(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // HttpURLConnection does not follow redirects that switch between http and https, so such
        // a chain ends at the last address before the switch.
        connection.setInstanceFollowRedirects(true);
        try {
            // Reading the response code sends the request and follows the redirects; getURL then
            // holds the final address.
            connection.getResponseCode();
            return connection.getURL().toString();
        } finally {
            // Disconnect runs even when the request fails, and the IOException reaches the caller.
            connection.disconnect();
        }
    }
}
