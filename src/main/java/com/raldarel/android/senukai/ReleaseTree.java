package com.raldarel.android.senukai;

import android.util.Log;

import com.raldarel.android.senukai.services.error.exceptions.AbstractException;
import com.raldarel.android.senukai.utils.Utils;

import crashreport.CrashReporter;

import timber.log.Timber;

public class ReleaseTree extends Timber.Tree {

    /**
     * Custom keys are set before recording, so they are attached to this report.
     */
    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        CrashReporter.getInstance().core.setCustomKey("priority", Integer.toString(priority));
        CrashReporter.getInstance().core.setCustomKey("tag", tag);
        CrashReporter.getInstance().core.setCustomKey("message", message);

        if (t instanceof AbstractException) {
            String logMessage = ((AbstractException) t).getLog();
            // Username and password URL parameters are masked before the request log is sent.
            logMessage = Utils.maskUrlParams(logMessage, "username", "password");
            CrashReporter.getInstance().core.setCustomKey("request.log", logMessage);
        }
        // A plain message still becomes a recorded exception.
        if (t == null) {
            CrashReporter.getInstance().recordException(new Exception(message));
        } else {
            CrashReporter.getInstance().recordException(t);
        }
    }

    @Override
    public boolean isLoggable(String tag, int priority) {
        // Only WARN and above reach the crash reporter.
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
