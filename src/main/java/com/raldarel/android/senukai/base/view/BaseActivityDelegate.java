/*
 * Base activities create one implementation and call it from their own lifecycle, result and
 * permission callbacks, so that logic is kept in one place. BaseToolbarActivityDelegate extends it
 * with toolbar handling.
 */
package com.raldarel.android.senukai.base.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.utils.PermissionHelper;

/**
 * Lifecycle logic shared by the base activities, which forward their callbacks to it.
 */
public interface BaseActivityDelegate {

    Context getContext();

    PermissionHelper getPermissionHelper();

    void navigateUp();

    void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    void onCreate(Bundle savedInstanceState);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results);

    void onResume();

    void setLogIdentifiers();
}
