/*
 * Loads orders from the repository, maps them into an OrdersPresentationModel, and passes the
 * result to the base presenter's subscribe along with the pull-to-refresh flag. Item selection is
 * forwarded to the view only while a view is attached.
 */
package com.raldarel.android.senukai.ui.orders;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.presentation.OrdersPresentationModel;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.repository.OrderRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class OrderListPresenter extends BaseRxLciPresenter<OrderListView, OrdersPresentationModel> {

    public final OrderRepository orderRepository;

    public OrderListPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
                              OrderRepository orderRepository) {
        super(analyticsLogger, dispatcher);
        this.orderRepository = orderRepository;
    }

    @Override
    public InfoState getEmptyState() {
        return InfoState.from(getContext(), 4);
    }

    @Override
    @Nullable
    public String getScreenName() {
        return "Orders";
    }

    public void load(boolean pullToRefresh) {
        // The mapping runs on each emission of getAll, so the view always receives a presentation
        // model and never raw orders.
        subscribe(orderRepository.getAll(2).map(OrdersPresentationModel::create), pullToRefresh);
    }


    public void onItemSelected(Order order, int position) {
        // Skipping when detached avoids calling into a view that is gone, such as during rotation.
        if (isViewAttached()) {
            getView().openOrder(order);
        }
    }
}
