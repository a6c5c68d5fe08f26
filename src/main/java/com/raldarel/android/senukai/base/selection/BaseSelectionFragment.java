/*
 * Shows a list of items taken from the arguments and keeps one selection in step between the
 * adapter, the Mosby view state and the presenter. The view is inflated in onCreateView, the
 * adapter is built once and its click stream subscribed in onViewCreated, and the list is filled
 * and attached in onActivityCreated. This order comes from the fragment lifecycle, and the code
 * needs it because each step uses fields set by the one before. User clicks go through
 * onSelectionChanged, while restored selections go through setSelected, which changes the adapter
 * without emitting a click.
 */
package com.raldarel.android.senukai.base.selection;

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
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Actions;

public abstract class BaseSelectionFragment<V extends BaseSelectionView<T>, T> extends
    BaseMvpViewStateFragment<V, BaseSelectionPresenter<V, T>> implements
    BaseSelectionView<T> {

    /**
     * Lazy, so neither the presenter nor the view state is built until createPresenter or
     * createViewState calls get.
     */
    @Inject
    public Lazy<BaseSelectionPresenter> lazyPresenter;
    @Inject
    public Lazy<BaseSelectionViewState> lazyViewState;
    public BaseSelectionAdapter<T> adapter;
    /**
     * Held so it can be dropped before resubscribing and in onDestroy.
     */
    public Subscription clickSubscription;
    public RecyclerView recyclerView;

    public BaseSelectionFragment() {
    }

    private void clearSubscription() {
        if (clickSubscription != null && !clickSubscription.isUnsubscribed()) {
            clickSubscription.unsubscribe();
        }
    }

    public void onSelectionChanged(Integer position) {
        getViewState().setSelectedPosition(position);
        // Passes true, whereas the restore path in setSelected passes false.
        presenter.select(getSelected(), true);
    }

    @Override
    public boolean canContinue() {
        // False before the adapter exists and while the selected position is -1.
        return adapter != null && adapter.getSelectedPosition() >= 0;
    }

    @NonNull
    @Override
    public ViewState createViewState() {
        return lazyViewState.get();
    }

    public abstract BaseSelectionAdapter<T> createAdapter();

    public BaseSelectionAdapter<T> getAdapter() {
        // Built once per fragment, so a view created again keeps the same adapter, items and
        // selection.
        if (adapter == null) {
            adapter = createAdapter();
        }
        return adapter;
    }

    public int getViewLayoutResource() {
        return R.layout.fragment_selection;
    }

    @Override
    public T getSelected() {
        return adapter.getSelected();
    }

    @Override
    public int getSelectedPosition() {
        return adapter.getSelectedPosition();
    }

    @Override
    public BaseSelectionViewState getViewState() {
        return (BaseSelectionViewState) super.getViewState();
    }

    @Override
    public boolean isSelected() {
        return adapter.isSelected();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        ArrayList items;
        // Items are loaded only when arguments exist, from the list stored under the key
        // extra.selection.items.
        if (arguments != null) {
            items = arguments.getParcelableArrayList("extra.selection.items");
            adapter.setItems(items);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ListDividerDecoration(ResourceUtils.getDrawable(getContext(), R.drawable.divider_horizontal)));
        recyclerView.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getViewLayoutResource(), container, false);
        recyclerView = rootView.findViewById(R.id.list);
        return rootView;
    }

    @Override
    public void onNewViewStateInstance() {
    }

    @Override
    public void onDestroy() {
        clearSubscription();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = getAdapter();
        // Without this, a second onViewCreated on the same fragment would leave the earlier
        // subscription on the same relay, and each click would reach onSelectionChanged twice. The
        // empty error handler below ignores any error instead of throwing it.
        clearSubscription();
        // Only the first click on a row in each one-second window reaches onSelectionChanged; a
        // click on another row always does, so the view state matches the adapter's checked row.
        clickSubscription = adapter
            .getClickObservable()
            .groupBy(position -> position)
            .flatMap(clicks -> clicks.throttleFirst(1L, TimeUnit.SECONDS))
            .subscribe(this::onSelectionChanged, Actions.empty());
    }

    @Override
    public void setSelected(int position) {
        // dispatchClick false keeps the relay silent, so this does not loop back into
        // onSelectionChanged.
        adapter.setSelected(position, false);
        getViewState().setSelectedPosition(position);
        presenter.select(getSelected(), false);
    }

    @NonNull
    @Override
    public BaseSelectionPresenter<V, T> createPresenter() {
        return lazyPresenter.get();
    }
}
