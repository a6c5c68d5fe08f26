/*
 * Sends a password reset request for an email through UserRepository and reports the outcome to
 * the attached PasswordRemindView: success closes the screen, and any error is logged and shown as
 * a user-not-found message. The request runs on the io scheduler and its result arrives on the
 * main thread, and each subscription is registered with addSubscription.
 */
package com.raldarel.android.senukai.ui.account.password;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import ee.krauta.android.app.R;

import retrofit2.Response;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class PasswordRemindPresenter extends BasePresenter<PasswordRemindView> {
  public final UserRepository userRepository;

  public PasswordRemindPresenter(AnalyticsLogger analyticsLogger,
      UserRepository userRepository) {
    super(analyticsLogger);
    this.userRepository = userRepository;
  }

  public void cancel() {
    if (isViewAttached()) {
      getView().close();
    }
  }

  public void remind(String email) {
    addSubscription(userRepository.resetPassword(email)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::handleRemindSuccess, this::handleRemindError));
  }

  private void handleRemindSuccess(Response response) {
    if (isViewAttached()) {
      getView().close();
    }
  }

  public void handleRemindError(Throwable throwable) {
    Timber.e(throwable, throwable.getMessage());
    if (isViewAttached()) {
      // Every failure, whatever its cause, maps to the same not-found text; the throwable's
      // message is only logged.
      getView().showError(getString(R.string.user_not_found));
    }
  }

  @Nullable @Override public String getScreenName() {
    return "Reset password";
  }
}
