/*
 * Shows one advert category as a two-column grid of items, plus a header view in landscape, and
 * forwards item and header taps to the presenter. The category arrives in the fragment arguments.
 * onNewViewStateInstance turns it into a presentation model, and setData stores that model in the
 * view state and passes it to the adapter and the header. Lifecycle order matters: onCreateView
 * finds the views, onViewCreated makes the adapter, onActivityCreated wires the grid, and the
 * click listener exists only between onStart and onStop.
 */
package com.raldarel.android.senukai.ui.advert;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.AdvertCategoryFragmentPresentationModel;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.data.models.response.advert.Header;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;
import com.raldarel.android.senukai.utils.Utils;

import dagger.Lazy;

import ee.krauta.android.app.R;

import javax.inject.Inject;

public class AdvertCategoryFragment
  extends BaseViewStateFragment<AdvertCategoryFragmentView, AdvertCategoryFragmentPresenter>
  implements AdvertCategoryFragmentView {

  /**
   * Lazy, so createPresenter and createViewState build these only when first asked, after
   * injection.
   */
  @Inject public Lazy<AdvertCategoryFragmentPresenter> lazyPresenter;
  @Inject public Lazy<AdvertCategoryFragmentViewState> lazyViewState;

  public RecyclerView recyclerView;
  public AdvertHeaderView headerView;
  public AdvertCategoryRecyclerAdapter adapter;

  @Override @NonNull public AdvertCategoryFragmentPresenter createPresenter() {
    return lazyPresenter.get();
  }

  public static AdvertCategoryFragment newInstance() {
    return new AdvertCategoryFragment();
  }

  /**
   * The bundle should carry the category under extra.advert.ic_category, which
   * onNewViewStateInstance reads back.
   */
  public static AdvertCategoryFragment newInstance(Bundle bundle) {
    AdvertCategoryFragment fragment = new AdvertCategoryFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void injectComponent(BaseActivityComponent baseActivityComponent) {
    ((AdvertInjection.Component) baseActivityComponent).inject(this);
  }

  @Override public AdvertCategoryFragmentViewState getViewState() {
    return (AdvertCategoryFragmentViewState) super.getViewState();
  }

  @Nullable
  @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_advert_category, container, false);
    recyclerView = (RecyclerView) view.findViewById(R.id.advert_category_list);

    // The header view is looked up only in landscape. In portrait headerView stays null, and
    // setData touches it only in landscape.
    if (isLandscape()) {
      headerView = (AdvertHeaderView) view.findViewById(R.id.header_view);
    }
    return view;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The adapter is built here, before onActivityCreated attaches it to the list.
    adapter = new AdvertCategoryRecyclerAdapter(getActivity(), isLandscape());
  }

  @Override public void onStart() {
    super.onStart();

    if (adapter != null) {
      // Registered on each start and removed in onStop, so taps reach the presenter only while the
      // fragment is started and listeners do not pile up across restarts.
      adapter.addOnCategoryClickListener(new AdvertCategoryRecyclerAdapter.OnCategoryClickListener() {

        @Override public void onBaseItemClick(int position) {
          presenter.onBaseItemClick(position);
        }

        @Override public void onHeaderItemClick(int position) {
          // Header taps ignore the position and go to the same presenter call as the landscape
          // header view.
          presenter.onHeaderItemClick();
        }

        @Override public void onTextItemClick(int position) {
          presenter.onTextItemClick(position);
        }

        @Override public void onVisual1xItemClick(int position) {
          presenter.onVisual1xItemClick(position);
        }

        @Override public void onVisual2xItemClick(int position) {
          presenter.onVisual2xItemClick(position);
        }
      });
    }
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    GridLayoutManager layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2);
    GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // Visual items take one of the two columns, so two of them sit side by side; every other
        // item spans both columns. Example: text, visual, visual, text lay out as a full row, a
        // two-column row, then a full row.
        return adapter.isTypeVisual(position) ? 1 : layoutManager.getSpanCount();
      }
    };
    layoutManager.setSpanSizeLookup(spanSizeLookup);
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(layoutManager);
    // The decoration casts the list's adapter, so this adapter must already be set when the
    // decoration draws.
    recyclerView.addItemDecoration(new AdvertCategoryDividerDecoration(getActivity().getApplicationContext()));
  }

  @Override public void onStop() {
    super.onStop();
    if (adapter != null) {
      adapter.clearOnCategoryClickListeners();
    }
  }

  @Override public ViewState createViewState() {
    return lazyViewState.get();
  }

  @Override public void onNewViewStateInstance() {
    Bundle arguments = getArguments();
    // Without arguments no data is set, and the grid stays empty.
    if (arguments != null) {
      AdvertCategory category =
        arguments.getParcelable("extra.advert.ic_category");
      setData(AdvertCategoryFragmentPresentationModel.create(category));
    }
  }

  @Override public AdvertCategoryFragmentPresentationModel getData() {
    return getViewState().getData();
  }

  @Override public void setData(AdvertCategoryFragmentPresentationModel data) {
    // Stored first, so getData returns the new model while the views are still updating.
    getViewState().setData(data);

    if (isLandscape()) {
      // In portrait there is no header view, so the model's header is not shown.
      setHeader(data.getHeader());
    }
    adapter.setData(data);
  }

  @Override public void onItemClick(ResourceItem item) {
    // AdvertActionHandler decides what a tapped item does, using this fragment's context.
    AdvertActionHandler.handle(getContext(), item);
  }

  private boolean isLandscape() {
    Resources resources = getResources();
    return resources.getConfiguration().orientation ==
      Configuration.ORIENTATION_LANDSCAPE;
  }

  private void setHeader(Header header) {
    // The header is sized from the full screen height, not from the fragment's own height.
    int height = Utils.getScreenHeight(getActivity());
    headerView.setHeader(header, height);
    headerView.setOnClickListener(this::onHeaderClick);
  }

  public void onHeaderClick(View view) {
    presenter.onHeaderItemClick();
  }

}
