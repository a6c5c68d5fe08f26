/*
 * Drives ProductScannerActivity under Robolectric with the camera permission granted and a
 * back-facing camera registered on the shadow. Barcodes are fed straight into the detector's
 * processor instead of arriving through camera frames. Each scan leads to a ScannerResultDialog
 * whose buttons are checked: view opens the product, save either sends a guest to log in or adds
 * the product to a new list, and close resumes the paused tracker. The camera info added before
 * each test is cleared after it. trackingId lives for one test, so each scan within that test gets
 * a fresh id.
 */
package com.raldarel.android.senukai.ui.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;
import com.raldarel.android.senukai.ui.account.login.LoginActivity;
import com.raldarel.android.senukai.ui.products.ProductActivity;

import ee.krauta.android.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Scanning a barcode: the detector's result, the result dialog, saving the product to a list, the flash. */
public class ProductScannerTest extends ServerTest {

  /**
   * Built fresh by openScanner before every test.
   */
  private ProductScannerActivity scanner;
  /**
   * Counts the scans in the current test. It starts at 0, so the first scan's tracking id is 1.
   */
  private int trackingId;

  @Before
  public void openScanner() {
    // Granted before the activity is built so the scanner opens with camera access.
    // refusedCameraClosesTheScanner denies it to take the other path.
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    Camera.CameraInfo back = new Camera.CameraInfo();
    back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    // Camera id 0 is registered as back-facing so the camera source has a back camera to open.
    ShadowCamera.addCameraInfo(0, back);
    scanner = Robolectric.buildActivity(ProductScannerActivity.class,
        ProductScannerActivity.getIntent(app)).setup().get();
  }

  @After
  public void removeCamera() {
    // ShadowCamera's info is set through static calls, so it is cleared here or the next test
    // would still see camera 0.
    ShadowCamera.clearCameraInfo();
  }

