/*
 * Wraps ListModule.provideOrderItemsPresenter as a Provider. get fetches the AnalyticsLogger at
 * call time and passes it to the static helper, which calls the module.
 */
package com.raldarel.android.senukai.ui.orders;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class OrdersInjection_ListModule_ProvideOrderItemsPresenterFactory implements Provider {

    public final OrdersInjection.ListModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;

    public OrdersInjection_ListModule_ProvideOrderItemsPresenterFactory(OrdersInjection.ListModule module, Provider<AnalyticsLogger> analyticsLoggerProvider) {
        this.module = module;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    public static OrdersInjection_ListModule_ProvideOrderItemsPresenterFactory create(OrdersInjection.ListModule module, Provider<AnalyticsLogger> analyticsLoggerProvider) {
        return new OrdersInjection_ListModule_ProvideOrderItemsPresenterFactory(module, analyticsLoggerProvider);
    }

    public static OrderItemsPresenter provideOrderItemsPresenter(OrdersInjection.ListModule instance, AnalyticsLogger analyticsLogger) {
        // Throws NullPointerException with this message if the module returns null.
        return Objects.requireNonNull(instance.provideOrderItemsPresenter(analyticsLogger), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OrderItemsPresenter get() {
        // Nothing is stored between calls; the module method runs on every get.
        return provideOrderItemsPresenter(this.module, this.analyticsLoggerProvider.get());
    }
}
