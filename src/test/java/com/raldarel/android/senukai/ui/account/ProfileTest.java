/*
 * Drives a signed-in demo user's profile screen and the screens its rows open, under Robolectric
 * against the test server. Each test starts from the profile built in openProfile and taps a row
 * through open. It then builds the started screen from the captured intent and, where the profile
 * must react, hands that screen's result back with receiveResult, as the system would when the
 * screen closes. Checks cover what the screens show and what the server holds afterwards: the
 * stored birth date, the export mail and an account that no longer signs in.
 */
package com.raldarel.android.senukai.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.ui.account.profile.DateTextView;
import com.raldarel.android.senukai.ui.account.profile.PersonalInfoEditActivity;
import com.raldarel.android.senukai.ui.account.profile.PrivacyActivity;
import com.raldarel.android.senukai.ui.account.profile.ProfileActivity;
import com.raldarel.android.senukai.utils.Prefs;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import ee.krauta.android.app.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

/** The profile menu and the screens it opens: personal info and privacy (export, delete). */
public class ProfileTest extends ServerTest {

  private ProfileActivity profile;

  @Before
  public void openProfile() {
    logIn();
    profile = Robolectric.buildActivity(ProfileActivity.class, ProfileActivity.getIntent(app)).setup().get();
  }

  /** Clicks the row that shows the text, as a person taps it. */
  private ShadowActivity.IntentForResult open(String row, Class<? extends Activity> expected, int requestCode) {
    // Searches the whole window first; a row the list places below the visible area has no view
    // yet and yields null here.
    View view = find(profile.getWindow().getDecorView(), row);
    if (view == null) {
      // Below the fold: scroll the list to its end.
      RecyclerView list = profile.findViewById(R.id.list);
      // Jumps to the last item, and the looper run below lets the list lay out and bind the rows
      // at its end before the second search.
      list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      ShadowLooper.idleMainLooper();
      view = find(list, row);
    }
    while (!view.hasOnClickListeners()) view = (View) view.getParent();
    // The loop above climbs from the matching text to the first ancestor with a click listener,
    // the row, so the tap lands where a finger's would.
    view.performClick();
    // Returns the intent the click just started together with its request code, which open checks
    // against the expected screen.
    ShadowActivity.IntentForResult started = Shadows.shadowOf(profile).getNextStartedActivityForResult();
    assertEquals(expected.getName(), started.intent.getComponent().getClassName());
    // Only the low 16 bits are compared, so bits set above them don't affect the match; with 105,
    // any code whose low 16 bits equal 105 passes.
    assertEquals(requestCode, started.requestCode & 0xffff);
    return started;
  }

  @Test
  public void editedPersonalInfoShowsInTheProfile() {
    View root = profile.getWindow().getDecorView();
    // The profile loads the user in the background; the rows are only opened once the current name
    // is on screen.
    waitFor("the user's info", () -> shows(root, "Demo Shopper"));
    ShadowActivity.IntentForResult started =
        open(app.getString(R.string.user_info_personal_info), PersonalInfoEditActivity.class, 105);

    PersonalInfoEditActivity edit =
        Robolectric.buildActivity(PersonalInfoEditActivity.class, started.intent).setup().get();
    EditText firstName = edit.findViewById(R.id.first_name);
    // The form fills from the server asynchronously, and editing before it shows "Demo" could let
    // the loaded value overwrite the typed one.
    waitFor("the form", () -> "Demo".equals(firstName.getText().toString()));
    assertEquals(EMAIL, ((TextView) edit.findViewById(R.id.email)).getText().toString());
    firstName.setText("Dana");
    ((EditText) edit.findViewById(R.id.phone)).setText("+37060000077");
    edit.findViewById(R.id.submit).performClick();
    waitFor("the screen to close", edit::isFinishing);

    ShadowActivity shadow = Shadows.shadowOf(edit);
    // Only this hand-off tells the profile the edit screen is done; the wait below expects the
    // profile to show the new name after it.
    Shadows.shadowOf(profile).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
    waitFor("the new name", () -> shows(root, "Dana Shopper"));
    assertTrue(shows(root, "+37060000077"));
    // Gender and birth date were not touched by the form, so they must still show as before next
    // to the edited name and phone.
    assertTrue(shows(root, "Female"));
    assertTrue(shows(root, "1990-06-01"));
  }

