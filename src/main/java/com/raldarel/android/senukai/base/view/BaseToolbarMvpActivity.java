/*
 * Adds a toolbar to an MVP activity by creating a toolbar-aware base delegate and sending every
 * toolbar call to it. Layout, title and menu events go to the activity's own handling and also to
 * the delegate, in an order that lets the delegate find the toolbar in the inflated layout.
 */
package com.raldarel.android.senukai.base.view;

import android.view.MenuItem;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.Toolbar;

import com.raldarel.android.senukai.base.presenter.BasePresenter;

/**
 * BaseMvpActivity with a toolbar from the activity layout. The toolbar is looked up once the
 * content view is set; its title, colour and navigation go through the toolbar delegate.
 */
public abstract class BaseToolbarMvpActivity<V extends BaseMvpView, P extends BasePresenter<V>>
        extends BaseMvpActivity<V, P> {

    @Override
    public BaseActivityDelegate createBaseDelegate() {
        // The result of navigationBackRequired() is passed into the delegate's constructor, so an
        // override is read once here and later changes to its result do not reach this delegate.
        return new BaseToolbarActivityDelegateImpl(this, navigationBackRequired());
    }

    public BaseToolbarActivityDelegate getToolbarDelegate() {
        // The cast holds only while createBaseDelegate returns a BaseToolbarActivityDelegate; a
        // subclass returning any other delegate makes this throw ClassCastException.
        return (BaseToolbarActivityDelegate) getBaseDelegate();
    }

    public Toolbar getToolbar() {
        return getToolbarDelegate().getToolbar();
    }

    /**
     * Whether the toolbar shows the back navigation icon.
     */
    public boolean navigationBackRequired() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The delegate gets the item first, and when it returns true super is never called, so one
        // tap is never handled twice.
        return getToolbarDelegate().onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Super inflates the layout first; the delegate runs second so the toolbar view already
        // exists when the delegate looks for it.
        super.setContentView(layoutResID);
        getToolbarDelegate().setContentView(layoutResID);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        getToolbarDelegate().setTitle(title);
    }

    public void setToolbarColor(int color) {
        getToolbarDelegate().setToolbarColor(color);
    }

    public void setToolbarNavigationIcon(@DrawableRes int drawableRes) {
        getToolbarDelegate().setToolbarNavigationIcon(drawableRes);
    }

    public void setToolbarNavigationClickListener(View.OnClickListener listener) {
        getToolbarDelegate().setToolbarNavigationClickListener(listener);
    }
}
