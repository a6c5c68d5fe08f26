/*
 * Shows the camera preview for barcode scanning and controls it through the fragment lifecycle.
 * Camera permission is requested once the activity exists: a grant builds the CameraSource, and a
 * refusal closes the screen through the presenter. The camera state is kept in the view state as 1
 * for running and 2 for paused. onResume reapplies it, pause records 2, and onPause stops the
 * preview without changing it. Location updates go to the tracker, which is paused and resumed
 * along with the preview.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.android.material.snackbar.Snackbar;
import com.raldarel.android.senukai.base.view.BaseViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.utils.PermissionHelper;

import dagger.Lazy;

import ee.krauta.android.app.R;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

import timber.log.Timber;

public class ScannerFragment extends BaseViewStateFragment<ScannerView, ScannerPresenter> implements ScannerView {

    /**
     * These are lazy so the view state and presenter are only built when the base class asks for
     * them through createViewState and createPresenter.
     */
    public Lazy<ScannerViewState> lazyViewState;
    public Lazy<ScannerPresenter> lazyPresenter;

    public BarcodeTracker tracker;
    public Lazy<BarcodeDetector> lazyDetector;

    /**
     * preview is bound in onCreateView. cameraSource stays null until permission is granted, and
     * becomes null again after a failed start.
     */
    public CameraSourcePreview preview;
    public CameraSource cameraSource;

    public ScannerFragment() {

    }

    public static ScannerFragment newInstance() {
        return new ScannerFragment();
    }

    /**
     * Builds the camera source once and caches it. While the detector is not operational a notice
     * is shown. Registering a null receiver for the sticky low-storage broadcast returns a
     * non-null Intent only while storage is low. The camera source is still built in every case.
     */
    private CameraSource getCameraSource() {
        if (cameraSource == null) {
            Context context = getContext().getApplicationContext();
            BarcodeDetector detector = lazyDetector.get();
            if (!detector.isOperational()) {
                Snackbar.make(getView(), R.string.error_scanner_not_operational, Snackbar.LENGTH_SHORT).show();
                Timber.w("scanner not operational");

                IntentFilter lowStorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
                boolean hasLowStorage = getActivity().registerReceiver(null, lowStorageFilter) != null;
                if (hasLowStorage) {
                    Snackbar.make(getView(), R.string.error_scanner_low_storage, Snackbar.LENGTH_SHORT).show();
                    Timber.w("low storage for scanner");
                }
            }
            // Requests the back camera, a 1600x1024 preview, 5 frames per second and continuous
            // focus.
            cameraSource = new CameraSource.Builder(context, detector)
                    .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
                    .setRequestedPreviewSize(1600, 1024)
                    .setRequestedFps(5.0f)
                    .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                    .build();
        }
        return cameraSource;
    }

    @Override @NonNull
    public ViewState createViewState() {
        return lazyViewState.get();
    }

    @Override public void onViewStateInstanceRestored(boolean instanceStateRetained) {
        super.onViewStateInstanceRestored(instanceStateRetained);
    }

    @Override public void injectComponent(BaseActivityComponent component) {
        ((ScannerInjection.Component) component).inject(this);
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getPermissionHelper().requestCameraPermission(new PermissionHelper.SinglePermissionRequestListener() {
            @Override public void onResult(int result) {
                // A granted permission creates the camera source. Any other result closes the screen
                // through the presenter.
                if (result == PackageManager.PERMISSION_GRANTED) {
                    getCameraSource();
                } else {
                    presenter.close();
                }
            }

            @Override public boolean onShowPermissionRationale(PermissionHelper.RationaleCallbackListener listener) {
                return false;
            }
        });
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scanner, container, false);
        preview = view.findViewById(R.id.camera_preview);
        return view;
    }

    /**
     * Runs when no earlier view state exists, so a fresh screen starts out scanning.
     */
    @Override public void onNewViewStateInstance() {
        setCameraState(1);
    }

    /**
     * Stops without recording a new state, so onResume restores the state stored before and a
     * running scanner resumes.
     */
    @Override public void onPause() {
        super.onPause();
        stop();
    }

    @Override public void onResume() {
        super.onResume();
        // Reapplies the stored state, so a scanner that was paused before leaving stays paused.
        setCameraState(getViewState().getCameraState());
    }

    /**
     * Stores the state before acting on it: 1 starts the camera, 2 pauses it, and any other value
     * is only stored.
     */
    @Override
    public void setCameraState(int cameraState) {
        getViewState().setCameraState(cameraState);
        switch (cameraState) {
            // running
            case 1:
                start();
                break;
            // paused
            case 2:
                pause();
                break;

            default:
                break;
        }
    }

    @Override @NonNull
    public ScannerPresenter createPresenter() {
        return lazyPresenter.get();
    }

    @Override
    public ScannerViewState getViewState() {
        return (ScannerViewState) super.getViewState();
    }

    @Override public void setLocation(Location location) {
        tracker.setLocation(location);
    }

    /**
     * Resumes the tracker before starting the preview. If the camera source has not been built
     * yet, for example before camera permission is granted, no preview starts, but the state is
     * still recorded as running.
     */
    @Override public void start() {
        if (tracker != null) {
            tracker.resume();
        }
        startCameraSource();
        getViewState().setCameraState(1);
    }

    /**
     * If the preview fails to start, the camera source is released and dropped, so the next
     * getCameraSource call builds a new one.
     */
    private void startCameraSource() throws SecurityException {
        // Play services availability is queried, the result is not used
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext().getApplicationContext());
        if (cameraSource != null) {
            try {
                preview.start(cameraSource);
            } catch (Exception e) {
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    /**
     * Unlike stop, this records state 2, so a later onResume keeps the camera paused.
     */
    @Override public void pause() {
        if (tracker != null) {
            tracker.pause();
        }
        if (preview != null) {
            preview.stop();
        }
        getViewState().setCameraState(2);
    }

    @Override public void stop() {
        if (tracker != null) {
            tracker.pause();
        }
        if (preview != null) {
            preview.stop();
        }
    }

    /**
     * Any flash mode other than torch, including null, switches to torch, and torch switches off.
     * cameraSource must already be built.
     */
    @Override public void toggleFlash() {
        String mode = "torch".equals(cameraSource.getFlashMode()) ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH;
        cameraSource.setFlashMode(mode);
    }
}
