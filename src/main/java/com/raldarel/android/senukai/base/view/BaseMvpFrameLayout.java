/*
 * Frame layout base for MVP views. Dependencies are injected from the hosting dagger activity on
 * every attach, and getString reads resources through the view's context.
 */
package com.raldarel.android.senukai.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.StringRes;

import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout;
import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

/**
 * Frame layout base that injects its dependencies when attached, before the presenter is
 * created and attached.
 */
public abstract class BaseMvpFrameLayout<V extends BaseMvpView, P extends BasePresenter<V>>
        extends MvpFrameLayout<V, P>
        implements BaseMvpView {

    public BaseMvpFrameLayout(Context context) {
        super(context);
    }

    public BaseMvpFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseMvpFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BaseMvpFrameLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public void onAttachedToWindow() {
        // Injection comes before super.onAttachedToWindow. In the other order the superclass would
        // run with fields not yet injected.
        injectComponent(getDaggerActivity().getComponent());
        super.onAttachedToWindow();
    }

    public abstract void injectComponent(BaseActivityComponent component);

    public BaseDaggerActivity getDaggerActivity() {
        // DaggerUtils finds the activity from the view's context.
        return DaggerUtils.getDaggerActivityFromContext(getContext());
    }

    @Override
    public String getString(@StringRes int resId) {
        // A view has no string lookup of its own, so this asks the context, which lets presenters
        // fetch texts through the view.
        return getContext().getString(resId);
    }
}
