/*
 * Shows the bank link list in a RecyclerView and reports the chosen method back to the hosting
 * activity. Mosby's view-state base drives setup: onNewViewStateInstance builds the adapter and
 * loads the methods and selected id from the arguments. onCreateView finds the list, and
 * onActivityCreated attaches the adapter to it. A row click reaches onItemSelected, which passes
 * the adapter's selection to the presenter. setResult and close are the view's hooks for returning
 * that result and leaving.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.BaseViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

public class BankLinkSelectionFragment
    extends BaseViewStateFragment<BankLinkSelectionView, BankLinkSelectionPresenter>
    implements BankLinkSelectionView, BankLinkSelectionAdapter.OnItemSelectListener {

  /**
   * Filled by injection before createPresenter and createViewState call get on them; the objects
   * are built only at that first get.
   */
  public Lazy<BankLinkSelectionPresenter> presenterLazy;
  public Lazy<BankLinkSelectionViewState> viewStateLazy;
  public BankLinkSelectionAdapter adapter;
  public RecyclerView recyclerView;

  /**
   * Uses the same keys as the activity's intent extras, so both entry points produce identical
   * arguments.
   */
  public static BankLinkSelectionFragment newInstance(ArrayList<PaymentMethod> paymentMethods, long selectedId) {
    final Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("extra.bank.links", paymentMethods);
    bundle.putLong("extra.selected.id", selectedId);
    return newInstance(bundle);
  }

  public static BankLinkSelectionFragment newInstance(Bundle extras) {
    BankLinkSelectionFragment f = new BankLinkSelectionFragment();
    f.setArguments(extras);
    return f;
  }

  @Override
  public void close() {
    // Finishes the host activity; a result must be set through setResult before this call to reach
    // the caller.
    getActivity().finish();
  }

  @NonNull
  @Override
  public ViewState createViewState() {
    return viewStateLazy.get();
  }

  @Override
  public void injectComponent(BaseActivityComponent component) {
    ((CheckoutInjection.Component) component).inject(this);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Attaches the adapter built in onNewViewStateInstance.
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_bank_link_selection, container, false);
    recyclerView = view.findViewById(R.id.list);
    return view;
  }

  @Override
  public void onItemSelected() {
    // getSeleceted may return null, and that null is passed on unchanged.
    presenter.select(adapter.getSeleceted());
  }

  @Override
  public void onNewViewStateInstance() {
    // The adapter is created only here, when the base class starts a new view state rather than
    // restoring one.
    adapter = new BankLinkSelectionAdapter(getString(R.string.title_select_bank), this);
    final Bundle bundle = getArguments();
    if (bundle != null) {
      setBankLinks(
          bundle.getParcelableArrayList("extra.bank.links"),
          bundle.getLong("extra.selected.id", 0)
      );
    }
  }

  @Override
  public void setBankLinks(List<PaymentMethod> paymentMethods, long selectedId) {
    adapter.setItems(paymentMethods, selectedId);
  }

  @Override
  public void setResult(PaymentMethod paymentMethod) {
    // Only records the result; the activity stays open until close is called.
    getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("result.payment.method", paymentMethod));
  }

  @NonNull
  @Override
  public BankLinkSelectionPresenter createPresenter() {
    return presenterLazy.get();
  }
}