  @Test
  public void scannedBarcodeShowsTheProductAndViewOpensIt() {
    // This EAN-13 code is known to the server as product 1001, Cordless drill 18 V at 79,99 €.
    scan("4750000010011");
    View dialog = resultDialog();
    waitFor("the product", () -> shows(dialog, "Cordless drill 18 V"));
    assertTrue(texts(dialog).toString(), shows(dialog, "79,99 €"));
    // Save is visible for a product that can go on a list, unlike the store-only lamp in
    // closingTheResultScansAgain.
    assertEquals(View.VISIBLE, dialog.findViewById(R.id.action_save).getVisibility());

    dialog.findViewById(R.id.action_view).performClick();
    Intent next = shadowOf(scanner).getNextStartedActivity();
    assertEquals(ProductActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(1001L, next.getLongExtra("extra.product.id", 0));
  }

  @Test
  public void closingTheResultScansAgain() {
    scan("4750000010011");
    View dialog = resultDialog();
    // Showing a result pauses the tracker so no further scan lands while the dialog is up. The
    // close button resumes it.
    assertTrue(scanner.scannerFragment.tracker.paused);
    dialog.findViewById(R.id.close).performClick();
    waitFor("the scanner to run", () -> !scanner.scannerFragment.tracker.paused);

    // The second scan comes under tracking id 2, so the detector treats it as a new barcode.
    scan("4750000010134");
    View next = resultDialog();
    waitFor("the second product", () -> shows(next, "Arc floor lamp"));
    // Sold in stores only: the dialog offers the product page but no list.
    assertEquals(View.VISIBLE, next.findViewById(R.id.action_not_available).getVisibility());
    assertEquals(View.GONE, next.findViewById(R.id.action_save).getVisibility());
  }

  @Test
  public void unknownBarcodeSaysItWasNotFound() {
    scan("1234567890128");
    View root = scanner.getWindow().getDecorView();
    waitFor("the message", () -> shows(root, "Product not found: 1234567890128"));
  }

  @Test
  public void scannedProductIsSavedToANewList() {
    // When logged in, save leads to the list picker instead of the login screen seen in the guest
    // test.
    logIn();
    scan("4750000010011");
    View result = resultDialog();
    waitFor("the product", () -> shows(result, "Cordless drill 18 V"));
    result.findViewById(R.id.action_save).performClick();

    // The list picker is a second dialog. It is taken as the latest dialog once it shows Create a
    // new list.
    waitFor("the lists", () -> ShadowDialog.getLatestDialog() != null
        && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Create a new list"));
    View lists = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    // The toggle opens the new-list input. The name Garage is typed and submitted there, and the
    // new list must then appear among the rows.
    lists.findViewById(R.id.toggle_container).performClick();
    ((EditText) lists.findViewById(R.id.list).findViewById(R.id.input)).setText("Garage");
    lists.findViewById(R.id.list).findViewById(R.id.submit).performClick();
    // The confirming click that follows uses the submit beside cancel, not the submit of the name
    // input.
    waitFor("the new list", () -> shows(lists, "Garage"));
    ((View) lists.findViewById(R.id.cancel).getParent()).findViewById(R.id.submit).performClick();

    // Asks the repository directly, blocking for the Observable's first item, until the response
    // links 2001. This shows the save reached the server and not just the UI.
    waitFor("the saved product", () -> {
      VariantWishListResponse saved = component().productRepository().getWishLists(1001, 2)
          .toBlocking().first();
      return saved.hasLinks(2001);
    });
  }

  @Test
  public void savingAScannedProductAsksAGuestToLogIn() {
    scan("4750000010011");
    View result = resultDialog();
    waitFor("the product", () -> shows(result, "Cordless drill 18 V"));
    result.findViewById(R.id.action_save).performClick();

    // A guest's save starts LoginActivity at once, with no list dialog in between.
    Intent next = shadowOf(scanner).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void refusedCameraClosesTheScanner() {
    // Denied before the build, so the activity has to request the permission. The shadow records
    // that request so its code can be passed back.
    shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
    ProductScannerActivity refused = Robolectric.buildActivity(ProductScannerActivity.class,
        ProductScannerActivity.getIntent(app)).setup().get();
    ShadowActivity.PermissionsRequest request = shadowOf(refused).getLastRequestedPermission();
    assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

    // The denial is delivered to the activity by hand, and the scanner then finishes.
    refused.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] { PackageManager.PERMISSION_DENIED });
    waitFor("the scanner to close", refused::isFinishing);
  }

  @Test
  public void flashTogglesTheTorch() {
    // The preview's callbacks are invoked by hand with its holder to create the surface, which
    // gets the camera source running.
    for (SurfaceHolder.Callback callback : shadowOf(scanner.scannerFragment.preview.surfaceView)
        .getFakeSurfaceHolder().getCallbacks()) {
      callback.surfaceCreated(scanner.scannerFragment.preview.surfaceView.getHolder());
    }
    Camera camera = scanner.scannerFragment.cameraSource.camera;
    assertNotNull("the camera runs", camera);
    // The back camera has a torch.
    Camera.Parameters parameters = camera.getParameters();
    // The shadow parameters are given off and torch as supported flash modes and written back, so
    // the flash action has a torch to switch to.
    shadowOf(parameters).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
    camera.setParameters(parameters);

    ((Toolbar) scanner.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_flash, 0);
    // The flash action toggles: the first press sets torch, the second sets the mode back to off.
    assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
    ((Toolbar) scanner.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_flash, 0);
    assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
  }

  /** The detector reports a barcode in view: its result goes to the processor the scanner module set on it. */
  @SuppressWarnings("unchecked")
  private void scan(String code) {
    Barcode barcode = new Barcode();
    barcode.rawValue = code;
    barcode.displayValue = code;
    // EAN_13 fits the 13-digit codes the tests pass, and the raw and display values are the same
    // string.
    barcode.format = Barcode.EAN_13;
    // The detector tracks each barcode that comes into view under a new id.
    SparseArray<Barcode> items = new SparseArray<>();
    // Pre-increment gives ids 1, 2 and so on within a test.
    items.put(++trackingId, barcode);
    Detector<Barcode> detector = scanner.scannerFragment.lazyDetector.get();
    // Detections wraps the items with empty frame metadata and true for an operational detector,
    // then goes straight to the processor.
    processorOf(detector).receiveDetections(new Detector.Detections<>(items, new Frame.Metadata(), true));
  }

  /**
   * Detector keeps its processor in a field with no getter. The first declared field whose type is
   * a Processor is therefore read by reflection, and the test fails if no such field exists or it
   * cannot be read.
   */
  @SuppressWarnings("unchecked")
  private static Detector.Processor<Barcode> processorOf(Detector<Barcode> detector) {
    try {
      for (Field field : Detector.class.getDeclaredFields()) {
        if (Detector.Processor.class.isAssignableFrom(field.getType())) {
          field.setAccessible(true);
          return (Detector.Processor<Barcode>) field.get(detector);
        }
      }
    } catch (IllegalAccessException e) {
      throw new AssertionError(e);
    }
    throw new AssertionError("the detector has no processor");
  }

  /**
   * Waits for a shown dialog from the ScannerResultDialog fragment and returns its window's decor
   * view, where the buttons are found by id.
   */
  private View resultDialog() {
    waitFor("the result dialog", () -> dialogFragment() != null && dialogFragment().getDialog() != null
        && dialogFragment().getDialog().isShowing());
    return dialogFragment().getDialog().getWindow().getDecorView();
  }

  /**
   * Returns the first attached ScannerResultDialog, or null before one is added. resultDialog
   * calls it repeatedly because the fragment appears only after the scan is handled.
   */
  private ScannerResultDialog dialogFragment() {
    for (Fragment fragment : scanner.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof ScannerResultDialog) return (ScannerResultDialog) fragment;
    }
    return null;
  }
}
