/*
 * Exercises SearchActivity under Robolectric. It covers suggestions while typing and the intent
 * that submitting or picking a suggestion starts, for CategoriesActivity or ProductActivity. It
 * also covers voice input with and without a recognizer, the clear button's two stages, the
 * control rows shown while the input is empty, and the launcher shortcuts read from their XML. The
 * tests share the search field that open sets, and they read rows through list(), so rows and row
 * see only laid-out children. Each call to type idles the main looper for 600 ms so a delayed
 * query can run.
 */
package com.raldarel.android.senukai.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutManager;
import android.content.res.XmlResourceParser;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.ui.categories.CategoriesActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.ui.scanner.ProductScannerActivity;
import com.raldarel.android.senukai.utils.Prefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;

import ee.krauta.android.app.R;

/** The search screen: suggestions while typing, submitting or picking one, voice input, clear and close, its controls, the shortcuts. */
public class SearchActivityTest extends ServerTest {

  /**
   * Set by open, and every helper reads it, so open must run first.
   */
  private SearchActivity search;

  private SearchActivity open(Intent intent) {
    search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    return search;
  }

  private RecyclerView list() {
    return search.findViewById(R.id.search_suggestion_recycler_view);
  }

  /** Rows of the suggestion list, each as the texts it shows. */
  private List<String> rows() {
    List<String> rows = new ArrayList<>();
    // The texts of one row are joined with spaces, so a product row reads as name then price, for
    // example "Teak garden chair 89,00 €".
    for (int i = 0; i < list().getChildCount(); i++) rows.add(String.join(" ", texts(list().getChildAt(i))));
    return rows;
  }

  /**
   * setText triggers the input's handling, and 600 ms of looper time lets any delayed query go out
   * before the caller waits for rows.
   */
  private void type(String text) {
    search.inputField.setText(text);
    ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
  }

  /**
   * Rethrows a timeout with the rows seen at that moment, so a failure shows what the list held.
   */
  private void waitForRows(String what, java.util.function.Predicate<List<String>> condition) {
    try {
      waitFor(what, () -> condition.test(rows()));
    } catch (AssertionError e) {
      throw new AssertionError(e.getMessage() + ": " + rows());
    }
  }

  /**
   * Finds the first row with the text as one exact element. A joined string such as a name with
   * its price does not match.
   */
  private View row(String text) {
    for (int i = 0; i < list().getChildCount(); i++) {
      if (texts(list().getChildAt(i)).contains(text)) return list().getChildAt(i);
    }
    throw new AssertionError("no " + text + " in " + rows());
  }

