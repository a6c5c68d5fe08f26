/*
 * Declares the Dagger wiring for the order screens: a component built on ApplicationComponent with
 * ActivityModule and ListModule, and a module that makes one presenter per screen. Each provider
 * method passes its arguments straight to the presenter's constructor.
 */
package com.raldarel.android.senukai.ui.orders;

import banklink.BankLinkIntentFactory;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.OrderRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Provides;

public class OrdersInjection {

    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = {
                    ActivityModule.class,
                    OrdersInjection.ListModule.class
            }
    )
    public interface Component extends BaseActivityComponent {

        void inject(OrderDetailsActivity activity);

        void inject(OrderDetailsFragment fragment);

        void inject(OrderHelpLayout layout);

        void inject(OrderItemsActivity activity);

        void inject(OrderItemsFragment fragment);

        void inject(OrderListActivity activity);

        void inject(OrderListFragment fragment);
    }

    /**
     * The arguments of these methods, such as AnalyticsLogger, OrderRepository, Dispatcher and
     * BankLinkIntentFactory, must be bound elsewhere in this component's graph for it to compile.
     */
    @dagger.Module
    public static class ListModule {

        @PerActivity
        @Provides
        public OrderDetailsPresenter provideOrderDetailsPresenter(AnalyticsLogger analyticsLogger,
                                                                  OrderRepository orderRepository,
                                                                  BankLinkIntentFactory linkIntentFactory) {

            // Only the details presenter receives BankLinkIntentFactory.
            return new OrderDetailsPresenter(analyticsLogger, orderRepository, linkIntentFactory);
        }

        @PerActivity
        @Provides
        public OrderHelpPresenter provideOrderHelpPresenter(AnalyticsLogger analyticsLogger) {
            return new OrderHelpPresenter(analyticsLogger);
        }

        @PerActivity
        @Provides
        public OrderItemsPresenter provideOrderItemsPresenter(AnalyticsLogger analyticsLogger) {
            return new OrderItemsPresenter(analyticsLogger);
        }

        @PerActivity
        @Provides
        public OrderListPresenter provideOrderListPresenter(AnalyticsLogger analyticsLogger,
                                                            Dispatcher dispatcher,
                                                            OrderRepository orderRepository) {

            // The list presenter is the only one here that takes a Dispatcher.
            return new OrderListPresenter(analyticsLogger, dispatcher, orderRepository);
        }
    }
}
