/*
 * Builds one object graph per service. The service passes itself into ServicesModule, the
 * component combines that module with ApplicationComponent, and inject then fills
 * PushMessagingService's fields.
 */
package com.raldarel.android.senukai.services;

import android.app.Service;

import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.services.push.PushMessagingService;

import dagger.Provides;

/**
 * Dagger component and module for the app's services.
 */
public class ServicesInjection {

    /**
     * One component per service instance. PushManager comes from ApplicationComponent.
     */
    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = ServicesInjection.ServicesModule.class
    )
    public interface Component {

        void inject(PushMessagingService service);

        Service service();
    }

    @dagger.Module
    public static class ServicesModule {

        private final Service service;

        /**
         * Keeps the instance it is given and never replaces it. A null here fails when the graph
         * first asks for Service.
         */
        public ServicesModule(Service service) {
            this.service = service;
        }

        @PerActivity
        @Provides
        public Service service() {
            return service;
        }
    }
}
