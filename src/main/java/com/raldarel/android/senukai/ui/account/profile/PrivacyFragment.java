/*
 * Shows the privacy screen with export and delete controls and passes taps to a PrivacyPresenter,
 * which drives the screen back through the PrivacyMvpView methods. Each action has a button view
 * and a progress view, and export also has a success view; the show methods switch which of these
 * is visible. Deleting asks for confirmation in a dialog first, and after a finished delete the
 * presenter calls logout, which sets a result and closes the activity. The view fields are set in
 * onCreateView, so the show methods need the fragment's view to exist.
 */
package com.raldarel.android.senukai.ui.account.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.account.AccountInjection;
import com.raldarel.android.senukai.utils.widgets.StyledSnackBar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;

import dagger.Lazy;

import ee.krauta.android.app.R;

import javax.inject.Inject;
import com.afollestad.materialdialogs.DialogAction;

public class PrivacyFragment extends BaseMvpFragment<PrivacyMvpView, PrivacyPresenter>
    implements PrivacyMvpView {
  /**
   * Lazy, so the presenter is built only when the base class calls createPresenter, not at
   * injection time.
   */
  @Inject public Lazy<PrivacyPresenter> presenterLazy;

  public View deleteView;
  public View deleteProgress;
  public View exportView;
  public View exportProgress;
  public View exportSuccess;

  public static PrivacyFragment newInstance() {
    return new PrivacyFragment();
  }

  /**
   * Does nothing when the fragment has no view yet or when the id does not point at a TextView.
   */
  private void setText(@IdRes int viewId, String text) {
    if (getView() != null) {
      View view = getView().findViewById(viewId);
      if (view instanceof TextView) {
        ((TextView) view).setText(text);
      }
    }
  }

  @Override
  public void injectComponent(BaseActivityComponent component) {
    ((AccountInjection.Component) component).inject(this);
  }

  @Override
  public PrivacyPresenter createPresenter() {
    return presenterLazy.get();
  }

  @Override
  public void logout() {
    // Skipped when the fragment is no longer attached to an activity, so a late delete result does
    // not fail on a null activity.
    if (getActivity() != null) {
      // 801 tells the profile screen to close as well
      getActivity().setResult(801);
      getActivity().finish();
    }
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_privacy, container, false);
    // Kept in fields because the presenter can call the show methods at any time while the view
    // exists; these lookups expect the layout to contain all five ids.
    deleteView = view.findViewById(R.id.delete);
    deleteProgress = view.findViewById(R.id.delete_progress);
    exportView = view.findViewById(R.id.export);
    exportProgress = view.findViewById(R.id.export_progress);
    exportSuccess = view.findViewById(R.id.export_success);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Both body texts take the shop name string as their format argument.
    setText(
        R.id.privacy_policy_export,
        getString(R.string.privacy_export_process_body, getString(R.string.shop_name)));

    setText(
        R.id.privacy_policy_delete,
        getString(R.string.privacy_delete_process_body, getString(R.string.shop_name)));

    // The click handlers only forward to the presenter, which decides what the screen shows next.
    exportView.setOnClickListener(this::onExport);
    deleteView.setOnClickListener(this::onDelete);
  }

  @Override
  public void showDeleteAction() {
    deleteView.setVisibility(View.VISIBLE);
    deleteProgress.setVisibility(View.GONE);
  }

  @Override
  public void showDeleteConfirmation() {
    // The delete does not start here: only the positive button calls onDeleteConfirm, and the
    // negative button has no handler.
    MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
    builder.title(getString(R.string.confirmation));
    builder.content(getString(R.string.privacy_delete_confirm, getString(R.string.shop_name)));
    builder.positiveText(R.string.privacy_delete_ok);
    MaterialDialog.Builder dialogBuilder = builder.negativeText(R.string.privacy_delete_back);
    dialogBuilder.onPositive(this::onDeleteConfirm);
    dialogBuilder.show();
  }

  @Override
  public void showDeleteProgress() {
    deleteView.setVisibility(View.GONE);
    deleteProgress.setVisibility(View.VISIBLE);
  }

  @Override
  public void showError() {
    // Both areas are reset because export and delete failures share this one method, so the screen
    // cannot tell which action failed.
    showExportAction();
    showDeleteAction();
    // Uses getView, so it expects the fragment's view to still exist.
    StyledSnackBar.make(getView(), getString(R.string.error_unknown), Snackbar.LENGTH_LONG).show();
  }

  @Override
  public void showExportAction() {
    exportView.setVisibility(View.VISIBLE);
    exportProgress.setVisibility(View.GONE);
    exportSuccess.setVisibility(View.GONE);
  }

  @Override
  public void showExportProgress() {
    exportView.setVisibility(View.GONE);
    exportProgress.setVisibility(View.VISIBLE);
    exportSuccess.setVisibility(View.GONE);
  }

  @Override
  public void showExportSuccess() {
    exportView.setVisibility(View.GONE);
    exportProgress.setVisibility(View.GONE);
    exportSuccess.setVisibility(View.VISIBLE);
  }

  /**
   * The view argument is unused; it is there to fit the click listener signature.
   */
  public void onExport(View view) {
    presenter.onExportClick();
  }

  public void onDelete(View view) {
    presenter.onDeleteClick();
  }

  /**
   * Called by the dialog's positive button; the dialog and action arguments are not used.
   */
  public void onDeleteConfirm(MaterialDialog dialog, DialogAction which) {
    presenter.onDeleteConfirmClick();
  }
}
