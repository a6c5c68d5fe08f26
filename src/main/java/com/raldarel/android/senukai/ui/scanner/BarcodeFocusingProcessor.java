package com.raldarel.android.senukai.ui.scanner;

import android.util.SparseArray;

import com.google.android.gms.vision.barcode.Barcode;

import v4.Detector;
import v4.FocusingProcessor;
import v4.Tracker;

/**
 * Keeps the tracker focused on a single barcode id, chosen from each batch of detections.
 */
public class BarcodeFocusingProcessor extends FocusingProcessor<Barcode> {

  public BarcodeFocusingProcessor(Detector<Barcode> detector, Tracker<Barcode> tracker) {
    super(detector, tracker);
  }

  // Focuses on the first detected barcode.
  @Override
  public int selectFocus(Detector.Detections<Barcode> detections) {
    try {
      // Null detections, or any exception while reading the first key, fall back to id 0.
      if (detections != null && detections.detectedItems != null) {
        SparseArray<Barcode> detectedItems = detections.detectedItems;
        return detectedItems.keyAt(0);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }
}