  @Test
  public void invalidPhoneIsMarkedOnThePhoneField() {
    PersonalInfoEditActivity edit = Robolectric.buildActivity(PersonalInfoEditActivity.class,
        open(app.getString(R.string.user_info_personal_info), PersonalInfoEditActivity.class, 105).intent)
        .setup().get();
    EditText phone = edit.findViewById(R.id.phone);
    waitFor("the form", () -> phone.getText().length() > 0);
    phone.setText("call me");
    edit.findViewById(R.id.submit).performClick();
    // The field error appears asynchronously after submit, and the screen must stay open so the
    // person can correct the value.
    waitFor("the field error", () -> phone.getError() != null);
    assertEquals("is not a valid phone number", phone.getError().toString());
    assertFalse(edit.isFinishing());
  }

  @Test
  public void birthDatePickedInThePickerReachesTheServer() {
    PersonalInfoEditActivity edit = Robolectric.buildActivity(PersonalInfoEditActivity.class,
        open(app.getString(R.string.user_info_personal_info), PersonalInfoEditActivity.class, 105).intent)
        .setup().get();
    DateTextView birthDate = edit.findViewById(R.id.birth_date);
    // Waits until the stored birth year has reached the date view, so the picker opens on a loaded
    // date.
    waitFor("the form", () -> "1990".contentEquals(birthDate.yearText.getText()));
    birthDate.rootContainer.performClick();
    // The click only commits the picker fragment; running pending transactions attaches it so the
    // lookup by the "dialog" tag finds it.
    edit.getFragmentManager().executePendingTransactions();
    DatePickerDialog picker = (DatePickerDialog) edit.getFragmentManager().findFragmentByTag("dialog");
    // What a tap on a day of the picker's month view does.
    picker.onDayOfMonthSelected(1985, Calendar.MARCH, 14);
    // The picked day is only applied to the form when the picker's OK button is pressed.
    picker.getDialog().findViewById(R.id.mdtp_ok).performClick();
    edit.findViewById(R.id.submit).performClick();
    waitFor("the screen to close", edit::isFinishing);
    // Reads the user back through the app's repository: March 14th 1985 must come back in
    // year-month-day form as "1985-03-14".
    assertEquals("1985-03-14", component().userRepository().get(2).toBlocking().first().getBirthDate());
  }

  @Test
  public void exportSendsMyDataByEmail() {
    PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class,
        open(app.getString(R.string.user_info_privacy), PrivacyActivity.class, 800).intent).setup().get();
    privacy.findViewById(R.id.export).performClick();
    View success = privacy.findViewById(R.id.export_success);
    waitFor("the export notice", () -> success.getVisibility() == View.VISIBLE);
    // The export's effect is checked on the server side: its outbox must hold a message to the
    // demo address with this subject.
    assertTrue(server.outbox().stream().anyMatch(m -> m.to.equals(EMAIL) && m.subject.equals("Your data")));
  }

  @Test
  public void deletingMyDataLogsOutAndClosesTheProfile() {
    ShadowActivity.IntentForResult started =
        open(app.getString(R.string.user_info_privacy), PrivacyActivity.class, 800);
    PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, started.intent).setup().get();
    // The delete explanation must carry the shop's name put into the string's placeholder.
    assertEquals(app.getString(R.string.privacy_delete_process_body, app.getString(R.string.shop_name)),
        ((TextView) privacy.findViewById(R.id.privacy_policy_delete)).getText().toString());
    privacy.findViewById(R.id.delete).performClick();
    // The delete button does nothing before this confirmation, the latest dialog shown, gets its
    // positive answer.
    MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
    confirm.getActionButton(DialogAction.POSITIVE).performClick();
    waitFor("the screen to close", privacy::isFinishing);
    // Logging out happens while the privacy screen closes, before the profile hears of it.
    assertFalse(new Prefs(app).isLoggedIn());

    ShadowActivity shadow = Shadows.shadowOf(privacy);
    Shadows.shadowOf(profile).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
    // Receiving the privacy screen's result is what the profile must answer by finishing itself.
    assertTrue(profile.isFinishing());
    // The account is gone on the server: its password no longer signs in.
    assertTrue(component().userRepository().authenticate(EMAIL, PASSWORD).materialize().toBlocking().first()
        .isOnError());
  }
}
