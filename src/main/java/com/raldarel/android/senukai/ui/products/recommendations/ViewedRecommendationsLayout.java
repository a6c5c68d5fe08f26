/*
 * Binds the shared recommendation layout to the viewed-recommendations presenter and view state.
 * injectComponent casts the activity component to RecommendationsInjection.Component, which fills
 * the two Lazy fields. createPresenter and createViewState then resolve those fields, so injection
 * must happen before either is called.
 */
package com.raldarel.android.senukai.ui.products.recommendations;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import dagger.Lazy;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

public class ViewedRecommendationsLayout extends ProductRecommendationLayout {

    /**
     * Set by the members injector; null until injectComponent has run.
     */
    public Lazy<ViewedRecommendationPresenter> lazyPresenter;
    public Lazy<ProductRecommendationsViewState> lazyViewState;

    public ViewedRecommendationsLayout(Context context) {
        super(context);
    }

    public ViewedRecommendationsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewedRecommendationsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    @Override
    public ProductRecommendationPresenter createPresenter() {
        // The first get() builds the presenter, and later calls return that same object.
        return lazyPresenter.get();
    }

    @NonNull
    @Override
    public ViewState<ProductRecommendationView> createViewState() {
        return lazyViewState.get();
    }

    /**
     * Throws ClassCastException if the component handed in is not a
     * RecommendationsInjection.Component.
     */
    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((RecommendationsInjection.Component) component).inject(this);
    }
}
