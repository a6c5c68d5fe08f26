/*
 * Builds a PushManager for dependency injection from a MobileAPI, Prefs, Dispatcher, Gson and
 * RetryWithDelay, which are passed to the module's providePushManager method. The constructor and
 * the static create method only store the module and the providers, so no dependency is resolved
 * until get() runs. get() hands off to the static providePushManager. That method can also be
 * called directly with ready instances, and it rejects a null result.
 */
package com.raldarel.android.senukai.dagger;

import com.google.gson.Gson;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.push.PushManager;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePushManagerFactory implements Provider {
    /**
     * Module whose providePushManager does the actual construction. It must be non-null because
     * every get() dereferences it.
     */
    public final ApplicationModule module;
    public final Provider<MobileAPI> mobileApi;
    public final Provider<Prefs> prefs;
    public final Provider<Dispatcher> dispatcher;
    public final Provider<Gson> gson;
    public final Provider<RetryWithDelay> retryWithDelay;

    public ApplicationModule_ProvidePushManagerFactory(ApplicationModule module,
                                                       Provider<MobileAPI> mobileApi,
                                                       Provider<Prefs> prefs,
                                                       Provider<Dispatcher> dispatcher,
                                                       Provider<Gson> gson,
                                                       Provider<RetryWithDelay> retryWithDelay) {
        this.module = module;
        this.mobileApi = mobileApi;
        this.prefs = prefs;
        this.dispatcher = dispatcher;
        this.gson = gson;
        this.retryWithDelay = retryWithDelay;
    }

    public static ApplicationModule_ProvidePushManagerFactory create(ApplicationModule module,
                                                                     Provider<MobileAPI> mobileApi,
                                                                     Provider<Prefs> prefs,
                                                                     Provider<Dispatcher> dispatcher,
                                                                     Provider<Gson> gson,
                                                                     Provider<RetryWithDelay> retryWithDelay) {
        return new ApplicationModule_ProvidePushManagerFactory(module, mobileApi, prefs, dispatcher, gson, retryWithDelay);
    }

    @Override
    public PushManager get() {
        // Each call fetches all five dependencies from their providers again, left to right in
        // argument order, and calls the module again. This class keeps no earlier PushManager
        // between calls.
        return providePushManager(module, mobileApi.get(), prefs.get(), dispatcher.get(), gson.get(), retryWithDelay.get());
    }

    public static PushManager providePushManager(ApplicationModule instance,
                                                 MobileAPI mobileApi,
                                                 Prefs prefs,
                                                 Dispatcher dispatcher,
                                                 Gson gson,
                                                 RetryWithDelay retryWithDelay) {
        // A null from the module is never returned: it throws NullPointerException with this
        // message instead.
        return Objects.requireNonNull(instance.providePushManager(mobileApi, prefs, dispatcher, gson, retryWithDelay), "Cannot return null from a non-@Nullable @Provides method");
    }
}
