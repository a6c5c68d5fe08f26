/*
 * Drives the AR entry from a product page through to the AR screen, with the ArCoreApk
 * availability set by the test and a test server behind the repositories. Each test builds
 * ProductActivity for a product id and waits for its data to load. It then either checks the AR
 * button's visibility, or follows the started intent into ProductsArActivity, taps the scene and
 * inspects the info card node. Feature flags reach the app through a remote config publish
 * followed by a refresh, which must run before the activity is built. The availability is
 * process-wide and is put back after every test.
 */
package com.raldarel.android.senukai.ui.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.ar.core.ArCoreApk;
import com.google.ar.sceneform.Node;
import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.utils.AppRemoteConfig;

import ee.krauta.android.app.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Viewing a product in AR: the button on the product page, placing the model on a plane, its info card. */
public class ProductsArTest extends ServerTest {

  /**
   * Runs after each test so the unsupported-device availability set by one test does not keep the
   * AR button hidden in the tests that follow.
   */
  @After
  public void restoreTheArDevice() {
    ArCoreApk.getInstance().setAvailability(ArCoreApk.Availability.SUPPORTED_INSTALLED);
  }

  /** Publishes these features as the app's remote config and has the app fetch them. */
  private void publishFeatures(String features) {
    // Publishing alone is not enough: the refresh on the next line is what makes the app take the
    // new values, and only activities built after it read them.
    AppRemoteConfig.get(app).remoteConfig.publish(Collections.singletonMap("features", features));
    AppRemoteConfig.get(app).refresh();
  }

  @Test
  public void productPageOpensTheModelAndATapPlacesItWithItsCard() {
    ProductActivity product = Robolectric.buildActivity(ProductActivity.class,
        ProductActivity.createIntent(app, 1001)).setup().get();
    // The button turns visible only once the product, its model and the feature check are in, so
    // reading it straight after setup would race the load.
    waitFor("the AR button", () -> product.arButton.getVisibility() == View.VISIBLE);
    product.arButton.performClick();

    Intent next = shadowOf(product).getNextStartedActivity();
    assertEquals(ProductsArActivity.class.getName(), next.getComponent().getClassName());
    // The product page hands the AR screen its model as a parcelable under this key; its id must
    // match the product that was opened.
    ARProduct arProduct = next.getParcelableExtra("extra.ear.product");
    assertEquals(1001L, arProduct.getId());

    ProductsArActivity ar = Robolectric.buildActivity(ProductsArActivity.class, next).setup().get();
    // A tap before the renderable has loaded would place nothing, so the tap waits for it.
    waitFor("the model", () -> ar.modelRenderable != null);
    tap(ar.arFragment.getArSceneView());

    // One tap places exactly one model with one info card.
    assertEquals(1, ar.infoNodes.size());
    Node card = ar.infoNodes.get(0);
    assertTrue(card.isEnabled());
    // The card floats 0.15 m above the top of the model, a 0.5 m box on an upward-facing plane.
    assertEquals(0.65f, card.getLocalPosition().y, 1e-4f);
    View cardView = ar.infoRenderable.getView();
    assertEquals("Cordless drill 18 V", ((TextView) cardView.findViewById(R.id.name)).getText().toString());

    // The toggle hides the card by disabling the same node rather than removing it, so the node
    // read above is checked again.
    ar.infoToggleView.performClick();
    assertFalse(card.isEnabled());

    // The card's action leads back to the same product id, and the intent must carry the
    // brought-to-front flag.
    cardView.findViewById(R.id.action).performClick();
    Intent back = shadowOf(ar).getNextStartedActivity();
    assertEquals(1001L, back.getLongExtra("extra.product.id", 0));
    assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0);
  }

  @Test
  public void productSeenBeforeArWasOnGetsItsArButton() {
    publishFeatures("[\"product_sharing\"]");
    ProductActivity before = Robolectric.buildActivity(ProductActivity.class,
        ProductActivity.createIntent(app, 1001)).setup().get();
    // Waiting for the product id first means the GONE below comes from the feature flag, not from
    // data that has not loaded yet.
    waitFor("the product", () -> before.productModel.getId() == 1001);
    assertEquals(View.GONE, before.arButton.getVisibility());

    // Same product in a new activity: the button must follow the flags published now and not stay
    // off from the first load.
    publishFeatures("[\"product_sharing\", \"augmented_reality\"]");
    ProductActivity after = Robolectric.buildActivity(ProductActivity.class,
        ProductActivity.createIntent(app, 1001)).setup().get();
    waitFor("the AR button", () -> after.arButton.getVisibility() == View.VISIBLE);
  }

  @Test
  public void deviceWithoutArShowsNoArButton() {
    ArCoreApk.getInstance().setAvailability(ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE);
    ProductActivity product = Robolectric.buildActivity(ProductActivity.class,
        ProductActivity.createIntent(app, 1001)).setup().get();
    // Waiting until the model list is filled as well rules out a missing model, so GONE can only
    // come from the device check.
    waitFor("the product and its model", () -> product.productModel.getId() == 1001
        && !product.productModel.getARProduct().isEmpty());
    assertEquals(View.GONE, product.arButton.getVisibility());
  }

  @Test
  public void productWithoutAModelHasNoArButton() {
    ProductActivity product = Robolectric.buildActivity(ProductActivity.class,
        ProductActivity.createIntent(app, 1002)).setup().get();
    // Waiting for the id first keeps this check from passing only because nothing has loaded.
    waitFor("the product", () -> product.productModel.getId() == 1002);
    assertEquals(View.GONE, product.arButton.getVisibility());
  }

  @Test
  public void modelThatCannotBeLoadedIsReported() throws Exception {
    ProductActivity product = Robolectric.buildActivity(ProductActivity.class,
        ProductActivity.createIntent(app, 1005)).setup().get();
    waitFor("the AR button", () -> product.arButton.getVisibility() == View.VISIBLE);
    product.arButton.performClick();
    Intent next = shadowOf(product).getNextStartedActivity();

    // Closing the server after the intent is taken but before the AR screen starts makes the model
    // download fail, which the screen must report as a toast.
    server.close();
    Robolectric.buildActivity(ProductsArActivity.class, next).setup().get();
    waitFor("the error", () -> ShadowToast.getLatestToast() != null);
    assertEquals("Unable to load andy renderable", ShadowToast.getTextOfLatestToast());
  }

  /**
   * A down and an up at the same point, 50 ms apart, which the scene view reads as one tap at (10,
   * 10).
   */
  private static void tap(View view) {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0));
  }
}
