/*
 * Routes Android runtime permission requests for one Activity and delivers each outcome to a
 * caller-supplied listener. A request first checks whether the permission is already granted, then
 * whether a rationale should be shown, and only then asks the system. The system request goes out
 * under a fresh request code stored with its listener. Results arrive only when the Activity
 * forwards its onRequestPermissionsResult here; the code is then looked up in the single- or
 * multiple-permission map, and the entry is dropped once it gets a non-empty result.
 */
package com.raldarel.android.senukai.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.collection.ArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

import ee.krauta.android.app.R;

public class PermissionHelper implements ActivityCompat.OnRequestPermissionsResultCallback {
    public final Activity activity;
    /**
     * Pending listeners keyed by the request code they were sent with. An entry stays until a
     * non-empty result arrives for its code.
     */
    public final ArrayMap<Integer, SinglePermissionRequestListener> singleListeners;
    public final ArrayMap<Integer, MultiplePermissionRequestListener> multipleListeners;

    /**
     * Last request code handed out. It is pre-incremented before each system request, so the first
     * code is 1 and the second is 2, across both kinds of request.
     */
    public int requestCounter;

    public PermissionHelper(Activity activity) {
        this.requestCounter = 0;
        this.activity = activity;
        this.singleListeners = new ArrayMap<>();
        this.multipleListeners = new ArrayMap<>();
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The static variants take any Context, so callers can check without a helper; the instance
     * method uses the stored Activity.
     */
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasLocationPermission(Context context) {
        return hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean hasSmsPermission(Context context) {
        return hasPermission(context, Manifest.permission.RECEIVE_SMS);
    }

    public static boolean hasStoragePermission(Context context) {
        return hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Single listeners are checked first. Both maps draw codes from the same counter, so a
        // code is found in at most one of them, and unknown codes are ignored.
        synchronized (this) {
            if (singleListeners.containsKey(requestCode)) {
                onSinglePermissionRequestResult(requestCode, permissions, grantResults);
            } else if (multipleListeners.containsKey(requestCode)) {
                onMultiplePermissionsRequestResult(requestCode, permissions, grantResults);
            }
        }
    }

    private void onSinglePermissionRequestResult(int requestCode, String[] permissions, int[] grantResults) {
        SinglePermissionRequestListener singleListener = singleListeners.get(requestCode);
        // An empty grantResults array leaves the listener registered and uncalled. Otherwise only
        // the first result is passed on, which matches the one permission sent by
        // requestSingleSystemPermission.
        if (singleListener != null && grantResults.length > 0) {
            singleListener.onResult(grantResults[0]);
            singleListeners.remove(requestCode);
        }
    }

    private void onMultiplePermissionsRequestResult(int requestCode, String[] permissions, int[] grantResults) {
        MultiplePermissionRequestListener multipleListener = multipleListeners.get(requestCode);
        // The whole array goes to the listener, in the order of the requested permissions array.
        if (multipleListener != null && grantResults.length > 0) {
            multipleListener.onResult(grantResults);
            multipleListeners.remove(requestCode);
        }
    }

    public boolean shouldShowRequestPermissionRationale(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public void requestCameraPermission(SinglePermissionRequestListener singlePermissionListener) {
        requestPermission(Manifest.permission.CAMERA, singlePermissionListener);
    }

    /**
     * Does nothing when there is no Activity or no listener. An already-granted permission is
     * reported synchronously as PERMISSION_GRANTED, with no system request.
     */
    public void requestPermission(String permission, SinglePermissionRequestListener singlePermissionListener) {
        if (activity == null || singlePermissionListener == null) {
            return;
        }

        if (hasPermission(permission)) {
            singlePermissionListener.onResult(PackageManager.PERMISSION_GRANTED);
            return;
        }

        if (shouldShowRequestPermissionRationale(permission)) {
            // The listener gets a callback that issues the system request. Returning true means it
            // shows its own rationale and must invoke that callback itself; returning false falls
            // back to showDefaultPermissionRationale.
            boolean hasCustomPermissionRationale = singlePermissionListener
                    .onShowPermissionRationale(() -> requestSingleSystemPermission(permission, singlePermissionListener));
            if (!hasCustomPermissionRationale) {
                showDefaultPermissionRationale(permission, singlePermissionListener);
            }
        } else {
            requestSingleSystemPermission(permission, singlePermissionListener);
        }
    }

    /**
     * Only CAMERA and WRITE_EXTERNAL_STORAGE have a default dialog. For any other permission
     * no dialog is shown and the system request goes out directly.
     */
    private void showDefaultPermissionRationale(String permission, SinglePermissionRequestListener singlePermissionListener) {
        switch (permission) {
            case Manifest.permission.CAMERA:
                MaterialDialog.Builder defaultPermissionRationale = getDefaultDialog();
                defaultPermissionRationale.title(activity.getString(R.string.permision_rationale_title));
                defaultPermissionRationale.content(activity.getString(R.string.permision_rationale_camera));
                defaultPermissionRationale.onPositive((dialog, which) -> requestSingleSystemPermission(permission, singlePermissionListener));
                // Cancelling reports PERMISSION_DENIED directly, without a system request or a
                // request code.
                defaultPermissionRationale.onNegative((dialog, which) -> singlePermissionListener.onResult(PackageManager.PERMISSION_DENIED));
                defaultPermissionRationale.build().show();
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                // The storage dialog sets a title and buttons but no content text.
                MaterialDialog.Builder defaultStoragePermissionRationale = getDefaultDialog();
                defaultStoragePermissionRationale.title(activity.getString(R.string.permision_rationale_title));
                defaultStoragePermissionRationale.onPositive((dialog, which) -> requestSingleSystemPermission(permission, singlePermissionListener));
                defaultStoragePermissionRationale.onNegative((dialog, which) -> singlePermissionListener.onResult(PackageManager.PERMISSION_DENIED));
                defaultStoragePermissionRationale.build().show();
                break;
            default:
                requestSingleSystemPermission(permission, singlePermissionListener);
                break;
        }
    }

    /**
     * Light theme with cancel and OK buttons in the same color. Callers add the title, content and
     * button actions before build().
     */
    private MaterialDialog.Builder getDefaultDialog() {
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(activity);
        dialog.theme(Theme.LIGHT);
        dialog = dialog.negativeText(R.string.title_cancel);
        dialog.positiveText(R.string.submit_ok);
        dialog.negativeColorRes(R.color.s_dark_gray_90p);
        dialog.positiveColorRes(R.color.s_dark_gray_90p);
        return dialog;
    }

    public void requestSingleSystemPermission(String permission, SinglePermissionRequestListener singlePermissionListener) {
        // The listener is stored before the system request goes out, so the result callback can
        // find it by code.
        singleListeners.put(++requestCounter, singlePermissionListener);
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCounter);
    }

    public void requestCameraAndLocationPermissions(MultiplePermissionRequestListener multiplePermissionListener) {
        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION}, multiplePermissionListener);
    }

