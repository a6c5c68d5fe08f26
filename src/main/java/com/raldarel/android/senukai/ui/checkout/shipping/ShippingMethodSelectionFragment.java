/*
 * Shows the shipping method list inside the checkout flow on top of BaseSelectionFragment.
 * newInstance stores the methods under "extra.selection.items", and the injected adapter and
 * presenter are supplied through createAdapter and createPresenter. onActivityCreated preselects
 * the order's current shipping method before asking the presenter to update. The host activity
 * must implement CheckoutView: onAttach enforces this, and onActivityCreated relies on it to reach
 * the order.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.selection.BaseSelectionAdapter;
import com.raldarel.android.senukai.base.selection.BaseSelectionFragment;
import com.raldarel.android.senukai.base.selection.BaseSelectionView;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethod;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.CheckoutView;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShippingMethodSelectionFragment
    extends BaseSelectionFragment<BaseSelectionView<ShippingMethod>, ShippingMethod> {

  @Inject public Lazy<ShippingMethodSelectionPresenter> lazyPresenter;
  @Inject public Lazy<ShippingMethodSelectionAdapter> lazyAdapter;

  public static ShippingMethodSelectionFragment newInstance(List<ShippingMethod> methods) {
    ShippingMethodSelectionFragment fragment = new ShippingMethodSelectionFragment();

    // With a null list no arguments are set at all, so getArguments stays null.
    if (methods != null) {
      Bundle args = new Bundle();
      args.putParcelableArrayList("extra.selection.items",
          new ArrayList<>(methods));
      fragment.setArguments(args);
    }

    return fragment;
  }

  @Override public void injectComponent(BaseActivityComponent component) {
    ((CheckoutInjection.Component) component).inject(this);
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The cast holds because onAttach throws for any host that is not a CheckoutView.
    Order order = ((CheckoutView) requireActivity()).getData().getOrder();
    // Without an order nothing is preselected, but update still runs.
    if (order != null) {
      getAdapter().select(order.getShippingMethod());
    }

    getPresenter().update();
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);

    if (!(activity instanceof CheckoutView)) {
      // Thrown while attaching, so a wrong host fails before any checkout data is read.
      throw new RuntimeException("Container activity myst be an instance of CheckoutView");
    }
  }

  @Override public BaseSelectionAdapter<ShippingMethod> createAdapter() {
    return lazyAdapter.get();
  }

  @Override @SuppressWarnings("unchecked") public ShippingMethodSelectionAdapter getAdapter() {
    // The cast relies on createAdapter returning the injected ShippingMethodSelectionAdapter.
    return (ShippingMethodSelectionAdapter) super.getAdapter();
  }

  @NonNull @Override
  @SuppressWarnings("unchecked") public ShippingMethodSelectionPresenter getPresenter() {
    // The cast relies on createPresenter returning the injected ShippingMethodSelectionPresenter.
    return (ShippingMethodSelectionPresenter) super.getPresenter();
  }

  @NonNull @Override public ShippingMethodSelectionPresenter createPresenter() {
    return lazyPresenter.get();
  }

  @Override public void onNewViewStateInstance() {
  }
}
