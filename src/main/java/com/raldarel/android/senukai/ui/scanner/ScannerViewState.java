/*
 * Keeps the scanner screen's camera state as a single int so it can be saved and restored. It can
 * be stored in a Bundle under one key or as a Parcelable through CREATOR. apply pushes the stored
 * value back to the ScannerView.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class ScannerViewState implements RestorableParcelableViewState<ScannerView> {

    public static final Parcelable.Creator<ScannerViewState> CREATOR = new Parcelable.Creator<ScannerViewState>() {
        @Override
        public ScannerViewState createFromParcel(Parcel in) {
            return new ScannerViewState(in);
        }

        @Override
        public ScannerViewState[] newArray(int size) {
            return new ScannerViewState[size];
        }
    };

    private static final String KEY_CAMERA_STATE = "key.camera.state";
    /**
     * A fresh instance starts at 1; the parcel and bundle paths overwrite it.
     */
    public int cameraState = 1;

    public ScannerViewState() {

    }

    public int getCameraState() {
        return cameraState;
    }

    @Override
    public RestorableViewState<ScannerView> restoreInstanceState(Bundle in) {
        // A null bundle returns null instead of this, which tells the caller nothing was restored.
        if (in == null) {
            return null;
        }

        // If the key is missing from the bundle, getInt yields 0, not the default of 1.
        cameraState = in.getInt(KEY_CAMERA_STATE);
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        out.putInt(KEY_CAMERA_STATE, cameraState);
    }

    public void setCameraState(int cameraState) {
        this.cameraState = cameraState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the one int, which the Parcel constructor reads back.
        dest.writeInt(this.cameraState);
    }

    @Override
    public void apply(ScannerView view, boolean retained) {
        view.setCameraState(this.cameraState);
    }

    public ScannerViewState(Parcel in) {
        this.cameraState = in.readInt();
    }
}
