/*
 * Wires the product screens into Dagger. A per-activity component injects the product, supply,
 * attributes and delivery-info activities and fragments, and a module builds their presenters. The
 * component pulls in ActivityModule, ProductModule and the recommendations module, and takes its
 * other bindings from ApplicationComponent. So the loggers, dispatchers, preferences, repositories
 * and tracker that ProductModule asks for must come from one of those. Every presenter binding
 * carries @PerActivity, which matches the component's scope. One component instance therefore
 * hands the same presenter to each class it injects.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.base.location.LocationPresenter;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.CartRepository;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.ui.filter.products.ProductFilter;
import com.raldarel.android.senukai.ui.products.attributes.AttributesActivity;
import com.raldarel.android.senukai.ui.products.attributes.AttributesFragment;
import com.raldarel.android.senukai.ui.products.delivery.DeliveryInfoActivity;
import com.raldarel.android.senukai.ui.products.delivery.DeliveryInfoPresenter;
import com.raldarel.android.senukai.ui.products.recommendations.RecommendationsInjection;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Provides;

public class ProductInjection {

    @PerActivity
    @dagger.Component(
            modules = { ActivityModule.class, ProductModule.class, RecommendationsInjection.RecommendationsModule.class },
            dependencies = ApplicationComponent.class
    )
    public interface Component extends BaseActivityComponent, RecommendationsInjection.Component {

        void inject(ProductActivity activity);

        void inject(SupplyActivity supplyActivity);

        void inject(SupplyFragment supplyFragment);

        void inject(AttributesActivity attributesActivity);

        void inject(AttributesFragment attributesFragment);

        void inject(DeliveryInfoActivity deliveryInfoActivity);
    }

    /**
     * A plain interface with no component annotation of its own, declaring only the
     * member-injection methods for ProductsFragment and ProductFilter.
     */
    public interface ProductsFragmentComponent {

        void inject(ProductsFragment productsFragment);

        void inject(ProductFilter productFilter);
    }

    @dagger.Module
    public static class ProductModule {

        @Provides
        @PerActivity
        public ProductsPresenter provideProductsPresenter(
                AnalyticsLogger logger,
                Dispatcher dispatcher,
                ProductRepository productRepository
        ) {
            return new ProductsPresenter(logger, dispatcher, productRepository);
        }

        @Provides
        @PerActivity
        public ProductActivityPresenter provideProductActivityPresenter(
                AnalyticsLogger logger,
                Dispatcher dispatcher,
                Prefs prefs,
                ProductRepository productRepository,
                CartRepository cartRepository,
                ListRepository listRepository,
                FirebaseTracker tracker
        ) {
            return new ProductActivityPresenter(
                    logger,
                    dispatcher,
                    prefs,
                    productRepository,
                    cartRepository,
                    listRepository,
                    tracker
            );
        }

        /**
         * LocationPresenter comes from the base location package but is scoped per activity here,
         * so each product component gets its own instance.
         */
        @Provides
        @PerActivity
        public LocationPresenter provideLocationPresenter(AnalyticsLogger logger, Dispatcher dispatcher) {
            return new LocationPresenter(logger, dispatcher);
        }

        @Provides
        @PerActivity
        public SupplyPresenter provideSupplyPresenter(AnalyticsLogger logger, Dispatcher dispatcher) {
            return new SupplyPresenter(logger, dispatcher);
        }

        /**
         * Needs only the logger, while every other presenter here also takes the dispatcher.
         */
        @Provides
        @PerActivity
        public DeliveryInfoPresenter provideDeliveryInfoPresenter(AnalyticsLogger logger) {
            return new DeliveryInfoPresenter(logger);
        }
    }
}
