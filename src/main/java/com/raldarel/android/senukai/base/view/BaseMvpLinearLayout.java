/*
 * Linear layout base for MVP views. It injects from the hosting dagger activity on every attach,
 * and gives the view string lookup and access to the host's permission helper.
 */
package com.raldarel.android.senukai.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.StringRes;

import com.hannesdorfmann.mosby.mvp.layout.MvpLinearLayout;
import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.utils.PermissionHelper;

/**
 * Linear layout base that injects its dependencies when attached, before the presenter is
 * created and attached.
 */
public abstract class BaseMvpLinearLayout<V extends BaseMvpView, P extends BasePresenter<V>>
        extends MvpLinearLayout<V, P>
        implements BaseMvpView {

    public BaseMvpLinearLayout(Context context) {
        super(context);
    }

    public BaseMvpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseMvpLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BaseMvpLinearLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public void onAttachedToWindow() {
        // Injection comes before super.onAttachedToWindow so the superclass sees injected fields;
        // in the other order the presenter setup would run without them.
        injectComponent(getDaggerActivity().getComponent());
        super.onAttachedToWindow();
    }

    public abstract void injectComponent(BaseActivityComponent component);

    public BaseDaggerActivity getDaggerActivity() {
        return DaggerUtils.getDaggerActivityFromContext(getContext());
    }

    /**
     * The permission helper of the host activity, which must implement BasePermissionProvider.
     */
    public PermissionHelper getPermissionHelper() {
        // Casts the dagger activity, so a host that does not implement BasePermissionProvider
        // throws ClassCastException here.
        return ((BasePermissionProvider) getDaggerActivity()).getPermissionHelper();
    }

    @Override
    public String getString(@StringRes int resId) {
        // Strings go through the context because a view has no getString of its own; presenters
        // can use this to fetch texts.
        return getContext().getString(resId);
    }
}
