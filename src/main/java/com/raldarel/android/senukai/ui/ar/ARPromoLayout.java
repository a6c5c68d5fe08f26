/*
 * Vertical LinearLayout that shows a promo headline above a horizontal, divider-separated list of
 * AR products, and fans each product tap out to any number of registered listeners. Its presenter
 * arrives through injectComponent as a Lazy, which createPresenter resolves, and setPromo is the
 * view call that fills in the title and items. Taps flow from the adapter to onItemSelected and
 * then to each listener in the order it was added.
 */
package com.raldarel.android.senukai.ui.ar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.BaseMvpLinearLayout;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.data.models.response.ar.ARPromo;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class ARPromoLayout extends BaseMvpLinearLayout<ARPromoView, ARPromoPresenter> implements ARPromoView {

  public final List<ARPromoAdapter.OnItemClickListener> clickListeners = new ArrayList<>();

  public Lazy<ARPromoPresenter> presenterLazy;
  public TextView titleView;

  public ARPromoAdapter adapter;

  public RecyclerView recyclerView;

  public ARPromoLayout(Context context) {
    super(context);
    init();
  }

  public ARPromoLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ARPromoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Every constructor ends here, so all three inflate the same layout and wire the same adapter;
   * titleView and recyclerView are only set after this runs.
   */
  private void init() {
    LinearLayout.inflate(getContext(), R.layout.layout_ar_promo, this);
    setOrientation(VERTICAL);

    titleView = findViewById(R.id.title);
    recyclerView = findViewById(R.id.item_container);

    adapter = new ARPromoAdapter(getContext(), this::onItemSelected);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.HORIZONTAL));
  }

  private void onItemSelected(int position, ARProduct product) {
    notifyClickListeners(position, product);
  }

  public void addOnItemClickListener(ARPromoAdapter.OnItemClickListener listener) {
    if (listener != null) {
      // Duplicates are kept, so a listener added twice is called twice per tap; nulls are dropped
      // here.
      clickListeners.add(listener);
    }
  }

  private void notifyClickListeners(int position, ARProduct product) {
    for (ARPromoAdapter.OnItemClickListener listener : clickListeners) {
      if (listener != null) {
        listener.onItemClick(position, product);
      }
    }
  }

  private void setTitle(String title) {
    titleView.setText(title);
  }

  /**
   * Throws ClassCastException unless the passed component is an ARInjection.Component; the inject
   * call is what fills presenterLazy.
   */
  @Override
  public void injectComponent(BaseActivityComponent activityComponent) {
    ((ARInjection.Component) activityComponent).inject(this);
  }

  /**
   * A null arPromo throws at getHeadline before the list is touched.
   */
  @Override public void setPromo(final ARPromo arPromo) {
    setTitle(arPromo.getHeadline());
    adapter.setItems(arPromo.getItems());
  }

  /**
   * presenterLazy is null until injectComponent has run, so this must come after injection; the
   * Lazy builds the presenter on its first get.
   */
  @Override public ARPromoPresenter createPresenter() {
    return presenterLazy.get();
  }
}
