/*
 * Checks SelectLanguageActivity against the ServerTest server: which languages it lists, what a
 * tap stores in Prefs, and which result code it finishes with. Every test calls open first, which
 * builds the activity and waits until the rows match an expected list. It then calls tap, which
 * clicks the first visible row holding a given name. The last test keeps a server answering 503
 * open while the screen loads, and the screen must then offer only the saved language.
 */
package com.raldarel.android.senukai.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.utils.Prefs;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import ee.krauta.android.app.R;

/** Choosing the app's language, as the More tab's "Language" row opens it. */
public class SelectLanguageTest extends ServerTest {

  /**
   * Set by open, so that the tests can read the title, the finishing state and the result code
   * after a tap.
   */
  private SelectLanguageActivity activity;

  /**
   * setup() takes the activity through create, start and resume. The wait then compares every
   * row's text with expected, order included, so a missing, extra or reordered language keeps the
   * condition false.
   */
  private RecyclerView open(List<String> expected) {
    activity = Robolectric.buildActivity(SelectLanguageActivity.class, SelectLanguageActivity.createIntent(app)).setup().get();
    RecyclerView list = activity.findViewById(R.id.select_language_recycler);
    waitFor("the languages " + expected, () -> texts(list).equals(expected));
    return list;
  }

  /**
   * Only rows attached to the RecyclerView are scanned. A row scrolled out of view is therefore
   * not found, and the AssertionError lists what was visible.
   */
  private static void tap(RecyclerView list, String name) {
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      if (texts(row).contains(name)) {
        row.performClick();
        return;
      }
    }
    throw new AssertionError("no " + name + " in " + texts(list));
  }

  @Test
  public void anotherLanguageIsSavedAndReportedToTheLobby() {
    RecyclerView list = open(Arrays.asList("Eesti", "Latviešu", "Lietuvių", "Русский"));
    assertEquals("Language", activity.getTitle().toString());
    tap(list, "Latviešu");
    // Tapping a language other than the saved one stores its code, here "lv" for Latviešu.
    assertEquals("lv", new Prefs(app).getSelectedLanguageCode());
    assertTrue(activity.isFinishing());
    // RESULT_OK is what makes the lobby restart itself (see LobbyActivityTest).
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
  }

  @Test
  public void theCurrentLanguageJustClosesTheScreen() {
    // Saving "lt" first makes Lietuvių the current language, so tapping it changes nothing.
    new Prefs(app).setSelectedLanguageCode("lt");
    RecyclerView list = open(Arrays.asList("Eesti", "Latviešu", "Lietuvių", "Русский"));
    tap(list, "Lietuvių");
    assertTrue(activity.isFinishing());
    // Re-choosing the current language finishes with RESULT_CANCELED and leaves the stored code as
    // it was.
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    assertEquals("lt", new Prefs(app).getSelectedLanguageCode());
  }

  @Test
  public void withoutTheServerListOnlyTheCurrentLanguageIsOffered() throws Exception {
    // try-with-resources closes the failing server even when an assertion throws.
    try (MockWebServer failing = failingServer(503, "{\"error\": \"Service unavailable\"}")) {
      new Prefs(app).setSelectedLanguageCode("ru");
      // With the list unavailable, only the saved "ru" language appears, as Русский.
      RecyclerView list = open(Arrays.asList("Русский"));
      tap(list, "Русский");
      assertTrue(activity.isFinishing());
      assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
  }
}
