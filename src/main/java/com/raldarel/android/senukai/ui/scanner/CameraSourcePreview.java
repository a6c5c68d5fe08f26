/*
 * Wraps a SurfaceView that fills this layout and starts a CameraSource on its holder. start()
 * records the source and a pending request, the SurfaceHolder callbacks track whether the surface
 * exists, and startIfReady() starts the camera only once both hold. Errors from start() reach its
 * caller, while errors when the surface appears later are only logged.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

import timber.log.Timber;

/**
 * Shows a CameraSource's preview on a surface. The camera starts once both a start was asked for
 * and the surface exists, whichever comes last.
 */
public class CameraSourcePreview extends FrameLayout implements SurfaceHolder.Callback {

    public final SurfaceView surfaceView;
    public CameraSource cameraSource;
    public boolean startRequested;
    public boolean surfaceAvailable;

    public CameraSourcePreview(Context context) {
        this(context, null);
    }

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        // Registered here so that surfaceCreated can carry out a start that was asked for before
        // the surface existed.
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start(CameraSource cameraSource) throws IOException, SecurityException {
        this.cameraSource = cameraSource;
        startRequested = true;
        startIfReady();
    }

    public void stop() {
        // Clearing the request keeps a surface created later from starting the camera.
        startRequested = false;
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    private void startIfReady() throws IOException, SecurityException {
        if (startRequested && surfaceAvailable && cameraSource != null) {
            cameraSource.start(surfaceView.getHolder());
            // Cleared only after a start that did not throw, so a failed attempt is retried on the
            // next surfaceCreated.
            startRequested = false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceAvailable = true;
        try {
            startIfReady();
        } catch (IOException | SecurityException e) {
            Timber.e(e, "Could not start camera source.");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceAvailable = false;
    }
}