    public void requestPermissions(String[] permissions, MultiplePermissionRequestListener multiplePermissionListener) {
        if (activity == null || multiplePermissionListener == null) {
            return;
        }

        // Stops at the first permission that needs a rationale. The listener's boolean return does
        // not change the flow, and this path has no default dialog, so the listener must call the
        // callback to continue.
        for (String permission : permissions) {
            if (shouldShowRequestPermissionRationale(permission)) {
                multiplePermissionListener.onShowPermissionRationale(permission,
                        () -> requestMultipleSystemPermission(permissions, multiplePermissionListener));
                return;
            }
        }

        // Reached only when no permission needs a rationale; the whole array is requested at once
        // under one code.
        requestMultipleSystemPermission(permissions, multiplePermissionListener);
    }

    public void requestMultipleSystemPermission(String[] permissions, MultiplePermissionRequestListener multiplePermissionListener) {
        multipleListeners.put(++requestCounter, multiplePermissionListener);
        ActivityCompat.requestPermissions(activity, permissions, requestCounter);
    }

    /**
     * onResult receives PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
     * onShowPermissionRationale behaves as described in requestPermission.
     */
    public interface SinglePermissionRequestListener {
        void onResult(int permissionResult);

        boolean onShowPermissionRationale(RationaleCallbackListener rationaleListener);
    }

    /**
     * onResult receives one grant value per requested permission, and onShowPermissionRationale is
     * told which permission triggered it.
     */
    public interface MultiplePermissionRequestListener {
        void onResult(int[] result);

        boolean onShowPermissionRationale(String permission, RationaleCallbackListener rationaleListener);
    }

    public interface RationaleCallbackListener {
        void onRequestPermission();
    }

    public void requestStoragePermission(SinglePermissionRequestListener singlePermissionListener) {
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, singlePermissionListener);
    }

    public void requestSmsPermission(SinglePermissionRequestListener singlePermissionListener) {
        requestPermission(Manifest.permission.RECEIVE_SMS, singlePermissionListener);
    }

    public void requestLocationPermission(SinglePermissionRequestListener singlePermissionListener) {
        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, singlePermissionListener);
    }
}
