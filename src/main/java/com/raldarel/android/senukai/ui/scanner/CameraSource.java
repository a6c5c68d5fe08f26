/*
 * Two locks split the work. cameraLock guards opening, configuring and releasing the Camera, and
 * frameLock guards the one-slot hand-off between the preview callback and the processing thread.
 * onPreviewFrame overwrites pendingFrame and wakes the thread; processFrames takes the frame,
 * empties the slot and calls the detector outside the lock, so a slow detector never blocks the
 * callback. When both locks are needed, cameraLock is always taken first.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import timber.log.Timber;

/**
 * Runs the device camera for the scanner: shows its preview on a surface and hands the newest
 * preview frame to the detector on a background thread (frames that arrive while one is being
 * detected are dropped). Unlike the play-services camera source it also sets the flash mode.
 */
@SuppressWarnings("deprecation")
public class CameraSource {

    public final Context context;
    public final Detector<?> detector;
    /**
     * Camera.CameraInfo facing value that openCamera matches; set through the Builder before
     * start.
     */
    public int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Target preview size. openCamera picks the supported size nearest to it, and uses it as is
     * only when the camera lists no sizes.
     */
    public int requestedWidth = 1024;
    public int requestedHeight = 768;
    /**
     * Target rate in frames per second; closestFpsRange multiplies it by 1000 because Camera
     * preview ranges are in thousandths of a frame per second.
     */
    public float requestedFps = 30f;
    /**
     * Applied at open only if the camera supports it; null keeps the camera's default.
     */
    public String focusMode;
    /**
     * Last flash mode applied; openCamera sets it again on every later start if it is supported.
     */
    public String flashMode;

    /**
     * Guards camera, its parameters and processingThread.
     */
    public final Object cameraLock = new Object();
    /**
     * Non-null from a successful start until stop; read and written only under cameraLock.
     */
    public Camera camera;
    /**
     * Set by openCamera and read by the processing thread to describe each frame buffer.
     */
    public int previewWidth;
    public int previewHeight;
    /**
     * Quarter turns, 0 to 3, passed with every Frame.
     */
    public int rotation;

    /**
     * Guards pendingFrame and active, and is the monitor the processing thread waits on.
     */
    public final Object frameLock = new Object();
    /**
     * Holds at most one frame; a newer frame replaces one that has not yet been taken.
     */
    public byte[] pendingFrame;
    /**
     * True from start until stop; while it is false, callbacks drop frames and the processing
     * thread exits.
     */
    public boolean active;
    public Thread processingThread;

    public CameraSource(Context context, Detector<?> detector) {
        this.context = context;
        this.detector = detector;
    }

    /**
     * Opens the camera, shows its preview on the holder's surface and starts detecting.
     */
    public CameraSource start(SurfaceHolder holder) throws IOException {
        synchronized (cameraLock) {
            // A second start while the camera runs changes nothing, so the first holder stays in
            // use.
            if (camera != null) {
                return this;
            }
            // When no camera faces the requested way, this throws before camera is set, so a later
            // start can try again.
            camera = openCamera();
            camera.setPreviewDisplay(holder);
            // Frames can arrive as soon as the preview starts, but onPreviewFrame drops them until
            // active is set below.
            camera.setPreviewCallback(this::onPreviewFrame);
            camera.startPreview();

            synchronized (frameLock) {
                active = true;
            }
            // Started only after active is true; otherwise processFrames would find it false and
            // return at once.
            processingThread = new Thread(this::processFrames, "CameraSource frames");
            processingThread.start();
        }
        return this;
    }

