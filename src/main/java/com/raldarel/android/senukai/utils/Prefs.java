/*
 * Wraps the app's default SharedPreferences as typed getters and setters for session, account,
 * cart, list, consent, notification, sync and UI settings, each tied to one key. Every write uses
 * commit(), so the value is on disk when the call returns. Model objects are stored as JSON
 * through putObject and read back through getCustomObject using one Gson instance. A static
 * initializer loads a native library that backs signatureFromJNI and getRetailSecret, and
 * getRetailAccessToken combines the latter with a date hash. getInstance creates a new object per
 * call, but all instances share the same default preferences.
 */
package com.raldarel.android.senukai.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raldarel.android.senukai.data.models.other.Language;
import com.raldarel.android.senukai.data.models.response.advert.AdvertBase;

import ee.krauta.android.app.R;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

import timber.log.Timber;

public class Prefs {

    /**
     * Fixed backend base URL. Outside development builds getServerUrl always returns it and
     * ignores any stored override.
     */
    private static final String RELEASE_SERVER_URL = "https://mobile-api.retailer.example";

    private static final String DATE_FORMAT = "yyyyMMdd";

    /**
     * Values stored under the notification status key. NONE is returned when nothing has been
     * saved.
     */
    private static final String NOTIFICATION_STATUS_NONE = "notification.status.none";
    private static final String NOTIFICATION_STATUS_ENABLED = "notification.status.enabled";
    private static final String NOTIFICATION_STATUS_DISABLED = "notification.status.disabled";

    private static final String PREFS_APPLICATION_ONBOARDING_REQUIRED = "prefs.application.onboarding.required";
    private static final String PREFS_APPLICATION_NOTIFICATIONS_REGISTERED = "prefs.application.notifications.registered";
    private static final String PREFS_APPLICATION_NOTIFICATIONS_STATUS = "prefs.application.notifications.status";

    private static final String PREFS_APPLICATION_FEEDBACK_PROVIDED = "prefs.application.feedback.provided";

    /**
     * Keys for long timestamps written by setProductsLastSync and setAdvertDataLastSync; their
     * getters return 0 when nothing is recorded.
     */
    private static final String SYNC_LAST_PRODUCTS = "sync.last.products";
    private static final String ADVERT_DATA_LAST_SYNC = "advert.items.last.sync";

    /**
     * Account keys. All except ACCOUNT_SETTINGS are reset by clearSessionData.
     */
    private static final String ACCOUNT_LOGGED_IN = "account.logged.in";
    private static final String ACCOUNT_USER_ID = "account.user.id";
    private static final String ACCOUNT_USER_TOKEN = "account.user.token";
    private static final String ACCOUNT_USER_EMAIL = "account.user.email";
    private static final String ACCOUNT_SETTINGS = "account.settings";
    private static final String ACCOUNT_GUEST = "account.guest";
    private static final String ACCOUNT_ACCESS_TOKEN = "account.access.token";
    private static final String ACCOUNT_REFRESH_TOKEN = "account.refresh.token";

    private static final String CONSENT_REQUIRED = "consent.required";
    private static final String CONSENT_DESIRABLE = "consent.desirable";

    private static final String PREFS_APPLICATION_LANGUAGE_SHORT = "prefs.application.language.short";

    private static final String INFO_PANEL_LAST_CLOSED_MESSAGE_HASH = "info.panel.last.closed.hash";

    private static final String ADVERT_ITEMS = "advert.items";

    private static final String PURCHASE_COUNT = "purchase.count";

    private static final String SERVER_URL = "server.url";

    private static final String LIST_DISPLAY_TYPE = "list.display.type";
    /**
     * The default value returned by getListDisplayType, not a key.
     */
    private static final String LIST_DISPLAY_TYPE_LIST = "list.display.type.list";
    private static final String LIST_PRIMARY_LIST_ID = "list.primary.id";

    private static final String CART_TOKEN = "cart.token";
    private static final String CART_PRODUCT_COUNT = "cart.product.count";
    private static final String CART_PRIMARY_CART_ID = "cart.primary.id";

    /**
     * Default shared preferences for the Context passed in; every accessor reads or writes here.
     */
    public final SharedPreferences preferences;

