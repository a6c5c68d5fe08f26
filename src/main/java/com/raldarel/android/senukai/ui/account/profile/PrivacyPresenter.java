/*
 * Runs the privacy actions. Export and delete requests go to UserRepository on the io scheduler,
 * and their results come back on the main thread, where each outcome is shown through the view if
 * one is attached. Each subscription is passed to the base presenter's addSubscription. Both
 * actions log an analytics event before the request starts. A successful delete also sends a
 * logged-out action through the dispatcher before it asks the view to log out.
 */
package com.raldarel.android.senukai.ui.account.profile;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import retrofit2.Response;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class PrivacyPresenter extends BaseDispatchPresenter<PrivacyMvpView>
    implements PrivacyMvpPresenter {
  public final UserRepository userRepository;

  public PrivacyPresenter(
      AnalyticsLogger analyticsLogger, Dispatcher dispatcher, UserRepository userRepository) {
    super(analyticsLogger, dispatcher);
    this.userRepository = userRepository;
  }

  @Override
  public void attachView(PrivacyMvpView view) {
    super.attachView(view);
    // Runs on every attach, so a newly attached view starts with the export button showing, even
    // if an export was started before.
    view.showExportAction();
  }

  @Override
  public void onDeleteClick() {
    if (isViewAttached()) {
      getView().showDeleteConfirmation();
    }
  }

  @Override
  public void onDeleteConfirmClick() {
    // The view check covers only the progress display; the analytics event and the request go
    // ahead even with no view attached.
    if (isViewAttached()) {
      getView().showDeleteProgress();
    }
    analyticsLogger.logUserDataDelete();
    // The subscription is handed to the base presenter instead of being kept here.
    addSubscription(
        userRepository
            .deleteUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onDeleteSuccess, this::onDeleteError));
  }

  @Override
  public void onExportClick() {
    if (isViewAttached()) {
      getView().showExportProgress();
    }
    analyticsLogger.logUserDataExport();
    addSubscription(
        userRepository
            .exportUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onExportSuccess, this::onExportError));
  }

  /**
   * The response itself is not inspected; reaching this method is taken as success.
   */
  private void onExportSuccess(Response<Void> ignoring) {
    if (isViewAttached()) {
      getView().showExportSuccess();
    }
  }

  private void onExportError(Throwable error) {
    Timber.e(error);
    if (isViewAttached()) {
      getView().showError();
    }
  }

  private void onDeleteSuccess(Response<Void> ignoring) {
    // Sent before the view check, so the logged-out action reaches dispatcher listeners even when
    // no view is attached.
    dispatcher.send(Action.create("action.notify.logged.out"));
    if (isViewAttached()) {
      getView().logout();
    }
  }

  /**
   * Shares showError with export failures, so the view resets both action areas.
   */
  private void onDeleteError(Throwable error) {
    Timber.e(error);
    if (isViewAttached()) {
      getView().showError();
    }
  }
}
