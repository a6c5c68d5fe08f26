/*
 * Contract the privacy screen implements. Unlike the other forms, showError takes no text here, so
 * the view picks its own message.
 */
package com.raldarel.android.senukai.ui.account.profile;

import com.raldarel.android.senukai.base.view.BaseMvpView;

/**
 * The privacy screen: export and delete buttons that swap to progress, the export success text,
 * the delete confirmation and the logout that follows a deletion.
 */
public interface PrivacyMvpView extends BaseMvpView {

  void logout();

  void showDeleteAction();

  void showDeleteConfirmation();

  void showDeleteProgress();

  void showError();

  void showExportAction();

  void showExportProgress();

  void showExportSuccess();
}