    /**
     * Stops the preview and detection and releases the camera; start can be called again.
     */
    public void stop() {
        synchronized (cameraLock) {
            // Clearing active and the slot and then waking the thread makes processFrames return
            // at its next check, even while it waits.
            synchronized (frameLock) {
                active = false;
                pendingFrame = null;
                frameLock.notifyAll();
            }
            // Taken and cleared first, so a repeated stop finds no thread to join.
            Thread thread = processingThread;
            processingThread = null;
            // A thread cannot join itself, so that case is skipped. The join waits for any frame
            // already inside the detector before the camera is released.
            if (thread != null && thread != Thread.currentThread()) {
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    // Keeps the interrupt status for the caller, then goes on to release the
                    // camera.
                    Thread.currentThread().interrupt();
                }
            }
            if (camera != null) {
                // The preview stops and the callback is removed before release, so no frame is
                // delivered for a released camera.
                camera.stopPreview();
                camera.setPreviewCallback(null);
                try {
                    camera.setPreviewDisplay(null);
                } catch (IOException e) {
                    Timber.e(e, "Failed to clear camera preview");
                }
                camera.release();
                camera = null;
            }
        }
    }

    /**
     * Stops the camera and releases the detector; this source cannot be started again.
     */
    public void release() {
        synchronized (cameraLock) {
            // stop takes cameraLock again, which does not block because Java monitors are
            // reentrant.
            stop();
            detector.release();
        }
    }

    /**
     * Last mode set successfully, or null; it is not read back from the camera.
     */
    public String getFlashMode() {
        return flashMode;
    }

    /**
     * Sets a Camera.Parameters flash mode on the running camera. Returns false when no camera runs
     * or it does not support the mode.
     */
    public boolean setFlashMode(String mode) {
        synchronized (cameraLock) {
            if (camera != null && mode != null) {
                Camera.Parameters parameters = camera.getParameters();
                List<String> supported = parameters.getSupportedFlashModes();
                // A camera with no flash reports null here, which counts as unsupported.
                if (supported != null && supported.contains(mode)) {
                    parameters.setFlashMode(mode);
                    camera.setParameters(parameters);
                    // Remembered so openCamera applies it again after a stop and a new start.
                    flashMode = mode;
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Opens the first camera with the requested facing and sets the nearest preview size and fps
     * range, NV21 frames, and the focus and flash modes where supported. It also sets
     * previewWidth, previewHeight and rotation, which the processing thread uses.
     */
    private Camera openCamera() throws IOException {
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Stops at the first match, so when several cameras face the same way the lowest id wins.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        if (cameraId == -1) {
            throw new IOException("Could not find requested camera.");
        }
        Camera opened = Camera.open(cameraId);
        Camera.getCameraInfo(cameraId, info);

        Camera.Parameters parameters = opened.getParameters();
        Camera.Size size = closestSize(parameters.getSupportedPreviewSizes());
        // Null only when the camera lists no preview sizes; the requested size is then set
        // unchanged.
        if (size != null) {
            previewWidth = size.width;
            previewHeight = size.height;
        } else {
            previewWidth = requestedWidth;
            previewHeight = requestedHeight;
        }
        parameters.setPreviewSize(previewWidth, previewHeight);
        // Must match the format that processFrames gives to each Frame.
        parameters.setPreviewFormat(ImageFormat.NV21);

        int[] fpsRange = closestFpsRange(parameters.getSupportedPreviewFpsRange());
        // With no supported ranges listed, the camera keeps its default rate.
        if (fpsRange != null) {
            parameters.setPreviewFpsRange(fpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                    fpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
        }
        if (focusMode != null && parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(focusMode)) {
            parameters.setFocusMode(focusMode);
        }
        if (flashMode != null && parameters.getSupportedFlashModes() != null
                && parameters.getSupportedFlashModes().contains(flashMode)) {
            parameters.setFlashMode(flashMode);
        }

        // Example: a back camera with orientation 90 on a screen rotated 90 gives (90 - 90 + 360)
        // % 360 = 0.
        int angle = cameraAngle(info);
        parameters.setRotation(angle);
        opened.setParameters(parameters);
        // A front camera preview is mirrored, so its display orientation turns the other way: an
        // angle of 270 gives (360 - 270) % 360 = 90.
        opened.setDisplayOrientation(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - angle) % 360 : angle);
        // Frame rotation counts quarter turns.
        rotation = angle / 90;
        return opened;
    }

    /**
     * Combines the sensor orientation with the screen rotation into 0 to 359 degrees, adding the
     * screen rotation for a front camera and subtracting it for a back camera.
     */
    private int cameraAngle(Camera.CameraInfo info) {
        int degrees = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            // Natural orientation, or no window manager, leaves degrees at 0.
            switch (windowManager.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    break;
            }
        }
        // Example: a front camera at 270 on a screen at 90 gives (270 + 90) % 360 = 0. The + 360
        // on the back-camera side keeps the result from going negative.
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (info.orientation + degrees) % 360
                : (info.orientation - degrees + 360) % 360;
    }

    /**
     * Picks the size with the smallest sum of width and height differences; with equal scores the
     * first one wins because the test is strict. Example: for 1024×768, 1280×720 scores 256 + 48 =
     * 304 and 800×600 scores 224 + 168 = 392, so 1280×720 is chosen.
     */
    private Camera.Size closestSize(List<Camera.Size> sizes) {
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                int diff = Math.abs(size.width - requestedWidth) + Math.abs(size.height - requestedHeight);
                if (diff < bestDiff) {
                    best = size;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    /**
     * Scores each range by how far both ends lie from the target. Example: 30 fps gives a target
     * of 30000; [15000, 30000] scores 15000 and [30000, 30000] scores 0, so the fixed range wins.
     */
    private int[] closestFpsRange(List<int[]> ranges) {
        int target = (int) (requestedFps * 1000f);
        int[] best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (ranges != null) {
            for (int[] range : ranges) {
                int diff = Math.abs(target - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                        + Math.abs(target - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
                if (diff < bestDiff) {
                    best = range;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    /**
     * Runs on the camera callback thread and only stores the buffer and notifies, so it stays
     * short.
     */
    private void onPreviewFrame(byte[] data, Camera ignored) {
        synchronized (frameLock) {
            // After stop, late callbacks leave the slot empty.
            if (active) {
                pendingFrame = data;
                frameLock.notifyAll();
            }
        }
    }

    /**
     * Loop of the processing thread. Each Frame gets an increasing id and an elapsed-realtime
     * timestamp taken when processing starts, not when the frame was captured.
     */
    private void processFrames() {
        int frameId = 0;
        while (true) {
            byte[] data;
            synchronized (frameLock) {
                // Waiting in a loop guards against spurious wakeups.
                while (active && pendingFrame == null) {
                    try {
                        frameLock.wait();
                    } catch (InterruptedException e) {
                        // An interrupt ends the thread the same way stop does.
                        return;
                    }
                }
                // Checked after waking, so a stop ends the loop rather than letting it process a
                // frame.
                if (!active) {
                    return;
                }
                data = pendingFrame;
                pendingFrame = null;
            }
            // The detector runs outside frameLock so the callback can keep replacing pendingFrame
            // in the meantime.
            try {
                detector.receiveFrame(new Frame.Builder()
                        .setImageData(ByteBuffer.wrap(data), previewWidth, previewHeight, ImageFormat.NV21)
                        .setId(frameId++)
                        .setTimestampMillis(SystemClock.elapsedRealtime())
                        .setRotation(rotation)
                        .build());
            } catch (Throwable t) {
                // Any detector error is logged and the loop goes on with the next frame.
                Timber.e(t, "Exception thrown from receiver.");
            }
        }
    }

    /**
     * Builds a camera source for a detector with the preview size, frame rate, facing and focus
     * mode asked for.
     */
    public static class Builder {

        /**
         * Every setter writes straight into this one source, which build returns.
         */
        public final CameraSource cameraSource;

        public Builder(Context context, Detector<?> detector) {
            cameraSource = new CameraSource(context, detector);
        }

        /**
         * A Camera.CameraInfo facing value (0 is the back camera).
         */
        public Builder setFacing(int facing) {
            cameraSource.facing = facing;
            return this;
        }

        /**
         * Only a target; at start the camera uses the nearest size it supports.
         */
        public Builder setRequestedPreviewSize(int width, int height) {
            cameraSource.requestedWidth = width;
            cameraSource.requestedHeight = height;
            return this;
        }

        /**
         * Target in frames per second; at start the nearest supported range is used.
         */
        public Builder setRequestedFps(float fps) {
            cameraSource.requestedFps = fps;
            return this;
        }

        /**
         * A Camera.Parameters focus mode, used when the camera supports it.
         */
        public Builder setFocusMode(String mode) {
            cameraSource.focusMode = mode;
            return this;
        }

        public CameraSource build() {
            return cameraSource;
        }
    }
}