  /**
   * Checks a results intent: it targets CategoriesActivity, carries an Operation equal to the
   * expected one, has the leaf flag set, and uses the title as parent name.
   */
  private static void assertResults(Intent intent, Operation operation, String title) {
    assertEquals(CategoriesActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(operation, intent.getParcelableExtra("extra.operation"));
    assertTrue(intent.getBooleanExtra("extra.is.leaf", false));
    assertEquals(title, intent.getStringExtra("extra.parent.name"));
  }

  @Test
  public void typingShowsKeywordCategoryAndProductSuggestions() {
    open(SearchActivity.getIntent(app));

    // With an empty input, the list shows only the three controls.
    waitForRows("the controls", rows -> rows.equals(Arrays.asList("Scanner", "Voice search", "Categories")));
    type("garden");
    waitForRows("the suggestions", rows -> rows.contains("Garden furniture"));
    // Checks the first six rows in order: two keyword suggestions, three categories and one
    // product with its price. Later rows are not checked.
    assertEquals(Arrays.asList("teak garden chair", "garden table 160 cm", "Garden", "Garden furniture",
        "Plants and seeds", "Teak garden chair 89,00 €"), rows().subList(0, 6));
  }

  @Test
  public void suggestionsComeAgainAfterAFailedRequest() throws Exception {
    open(SearchActivity.getIntent(app));
    // Inside the try, requests get the 503. After the server closes, the server URL is set back to
    // the working server so later queries can succeed.
    try (MockWebServer failing = failingServer(503, "{\"error\": \"Service unavailable\"}")) {
      type("drill");
      waitFor("the request", () -> failing.getRequestCount() > 0);
      // The sleep and the idle let the failed response be handled before the failing server
      // closes.
      Thread.sleep(500);
      ShadowLooper.idleMainLooper();
    }
    new Prefs(app).setServerUrl(server.url());
    // A new query after the failure still brings suggestions, so the earlier error does not stop
    // later requests.
    type("garden");
    waitForRows("the suggestions", rows -> rows.contains("Garden furniture"));
  }

  @Test
  public void submittedQueryOpensItsResultsAndStaysInTheHistory() {
    open(SearchActivity.getIntent(app));
    type("drill");
    // IME_ACTION_SEARCH submits the typed text as a query Operation titled with the same text.
    search.inputField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    assertResults(next(search), Operation.query("drill"), "drill");

    // The first clear only empties the input. The screen stays open, and the history now lists
    // drill.
    search.findViewById(R.id.clear).performClick();
    waitForRows("the history", rows -> rows.contains("drill"));
    assertEquals("", search.inputField.getText().toString());
    // The history row's commit arrow puts its text back into the input.
    row("drill").findViewById(R.id.li_history_commit_iv).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("drill", search.inputField.getText().toString());
  }

  @Test
  public void pickedSuggestionsOpenTheirResultsOrProduct() {
    open(SearchActivity.getIntent(app));
    type("garden");
    waitForRows("the suggestions", rows -> rows.contains("Garden furniture"));

    // A keyword suggestion opens results for an Operation built with only its query, titled with
    // the suggestion text.
    row("garden table 160 cm").performClick();
    assertResults(next(search), Operation.builder().query("garden table 160 cm").build(), "garden table 160 cm");

    type("chair");
    // Typing chair narrows the list to one keyword, one category and one product.
    waitForRows("the suggestions", rows -> rows.equals(Arrays.asList("teak garden chair", "Garden furniture", "Teak garden chair 89,00 €")));
    row("Garden furniture").performClick();
    // A category suggestion gives an Operation for category 21, with key f[category_id] and value
    // 21. The title is the typed text chair, not the category name.
    assertResults(next(search), Operation.builder().categoryId(21L).categoryKey("f[category_id]").categoryValue("21").build(),
        "chair");

    // Position 2 is the product row, which opens ProductActivity for product 1005 instead of a
    // results list.
    list().getChildAt(2).performClick();
    Intent product = next(search);
    assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
    assertEquals(1005L, product.getLongExtra("extra.product.id", 0));
  }

  @Test
  public void commitArrowPutsTheSuggestionIntoTheInput() {
    open(SearchActivity.getIntent(app));
    type("garden");
    waitForRows("the suggestions", rows -> rows.contains("teak garden chair"));
    // The commit arrow fills the input without opening results. The 600 ms idle lets suggestions
    // for the new text load.
    row("teak garden chair").findViewById(R.id.li_suggestion_commit_iv).performClick();
    ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    assertEquals("teak garden chair", search.inputField.getText().toString());
    waitForRows("its suggestions", rows -> rows.equals(Arrays.asList("teak garden chair", "Garden furniture", "Teak garden chair 89,00 €")));
  }

  @Test
  public void clearEmptiesTheInputThenClosesTheScreen() {
    open(SearchActivity.getIntent(app));
    type("lamp");
    // Clear works in two stages: with text it empties the input and keeps the screen, and with an
    // empty input it finishes the activity.
    search.findViewById(R.id.clear).performClick();
    assertEquals("", search.inputField.getText().toString());
    assertFalse(search.isFinishing());
    search.findViewById(R.id.clear).performClick();
    assertTrue(search.isFinishing());
  }

  @Test
  public void voiceSearchFromANotificationFillsTheInputWithWhatWasSaid() {
    // Registers an activity that handles RECOGNIZE_SPEECH, so a recognizer is found, unlike in the
    // next test.
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.example.speech", "Recognizer"));
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("com.example.speech", "Recognizer"),
        new IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
    // The selected language lv becomes lv-LV in the recognizer's EXTRA_LANGUAGE.
    new com.raldarel.android.senukai.utils.Prefs(app).setSelectedLanguageCode("lv");
    // Opening with the voice.search argument starts recognition for a result straight away.
    open(SearchActivity.getIntent(app, "voice.search"));
    ShadowActivity.IntentForResult voice = shadowOf(search).getNextStartedActivityForResult();
    assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.intent.getAction());
    assertEquals("lv-LV", voice.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

    // Two alternatives are returned, and only the first, floor lamp, goes into the input.
    Intent said = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
        new ArrayList<>(Arrays.asList("floor lamp", "flour lamp")));
    shadowOf(search).receiveResult(voice.intent, Activity.RESULT_OK, said);
    ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    assertEquals("floor lamp", search.inputField.getText().toString());
    // The lamp's product row shows Not available where other products show a price.
    waitForRows("its suggestions", rows -> rows.contains("Arc floor lamp Not available"));
  }

