/*
 * Builds the profile menu as a form of four choose rows (personal info, addresses, payer details,
 * privacy) and opens a screen for each tap, matched on the row's identifier string. The list is
 * built in onNewViewStateInstance, which reads the user from UserRepository synchronously. The
 * personal info row shows the user's formatted info and is rebuilt from the user that the edit
 * screen returns. The privacy screen is started for a result so that this screen can close too
 * when that screen reports a deleted account.
 */
package com.raldarel.android.senukai.ui.account.profile;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.form.BaseFormAdapter;
import com.raldarel.android.senukai.base.form.BaseFormFragment;
import com.raldarel.android.senukai.base.form.FormItem;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.ui.account.AccountInjection;
import com.raldarel.android.senukai.ui.address.AddressesListActivity;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

public class ProfileFragment extends BaseFormFragment {

  @Inject public UserRepository userRepository;
  @Inject public AnalyticsLogger analyticsLogger;

  /**
   * Row identifiers; onChooseItemSelected switches on these strings, so each one must stay unique.
   */
  private static final String ID_PERSONAL_INFO = "personal.info";
  private static final String ID_ADDRESSES = "addresses";
  private static final String ID_PAYER_CREDENTIALS = "payer.credentials";
  private static final String ID_PRIVACY = "account.privacy";

  /**
   * Request codes for startActivityForResult, matched in onActivityResult; REQ_PRIVACY is 800 and
   * is a different value from the 801 result code.
   */
  private static final int REQ_CODE_PERSONAL_INFO_EDIT = 105;
  private static final int REQ_PRIVACY = 800;

  public static ProfileFragment newInstance() {
    return new ProfileFragment();
  }

  @Override
  public void injectComponent(BaseActivityComponent component) {
    ((AccountInjection.Component) component).inject(this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case REQ_CODE_PERSONAL_INFO_EDIT:
        // Only an OK result replaces the row; any other result leaves the current row as it is.
        // Position 0 is correct because onNewViewStateInstance puts the personal info row first.
        if (resultCode == Activity.RESULT_OK) {
          //noinspection ConstantConditions
          User updatedUser = data.getParcelableExtra("result.user");
          replaceItem(0, buildPersonalInfoItem(updatedUser), true);
        }
        break;
      case REQ_PRIVACY:
        // 801 means the account was deleted on the privacy screen
        if (resultCode == 801 && getActivity() != null) {
          getActivity().finish();
        }
        break;
      default:
        // Request codes this fragment does not own are passed to the base form fragment.
        super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onChooseItemSelected(int position, @NonNull FormItem item) {
    // An identifier that matches no case is ignored.
    switch (item.getIdentifier()) {
      case ID_PERSONAL_INFO:
        openPersonalInfoEdit(item);
        break;
      case ID_ADDRESSES:
        openAddresses(item);
        break;
      case ID_PAYER_CREDENTIALS:
        openPayerCredentials(item);
        break;
      case ID_PRIVACY:
        openPrivacy(item);
        break;
    }
  }

  private void openPrivacy(@NonNull FormItem item) {
    // Started for a result so that the REQ_PRIVACY branch of onActivityResult receives the privacy
    // screen's result code.
    startActivityForResult(PrivacyActivity.getIntent(getContext()), REQ_PRIVACY);
  }

  private void openPayerCredentials(@NonNull FormItem item) {
    // Payer details and addresses open the same list screen; the two calls differ only in the
    // number and title they pass.
    startActivity(
        AddressesListActivity.getIntent(
            getContext(), 2, getString(R.string.title_payee)));
  }

  private void openAddresses(@NonNull FormItem item) {
    startActivity(
        AddressesListActivity.getIntent(
            getContext(), 1, getString(R.string.addresses)));
  }

  private void openPersonalInfoEdit(@NonNull FormItem item) {
    startActivityForResult(
        PersonalInfoEditActivity.getIntent(getContext()), REQ_CODE_PERSONAL_INFO_EDIT);
  }

  /**
   * Every row is a choose row, so toggle events are ignored.
   */
  @Override
  public void onToggleItemSelected(int position, @NonNull FormItem item, boolean newState) {}

  /**
   * Always true; nothing on this screen stops the user from going on.
   */
  public boolean canContinue() {
    return true;
  }

  @Override
  public void onNewViewStateInstance() {
    // toBlocking().first() waits on the calling thread until the repository emits its first user,
    // and throws if the stream completes empty.
    User user = userRepository.get(1).toBlocking().first();
    // Order matters because onActivityResult replaces position 0 as the personal info row. The
    // ArrayList copy is resizable, unlike the fixed-size list that Arrays.asList returns.
    setItems(
        new ArrayList<>(
            Arrays.asList(
                buildPersonalInfoItem(user),
                buildAddressesItem(),
                buildPayerCredentialsItem(),
                buildPrivacyItem())));
    // Logged each time a new view state is built, not each time the view is restored.
    analyticsLogger.logScreenView("Profile");
  }

  /**
   * Privacy, addresses and payer rows each carry a null object and an empty description; they
   * differ only in identifier and title.
   */
  private FormItem buildPrivacyItem() {
    return FormItem.builder()
        .identifier(ID_PRIVACY)
        .viewType(BaseFormAdapter.VIEW_TYPE_CHOOSE)
        .title(getString(R.string.user_info_privacy))
        .description("")
        .object(null)
        .build();
  }

  /**
   * A null user gives an empty description and a null object instead of failing.
   */
  private FormItem buildPersonalInfoItem(User user) {
    return FormItem.builder()
        .identifier(ID_PERSONAL_INFO)
        .viewType(BaseFormAdapter.VIEW_TYPE_CHOOSE)
        .title(getString(R.string.user_info_personal_info))
        .description(user != null ? user.getFormattedInfo(getContext()) : "")
        .object(user)
        .build();
  }

  private FormItem buildAddressesItem() {
    return FormItem.builder()
        .identifier(ID_ADDRESSES)
        .viewType(BaseFormAdapter.VIEW_TYPE_CHOOSE)
        .title(getString(R.string.addresses))
        .description("")
        .object(null)
        .build();
  }

  private FormItem buildPayerCredentialsItem() {
    return FormItem.builder()
        .identifier(ID_PAYER_CREDENTIALS)
        .viewType(BaseFormAdapter.VIEW_TYPE_CHOOSE)
        .title(getString(R.string.title_payee))
        .description("")
        .object(null)
        .build();
  }
}
