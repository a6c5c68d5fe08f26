/*
 * Hosts the personal info editing screen: it sets up the shared toolbar layout with the personal
 * info title and a close icon, adds a PersonalInfoEditFragment on first creation, and lazily
 * builds the account component used for injection. The fragment reports its result through this
 * activity's setResult and finishes it when done.
 */
package com.raldarel.android.senukai.ui.account.profile;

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

public class PersonalInfoEditActivity extends BaseToolbarActivity {
  /**
   * Created on the first getComponent call and kept for the activity's lifetime, so later
   * injections reuse it.
   */
  public AccountInjection.Component component;

  public static Intent getIntent(@NonNull Context context) {
    return new Intent(context, PersonalInfoEditActivity.class);
  }

  @Override public void injectComponent(BaseActivityComponent baseComponent) {
    ((AccountInjection.Component) baseComponent).inject(this);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_base_toolbar);
    setTitle(getString(R.string.user_info_personal_info));
    setToolbarNavigationIcon(R.drawable.ic_close);

    // Skipped when restoring, because the fragment manager already brings back the previous
    // fragment; replacing here would recreate it and drop its state.
    if (savedInstanceState == null) {
      FragmentManager fragmentManager = getSupportFragmentManager();
      Fragment fragment = PersonalInfoEditFragment.newInstance();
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
