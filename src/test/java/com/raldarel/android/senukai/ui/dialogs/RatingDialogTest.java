/*
 * Shows RatingDialog on a bare Activity, where Prefs decides whether it appears. It stays hidden
 * before any purchase, and again once a rating is given or "never" is chosen. Feedback writes are
 * seen only as ShadowLog messages under the FirebaseDatabase tag that start with "set /feedback/",
 * so each test counts writes by reading the log.
 */
package com.raldarel.android.senukai.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.utils.Prefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ee.krauta.android.app.R;

/** Rating the app: the prompt the order confirmation shows after a purchase. */
public class RatingDialogTest extends ServerTest {

  /**
   * Any started Activity serves as host; nothing screen-specific is needed.
   */
  private Activity host() {
    return Robolectric.buildActivity(Activity.class).setup().get();
  }

  /**
   * Reads the captured log on every call, so repeated calls see the same writes.
   */
  private static List<String> feedback() {
    List<String> written = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseDatabase")) {
      if (item.msg.startsWith("set /feedback/")) written.add(item.msg);
    }
    return written;
  }

  @Test
  public void notShownBeforeTheFirstPurchase() {
    // Purchase count is still zero here, so show() must return a dialog that is not showing.
    RatingDialog dialog = RatingDialog.create(host()).show();
    assertFalse(dialog.dialog.isShowing());
  }

  @Test
  public void highRatingIsSavedAndOpensTheStoreOnce() {
    // A single purchase is enough to make the prompt appear.
    new Prefs(app).incrementPurchaseCount();
    Activity host = host();
    RatingDialog dialog = RatingDialog.create(host).show();
    assertTrue(dialog.dialog.isShowing());

    // Setting the rating is enough to act, with no button press; idling the looper lets the posted
    // work close the dialog and start the store.
    dialog.ratingBar.setRating(5);
    ShadowLooper.idleMainLooper();
    assertFalse(dialog.dialog.isShowing());
    Intent store = shadowOf(app).getNextStartedActivity();
    assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    assertEquals(1, feedback().size());
    assertTrue(feedback().get(0), feedback().get(0).contains("rating=5.0"));
    // A high rating writes only the rating, with no comment field.
    assertFalse(feedback().get(0), feedback().get(0).contains("comment="));

    // Same host and same Prefs: once rated, the prompt is not offered again.
    assertFalse(RatingDialog.create(host).show().dialog.isShowing());
  }

  @Test
  public void lowRatingAsksWhatWentWrongAndSavesTheComment() {
    new Prefs(app).incrementPurchaseCount();
    RatingDialog dialog = RatingDialog.create(host()).show();
    // A rating of 2 swaps the rating layout for the feedback form instead of closing the dialog.
    dialog.ratingBar.setRating(2);
    assertEquals(View.VISIBLE, dialog.feedbackLayout.getVisibility());
    assertEquals(View.GONE, dialog.ratingLayout.getVisibility());

    ((TextView) dialog.view.findViewById(R.id.comment)).setText("Delivery was late");
    dialog.view.findViewById(R.id.submit).performClick();
    assertFalse(dialog.dialog.isShowing());
    assertEquals(1, feedback().size());
    assertTrue(feedback().get(0), feedback().get(0).contains("rating=2.0") && feedback().get(0).contains("comment=Delivery was late"));
    // Submitting the comment also marks feedback as given in Prefs.
    assertTrue(new Prefs(app).isFeedbackProvided());
  }

  @Test
  public void laterAsksAgainNextTimeAndNeverDoesNot() {
    new Prefs(app).incrementPurchaseCount();
    Activity host = host();
    RatingDialog first = RatingDialog.create(host).show();
    // "Later" closes the prompt without recording anything, so the next show() displays it again.
    first.view.findViewById(R.id.later).performClick();
    assertFalse(first.dialog.isShowing());

    RatingDialog second = RatingDialog.create(host).show();
    assertTrue(second.dialog.isShowing());
    second.view.findViewById(R.id.never).performClick();
    assertFalse(RatingDialog.create(host).show().dialog.isShowing());
    // Neither "later" nor "never" writes any feedback.
    assertTrue(feedback().isEmpty());
  }
}