  @Test
  public void voiceButtonWithoutASpeechAppOffersItsDownload() {
    open(SearchActivity.getIntent(app));
    // With no recognizer registered, the voice button shows a dialog. Its positive action starts
    // an ACTION_VIEW intent, and only the end of its data string is checked.
    search.findViewById(R.id.voice_input).performClick();
    MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    dialog.getActionButton(DialogAction.POSITIVE).performClick();
    Intent market = next(search);
    assertEquals(Intent.ACTION_VIEW, market.getAction());
    assertTrue(market.getDataString(), market.getDataString().endsWith("id=com.google.android.googlequicksearchbox"));
  }

  @Test
  public void categoriesControlOpensTheCatalogueTab() {
    open(SearchActivity.getIntent(app));
    waitForRows("the controls", rows -> rows.contains("Categories"));
    // The Categories control opens LobbyActivity on tab 1. The -1 default makes a missing extra
    // fail the check.
    row("Categories").performClick();
    Intent lobby = next(search);
    assertEquals(LobbyActivity.class.getName(), lobby.getComponent().getClassName());
    assertEquals(1, lobby.getIntExtra(LobbyActivity.EXTRA_SELECTED_TAB, -1));
  }

  @Test
  public void scannerControlOpensTheScannerOnceTheCameraIsAllowed() {
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    open(SearchActivity.getIntent(app));
    waitForRows("the controls", rows -> rows.contains("Scanner"));
    row("Scanner").performClick();
    assertEquals(ProductScannerActivity.class.getName(), next(search).getComponent().getClassName());
  }

  @Test
  public void launcherShortcutsOpenSearchAndTheScannerAndReportTheirUse() throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    // The shortcut XML defines two shortcuts, search first and scanner second, in document order.
    List<Intent> shortcuts = shortcutIntents();
    assertEquals(2, shortcuts.size());

    // Each shortcut's intent is launched. The shortcuts must be reported as used in that order,
    // and exactly two shortcut_launch events must be logged under the FA tag, with types search
    // and scan.
    SearchActivity searchShortcut = open(shortcuts.get(0));
    ProductScannerActivity scanner = Robolectric.buildActivity(ProductScannerActivity.class, shortcuts.get(1)).setup().get();
    assertEquals(Arrays.asList("search", "scanner"),
        shadowOf(app.getSystemService(ShortcutManager.class)).getReportedShortcutsUsed());
    List<String> events = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
      if (item.msg.startsWith("Logging event: shortcut_launch")) events.add(item.msg);
    }
    assertEquals(2, events.size());
    assertTrue(events.get(0), events.get(0).contains("type=search"));
    assertTrue(events.get(1), events.get(1).contains("type=scan"));
    // Neither activity finishes when opened from its shortcut.
    assertFalse(searchShortcut.isFinishing() || scanner.isFinishing());
  }

  /** The intents of the launcher shortcuts the manifest names, read from their resource. */
  private List<Intent> shortcutIntents() throws Exception {
    // Walks the parser events. Each intent tag starts a new Intent from its action, targetPackage
    // and targetClass. Each extra tag adds a boolean extra to the most recent intent, so extras
    // must come after their intent tag.
    List<Intent> intents = new ArrayList<>();
    XmlResourceParser parser = app.getResources().getXml(R.xml.shortcuts);
    // The shortcut attributes are in the android namespace, so they are looked up with it.
    String ns = "http://schemas.android.com/apk/res/android";
    Intent intent = null;
    for (int event = parser.next(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
      if (event != XmlResourceParser.START_TAG) continue;
      if ("intent".equals(parser.getName())) {
        intent = new Intent(parser.getAttributeValue(ns, "action")).setComponent(new ComponentName(
            parser.getAttributeValue(ns, "targetPackage"), parser.getAttributeValue(ns, "targetClass")));
        intents.add(intent);
      } else if ("extra".equals(parser.getName())) {
        // Extra values are read as booleans with false as default, so extras of any other type do
        // not carry their values.
        intent.putExtra(parser.getAttributeValue(ns, "name"), parser.getAttributeBooleanValue(ns, "value", false));
      }
    }
    return intents;
  }
}
