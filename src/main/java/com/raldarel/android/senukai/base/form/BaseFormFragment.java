/*
 * Abstract fragment that hosts the form list and keeps the BaseFormAdapter and the
 * BaseFormViewState in step: each add, set, replace and remove call changes the adapter and then
 * writes the same items into the view state, so they survive recreation. The presenter and view
 * state come from injected Lazy fields, and subclasses decide what a fresh view state holds
 * through onNewViewStateInstance. The adapter is created in onViewCreated and attached to the list
 * in onActivityCreated, which runs later in the fragment lifecycle, so the item methods work only
 * after onViewCreated.
 */
package com.raldarel.android.senukai.base.form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseMvpViewStateFragment;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFormFragment
        extends BaseMvpViewStateFragment<BaseFormView, BaseFormPresenter>
        implements BaseFormView, FormItemListener {

  /**
   * Filled by BaseFormFragment_MembersInjector; must be set before createPresenter or
   * createViewState is called.
   */
  public Lazy<BaseFormPresenter> lazyPresenter;
  public Lazy<BaseFormViewState> lazyViewState;

  public BaseFormAdapter adapter;
  private RecyclerView list;

  @Override
  public void addItems(List<FormItem> items) {
    adapter.add(items);
    // The view state appends the same items, so it stays equal to the adapter's content without
    // copying the whole list.
    getViewState().addItems(items);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_selection, container, false);
    list = root.findViewById(R.id.list);
    return root;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    list.setLayoutManager(new LinearLayoutManager(getContext()));
    list.addItemDecoration(new ListDividerDecoration(
        ResourceUtils.getDrawable(getContext(), R.drawable.divider_horizontal)));
    list.setAdapter(adapter);
  }

  @Override public abstract void onNewViewStateInstance();

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    adapter = new BaseFormAdapter(this);
  }

  @Override public void refresh() {
    // Not implemented by default
  }

  /**
   * The view state is given a copy of the adapter's list, so the two never share one instance.
   */
  @Override
  public void removeItem(int position) {
    adapter.remove(position);
    getViewState().setItems(new ArrayList<>(adapter.getItems()));
  }

  @Override
  public void replaceItem(int position, FormItem item, boolean refresh) {
    adapter.replace(position, item, refresh);
    // replace may append when the position is past the end, so the whole list is snapshotted
    // rather than the single change being mirrored.
    getViewState().setItems(new ArrayList<>(adapter.getItems()));
  }

  @Override
  public int getItemCount() {
    return adapter.getItemCount();
  }

  @Override public void setItems(List<FormItem> items) {
    adapter.set(items);
    // The adapter copies the given items into its own list, while the view state keeps this list
    // reference itself.
    getViewState().setItems(items);
  }

  @NonNull @Override
  public ViewState createViewState() {
    return lazyViewState.get();
  }

  @Override public BaseFormViewState getViewState() {
    // The cast relies on createViewState supplying a BaseFormViewState.
    return (BaseFormViewState) super.getViewState();
  }

  @NonNull @Override public BaseFormPresenter createPresenter() {
    return lazyPresenter.get();
  }
}
