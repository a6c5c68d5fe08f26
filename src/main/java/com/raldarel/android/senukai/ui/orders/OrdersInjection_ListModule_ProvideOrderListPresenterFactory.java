/*
 * Exposes ListModule.provideOrderListPresenter as a Provider for a Dagger component. It keeps the
 * module and providers for the logger, dispatcher and repository. get resolves all three when it
 * is called and passes them to the static helper, which calls the module and refuses a null
 * result.
 */
package com.raldarel.android.senukai.ui.orders;

import com.raldarel.android.senukai.data.repository.OrderRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class OrdersInjection_ListModule_ProvideOrderListPresenterFactory implements Provider {

    public final OrdersInjection.ListModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<Dispatcher> dispatcherProvider;
    public final Provider<OrderRepository> orderRepositoryProvider;

    /**
     * The arguments are stored in the order the module method expects them: logger, dispatcher,
     * repository.
     */
    public OrdersInjection_ListModule_ProvideOrderListPresenterFactory(OrdersInjection.ListModule module, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<OrderRepository> orderRepositoryProvider) {
        this.module = module;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    /**
     * Does the same as the constructor.
     */
    public static OrdersInjection_ListModule_ProvideOrderListPresenterFactory create(OrdersInjection.ListModule module, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<OrderRepository> orderRepositoryProvider) {
        return new OrdersInjection_ListModule_ProvideOrderListPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, orderRepositoryProvider);
    }

    public static OrderListPresenter provideOrderListPresenter(OrdersInjection.ListModule instance, AnalyticsLogger analyticsLogger, Dispatcher dispatcher, OrderRepository orderRepository) {
        // The @Provides method has no @Nullable, so a null result throws NullPointerException
        // here.
        return Objects.requireNonNull(instance.provideOrderListPresenter(analyticsLogger, dispatcher, orderRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OrderListPresenter get() {
        // Dependencies are read from their providers on each call, and the module creates a new
        // presenter each time.
        return provideOrderListPresenter(this.module, this.analyticsLoggerProvider.get(), this.dispatcherProvider.get(), this.orderRepositoryProvider.get());
    }
}
