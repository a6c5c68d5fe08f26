/*
 * BaseToolbarActivity forwards its layout, title, menu and toolbar calls to this delegate.
 * setContentView is called after the activity has set its layout, and onOptionsItemSelected
 * returns true when the delegate handled the item.
 */
package com.raldarel.android.senukai.base.view;

import android.view.MenuItem;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.Toolbar;

/**
 * Activity delegate that also drives the toolbar found in the activity layout.
 */
public interface BaseToolbarActivityDelegate extends BaseActivityDelegate {

    Toolbar getToolbar();

    void setContentView(@LayoutRes int layoutResId);

    void setTitle(CharSequence title);

    void setToolbarNavigationIcon(@DrawableRes int drawableRes);

    void setToolbarColor(int color);

    void setToolbarNavigationClickListener(View.OnClickListener listener);

    boolean onOptionsItemSelected(MenuItem item);
}
