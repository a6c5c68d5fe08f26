/*
 * Edits the signed-in user's personal details. The presenter loads a User through the base class's
 * load, content and error flow, and setData copies it into the form; submit builds a new User from
 * the fields and passes it to the presenter's update, which answers by calling setResult and close
 * or by setting field errors and snackbar messages. The last loaded User is held in user and also
 * serves as the view state's data through getData. Gender is kept as a spinner position and the
 * birth date as a yyyy-MM-dd string, converted both ways by the private helpers at the end.
 */
package com.raldarel.android.senukai.ui.account.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.raldarel.android.senukai.base.view.lci.BaseLciViewStateFragment;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.users.Profile;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.ui.account.AccountInjection;
import com.raldarel.android.senukai.utils.TimeUtils;
import com.raldarel.android.senukai.utils.widgets.StyledSnackBar;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.Calendar;
import java.util.Date;

public class PersonalInfoEditFragment
    extends BaseLciViewStateFragment<View, User, PersonalInfoEditView, PersonalInfoEditPresenter>
    implements PersonalInfoEditView {
  public Lazy<PersonalInfoEditPresenter> presenterLazy;
  public Lazy<PersonalInfoEditViewState> viewStateLazy;

  public EditText firstNameField;
  public EditText lastNameField;
  public EditText phoneField;
  public EditText emailField;
  public DateTextView birthDateView;
  public Spinner genderSpinner;
  /**
   * Starts as User.empty() so getData and hasData do not see null before the first load.
   */
  public User user = User.empty();

  /**
   * Only the names, phone, gender and birth date are sent; the email field is displayed but not
   * included. Gender position 0 becomes an empty string, and the birth date is formatted from the
   * date view, so 5 March 1990 becomes "1990-03-05".
   */
  private User getUpdatedUser() {
    return User.builder()
        .firstName(firstNameField.getText().toString())
        .lastName(lastNameField.getText().toString())
        .phoneNumber(phoneField.getText().toString())
        .profile(Profile.builder()
            .gender(parsePositionToGender(genderSpinner.getSelectedItemPosition()))
            .birthDate(TimeUtils.getFormatter("yyyy-MM-dd").format(birthDateView.getDate().getTime()))
            .build())
        .build();
  }

  public void handleSubmit(View v) {
    presenter.update(getUpdatedUser());
  }

  public void handleCancel(View v) {
    presenter.cancel();
  }

  public static PersonalInfoEditFragment newInstance() {
    return new PersonalInfoEditFragment();
  }

  @Override public void injectComponent(BaseActivityComponent baseComponent) {
    ((AccountInjection.Component) baseComponent).inject(this);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_personal_info_edit, container, false);

    firstNameField = v.findViewById(R.id.first_name);
    lastNameField = v.findViewById(R.id.last_name);
    phoneField = v.findViewById(R.id.phone);
    emailField = v.findViewById(R.id.email);
    birthDateView = v.findViewById(R.id.birth_date);
    genderSpinner = v.findViewById(R.id.gender);

    return v;
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    view.findViewById(R.id.submit).setOnClickListener(this::handleSubmit);
    view.findViewById(R.id.cancel).setOnClickListener(this::handleCancel);
  }

  @NonNull @Override public LciViewState<User, PersonalInfoEditView> createViewState() {
    return viewStateLazy.get();
  }

  @Override public User getData() {
    return user;
  }

  @Override public void loadData(boolean pullToRefresh) {
    presenter.load(pullToRefresh);
  }

  /**
   * Data counts as present only when the user has an email, so a user without one is treated as
   * not yet loaded.
   */
  @Override public boolean hasData() {
    return user.getEmail() != null;
  }

  @Override public void setData(User data) {
    if(data != null) {
      this.user = data;
      // Null values are shown as empty text, so older values in the form are cleared rather than
      // kept.
      firstNameField.setText(user.getFirstName() != null ? user.getFirstName() : "");
      lastNameField.setText(user.getLastName() != null ? user.getLastName() : "");
      phoneField.setText(user.getPhoneNumber() != null ? user.getPhoneNumber() : "");
      emailField.setText(user.getEmail() != null ? user.getEmail() : "");

      birthDateView.setDate(parseBirthDate(user.getBirthDate()));
      genderSpinner.setSelection(parseGenderToPosition(user.getGender()));
    }
  }

  @Override public void setResult(User user) {
    // Hands the updated user back to whoever started the activity, under the "result.user" extra
    // with RESULT_OK.
    getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("result.user", user));
  }

  @Override public void setFirstNameError(String error) {
    firstNameField.setError(error);
  }

  @Override public void setLastNameError(String error) {
    lastNameField.setError(error);
  }

  @Override public void setPhoneError(String error) {
    phoneField.setError(error);
  }

  @Override public void showError(String error) {
    StyledSnackBar.make(contentView, error, Snackbar.LENGTH_SHORT).show();
  }

  @Override public void close() {
    getActivity().finish();
  }

  @NonNull @Override public PersonalInfoEditPresenter createPresenter() {
    return presenterLazy.get();
  }

  /**
   * A missing or unparsable string gives the current date moved back thirty years; a valid
   * "1985-07-14" gives that day.
   */
  private Calendar parseBirthDate(String birthDate) {
    Calendar calendar = Calendar.getInstance();

    if(birthDate != null) {
      Date date = TimeUtils.parse(birthDate, "yyyy-MM-dd");

      if (date != null) {
        calendar.setTime(date);
      } else {
        calendar.roll(Calendar.YEAR, -30);
      }
    } else {
      calendar.roll(Calendar.YEAR, -30);
    }

    return calendar;
  }

  /**
   * Position 0 stands for no choice and is used for any value other than "male" or "female",
   * including null; parsePositionToGender maps it back to an empty string.
   */
  private int parseGenderToPosition(String gender) {
    if("male".equals(gender)) {
      return 1;
    }

    if("female".equals(gender)) {
      return 2;
    }

    return 0;
  }

  private String parsePositionToGender(int position) {
    if(position == 1) {
      return "male";
    } else if(position == 2) {
      return "female";
    }

    return "";
  }
}
