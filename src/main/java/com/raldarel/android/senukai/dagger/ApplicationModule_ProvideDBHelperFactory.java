/*
 * Produces the DBHelper by resolving a Context from its provider and handing it to
 * ApplicationModule.provideDBHelper. The result must not be null.
 */
package com.raldarel.android.senukai.dagger;

import android.content.Context;

import com.raldarel.android.senukai.data.DBHelper;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDBHelperFactory implements Provider {
    public final ApplicationModule module;

    /**
     * Read only inside get(), so the Context is obtained at the moment the helper is requested,
     * not when this factory is built.
     */
    public final Provider<Context> contextProvider;

    public ApplicationModule_ProvideDBHelperFactory(ApplicationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ApplicationModule_ProvideDBHelperFactory create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideDBHelperFactory(module, contextProvider);
    }

    public static DBHelper provideDBHelper(ApplicationModule module, Context context) {
        // A null return from the module becomes a NullPointerException with the message below.
        return Objects.requireNonNull(module.provideDBHelper(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DBHelper get() {
        // The Context is fetched before the module method runs, because provideDBHelper needs it
        // as its argument.
        return provideDBHelper(module, contextProvider.get());
    }
}