    /**
     * Used for the native calls, the advertising id, ANDROID_ID and the isTablet resource.
     * isTablet returns false when it is null.
     */
    public Context context;

    /**
     * Gson with a type adapter factory registered. putObject and getCustomObject use it to convert
     * model objects to and from JSON strings.
     */
    public final Gson gson;

    static {
        // Loads the library behind the native methods. A link failure is only logged, so calling
        // those methods afterwards throws UnsatisfiedLinkError.
        try {
            System.loadLibrary("native-lib");
        } catch (UnsatisfiedLinkError e) {
            Timber.e(e, e.getMessage());
        }
    }

    public Prefs(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.context = context;

        gson = new GsonBuilder()
                .registerTypeAdapterFactory(AutoValueGsonTypeAdapterFactory.create())
                .create();
    }

    /**
     * Returns a fresh instance on each call; state is shared only through the underlying
     * preferences.
     */
    public static Prefs getInstance(Context context) {
        return new Prefs(context);
    }

    /**
     * Defaults to true, so a fresh install reports onboarding as required until
     * setOnboardingRequired(false) is saved.
     */
    public boolean isOnboardingRequired() {
        return preferences.getBoolean(PREFS_APPLICATION_ONBOARDING_REQUIRED, true);
    }

    public native String signatureFromJNI(Context context);

    public native String getRetailSecret(Context context);

    /**
     * A stored URL replaces the release URL only when Utils.isDevelopment() is true. With no
     * stored value, the release URL is used.
     */
    public String getServerUrl() {
        return Utils.isDevelopment()
                ? preferences.getString(SERVER_URL, RELEASE_SERVER_URL)
                : RELEASE_SERVER_URL;
    }

    public String getSelectedLanguageCode() {
        // Falls back to "et" when no language has been saved; getLocale builds on this value.
        return preferences.getString(PREFS_APPLICATION_LANGUAGE_SHORT, "et");
    }

    public String getAccessToken() {
        return preferences.getString(ACCOUNT_ACCESS_TOKEN, null);
    }

    public String getRefreshToken() {
        return preferences.getString(ACCOUNT_REFRESH_TOKEN, null);
    }

    public boolean isGuest() {
        return preferences.getBoolean(ACCOUNT_GUEST, false);
    }

    /**
     * Appends the MD5 of the current time formatted as yyyyMMdd to the native value. Only the day
     * enters the hash, so the result changes once per day.
     */
    public String getRetailAccessToken() {
        return getRetailSecret(context) +
                HashCodeUtil.md5(TimeUtils.getFormatter(DATE_FORMAT).format(System.currentTimeMillis()));
    }

    @Nullable
    public com.raldarel.android.senukai.data.models.response.settings.Settings getSettings() {
        // Returns null when no settings were stored. A stored value that Gson cannot parse raises
        // IllegalArgumentException.
        return getCustomObject(ACCOUNT_SETTINGS, com.raldarel.android.senukai.data.models.response.settings.Settings.class);
    }

    public void setAdvertData(AdvertBase advertBase) {
        putObject(ADVERT_ITEMS, advertBase);
    }

    public AdvertBase getAdvertData() {
        return getCustomObject(ADVERT_ITEMS, AdvertBase.class);
    }

    @Nullable
    public String getUserToken() {
        return preferences.getString(ACCOUNT_USER_TOKEN, null);
    }

    public String getUserEmail() {
        return preferences.getString(ACCOUNT_USER_EMAIL, null);
    }

    public String getCartToken() {
        return preferences.getString(CART_TOKEN, null);
    }

    public int getCartProductCount() {
        return preferences.getInt(CART_PRODUCT_COUNT, 0);
    }

    @ListDisplayType
    public String getListDisplayType() {
        // Defaults to LIST_DISPLAY_TYPE_LIST when nothing was saved.
        return preferences.getString(LIST_DISPLAY_TYPE, LIST_DISPLAY_TYPE_LIST);
    }

