/*
 * Carries lifecycle work shared by the base activities. onCreate builds Prefs, applies the saved
 * locale, reads an optional parent class from the intent extras and sets Crashlytics identifiers.
 * onResume reapplies the locale and may open the consent screen. prefs is assigned only in
 * onCreate, so refreshLocale, checkConsent and setLogIdentifiers depend on onCreate having run
 * first. The consent screen is launched with request code 6001, and onActivityResult broadcasts a
 * consent-update action when it returns successfully. The permission helper is created lazily and
 * reused.
 */
package com.raldarel.android.senukai.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raldarel.android.senukai.base.view.lce.BaseLceViewStateActivity;
import com.raldarel.android.senukai.ui.consent.ConsentActivity;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.PermissionHelper;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Locale;

import timber.log.Timber;

public class BaseActivityDelegateImpl implements BaseActivityDelegate {

    public AppCompatActivity activity;
    public Prefs prefs;
    public PermissionHelper permissionHelper;
    public Class parentClass;

    public BaseActivityDelegateImpl(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * The consent screen opens only when all four conditions hold: the current activity is not
     * ConsentActivity itself, so it never launches over itself; the loyalty-club feature is on;
     * the user is logged in; and consent is required or desirable. Since this runs on each resume,
     * it launches again whenever those conditions still hold.
     */
    private void checkConsent() {
        if (!(activity instanceof ConsentActivity)
                && Features.loyaltyClub(getContext())
                && prefs.isLoggedIn()
                && (prefs.isConsentRequired() || prefs.isConsentDesirable())) {
            openConsentActivity();
        }
    }

    private void openConsentActivity() {
        // Request code 6001 ties this launch to the check in onActivityResult.
        activity.startActivityForResult(ConsentActivity.createIntent(getContext()), 6001);
    }

    public PermissionHelper createPermissionHelper() {
        return new PermissionHelper(activity);
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public PermissionHelper getPermissionHelper() {
        // Created on the first call and reused after that. onRequestPermissionsResult forwards
        // results only once this field has been created.
        if (permissionHelper == null) {
            permissionHelper = createPermissionHelper();
        }
        return permissionHelper;
    }

    @Override
    public void navigateUp() {
        try {
            final Intent upIntent;
            // A parent class from the extras is used only when it is a BaseLceViewStateActivity
            // subtype. Otherwise the parent comes from NavUtils.getParentActivityIntent.
            if (parentClass != null && BaseLceViewStateActivity.class.isAssignableFrom(parentClass)) {
                upIntent = new Intent(activity, parentClass);
                NavUtils.navigateUpTo(activity, upIntent);
            } else {
                upIntent = NavUtils.getParentActivityIntent(activity);
                // When the up intent needs a new task or this activity is the root of its task, a
                // back stack is built from the parent chain and started. A non-root activity whose
                // task need not be recreated ends in onBackPressed.
                if (NavUtils.shouldUpRecreateTask(activity, upIntent) || activity.isTaskRoot()) {
                    TaskStackBuilder.create(activity).addNextIntentWithParentStack(upIntent).startActivities();
                } else if (activity.isTaskRoot()) {
                    NavUtils.navigateUpTo(activity, upIntent);
                } else {
                    activity.onBackPressed();
                }
            }
        } catch (Exception e) {
            // Any exception during up navigation is logged, and the activity falls back to a plain
            // back press.
            Timber.e(e);
            activity.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful return from the consent launch in openConsentActivity sends the update
        // action. Other request codes and cancelled results are ignored here.
        if (requestCode == 6001 && resultCode == Activity.RESULT_OK) {
            Dispatcher.get().send(Action.create("action.notify.consent.update"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        prefs = new Prefs(activity);
        refreshLocale();

        final Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null && bundle.containsKey("extra.parent")) {
            // Read only when the key is present, so parentClass stays null and navigateUp uses the
            // NavUtils parent when no extra was passed.
            parentClass = (Class) bundle.getSerializable("extra.parent");
        }

        // Enables crash report collection and persists that choice
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // Must follow the prefs assignment above, because it reads the user id from prefs.
        setLogIdentifiers();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, results);
        }
    }

    @Override
    public void onResume() {
        // Reapplying on each resume lets a locale saved in prefs while this activity was paused
        // take effect on return.
        refreshLocale();
        checkConsent();
    }

    public void refreshLocale() {
        Locale locale = prefs.getLocale();
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(config,
                activity.getBaseContext().getResources().getDisplayMetrics());
        // Invalidating the content view asks it to redraw after the resources configuration has
        // changed.
        activity.getWindow().getDecorView().findViewById(android.R.id.content).invalidate();
    }

    @Override
    public void setLogIdentifiers() {
        FirebaseCrashlytics.getInstance().setUserId(prefs.getUserIdString());
        FirebaseCrashlytics.getInstance().setCustomKey("user.id", prefs.getUserIdString());
    }
}
