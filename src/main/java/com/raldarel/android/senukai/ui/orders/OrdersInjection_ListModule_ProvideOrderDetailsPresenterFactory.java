/*
 * Adapts ListModule.provideOrderDetailsPresenter to the javax.inject Provider interface so a
 * Dagger component can build the presenter on demand. An instance holds the module and one
 * Provider per constructor argument. get pulls each argument from its Provider at call time and
 * passes them to the static helper, which calls the module and rejects a null result.
 */
package com.raldarel.android.senukai.ui.orders;

import banklink.BankLinkIntentFactory;

import com.raldarel.android.senukai.data.repository.OrderRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class OrdersInjection_ListModule_ProvideOrderDetailsPresenterFactory implements Provider {

    public final OrdersInjection.ListModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<OrderRepository> orderRepositoryProvider;
    public final Provider<BankLinkIntentFactory> bankLinkIntentFactoryProvider;

    public OrdersInjection_ListModule_ProvideOrderDetailsPresenterFactory(OrdersInjection.ListModule module, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<BankLinkIntentFactory> bankLinkIntentFactoryProvider) {
        this.module = module;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.bankLinkIntentFactoryProvider = bankLinkIntentFactoryProvider;
    }

    /**
     * Does the same as the constructor.
     */
    public static OrdersInjection_ListModule_ProvideOrderDetailsPresenterFactory create(OrdersInjection.ListModule module, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<BankLinkIntentFactory> bankLinkIntentFactoryProvider) {
        return new OrdersInjection_ListModule_ProvideOrderDetailsPresenterFactory(module, analyticsLoggerProvider, orderRepositoryProvider, bankLinkIntentFactoryProvider);
    }

    /**
     * Lets callers that already hold the arguments get the presenter without making a factory.
     */
    public static OrderDetailsPresenter provideOrderDetailsPresenter(OrdersInjection.ListModule instance, AnalyticsLogger analyticsLogger, OrderRepository orderRepository, BankLinkIntentFactory bankLinkIntentFactory) {
        // The @Provides method is not marked @Nullable, so a null from the module throws
        // NullPointerException with this message.
        return Objects.requireNonNull(instance.provideOrderDetailsPresenter(analyticsLogger, orderRepository, bankLinkIntentFactory), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OrderDetailsPresenter get() {
        // Nothing is cached here: every call asks the three providers again and calls the module
        // method again.
        return provideOrderDetailsPresenter(this.module, this.analyticsLoggerProvider.get(), this.orderRepositoryProvider.get(), this.bankLinkIntentFactoryProvider.get());
    }
}
