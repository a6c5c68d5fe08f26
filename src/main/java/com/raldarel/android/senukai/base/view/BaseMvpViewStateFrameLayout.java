/*
 * Base MVP FrameLayout with view-state support that injects its dependencies from the enclosing
 * Dagger activity when it is attached to a window. The host is found by unwrapping the view's
 * Context, descending through ContextThemeWrapper base contexts until a BaseDaggerActivity turns
 * up. Subclasses supply the view state, the first-time state handling and the injection itself.
 */
package com.raldarel.android.senukai.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.layout.MvpViewStateFrameLayout;
import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

public abstract class BaseMvpViewStateFrameLayout<V extends BaseMvpView, P extends BasePresenter<V>>
        extends MvpViewStateFrameLayout<V, P> {

    public BaseMvpViewStateFrameLayout(Context context) {
        super(context);
    }

    public BaseMvpViewStateFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseMvpViewStateFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BaseMvpViewStateFrameLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public void onAttachedToWindow() {
        // Injection runs before super so that members set by injectComponent are already in place
        // when the superclass attach logic runs; if no Dagger activity is found, attaching throws.
        injectComponent(getDaggerActivity().getComponent());
        super.onAttachedToWindow();
    }

    @NonNull
    @Override
    public abstract ViewState<V> createViewState();

    @Override
    public abstract void onNewViewStateInstance();

    public abstract void injectComponent(BaseActivityComponent component);

    public BaseDaggerActivity getDaggerActivity() {
        // Example: a view inflated with a themed wrapper around the activity fails the first
        // check, passes the second, and the wrapper's base context is the activity. An Activity is
        // itself a ContextThemeWrapper, so an activity that is not a Dagger activity is unwrapped
        // to its base context and ends in the exception.
        Context context = getContext();

        if (context instanceof BaseDaggerActivity) {
            return (BaseDaggerActivity) context;
        } else if (context instanceof ContextThemeWrapper) {
            return getDaggerActivityFromThemeWrapper((ContextThemeWrapper) context);
        } else {
            throw new IllegalStateException("Layout must be placed in DaggerActivity!");
        }
    }

    private BaseDaggerActivity getDaggerActivityFromThemeWrapper(
            ContextThemeWrapper contextThemeWrapper) {
        // Recurses once per wrapper layer and stops at the first BaseDaggerActivity or at the
        // first context that is not a wrapper, which throws.
        Context context = contextThemeWrapper.getBaseContext();

        if (context instanceof BaseDaggerActivity) {
            return (BaseDaggerActivity) context ;
        } else if (context instanceof ContextThemeWrapper) {
            return getDaggerActivityFromThemeWrapper((ContextThemeWrapper) context);
        } else {
            throw new IllegalStateException("Layout must be placed in DaggerActivity!");
        }
    }

}
