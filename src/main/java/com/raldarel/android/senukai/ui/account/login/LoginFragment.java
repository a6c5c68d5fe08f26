/*
 * Shows the email and password login form and hands every user action to LoginPresenter, which
 * calls back into this view for errors, loading and navigation. Views are bound in onViewCreated,
 * and the click lambdas read the field text only when clicked. Presenter and view state come from
 * injected Lazy fields, so injectComponent must run before createPresenter and createViewState.
 * Activity results go on to the presenter, which also handles the registration result started
 * here.
 */
package com.raldarel.android.senukai.ui.account.login;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseMvpViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.account.AccountInjection;
import com.raldarel.android.senukai.ui.account.password.PasswordRemindActivity;
import com.raldarel.android.senukai.ui.account.registration.RegistrationActivity;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.widgets.error.TopErrorLayout;

import dagger.Lazy;

import ee.krauta.android.app.R;

import javax.inject.Inject;

public class LoginFragment extends
    BaseMvpViewStateFragment<LoginView, LoginPresenter> implements LoginView {

  /**
   * Set by LoginFragment_MembersInjector, with the presenter made on the first get().
   */
  @Inject public Lazy<LoginPresenter> presenterLazy;
  @Inject public Lazy<LoginViewState> viewStateLazy;

  public EditText emailField;
  public EditText passwordField;
  public TextView registerView;
  public TextView remindView;
  public TopErrorLayout errorLayout;
  /**
   * Created on the first showLoading(true) and reused after that.
   */
  public MaterialDialog loadingDialog;

  public static LoginFragment newInstance() {
    return new LoginFragment();
  }

  /**
   * The injected LoginViewState keeps no data, so restoring it brings back nothing.
   */
  @NonNull @Override public ViewState createViewState() {
    return viewStateLazy.get();
  }

  @Override public void injectComponent(BaseActivityComponent component) {
    ((AccountInjection.LoginFragmentComponent) component).inject(this);
  }

  /**
   * Passes results on to the presenter, which gives them to the social authenticators and checks
   * for the registration result.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    presenter.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_login, container, false);
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The fields are stored so that the click lambdas and the error methods can reach them later.
    emailField = (EditText) view.findViewById(R.id.email);
    passwordField = (EditText) view.findViewById(R.id.password);
    registerView = (TextView) view.findViewById(R.id.register);
    remindView = (TextView) view.findViewById(R.id.remind);
    errorLayout = (TopErrorLayout) view.findViewById(R.id.error);
    registerView.setPaintFlags(registerView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    remindView.setPaintFlags(remindView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

    // The text is read when the button is clicked, not when the listener is set, so the presenter
    // gets what the user has typed.
    view.findViewById(R.id.submit_email).setOnClickListener(
        v -> presenter
            .onEmailLoginClick(emailField.getText().toString(), passwordField.getText().toString()));
    view.findViewById(R.id.register).setOnClickListener(v -> presenter.onRegisterClick());
    view.findViewById(R.id.remind).setOnClickListener(v -> presenter.onRemindClick());
    view.findViewById(R.id.facebook).setOnClickListener(v -> presenter.onFacebookLoginClick());
    view.findViewById(R.id.google).setOnClickListener(v -> presenter.onGoogleLoginClick());

    // Hide the error layout above its own top edge until an error is shown.
    ViewUtils.onGlobalLayoutListener(errorLayout, () -> {
      // The height is only known after layout, so the offset is set here and not directly in
      // onViewCreated.
      errorLayout.setTranslationY(-errorLayout.getHeight());
      return true;
    });
  }

  @Override public void openPasswordRemind() {
    startActivity(PasswordRemindActivity.getIntent(getContext()));
  }

  @Override public void openRegistration() {
    // The presenter watches for request code 109 together with RESULT_OK to sign in the newly
    // registered user.
    startActivityForResult(RegistrationActivity.getIntent(getContext()), 109);
  }

  @Override public void showError(String error) {
    errorLayout.showError(error);
  }

  /**
   * The isShowing checks make repeated calls harmless: showing twice does not stack dialogs, and
   * hiding before any dialog exists does nothing.
   */
  @Override public void showLoading(boolean visible) {
    if (visible) {
      if (loadingDialog == null) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.content(R.string.loading);
        // The user can't dismiss the dialog, so it stays up until the presenter calls
        // showLoading(false).
        builder.cancelable(false);
        // Indeterminate spinner, with no maximum.
        builder.progress(true, 0);
        loadingDialog = builder.build();
      }
      if (!loadingDialog.isShowing()) {
        loadingDialog.show();
      }
    } else if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  /**
   * Shows the message on the password field itself, apart from the top error layout.
   */
  @Override public void showPasswordError(String error) {
    passwordField.setError(error);
  }

  @Override public void showUsernameError(String error) {
    emailField.setError(error);
  }

  @NonNull @Override public LoginPresenter createPresenter() {
    return presenterLazy.get();
  }

  @Override public void onNewViewStateInstance() {
    // NOOP.
  }
}
