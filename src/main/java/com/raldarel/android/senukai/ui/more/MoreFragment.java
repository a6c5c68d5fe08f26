/*
 * Fragment showing two vertical lists of tappable rows: a fixed set and a set built from server
 * settings. Each row is inflated from li_more_item and sends its Action through the presenter when
 * clicked. The presenter arrives through injectComponent and is handed back by createPresenter. A
 * fresh view state triggers presenter.load, which pushes items back into setStaticItems and
 * setDynamicItems. Each setter records its list in MoreViewState before rebuilding its container,
 * so a restored state replays the same rows.
 */
package com.raldarel.android.senukai.ui.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.view.BaseViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.lobby.LobbyInjection;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.dispatcher.Action;

import ee.krauta.android.app.R;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

import java.util.List;

public class MoreFragment
    extends BaseViewStateFragment<MoreView, MorePresenter> implements MoreView {

  public LinearLayout staticContainer;
  public LinearLayout dynamicContainer;

  public MorePresenter presenter;

  public static MoreFragment newInstance() {
    return new MoreFragment();
  }

  @NonNull @Override public ViewState createViewState() {
    return new MoreViewState();
  }

  /**
   * The cast requires the host's component to be a LobbyInjection.Component; any other type throws
   * ClassCastException here.
   */
  @Override public void injectComponent(BaseActivityComponent baseActivityComponent) {
    ((LobbyInjection.Component) baseActivityComponent).inject(this);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_more, container, false);
    // Both containers are looked up here and must exist before the item setters run, since those
    // setters use them without null checks.
    staticContainer = view.findViewById(R.id.static_container);
    dynamicContainer = view.findViewById(R.id.dynamic_container);
    return view;
  }

  /**
   * Runs when the view-state base has nothing to restore; restored states replay their lists
   * through MoreViewState.apply instead.
   */
  @Override public void onNewViewStateInstance() {
    presenter.load();
  }

  @Override public void setStaticItems(List<MoreAction> items) {
    // A null list is ignored, leaving both the rows and the stored state as they were;
    // MoreViewState.apply passes null for a list that was never recorded.
    if (items != null) {
      getViewState().setStaticItems(items);
      // Clearing first keeps a second delivery, such as a restore followed by a load, from
      // duplicating rows.
      staticContainer.removeAllViews();

      // The developer-options row is added only in development builds and is never stored in the
      // view state, so it is rebuilt on every call.
      if (Utils.isDevelopment()) {
        staticContainer.addView(
            createStaticActionView(getString(R.string.developer_options),
                Action.create("action.open.developer.options")));
      }

      for (MoreAction item : items) {
        staticContainer.addView(createStaticActionView(item.getTitle(), item.getAction()));
      }
    }
  }

  @Override public void setDynamicItems(List<MoreAction> items) {
    if (items != null) {
      getViewState().setDynamicItems(items);
      dynamicContainer.removeAllViews();
      for (MoreAction item : items) {
        dynamicContainer.addView(createDynamicActionView(item.getTitle(), item.getAction()));
      }
    }
  }

  /**
   * Returns the injected field, so injection must happen before the base class asks for the
   * presenter, or it gets null.
   */
  @NonNull @Override public MorePresenter createPresenter() {
    return presenter;
  }

  @Override public MoreViewState getViewState() {
    return (MoreViewState) super.getViewState();
  }

  private View createStaticActionView(String title, Action action) {
    return createActionView(title, action, staticContainer);
  }

  private View createDynamicActionView(String title, Action action) {
    return createActionView(title, action, dynamicContainer);
  }

  private View createActionView(String title, Action action, ViewGroup container) {
    // Inflating against the target container without attaching gives the row that container's
    // layout params; the caller adds the row itself.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.li_more_item, container, false);
    ((TextView) view.findViewById(R.id.text)).setText(title);
    view.setOnClickListener(v -> onActionClick(action, v));
    return view;
  }

  public void onActionClick(Action action, View view) {
    presenter.dispatchAction(action);
  }
}
