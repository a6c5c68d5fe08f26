/*
 * Shows the checkout's cart items and services in one vertical list, with the order total below
 * it. newInstance packs the price and both lists into the fragment arguments. onCreateView binds
 * the list and price views, and onActivityCreated then builds the adapter and replays those
 * arguments through setItems and setPrice, which the presenter may also call later. The presenter
 * comes from an injected Lazy, so it is built on the first createPresenter call.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.checkout.ServiceItem;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.ListUtils;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemListFragment extends BaseMvpFragment<ItemListView, ItemListPresenter> implements ItemListView {

  public Lazy<ItemListPresenter> lazyPresenter;

  public ItemListAdapter adapter;

  public RecyclerView recyclerView;
  public TextView totalPrice;

  /**
   * putDouble takes a primitive, so a null totalPrice throws here through unboxing; a null list is
   * stored as is and turned into an empty list later by setItems.
   */
  public static ItemListFragment newInstance(Double totalPrice, ArrayList<CartItem> items, ArrayList<ServiceItem> services) {
    Bundle bundle = new Bundle();
    bundle.putDouble("extra.price", totalPrice);
    bundle.putParcelableArrayList("extra.items", items);
    bundle.putParcelableArrayList("extra.services", services);
    return newInstance(bundle);
  }

  @Override public void injectComponent(BaseActivityComponent component) {
    ((CheckoutInjection.Component) component).inject(this);
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The adapter is created here rather than in onCreateView, so setItems must not run before
    // this method. recyclerView and totalPrice were already bound by onCreateView.
    adapter = new ItemListAdapter(getContext());
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));

    Bundle extras = getArguments();
    // With no arguments the list stays empty and the price text stays unchanged; a bundle without
    // the price key reads as 0.0.
    if (extras != null) {
      setItems(extras.getParcelableArrayList("extra.items"), extras.getParcelableArrayList("extra.services"));
      setPrice(extras.getDouble("extra.price", 0.0));
    }
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_item_list, container, false);

    recyclerView = view.findViewById(R.id.list);
    totalPrice = view.findViewById(R.id.total_price);

    return view;
  }

  /**
   * Null inputs are replaced with empty lists, so concat is given two lists in every case; the
   * adapter gets a single Object list that holds both cart items and services.
   */
  @Override public void setItems(@Nullable List<CartItem> items, @Nullable List<ServiceItem> services) {
    if (items == null) {
      items = Collections.emptyList();
    }
    if (services == null) {
      services = Collections.emptyList();
    }
    adapter.setItems(ListUtils.<Object>concat(items, services));
  }

  @Override public void setPrice(Double price) {
    totalPrice.setText(CurrencyUtils.formatCurrency(price, 2, true));
  }

  @NonNull @Override public ItemListPresenter createPresenter() {
    return lazyPresenter.get();
  }

  /**
   * The three-argument factory ends here; this bundle becomes the arguments that onActivityCreated
   * reads.
   */
  public static ItemListFragment newInstance(Bundle bundle) {
    ItemListFragment fragment = new ItemListFragment();
    fragment.setArguments(bundle);
    return fragment;
  }
}
