/*
 * Narrows barcode detection to one item: the detector's results pass through this processor, which
 * picks one detection id in selectFocus and forwards only that barcode's updates to the given
 * tracker.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.util.SparseArray;

import com.google.android.gms.vision.barcode.Barcode;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.FocusingProcessor;
import com.google.android.gms.vision.Tracker;

public class BarcodeFocusingProcessor extends FocusingProcessor<Barcode> {

  public BarcodeFocusingProcessor(Detector<Barcode> detector, Tracker<Barcode> tracker) {
    super(detector, tracker);
  }

  // Focuses on the first detected barcode.
  @Override
  public int selectFocus(Detector.Detections<Barcode> detections) {
    try {
      if (detections != null && detections.getDetectedItems() != null) {
        SparseArray<Barcode> detectedItems = detections.getDetectedItems();
        return detectedItems.keyAt(0);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Reached when detections or its item array is null, or when reading the first key throws; 0
    // is then returned as the focus id.
    return 0;
  }
}
