/*
 * Runs the login flow for LoginView: it checks the email and password, calls UserRepository off
 * the main thread, and also acts as the AuthenticationListener for the Facebook and Google
 * authenticators. Every successful path ends in authenticationSuccess, which registers for push
 * and then sends "action.notify.success" through the dispatcher. The view may be detached at any
 * time, so each view call is guarded by isViewAttached. detachView stops both authenticators.
 */
package com.raldarel.android.senukai.ui.account.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.data.repository.SupportRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.authentication.AuthenticationListener;
import com.raldarel.android.senukai.services.authentication.FacebookAuthenticator;
import com.raldarel.android.senukai.services.authentication.GoogleAuthenticator;
import com.raldarel.android.senukai.services.error.ErrorMapper.SimpleErrorMapListener;
import com.raldarel.android.senukai.services.error.exceptions.AbstractException;
import com.raldarel.android.senukai.services.push.PushManager;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import ee.krauta.android.app.R;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class LoginPresenter extends BaseDispatchPresenter<LoginView>
    implements AuthenticationListener {

  public final UserRepository userRepository;
  public final FacebookAuthenticator facebookAuthenticator;
  public final GoogleAuthenticator googleAuthenticator;
  public final PushManager pushManager;

  public LoginPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
      UserRepository userRepository, FacebookAuthenticator facebookAuthenticator,
      GoogleAuthenticator googleAuthenticator, PushManager pushManager,
      SupportRepository supportRepository) {
    super(analyticsLogger, dispatcher);
    this.facebookAuthenticator = facebookAuthenticator;
    this.googleAuthenticator = googleAuthenticator;
    this.userRepository = userRepository;
    this.pushManager = pushManager;
  }

  @Override public void authenticationCancel() {
  }

  /**
   * The user sees a generic message, while the raw error text goes to analytics as a failed login.
   */
  @Override public void authenticationError(String error) {
    if (isViewAttached()) {
      getView().showError(getString(R.string.error_could_not_login));
    }
    analyticsLogger.logLogin(error, false);
  }

  /**
   * Push registration runs first, and success is sent whether registration succeeds or fails, so a
   * push failure never blocks login. It is only logged, and the loading dialog is hidden on both
   * paths.
   */
  @Override public void authenticationSuccess(String method, User user) {
    addSubscription(
        pushManager.register()
            .subscribe(result -> {
              if (isViewAttached()) {
                getView().showLoading(false);
              }
              dispatcher.send(Action.create("action.notify.success"));
            }, (throwable) -> {
              if (isViewAttached()) {
                getView().showLoading(false);
              }
              Timber.e(throwable.getMessage(), throwable);
              dispatcher.send(Action.create("action.notify.success"));
            })
    );
    // For a null user the dispatch still happens, but no analytics are logged.
    if (user != null) {
      analyticsLogger.logLogin(method, true);
      analyticsLogger.logUserId(user.getToken());
    }
  }

  @Override public void detachView(boolean retainInstance) {
    super.detachView(retainInstance);
    if (facebookAuthenticator != null) {
      facebookAuthenticator.stop();
    }
    if (googleAuthenticator != null) {
      googleAuthenticator.stop();
    }
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Both authenticators receive every result, so each one must ignore request codes it did not
    // start.
    facebookAuthenticator.onActivityResult(requestCode, resultCode, data);
    googleAuthenticator.onActivityResult(requestCode, resultCode, data);
    // 109 is the registration request code used by LoginFragment.
    if (requestCode == 109 && resultCode == Activity.RESULT_OK) {
      User user = data.getParcelableExtra("result.user");
      authenticationSuccess("Email", user);
    }
  }

  public void onEmailLoginClick(String email, String password) {
    authenticate(email, password);
  }

  public void onFacebookLoginClick() {
    facebookAuthenticator.authenticate(this);
  }

  public void onGoogleLoginClick() {
    googleAuthenticator.authenticate(this);
  }

  public void onRegisterClick() {
    if (isViewAttached()) {
      getView().openRegistration();
    }
  }

  public void onRemindClick() {
    if (isViewAttached()) {
      getView().openPasswordRemind();
    }
  }

  private void authenticate(String email, String password) {
    if (isViewAttached()) {
      // Both fields are checked before returning, so empty email and empty password show two field
      // errors at once, not one.
      boolean valid = true;
      if (TextUtils.isEmpty(email)) {
        getView().showUsernameError(getString(R.string.cannot_be_empty));
        valid = false;
      }
      if (TextUtils.isEmpty(password)) {
        getView().showPasswordError(getString(R.string.cannot_be_empty));
        valid = false;
      }
      if (!valid) {
        return;
      }

      getView().showLoading(true);
    }

    // The request runs on the IO scheduler, and the result comes back on the main thread because
    // the handlers touch views.
    addSubscription(userRepository.authenticate(email, password)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::handleResponse, this::handleError));
  }

  private void handleError(Throwable throwable) {
    Timber.e(throwable, throwable.getMessage());
    // The loading dialog is hidden before the error is parsed, so it is closed even when no
    // message is shown.
    if (isViewAttached()) {
      getView().showLoading(false);
    }
    // Only AbstractException errors reach the screen, and only when the parsed error is a String;
    // any other throwable is just logged.
    if (throwable instanceof AbstractException) {
      ((AbstractException) throwable).parseError(
          new SimpleErrorMapListener() {
            @Override
            public void onSimpleError(com.raldarel.android.senukai.services.error.Error error) {
              if (isViewAttached()) {
                TypeUtils.doIfString(error.getError(), err -> getView().showError(err));
              }
            }
          }
      );
    }
  }

  /**
   * authenticationSuccess already logs the user id when user is non-null, so that id is logged
   * again here in String form.
   */
  private void handleResponse(User user) {
    authenticationSuccess("Email", user);
    analyticsLogger.logUserId(String.valueOf(user.getToken()));
  }
}
