/*
 * Sends Timber log calls to Firebase Crashlytics as recorded exceptions, after first storing the
 * priority, tag and message as custom keys. Timber checks isLoggable before calling log, so
 * verbose, debug and info calls are dropped.
 */
package com.raldarel.android.senukai;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raldarel.android.senukai.services.error.exceptions.AbstractException;
import com.raldarel.android.senukai.utils.Utils;

import timber.log.Timber;

public class ReleaseTree extends Timber.Tree {

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        FirebaseCrashlytics.getInstance().setCustomKey("priority", Integer.toString(priority));
        FirebaseCrashlytics.getInstance().setCustomKey("tag", tag);
        FirebaseCrashlytics.getInstance().setCustomKey("message", message);

        // Request logs carried by an AbstractException have their username and password URL
        // parameters masked before they are stored as a key.
        if (t instanceof AbstractException) {
            String logMessage = ((AbstractException) t).getLog();
            logMessage = Utils.maskUrlParams(logMessage, "username", "password");
            FirebaseCrashlytics.getInstance().setCustomKey("request.log", logMessage);
        }
        // When there is no throwable, the message is wrapped in a plain Exception so Crashlytics
        // still records an entry.
        if (t == null) {
            FirebaseCrashlytics.getInstance().recordException(new Exception(message));
        } else {
            FirebaseCrashlytics.getInstance().recordException(t);
        }
    }

    @Override
    public boolean isLoggable(String tag, int priority) {
        switch (priority) {
            case Log.VERBOSE:
            case Log.DEBUG:
            case Log.INFO:
                return false;
            default:
                return true;
        }
    }
}
