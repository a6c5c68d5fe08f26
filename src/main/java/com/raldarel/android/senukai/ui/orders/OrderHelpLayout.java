/*
 * Order help panel with a toggle row, an email link and a phone link. It switches between two
 * fixed heights, 100 dp collapsed and 250 dp expanded. The presenter drives it through toggle and
 * isOpen, and the open state is read from the panel's current height. The email and phone actions
 * start external apps with values from string resources.
 */
package com.raldarel.android.senukai.ui.orders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.raldarel.android.senukai.base.view.BaseMvpViewStateFrameLayout;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.utils.IntentUtils;
import com.raldarel.android.senukai.utils.Utils;

import dagger.Lazy;

import ee.krauta.android.app.R;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

public class OrderHelpLayout
  extends BaseMvpViewStateFrameLayout<OrderHelpView, OrderHelpPresenter>
  implements OrderHelpView
{
  public Lazy<OrderHelpPresenter> lazyPresenter;
  public Lazy<OrderHelpViewState> lazyViewState;
  public View emailView;
  public FrameLayout helpRoot;
  public View phoneView;
  public int expandedHeight;
  public int collapsedHeight;
  public LinearLayout toggleView;
  
  /**
   * Every constructor ends in init, so the layout is inflated and bound however the view is
   * created.
   */
  public OrderHelpLayout(Context context)
  {
    super(context);
    init();
  }
  
  public OrderHelpLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }
  
  public OrderHelpLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }
  
  public OrderHelpLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }
  






  private void init()
  {
    inflate(getContext(), R.layout.layout_order_help, this);
    helpRoot = ((FrameLayout)findViewById(R.id.order_help_root));
    toggleView = ((LinearLayout)findViewById(R.id.help_toggle));
    emailView = findViewById(R.id.help_email);
    phoneView = findViewById(R.id.help_phone);
    // Both heights are converted from dp once, so on a density of 2.0 they become 500 and 200
    // pixels.
    expandedHeight = Utils.convertDp2Pixels(getContext(), 250);
    collapsedHeight = Utils.convertDp2Pixels(getContext(), 100);
    toggleView.setOnClickListener(v -> toggleHelp(v));
    emailView.setOnClickListener(v -> sendHelpEmail(v));
    phoneView.setOnClickListener(v -> dialHelpPhone(v));
    // Starts collapsed without going through the presenter.
    toggle(false);
  }
  





























































  public void toggleHelp(View view)
  {
    // The presenter decides the new state.
    presenter.toggle();
  }
  

  void sendHelpEmail(View view)
  {
    IntentUtils.sendEmail(getContext(), getString(R.string.help_email), "", "");
  }
  

  private void dialHelpPhone(View view)
  {
    IntentUtils.dialNumber(getContext(), getString(R.string.help_phone));
  }
  




  @Override
  @NonNull
  public ViewState<OrderHelpView> createViewState()
  {
    return lazyViewState.get();
  }
  
  @Override
  public String getString(@StringRes int resId) {
    // A View has no getString of its own, so this reads from the context.
    return getContext().getString(resId);
  }
  
  @Override
  public void injectComponent(BaseActivityComponent component)
  {
    ((OrdersInjection.Component)component).inject(this);
  }
  
  @Override
  public boolean isOpen()
  {
    // Before layout the height is 0 and this reports closed; it also depends on toggle having
    // already taken effect.
    return helpRoot.getHeight() > collapsedHeight;
  }
  
  @Override
  public void onNewViewStateInstance() {}
  
  @Override
  public void toggle(boolean open) {
    // Changing the params alone is not enough; requestLayout makes the new height apply.
    helpRoot.getLayoutParams().height = (open ? expandedHeight : collapsedHeight);
    helpRoot.requestLayout();
  }
  
  @Override
  @NonNull
  public OrderHelpPresenter createPresenter() {
    // Like createViewState, the Lazy gives the same presenter on repeated calls.
    return lazyPresenter.get();
  }
}
