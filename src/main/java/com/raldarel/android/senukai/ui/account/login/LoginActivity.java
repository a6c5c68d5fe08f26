/*
 * Hosts the login screen: the activity puts a LoginFragment in its container on first creation,
 * builds and caches the account Dagger component, and takes its presenter from an injected Lazy.
 * Activity results are passed down to the fragment in R.id.container. close ends the screen with a
 * given result code. injectComponent must run before createPresenter, because the presenter comes
 * from the injected presenterLazy field.
 */
package com.raldarel.android.senukai.ui.account.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.raldarel.android.senukai.base.view.BaseToolbarMvpActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.account.AccountInjection;
import com.raldarel.android.senukai.ui.account.DaggerAccountInjection_Component;

import dagger.Lazy;

import ee.krauta.android.app.R;

import javax.inject.Inject;

public class LoginActivity
    extends BaseToolbarMvpActivity<LoginContainerView, LoginContainerPresenter>
    implements LoginContainerView {

  /**
   * Filled in by LoginActivity_MembersInjector; reading it before injection gives null.
   */
  @Inject public Lazy<LoginContainerPresenter> presenterLazy;
  /**
   * Cached by getComponent; null until the first call.
   */
  public AccountInjection.Component component;

  public static Intent getIntent(Context context) {
    return new Intent(context, LoginActivity.class);
  }

  /**
   * Sets the result before finish so that the calling activity receives resultCode.
   */
  @Override public void close(int resultCode) {
    setResult(resultCode);
    finish();
  }

  @Override public void injectComponent(BaseActivityComponent component) {
    ((AccountInjection.Component) component).inject(this);
  }

  /**
   * Passes each result on to the fragment in R.id.container, so that LoginFragment and its
   * presenter see results that reach the activity.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
    fragment.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    setTitle(getString(R.string.title_login));

    // After recreation the fragment manager restores the existing fragment, so it is added only on
    // a fresh start; adding it again would stack a second LoginFragment.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.container, LoginFragment.newInstance())
          .commit();
    }
  }

  /**
   * The first get() call makes the presenter; later calls return the same instance.
   */
  @NonNull @Override public LoginContainerPresenter createPresenter() {
    return presenterLazy.get();
  }

  /**
   * Builds the component once and reuses it on later calls, so every injection through this
   * activity shares one component.
   */
  @Override public AccountInjection.Component getComponent() {
    if (component == null) {
      component = DaggerAccountInjection_Component.builder()
          .applicationComponent(getSenukaiApplication().component())
          .activityModule(new ActivityModule(this))
          .build();
    }
    return component;
  }
}
