/*
 * Dagger component for services: the Builder collects a ServicesModule and an
 * ApplicationComponent, both required, and build passes them to the constructor, which keeps the
 * application component and creates a memoized Service provider from the module. inject fills a
 * PushMessagingService with the PushManager taken from the application component, and service
 * returns the single memoized Service instance.
 */
package com.raldarel.android.senukai.services;

import android.app.Service;

import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.services.push.PushManager;
import com.raldarel.android.senukai.services.push.PushMessagingService;
import com.raldarel.android.senukai.services.push.PushMessagingService_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerServicesInjection_Component implements ServicesInjection.Component {
  public final ApplicationComponent applicationComponent;

  public Provider<Service> serviceProvider;

  private DaggerServicesInjection_Component(ServicesInjection.ServicesModule servicesModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(servicesModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ServicesInjection.ServicesModule servicesModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck caches the first Service the module factory makes, so every service() call on
    // this component returns that same instance.
    this.serviceProvider = DoubleCheck.provider(ServicesInjection_ServicesModule_ServiceFactory.create(servicesModuleParam));
  }

  private PushMessagingService injectPushMessagingService(PushMessagingService instance) {
    // Fetched on each inject call; a null PushManager throws a NullPointerException with this
    // message instead of being injected.
    PushManager pushManager = Preconditions.checkNotNull(applicationComponent.pushManager(), "Cannot return null from a non-@Nullable component method");
    PushMessagingService_MembersInjector.injectPushManager(instance, pushManager);
    return instance;
  }

  @Override
  public void inject(PushMessagingService service) {
    injectPushMessagingService(service);
  }

  @Override
  public Service service() {
    return serviceProvider.get();
  }

  public static final class Builder {
    public ServicesInjection.ServicesModule servicesModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder servicesModule(ServicesInjection.ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ServicesInjection.Component build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped; the
      // setters themselves reject null with NullPointerException.
      Preconditions.checkBuilderRequirement(servicesModule, ServicesInjection.ServicesModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerServicesInjection_Component(servicesModule, applicationComponent);
    }
  }
}
