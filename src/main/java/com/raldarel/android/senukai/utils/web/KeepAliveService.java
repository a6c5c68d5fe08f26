/*
 * Returns one static Binder to every client that binds and does nothing else, so the service only
 * stays up while clients hold a binding.
 */
package com.raldarel.android.senukai.utils.web;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class KeepAliveService extends Service {
    public static final Binder binder = new Binder();

    public KeepAliveService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
