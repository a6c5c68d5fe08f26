/*
 * Tests UserRepository's account calls against the test server: sign-in, registration, profile
 * edits, consent, log-out and account deletion. The session ends up in Prefs and the profile in
 * the users table. These tests read the stored copy with get(1) and first() and the server's copy
 * with get(2).
 */
package com.raldarel.android.senukai.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.users.Profile;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.services.error.exceptions.AbstractException;
import com.raldarel.android.senukai.utils.Prefs;

import org.junit.Test;

/** The account as UserRepository keeps it: OAuth session in Prefs, the profile in SQLite. */
public class UserRepositoryTest extends ServerTest {

  @Test
  public void signInKeepsTheSessionAndTheProfileReadsBack() {
    UserRepository users = component().userRepository();
    User user = users.authenticate(EMAIL, PASSWORD).toBlocking().last();
    Prefs prefs = component().prefs();
    assertTrue(prefs.isLoggedIn());
    // Prefs holds the user id and e-mail from the sign-in answer along with the logged-in flag.
    assertEquals(user.getId(), prefs.getUserId());
    assertEquals(EMAIL, prefs.getUserEmail());

    User stored = users.get(1).toBlocking().first();
    assertEquals("Demo", stored.getFirstName());
    assertEquals("Shopper", stored.getLastName());
    assertEquals("+37060000059", stored.getPhoneNumber());
    assertEquals("female", stored.getGender());
    assertEquals("1990-06-01", stored.getBirthDate());
    // The stored profile also keeps the token returned with the sign-in.
    assertEquals(user.getToken(), stored.getToken());
  }

  @Test
  public void registrationSignsTheNewUserIn() {
    User form = User.builder().firstName("Ann").lastName("Newcomer").email("ann@example.com").build();
    // createUser both registers and signs in, so Prefs reports a session without a separate
    // authenticate call.
    User user = component().userRepository().createUser(form, "secret1", false, null, true, true)
        .toBlocking().last();
    assertEquals("Ann", user.getFirstName());
    assertTrue(component().prefs().isLoggedIn());
    assertEquals("ann@example.com", component().userRepository().get(2).toBlocking().last().getEmail());
  }

  @Test
  public void profileUpdateReachesTheServerAndTheCache() {
    logIn();
    UserRepository users = component().userRepository();
    // Gender and birth date travel inside a nested Profile, yet the User getters return them
    // directly.
    User edited = User.builder().firstName("Dana").lastName("Shopper").phoneNumber("+37060000777")
        .profile(Profile.builder().gender("male").birthDate("1991-02-03").build()).build();
    users.update(edited).toBlocking().last();

    User served = users.get(2).toBlocking().last();
    assertEquals("Dana", served.getFirstName());
    assertEquals("+37060000777", served.getPhoneNumber());
    assertEquals("male", served.getGender());
    assertEquals("1991-02-03", served.getBirthDate());
    // Reading with 1 after the server read shows the edited name also reached the stored profile.
    assertEquals("Dana", users.get(1).toBlocking().first().getFirstName());
  }

  @Test
  public void consentAnswersClearTheConsentPrompt() {
    UserRepository users = component().userRepository();
    users.authenticateFacebook("fb-token-1", "fb-user-1").toBlocking().last();
    // A Facebook sign-in for this user leaves both consent flags set until updateConsent answers
    // them.
    assertTrue(component().prefs().isConsentRequired());
    assertTrue(component().prefs().isConsentDesirable());

    users.updateConsent(true, true).toBlocking().last();
    assertFalse(component().prefs().isConsentRequired());
    assertFalse(component().prefs().isConsentDesirable());
  }

  @Test
  public void logOutForgetsTheSessionAndTheCachedData() {
    logIn();
    // An item is added first so the carts and cart_items tables hold rows that log-out must clear.
    component().cartRepository().addItem(2004, 1).toBlocking().last();
    component().userRepository().revokeAccess().toBlocking().last();

    Prefs prefs = component().prefs();
    assertFalse(prefs.isLoggedIn());
    assertNull(prefs.getAccessToken());
    assertNull(prefs.getCartToken());
    // Summing the three counts means a zero proves every table is empty.
    assertEquals(0, rows("users") + rows("carts") + rows("cart_items"));
  }

  @Test
  public void deletedAccountCanNoLongerSignIn() {
    logIn();
    component().userRepository().deleteUser().toBlocking().last();
    assertFalse(component().prefs().isLoggedIn());
    try {
      // This logIn is expected to throw; reaching the next line fails the test.
      logIn();
      throw new AssertionError("signed in after the account was deleted");
    } catch (AbstractException expected) {
      String[] message = new String[1];
      expected.parseError(text -> message[0] = text);
      assertEquals("Invalid e-mail or password", message[0]);
    }
  }

  private int rows(String table) {
    // Counts rows with a raw query; moveToFirst is needed before reading the single count column,
    // and try-with-resources closes the cursor.
    try (Cursor cursor = component().database().query("select count(*) from " + table)) {
      cursor.moveToFirst();
      return cursor.getInt(0);
    }
  }
}
