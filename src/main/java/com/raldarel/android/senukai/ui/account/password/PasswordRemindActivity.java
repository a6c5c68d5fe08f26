/*
 * Hosts the password reminder screen: it sets up the shared toolbar layout and title, places a
 * PasswordRemindFragment into the container on first creation, and lazily builds the account
 * component that the activity and the fragment use for injection. Callers start it through the
 * Intent from getIntent.
 */
package com.raldarel.android.senukai.ui.account.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.account.AccountInjection;
import com.raldarel.android.senukai.ui.account.DaggerAccountInjection_Component;

import ee.krauta.android.app.R;

public class PasswordRemindActivity extends BaseToolbarActivity {
  /**
   * Built on the first call to getComponent and then reused, so every injection in this activity
   * sees one component instance.
   */
  public AccountInjection.Component component;

  public static Intent getIntent(@NonNull Context context) {
    return new Intent(context, PasswordRemindActivity.class);
  }

  @Override public void injectComponent(BaseActivityComponent baseComponent) {
    ((AccountInjection.Component) baseComponent).inject(this);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_base_toolbar);
    setTitle(getString(R.string.title_remind_password));

    // Runs only on a fresh start, because after recreation the fragment manager restores the
    // existing fragment and adding another here would stack a duplicate over it.
    if (savedInstanceState == null) {
      FragmentManager fragmentManager = getSupportFragmentManager();
      Fragment fragment = PasswordRemindFragment.newInstance();
      FragmentTransaction ft = fragmentManager.beginTransaction();
      ft.replace(R.id.container, fragment).commit();
    }
  }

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
