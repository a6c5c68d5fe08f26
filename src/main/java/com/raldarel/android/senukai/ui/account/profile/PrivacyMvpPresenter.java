/*
 * Declares the three click handlers a privacy view calls, on top of the attach and detach
 * lifecycle from Mosby.
 */
package com.raldarel.android.senukai.ui.account.profile;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface PrivacyMvpPresenter extends MvpPresenter<PrivacyMvpView> {
  @Override
  void attachView(PrivacyMvpView view);

  @Override
  void detachView(boolean retainInstance);

  void onDeleteClick();

  void onDeleteConfirmClick();

  void onExportClick();
}
