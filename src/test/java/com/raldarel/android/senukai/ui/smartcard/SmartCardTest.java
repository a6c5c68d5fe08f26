/*
 * Checks SmartCardActivity for a logged-in user and for a user created with a plastic card number.
 * It covers the balance and card number shown and the barcode image. It also covers the
 * full-screen BarcodeActivity the barcode opens with the same code, and the manage button, which
 * opens the smart-card page with the access token in its query.
 */
package com.raldarel.android.senukai.ui.smartcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.ui.barcode.BarcodeActivity;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.views.BarcodeImageView;

import ee.krauta.android.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;


/** The smart card: its number, barcode and balance, the full-screen barcode and the physical card. */
public class SmartCardTest extends ServerTest {

  private SmartCardActivity open() {
    return Robolectric.buildActivity(SmartCardActivity.class, SmartCardActivity.createIntent(app)).setup().get();
  }

  /**
   * Depth-first search for the first BarcodeImageView under a view. It returns null if there is
   * none, and the caller then fails when it uses the result.
   */
  private static BarcodeImageView barcode(View view) {
    if (view instanceof BarcodeImageView) return (BarcodeImageView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        BarcodeImageView found = barcode(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  @Test
  public void cardShowsNumberBalanceAndBarcodeThatOpensFullScreen() {
    logIn();
    SmartCardActivity activity = open();
    View root = activity.getWindow().getDecorView();
    // The balance 0.00 € and the card number come from the logged-in user's card on the server.
    waitFor("the card", () -> shows(root, "0.00 €"));
    assertTrue(shows(root, "7700000000000001"));
    BarcodeImageView barcode = barcode(root);
    waitFor("the barcode image", () -> barcode.getDrawable() != null);

    barcode.performClick();
    Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(BarcodeActivity.class.getName(), next.getComponent().getClassName());
    // The code travels under key.barcode. The full-screen view must hold the same value and render
    // its own drawable.
    assertEquals(barcode.barcode, next.getStringExtra("key.barcode"));
    BarcodeActivity full = Robolectric.buildActivity(BarcodeActivity.class, next).setup().get();
    BarcodeImageView fullBarcode = barcode(full.getWindow().getDecorView());
    assertEquals(barcode.barcode, fullBarcode.barcode);
    waitFor("the full-screen barcode", () -> fullBarcode.getDrawable() != null);
  }

  @Test
  public void manageOpensThePhysicalCardPageSignedIn() {
    logIn();
    SmartCardActivity activity = open();
    View root = activity.getWindow().getDecorView();
    String manage = app.getString(R.string.smart_card_manage);
    waitFor("the manage button", () -> shows(root, manage));
    click(root, manage);
    Intent browser = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    Uri page = browser.getData();
    // The query is stripped before the URL is compared, so the path is checked apart from the
    // token. The token must equal the stored access token.
    assertEquals(server.url() + "pages/smart-card.html", page.buildUpon().clearQuery().build().toString());
    assertEquals(new Prefs(app).getAccessToken(), page.getQueryParameter("access_token"));
  }

  @Test
  public void userWithAPlasticCardSeesItsNumber() {
    User user = User.builder().firstName("Pat").lastName("Plastic").email("pat@example.com").build();
    // Creates a user through the repository, blocking for the first result, with 90000042 among
    // the arguments. The card screen then shows that number.
    component().userRepository().createUser(user, "secret1", true, "90000042", false, true).toBlocking().first();
    SmartCardActivity activity = open();
    View root = activity.getWindow().getDecorView();
    waitFor("the plastic card number", () -> shows(root, "90000042"));
  }
}
