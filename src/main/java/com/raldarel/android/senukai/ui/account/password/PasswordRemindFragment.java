/*
 * Shows an email form for a password reminder and forwards user actions to
 * PasswordRemindPresenter: submit passes the typed email to remind, and cancel asks the presenter
 * to close. The presenter answers through the PasswordRemindView methods, either finishing the
 * host activity or showing a snackbar message. The views are looked up in onCreateView and the
 * click listeners are wired in onViewCreated, so neither handler can run before the fields exist.
 */
package com.raldarel.android.senukai.ui.account.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.account.AccountInjection;
import com.raldarel.android.senukai.utils.widgets.StyledSnackBar;

import dagger.Lazy;

import ee.krauta.android.app.R;

public class PasswordRemindFragment
    extends BaseMvpFragment<PasswordRemindView, PasswordRemindPresenter>
    implements PasswordRemindView {
  /**
   * Set by PasswordRemindFragment_MembersInjector; the presenter is created only when
   * createPresenter first calls get.
   */
  public Lazy<PasswordRemindPresenter> presenterLazy;

  public EditText emailField;
  public CoordinatorLayout viewContainer;

  public void handleSubmit(View v) {
    // The text is passed exactly as typed, with no trimming or check here, so an empty string goes
    // to the repository as it is.
    presenter.remind(emailField.getText().toString());
  }

  public void handleCancel(View v) {
    presenter.cancel();
  }

  public static PasswordRemindFragment newInstance() {
    return new PasswordRemindFragment();
  }

  @Override public void injectComponent(BaseActivityComponent baseComponent) {
    ((AccountInjection.Component) baseComponent).inject(this);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_password_remind, container, false);
    viewContainer = v.findViewById(R.id.view_container);
    emailField = v.findViewById(R.id.email);
    return v;
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    view.findViewById(R.id.submit).setOnClickListener(this::handleSubmit);
    view.findViewById(R.id.cancel).setOnClickListener(this::handleCancel);
  }

  @Override public void showError(String error) {
    StyledSnackBar.make(viewContainer, error, Snackbar.LENGTH_SHORT).show();
  }

  @Override public void close() {
    getActivity().finish();
  }

  @NonNull @Override public PasswordRemindPresenter createPresenter() {
    return presenterLazy.get();
  }
}
