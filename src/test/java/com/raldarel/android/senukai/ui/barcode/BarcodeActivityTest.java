/*
 * Opens the card barcode screen for a card code and reads the drawn image back with a barcode
 * decoder, expecting the same code. It also checks that the window is set to full brightness and
 * that the toolbar carries the shop name.
 */
package com.raldarel.android.senukai.ui.barcode;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.utils.views.BarcodeImageView;

import ee.krauta.android.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The card barcode screen: the card's code drawn as a barcode a till can read, at full brightness. */
public class BarcodeActivityTest extends ServerTest {

  @Test
  public void cardCodeIsDrawnAsAReadableBarcode() throws Exception {
    BarcodeActivity activity = Robolectric.buildActivity(BarcodeActivity.class,
        BarcodeActivity.createIntent(app, "9440000012345")).setup().get();
    BarcodeImageView image = findBarcodeView(activity);
    assertEquals("9440000012345", readBarcode(image));

    // The screen raises its window brightness to the maximum, 1.0; the zero delta demands that
    // exact value.
    assertEquals(1.0f, activity.getWindow().getAttributes().screenBrightness, 0f);
    assertEquals(app.getString(R.string.shop_name),
        ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
  }

  private static BarcodeImageView findBarcodeView(BarcodeActivity activity) {
    // Only the direct children of the binding's root are searched; a barcode view nested deeper
    // would not be found.
    ViewGroup root = (ViewGroup) activity.binding.getRoot();
    for (int i = 0; i < root.getChildCount(); i++) {
      if (root.getChildAt(i) instanceof BarcodeImageView) return (BarcodeImageView) root.getChildAt(i);
    }
    throw new AssertionError("no barcode view");
  }
}