    public void setListDisplayType(@ListDisplayType String displayType) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(LIST_DISPLAY_TYPE, displayType);
        editor.commit();
    }

    @Nullable
    public int getLastClosedInfoPanelMessageHash() {
        // Returns 0 when no message hash has been saved.
        return preferences.getInt(INFO_PANEL_LAST_CLOSED_MESSAGE_HASH, 0);
    }

    public int getPurchaseCount() {
        return preferences.getInt(PURCHASE_COUNT, 0);
    }

    /**
     * Prefers the advertising id; this is a blocking call, so it belongs off the main thread. If
     * it throws an I/O or Play services exception, the stack trace is printed and ANDROID_ID is
     * returned instead.
     */
    public String getDeviceToken() {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        }

        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public boolean isLoggedIn() {
        return preferences.getBoolean(ACCOUNT_LOGGED_IN, false);
    }

    public boolean isConsentRequired() {
        return preferences.getBoolean(CONSENT_REQUIRED, false);
    }

    public boolean isConsentDesirable() {
        return preferences.getBoolean(CONSENT_DESIRABLE, false);
    }

    public boolean areNotificationsRegistered() {
        return preferences.getBoolean(PREFS_APPLICATION_NOTIFICATIONS_REGISTERED, false);
    }

    public boolean areNotificationsEnabled() {
        // The status has three values. With the default NONE, both areNotificationsEnabled and
        // areNotificationsDisabled return false.
        return NOTIFICATION_STATUS_ENABLED.equals(getNotificationStatus());
    }

    public boolean areNotificationsDisabled() {
        return NOTIFICATION_STATUS_DISABLED.equals(getNotificationStatus());
    }

    public boolean isFeedbackProvided() {
        return preferences.getBoolean(PREFS_APPLICATION_FEEDBACK_PROVIDED, false);
    }

    public void setOnboardingRequired(boolean required) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(PREFS_APPLICATION_ONBOARDING_REQUIRED, required);
        editor.commit();
    }

    public void setSelectedLanguageCode(String selectedLanguageCode) {
        preferences.edit().putString(PREFS_APPLICATION_LANGUAGE_SHORT, selectedLanguageCode).commit();
    }

    /**
     * Only takes effect in development builds; see getServerUrl.
     */
    public void setServerUrl(String url) {
        preferences.edit().putString(SERVER_URL, url).commit();
    }

    public void setAccessToken(String accessToken) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(ACCOUNT_ACCESS_TOKEN, accessToken);
        editor.commit();
    }

    public void setRefreshToken(String refreshToken) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(ACCOUNT_REFRESH_TOKEN, refreshToken);
        editor.commit();
    }

    public void setGuest(boolean isGuest) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(ACCOUNT_GUEST, isGuest);
        editor.commit();
    }

    public void setFeedbackProvided(boolean provided) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(PREFS_APPLICATION_FEEDBACK_PROVIDED, provided);
        editor.commit();
    }

    public void setSettings(com.raldarel.android.senukai.data.models.response.settings.Settings settings) {
        putObject(ACCOUNT_SETTINGS, settings);
    }

    public void setNotificationsStatus(String notificationsStatus) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(PREFS_APPLICATION_NOTIFICATIONS_STATUS, notificationsStatus);
        editor.commit();
    }

    public String getNotificationStatus() {
        return preferences.getString(PREFS_APPLICATION_NOTIFICATIONS_STATUS, NOTIFICATION_STATUS_NONE);
    }

    public void setNotificationsRegistered(boolean registered) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(PREFS_APPLICATION_NOTIFICATIONS_REGISTERED, registered);
        editor.commit();
    }

    public void setUserToken(String token) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(ACCOUNT_USER_TOKEN, token);
        editor.commit();
    }

    public void setUserId(long userId) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(ACCOUNT_USER_ID, userId);
        editor.commit();
    }

    public void setUserEmail(String email) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(ACCOUNT_USER_EMAIL, email);
        editor.commit();
    }

    public void setLoggedIn(boolean isLoggedIn) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(ACCOUNT_LOGGED_IN, isLoggedIn);
        editor.commit();
    }

    public void setCartToken(String cartToken) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(CART_TOKEN, cartToken);
        editor.commit();
    }

    public void setCartProductCount(int cartProductCount) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putInt(CART_PRODUCT_COUNT, cartProductCount);
        editor.commit();
    }

    public void setLastClosedInfoPanelMessageHash(int messageHash) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putInt(INFO_PANEL_LAST_CLOSED_MESSAGE_HASH, messageHash);
        editor.commit();
    }

    public void setConsentRequired(boolean required) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(CONSENT_REQUIRED, required);
        editor.commit();
    }

    public void setConsentDesirable(boolean desirable) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(CONSENT_DESIRABLE, desirable);
        editor.commit();
    }

    public void setProductsLastSync(long lastSync) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(SYNC_LAST_PRODUCTS, lastSync);
        editor.commit();
    }

    public void setAdvertDataLastSync(long lastSync) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(ADVERT_DATA_LAST_SYNC, lastSync);
        editor.commit();
    }

    public long getAdvertDataLastSync() {
        return preferences.getLong(ADVERT_DATA_LAST_SYNC, 0);
    }

    public long getProductsLastSync() {
        return preferences.getLong(SYNC_LAST_PRODUCTS, 0);
    }

    public void updateCartToken(String token) {
        // Same effect as setCartToken.
        setCartToken(token);
    }

    /**
     * Rejects a null value, or a null or empty key, with IllegalArgumentException. Otherwise it
     * stores Gson's JSON string under the key.
     */
    public void putObject(String key, Object value) {
        if (value == null) {
            throw new IllegalArgumentException("object is null");
        }
        if (key == null || key.equals("")) {
            throw new IllegalArgumentException("key is empty or null");
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, gson.toJson(value));
        editor.commit();
    }

    /**
     * A missing key gives null. Any exception from Gson during parsing is rethrown as
     * IllegalArgumentException naming the key.
     */
    public <T> T getCustomObject(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        if (json == null) return null;

        T value;
        try {
            value = gson.fromJson(json, type);
        } catch (Exception e) {
            throw new IllegalArgumentException("Object storaged with key " + key + " is instanceof other class");
        }
        return value;
    }

    public boolean isTablet() {
        // False without a Context; otherwise reads the isTablet boolean resource.
        return (context != null) &&
                context.getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * Resets the tokens, login and guest flags, user id, email, primary list id and consent flags.
     * Cart product count, primary cart id, settings, advert data, language and notification keys
     * keep their values. Each setter commits on its own, so this is eleven separate writes rather
     * than one transaction.
     */
    public void clearSessionData() {
        setAccessToken(null);
        setRefreshToken(null);
        setCartToken(null);
        setLoggedIn(false);
        setGuest(false);
        setUserId(0);
        setUserToken(null);
        setUserEmail(null);
        setPrimaryListId(0);
        setConsentRequired(false);
        setConsentDesirable(false);
    }

    public String getUserIdString() {
        long userId = getUserId();
        // 0 is the stored default and is treated as no user, so 0 gives null and 42 gives "42".
        return userId != 0 ? String.valueOf(userId) : null;
    }

    public long getUserId() {
        return preferences.getLong(ACCOUNT_USER_ID, 0);
    }

    public Locale getLocale() {
        String languageCode = getSelectedLanguageCode();
        // The country part comes from Language.getCountry for the stored language code.
        return new Locale(languageCode, Language.getCountry(languageCode));
    }

    public void incrementPurchaseCount() {
        SharedPreferences.Editor editor = this.preferences.edit();
        // Reads, then writes: a stored count of 2 becomes 3, and a missing key starts from 0 and
        // becomes 1.
        editor.putInt(PURCHASE_COUNT, getPurchaseCount() + 1);
        editor.commit();
    }

    public void setPrimaryListId(long primaryListId) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(LIST_PRIMARY_LIST_ID, primaryListId);
        editor.commit();
    }

    public void setPrimaryCartId(long primaryCartId) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(CART_PRIMARY_CART_ID, primaryCartId);
        editor.commit();
    }

    public long getPrimaryListId() {
        return preferences.getLong(LIST_PRIMARY_LIST_ID, 0);
    }

    public long getPrimaryCartId() {
        return preferences.getLong(CART_PRIMARY_CART_ID, 0);
    }

    /**
     * Source-only annotation marking the String parameter and return that carry list display type
     * values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ListDisplayType {
    }

}
