/*
 * Contract for the barcode camera view: its own start, pause and stop calls, a numeric camera
 * state, the current location and the flash.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.location.Location;

import com.raldarel.android.senukai.base.view.BaseMvpView;

/**
 * The camera preview that reads barcodes. Camera state 1 is running, 2 is paused.
 */
public interface ScannerView extends BaseMvpView {

    void setCameraState(int cameraState);

    void setLocation(Location location);

    void start();

    void pause();

    void stop();

    void toggleFlash();
}
