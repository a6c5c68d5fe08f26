/*
 * Sets up the process-wide application object. On creation it builds the dependency component,
 * fills its injected fields, installs a Picasso singleton with disk and memory caches, and starts
 * the Facebook SDK. Two callback objects turn activity lifecycle events and memory or
 * configuration signals into breadcrumb lines written to Crashlytics through dropBreadCrumb, so a
 * crash report carries the recent screen history. Other code reaches the dependency graph through
 * component(). The injected fields stay null until onCreate has run inject.
 */
package com.raldarel.android.senukai.ui;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.facebook.FacebookSdk;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.ApplicationModule;
import com.raldarel.android.senukai.dagger.DaggerApplicationComponent;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SenukaiApplication extends Application {

    /**
     * These fields are filled by applicationComponent.inject in onCreate and are null before that,
     * so attachBaseContext or earlier code must not read them.
     */
    @Inject public Prefs prefs;
    @Inject public FirebaseTracker firebaseTracker;
    @Inject public AppRemoteConfig remoteConfig;
    @Inject public AnalyticsLogger analyticsLogger;
    @Inject public Features features;
    /**
     * This field is injected separately from remoteConfig even though both have type
     * AppRemoteConfig, and getAppRemoteConfig returns this one.
     */
    @Inject public AppRemoteConfig appRemoteConfig;

    /**
     * Set in onCreate and replaceable through setApplicationComponent. Replacing it does not run
     * inject again, so the fields above keep the objects from the first component.
     */
    public ApplicationComponent applicationComponent;

    /**
     * Registered in onCreate, and each callback only writes a breadcrumb without changing any
     * state.
     */
    public final ComponentCallbacks2 componentCallbacks = new ComponentCallbacks2() {
        @Override
        public void onTrimMemory(int level) {
            // The numeric trim level is passed as a string argument, so a level of 40 arrives as
            // "40".
            dropBreadCrumb("MEMORY", "TRIM", String.valueOf(level));
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            dropBreadCrumb("CONFIGURATION", newConfig.toString());
        }

        @Override
        public void onLowMemory() {
            dropBreadCrumb("MEMORY", "LOW");
        }
    };

    /**
     * Each breadcrumb is tagged with the activity's simple class name, and only the created event
     * adds the launching intent's action and extras.
     */
    public final ActivityLifecycleCallbacks activityLifecycleCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Extras come from the intent that started the activity; savedInstanceState is ignored
            // here.
            dropBreadCrumb(getActivityName(activity), "CREATED", getActivityExtras(activity));
        }

        @Override
        public void onActivityStarted(Activity activity) {
            dropBreadCrumb(getActivityName(activity), "STARTED");
        }

        @Override
        public void onActivityResumed(Activity activity) {
            dropBreadCrumb(getActivityName(activity), "RESUMED");
        }

        @Override
        public void onActivityPaused(Activity activity) {
            dropBreadCrumb(getActivityName(activity), "PAUSED");
        }

        @Override
        public void onActivityStopped(Activity activity) {
            dropBreadCrumb(getActivityName(activity), "STOPPED");
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            dropBreadCrumb(getActivityName(activity), "SAVE STATE");
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            dropBreadCrumb(getActivityName(activity), "DESTROYED");
        }
    };

    /**
     * Returns Application component
     *
     * @return Application component
     */
    public ApplicationComponent component() {
        // Returns null if called before onCreate has built the component.
        return applicationComponent;
    }

    @Override
    public void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate and the injection code run, so that
        // classes in secondary dex files can load; it needs the base context that super has just
        // attached.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Order matters here: the component must exist and inject this object before
        // analyticsLogger and prefs are used below, or those calls would throw
        // NullPointerException.
        applicationComponent = createApplicationComponent();
        applicationComponent.inject(this);
        // This must run before any code asks Picasso for its default singleton, because once that
        // singleton exists, setSingletonInstance inside this method throws.
        setPicasso();
        // Callbacks are registered after injection, so lifecycle breadcrumbs start with the first
        // activity created after this point.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        registerComponentCallbacks(componentCallbacks);
        // Sends the stored user token as the analytics user id on each process start.
        analyticsLogger.logUserId(prefs.getUserToken());
        FacebookSdk.sdkInitialize(this, null);
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated process environments, so on devices these
        // callbacks stay registered until the process dies.
        unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
        unregisterComponentCallbacks(componentCallbacks);
        super.onTerminate();
    }

    /**
     * ApplicationModule is given this Application instance; the method is public, so callers can
     * build the graph the same way.
     */
    public ApplicationComponent createApplicationComponent() {
        return DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    /**
     * Builds the Picasso instance with a disk-cached HTTP client and installs it as the singleton.
     */
    public void setPicasso() {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

        // The disk cache lives under the app's cache directory, which the system may clear when
        // storage runs low.
        final File cacheDir = new File(getCacheDir(), "picasso-cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // A failure to create the 50 MiB (52,428,800-byte) disk cache is only printed, so the
        // client runs without a disk cache instead of stopping startup.
        try {
            okHttpBuilder.cache(new Cache(cacheDir, 50 * 1024 * 1024));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Context context = getApplicationContext();
        OkHttp3Downloader downloader = new OkHttp3Downloader(okHttpBuilder.build());
        // Holds 10 MiB (10,485,760 bytes) of decoded images in memory, separate from the 50 MiB
        // disk cache of downloaded responses.
        LruCache memoryCache = new LruCache(10 * 1024 * 1024);
        Picasso picassoInstance = new Picasso.Builder(context).downloader(downloader).memoryCache(memoryCache).build();

        // A second call in the same process throws IllegalStateException because the singleton
        // is already set.
        Picasso.setSingletonInstance(picassoInstance);
    }

    /**
     * Lets a caller swap the graph, and component() returns the new value afterwards.
     */
    public void setApplicationComponent(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    public Features getFeatures() {
        return features;
    }

    public AppRemoteConfig getAppRemoteConfig() {
        return appRemoteConfig;
    }

    private String getActivityName(Activity activity) {
        // A null activity yields "Unknown" instead of throwing.
        return activity != null ? activity.getClass().getSimpleName() : "Unknown";
    }

    /**
     * Joins the intent action and the formatted extras with "|". Either part stays null when the
     * intent is missing or has no action or extras, and how those nulls appear depends on Joiner.
     */
    private String getActivityExtras(Activity activity) {
        String action = null;
        String extras = null;
        final Intent intent = activity.getIntent();
        if (intent != null) {
            action = intent.getAction();
            extras = extrasToString(intent.getExtras());
        }
        return Joiner.on("|").join(action, extras);
    }

    /**
     * Formats each non-null extra as "key: value (class)". For a bundle holding id=5 the result is
     * "{ id: 5 (java.lang.Integer) }". Entries with null values are skipped, and a null or empty
     * bundle gives null rather than empty braces.
     */
    private String extrasToString(@Nullable Bundle extras) {
        final List<String> parts = new ArrayList<>();
        if (extras != null) {
            for (String key : extras.keySet()) {
                final Object obj = extras.get(key);
                if (obj != null) {
                    parts.add(String.format("%s: %s (%s)", key, obj.toString(), obj.getClass().getName()));
                }
            }
        }
        String result = Joiner.on(", ").join(parts);
        if (!TextUtils.isEmpty(result)) {
            result = "{ " + result + " }";
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Writes a breadcrumb line to the crash reporter's log.
     */
    private void dropBreadCrumb(String tag, String event, String... args) {
        String message = Joiner.on("|").join(tag, event, args);
        // The message goes to the Crashlytics in-memory log, which is attached to the next crash
        // or non-fatal report.
        FirebaseCrashlytics.getInstance().log(message);
    }
}
