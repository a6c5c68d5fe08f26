/*
 * Extends the shared application class so that, at startup, Timber logging at warning level and
 * above goes through ReleaseTree, and the AppsFlyer SDK is initialised with a conversion listener
 * and then starts tracking.
 */
package com.raldarel.android.senukai;

import com.appsflyer.AppsFlyerLib;
import com.raldarel.android.senukai.ui.SenukaiApplication;

import timber.log.Timber;

public class ReleaseSenukaiApplication extends SenukaiApplication {
    public ReleaseAppsFlyerConversionListener conversionListener;

    /**
     * Creates the listener on the first call and returns that same instance on every later call.
     */
    private ReleaseAppsFlyerConversionListener getConversionListener() {
        if (conversionListener == null)
            conversionListener = new ReleaseAppsFlyerConversionListener(getApplicationContext());
        return conversionListener;
    }

    private void setUpAF() {
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", getConversionListener(), this.getApplicationContext());
        AppsFlyerLib.getInstance().startTracking(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new ReleaseTree());
        setUpAF();
    }
}
