/*
 * Drives the profile edit screen: load fetches the user through the base class's subscribe, which
 * feeds the load, content and error states, and update sends the edited user on the io scheduler
 * with its result on the main thread. A successful update hands the server's user to the view as
 * the result and then closes the screen. Failures are logged, and those that are AbstractException
 * are parsed into field or message errors by PersonalInfoEditErrorListener.
 */
package com.raldarel.android.senukai.ui.account.profile;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.error.exceptions.AbstractException;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class PersonalInfoEditPresenter extends BaseRxLciPresenter<PersonalInfoEditView, User> {
  public final UserRepository userRepository;

  public PersonalInfoEditPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
      UserRepository userRepository) {
    super(analyticsLogger, dispatcher);
    this.userRepository = userRepository;
  }

  public void load(boolean pullToRefresh) {
    subscribe(userRepository.get(2), pullToRefresh);
  }

  public void cancel() {
    if (isViewAttached()) {
      getView().close();
    }
  }

  public void update(User user) {
    addSubscription(userRepository.update(user)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::handleResponse, this::handleError));
  }

  private void handleResponse(User response) {
    if (isViewAttached()) {
      // The result is set before close so the activity carries the returned user when it finishes.
      getView().setResult(response);
      getView().close();
    }
  }

  public void handleError(Throwable throwable) {
    Timber.e(throwable, throwable.getMessage());

    // Other throwables are only logged, and the view shows nothing for them.
    if(throwable instanceof AbstractException) {
      ((AbstractException) throwable).parseError(new PersonalInfoEditErrorListener(this));
    }
  }

  @Nullable @Override public String getScreenName() {
    return "Profile edit";
  }
}
