/*
 * Drives the login screen and the screens it starts under Robolectric, against the test server.
 * Tests type into fields, click views and feed in what the Google and Facebook SDKs would return.
 * They then wait until a screen finishes or shows a message and check the result code and whether
 * Prefs reports a session. The registration and password reminder screens are built from the
 * intents the login screen starts, and a registration result is passed back with receiveResult.
 * Helpers find views by id, by hint or by visible text.
 */
package com.raldarel.android.senukai.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.services.authentication.GoogleAuthenticator;
import com.raldarel.android.senukai.ui.account.login.LoginActivity;
import com.raldarel.android.senukai.ui.account.login.LoginFragment;
import com.raldarel.android.senukai.ui.account.login.LoginPresenter;
import com.raldarel.android.senukai.ui.account.password.PasswordRemindActivity;
import com.raldarel.android.senukai.ui.account.registration.RegistrationActivity;
import com.raldarel.android.senukai.ui.smartcard.SmartCardActivity;
import com.raldarel.android.senukai.utils.Prefs;

import ee.krauta.android.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.function.Predicate;

/** The login screen and what it opens: e-mail, Facebook and Google login, registration, password reminder. */
public class LoginTest extends ServerTest {
  /** The Google sign-in screen the SDK starts. */
  private static final String GOOGLE_SIGN_IN = "com.google.android.gms.auth.api.signin.internal.SignInHubActivity";

  /**
   * setup takes the activity through create, start and resume, so its views and fragment exist
   * before a test touches them.
   */
  private LoginActivity open() {
    return Robolectric.buildActivity(LoginActivity.class, LoginActivity.getIntent(app)).setup().get();
  }

  /**
   * Clicking submit_email sends whatever the fields hold, so they are set first.
   */
  private static void submit(Activity activity, String email, String password) {
    ((EditText) activity.findViewById(R.id.email)).setText(email);
    ((EditText) activity.findViewById(R.id.password)).setText(password);
    activity.findViewById(R.id.submit_email).performClick();
  }

  /**
   * The presenter is reached through the fragment in the container view so tests can call its
   * Facebook callback directly.
   */
  private static LoginPresenter presenter(LoginActivity login) {
    return ((LoginFragment) login.getSupportFragmentManager().findFragmentById(R.id.container)).getPresenter();
  }

