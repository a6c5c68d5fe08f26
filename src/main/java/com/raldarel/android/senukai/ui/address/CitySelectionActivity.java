/*
 * Hosts the city search screen: a text input above a container that receives the list fragment on
 * first creation, with the intent extras passed as its arguments. Each text change goes to the
 * presenter's queryChange and to the query view state. The injection component is built once and
 * reused. The presenter and view state come from lazily injected providers.
 */
package com.raldarel.android.senukai.ui.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.view.BaseToolbarViewStateActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import dagger.Lazy;

import ee.krauta.android.app.R;
import timber.log.Timber;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.jakewharton.rxbinding.widget.RxTextView;

public class CitySelectionActivity
    extends BaseToolbarViewStateActivity<CityQueryView, CityQueryPresenter>
    implements CityQueryView {

  public Lazy<CityQueryPresenter> lazyPresenter;

  public Lazy<CityQueryViewState> lazyViewState;

  public AddressInjection.Component component;
  public EditText queryInput;

  public static Intent createIntent(Context context) {
    return new Intent(context, CitySelectionActivity.class);
  }

  @Override
  public BaseActivityComponent getComponent() {
    // The component is built on the first call only, and later calls return the same instance.
    if (component == null) {
      component = DaggerAddressInjection_Component.builder()
          .applicationComponent(getSenukaiApplication().component())
          .activityModule(new ActivityModule(this))
          .build();
    }

    return component;
  }

  @Override
  public void injectComponent(BaseActivityComponent component) {
    ((AddressInjection.Component) component).inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_city_selection);
    setToolbarNavigationIcon(R.drawable.ic_close);

    queryInput = findViewById(R.id.input);

    // This runs only on first creation; after recreation the fragment manager restores the
    // existing fragment itself.
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.container, CitySelectionFragment.newInstance(getIntent().getExtras()))
          .commit();
    }

    // RxBinding's textChanges also emits the current text on subscription, so queryChange runs at
    // least once during creation.
    presenter.addSubscription(
        RxTextView.textChanges(queryInput)
            .subscribe(
                this::onQueryChanged,
                CitySelectionActivity::onLoadError
            )
    );
  }

  @Override
  public void onNewViewStateInstance() {
    // Nothing to do
  }

  @Override
  public void setQuery(CharSequence query) {
    // A null query leaves the input unchanged but is still passed on; otherwise the cursor moves
    // to the end, so for "Riga" it goes to index 4.
    if (query != null) {
      queryInput.setText(query);
      queryInput.setSelection(query.length());
    }

    // setText above also fires the text-change subscription, so queryChange and the view state
    // update may run twice with the same text.
    presenter.queryChange(query);
    getViewState().setQuery(query);
  }

  /* Events */
  public static void onLoadError(Throwable throwable) {
    Timber.e(throwable, throwable.getMessage());
  }

  private void onQueryChanged(CharSequence query) {
    presenter.queryChange(query);
    // The view state may not exist yet when the first text emission arrives during onCreate.
    if (viewState != null) {
      getViewState().setQuery(query);
    }
  }

  @NonNull
  @Override
  public CityQueryPresenter createPresenter() {
    // lazyPresenter must have been injected before Mosby asks for the presenter.
    return lazyPresenter.get();
  }

  @Override
  public ViewState<CityQueryView> createViewState() {
    return lazyViewState.get();
  }

  @Override
  public CityQueryViewState getViewState() {
    return (CityQueryViewState) super.getViewState();
  }
}
