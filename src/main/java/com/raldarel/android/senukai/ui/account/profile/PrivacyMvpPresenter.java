package com.raldarel.android.senukai.ui.account.profile;

import da.MvpPresenter;
import da.MvpView;

public interface PrivacyMvpPresenter extends MvpPresenter {
  @Override
  void attachView(MvpView view);

  @Override
  void detachView(boolean retainInstance);

  /**
   * Only asks for confirmation. Deletion starts in onDeleteConfirmClick.
   */
  void onDeleteClick();

  void onDeleteConfirmClick();

  void onExportClick();
}
