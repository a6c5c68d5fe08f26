/*
 * Checks how error answers from the test server reach callers as AbstractException and how
 * parseError passes them out through ErrorMapper listeners. failure runs a call and returns the
 * exception it throws.
 */
package com.raldarel.android.senukai.services.error;

import static org.junit.Assert.assertEquals;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.services.error.exceptions.AbstractException;

import org.junit.Test;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** Error bodies of the stand-in server as the app's screens receive them (AbstractException, ErrorMapper). */
public class ServerErrorsTest extends ServerTest {

  @Test
  public void wrongPasswordGivesTheServersMessage() {
    AbstractException error = failure(() -> component().userRepository().authenticate(EMAIL, "wrong").toBlocking().last());
    String[] shown = new String[1];
    // Only onSimpleError is overridden, since a wrong password yields one message rather than
    // per-field errors.
    error.parseError(new ErrorMapper.SimpleErrorMapListener() {
      @Override
      public void onSimpleError(Error simple) {
        shown[0] = (String) simple.getError();
      }
    });
    assertEquals("Invalid e-mail or password", shown[0]);
  }

  @Test
  public void registrationErrorsArriveFieldByField() {
    User form = User.builder().firstName("Ann").lastName("Taken").email(EMAIL).build();
    AbstractException error = failure(() ->
        component().userRepository().createUser(form, "abc", false, null, true, true).toBlocking().last());
    assertEquals(422, error.getErrorCode());

    Map<String, String> fields = new LinkedHashMap<>();
    // Field errors arrive through onMapArrayError as field name to message array, and the
    // LinkedHashMap keeps their delivery order for the string comparison.
    error.parseError(new ErrorMapper.SimpleErrorMapListener() {
      @Override
      public void onMapArrayError(Map<String, String[]> errors) {
        for (Map.Entry<String, String[]> entry : errors.entrySet()) fields.put(entry.getKey(), Arrays.toString(entry.getValue()));
      }
    });
    assertEquals("{email=[has already been taken], password=[is too short (minimum is 6 characters)]}", fields.toString());
    String[] first = new String[1];
    // The single-text form of parseError receives the first field's first message.
    error.parseError(text -> first[0] = text);
    assertEquals("has already been taken", first[0]);
  }

  /**
   * Any other exception type passes through unchanged, and a call that returns normally fails the
   * test.
   */
  private static AbstractException failure(Runnable call) {
    try {
      call.run();
    } catch (AbstractException e) {
      return e;
    }
    throw new AssertionError("the call succeeded");
  }
}