  @Test
  public void emailLoginClosesWithOk() {
    LoginActivity login = open();
    submit(login, EMAIL, PASSWORD);
    waitFor("the login to finish", login::isFinishing);
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());
    // A new Prefs on the application context must read the stored session.
    assertTrue(new Prefs(app).isLoggedIn());
  }

  @Test
  public void wrongPasswordShowsTheServerMessage() {
    LoginActivity login = open();
    submit(login, EMAIL, "wrong");
    View error = login.findViewById(R.id.error);
    waitFor("the error banner", () -> shows(error, "Invalid e-mail or password"));
    assertFalse(login.isFinishing());
  }

  @Test
  public void googleAccountIsExchangedForAnAppLogin() {
    LoginActivity login = open();
    login.findViewById(R.id.google).performClick();
    // The Google button starts the SDK's sign-in screen for a result; the test only checks which
    // screen that is.
    Intent signIn = Shadows.shadowOf(login).getNextStartedActivityForResult().intent;
    assertEquals(GOOGLE_SIGN_IN, signIn.getComponent().getClassName());

    // What the Google sign-in screen returns: the chosen account with its id token.
    GoogleSignInAccount account = GoogleSignInAccount.zaa("g-1001", "google-id-token", "g@example.com",
        "G User", "G", "User", null, Long.MAX_VALUE / 1000, "g-1001", Collections.emptySet());
    // The account comes back under GoogleAuthenticator's request code in the googleSignInAccount
    // extra, and the screen must exchange it for an app login.
    login.onActivityResult(GoogleAuthenticator.REQUEST_CODE, Activity.RESULT_OK,
        new Intent().putExtra("googleSignInAccount", account));
    waitFor("the login to finish", login::isFinishing);
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());
    assertTrue(new Prefs(app).isLoggedIn());
  }

  @Test
  public void facebookTokenIsExchangedForAnAppLogin() {
    // The controller is kept so the activity can be paused, stopped and destroyed at the end.
    ActivityController<LoginActivity> controller =
        Robolectric.buildActivity(LoginActivity.class, LoginActivity.getIntent(app)).setup();
    LoginActivity login = controller.get();
    login.findViewById(R.id.facebook).performClick();
    AccessToken token = new AccessToken("facebook-token", app.getString(R.string.facebook_app_id), "fb-1001",
        Collections.singleton("email"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
    // The login result goes straight to the presenter's Facebook callback, carrying a token issued
    // for the app's Facebook app id.
    presenter(login).facebookAuthenticator.onSuccess(
        new LoginResult(token, Collections.singleton("email"), Collections.emptySet()));
    waitFor("the login to finish", login::isFinishing);
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());
    assertTrue(new Prefs(app).isLoggedIn());
    // Closing the screen stops the authenticators, which unregisters from the Facebook login.
    controller.pause().stop().destroy();
  }

  @Test
  public void facebookErrorShowsTheGenericMessage() {
    LoginActivity login = open();
    login.findViewById(R.id.facebook).performClick();
    // An SDK error, whatever its text, must show the generic could-not-login string.
    presenter(login).facebookAuthenticator.onError(new FacebookException("net::ERR"));
    View error = login.findViewById(R.id.error);
    waitFor("the error banner", () -> shows(error, app.getString(R.string.error_could_not_login)));
    assertFalse(login.isFinishing());
  }

  @Test
  public void registrationLogsTheNewUserIn() {
    LoginActivity login = open();
    login.findViewById(R.id.register).performClick();
    // Registration is started for a result, which the login screen later acts on.
    ShadowActivity.IntentForResult started = Shadows.shadowOf(login).getNextStartedActivityForResult();
    assertEquals(RegistrationActivity.class.getName(), started.intent.getComponent().getClassName());

    RegistrationActivity registration =
        Robolectric.buildActivity(RegistrationActivity.class, started.intent).setup().get();
    fillRegistration(registration, "new@example.com");
    waitFor("the registration to finish", registration::isFinishing);
    ShadowActivity shadow = Shadows.shadowOf(registration);
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    // The registration screen returns the new user in the result.user extra.
    User user = shadow.getResultIntent().getParcelableExtra("result.user");
    assertEquals("new@example.com", user.getEmail());

    // Handing that result back to the login screen must close it with OK and leave a session.
    Shadows.shadowOf(login).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
    waitFor("the login to finish", login::isFinishing);
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());
    assertTrue(new Prefs(app).isLoggedIn());
  }

  @Test
  public void registrationWithAPlasticCardGivesTheSmartCardItsNumber() {
    RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class,
        RegistrationActivity.getIntent(app)).setup().get();
    // The plastic card label is clicked before the card number is typed, so the number goes with
    // the registration.
    withText(registration, app.getString(R.string.registration_has_plastic_card)).performClick();
    ((EditText) registration.findViewById(R.id.plastic_card_number)).setText("90000042");
    fillRegistration(registration, "card@example.com");
    waitFor("the registration to finish", registration::isFinishing);
    // A new smart card screen opened after registering must show the card number.
    View card = Robolectric.buildActivity(SmartCardActivity.class, SmartCardActivity.createIntent(app)).setup().get()
        .getWindow().getDecorView();
    waitFor("the plastic card number", () -> shows(card, "90000042"));
  }

  @Test
  public void registrationWithATakenEmailMarksTheEmailField() {
    RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class,
        RegistrationActivity.getIntent(app)).setup().get();
    fillRegistration(registration, EMAIL);
    // The server's already-taken answer for the email field ends up as that EditText's error.
    EditText email = withHint(registration, R.string.registration_email_hint);
    waitFor("the field error", () -> email.getError() != null);
    assertEquals("has already been taken", email.getError().toString());
    assertFalse(registration.isFinishing());
  }

  @Test
  public void passwordReminderIsSentAndClosesTheScreen() {
    LoginActivity login = open();
    login.findViewById(R.id.remind).performClick();
    // The reminder screen is started without a result, so getNextStartedActivity finds it.
    Intent next = Shadows.shadowOf(login).getNextStartedActivity();
    assertEquals(PasswordRemindActivity.class.getName(), next.getComponent().getClassName());

    PasswordRemindActivity remind = Robolectric.buildActivity(PasswordRemindActivity.class, next).setup().get();
    ((EditText) remind.findViewById(R.id.email)).setText(EMAIL);
    remind.findViewById(R.id.submit).performClick();
    waitFor("the screen to close", remind::isFinishing);
    // The server records a code sent to the address, which shows the reminder request was made.
    assertNotNull(server.lastCodeSentTo(EMAIL));
  }

  @Test
  public void passwordReminderForAnUnknownEmailSaysUserNotFound() {
    PasswordRemindActivity remind = Robolectric.buildActivity(PasswordRemindActivity.class,
        PasswordRemindActivity.getIntent(app)).setup().get();
    ((EditText) remind.findViewById(R.id.email)).setText("nobody@example.com");
    remind.findViewById(R.id.submit).performClick();
    View root = remind.getWindow().getDecorView();
    // For an unknown address the screen stays open and shows the user-not-found string.
    waitFor("the message", () -> shows(root, app.getString(R.string.user_not_found)));
    assertFalse(remind.isFinishing());
  }

  /**
   * Fields are found by hint; the registration_screen_smart_net_text_5 label is clicked before the
   * register button, which submits the form.
   */
  private void fillRegistration(Activity registration, String email) {
    withHint(registration, R.string.registration_first_name_hint).setText("Nora");
    withHint(registration, R.string.registration_last_name_hint).setText("New");
    withHint(registration, R.string.registration_email_hint).setText(email);
    withHint(registration, R.string.registration_password_hint).setText("secret1");
    withText(registration, app.getString(R.string.registration_screen_smart_net_text_5)).performClick();
    withText(registration, app.getString(R.string.registration_register)).performClick();
  }

  /** The input a person finds by its hint. */
  private EditText withHint(Activity activity, int hint) {
    // contentEquals compares the String with the CharSequence hint character by character.
    return (EditText) find(activity.getWindow().getDecorView(), v -> v instanceof EditText
        && app.getString(hint).contentEquals(((EditText) v).getHint()));
  }

  private static View withText(Activity activity, String text) {
    // EditText is a TextView subclass, so it is excluded to keep typed input from matching a
    // label.
    return find(activity.getWindow().getDecorView(), v -> v instanceof TextView && !(v instanceof EditText)
        && text.contentEquals(((TextView) v).getText()));
  }

  /**
   * Depth-first search in child order, root first, returning the first view that passes or null
   * when none does.
   */
  private static View find(View view, Predicate<View> test) {
    if (test.test(view)) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), test);
        if (found != null) return found;
      }
    }
    return null;
  }
}
