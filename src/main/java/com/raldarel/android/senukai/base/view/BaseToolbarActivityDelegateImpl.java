/*
 * Activity delegate that sets up a Toolbar found by id in the activity's layout and routes its
 * menu and navigation clicks back to the activity. The toolbar is looked up at most once while it
 * is still null, so a layout without that id leaves it null and every toolbar setter does nothing.
 * When the toolbar is found, setup applies the back icon, an optional title from the intent
 * extras, the activity's options menu and a navigation listener that calls navigateUp.
 */
package com.raldarel.android.senukai.base.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import ee.krauta.android.app.R;

public class BaseToolbarActivityDelegateImpl extends BaseActivityDelegateImpl
        implements BaseToolbarActivityDelegate {

    public Toolbar toolbar;
    /**
     * When false, setToolbarNavigationIcon never shows an icon, but the navigation click listener
     * is still attached.
     */
    public boolean showNavigationIcon = true;

    public BaseToolbarActivityDelegateImpl(
            AppCompatActivity activity, boolean showNavigationIcon) {
        super(activity);
        this.showNavigationIcon = showNavigationIcon;
    }

    @Override
    public Toolbar getToolbar() {
        if (toolbar == null) {
            createToolbar();
        }
        // May still return null if the layout has no toolbar view.
        return toolbar;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        // Only looks up and configures the toolbar; the layout must already be set on the activity
        // for findViewById to see it.
        createToolbar();
    }

    private void createToolbar() {
        if (toolbar == null) {
            toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
            if (toolbar != null) {
                // Runs after the field is assigned, because the setters skip their work while
                // toolbar is null.
                setToolbarNavigationIcon(R.drawable.ic_ab_back);

                Bundle extras = activity.getIntent().getExtras();
                if (extras != null && extras.containsKey("extra.title")) {
                    // A title is applied only when the "extra.title" key is present; otherwise the
                    // toolbar keeps its default title.
                    setTitle(extras.getString("extra.title"));
                }

                // The menu is filled by calling the activity's onCreateOptionsMenu directly on the
                // toolbar's menu, and item clicks go to the activity's onOptionsItemSelected.
                activity.onCreateOptionsMenu(toolbar.getMenu());
                toolbar.setOnMenuItemClickListener(activity::onOptionsItemSelected);
                setToolbarNavigationClickListener(this::onNavigationClick);
            }
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    @Override
    public void setToolbarNavigationIcon(@DrawableRes int drawableRes) {
        if (toolbar != null && showNavigationIcon) {
            toolbar.setNavigationIcon(drawableRes);
        }
    }

    @Override
    public void setToolbarColor(int color) {
        if (toolbar != null) {
            toolbar.setBackgroundColor(color);
        }
    }

    @Override
    public void setToolbarNavigationClickListener(View.OnClickListener listener) {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(listener);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is handled like a toolbar navigation click, so it reaches navigateUp; any
        // other item returns false.
        if (item.getItemId() == android.R.id.home) {
            onNavigationClick(toolbar);
            return true;
        }
        return false;
    }

    public void onNavigationClick(View view) {
        navigateUp();
    }
}
