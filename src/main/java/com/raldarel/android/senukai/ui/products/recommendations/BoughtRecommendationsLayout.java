/*
 * Binds the generic recommendation strip to its bought-products presenter and view state. Both are
 * held as lazy handles that injectComponent fills through the recommendations component. The Mosby
 * base asks for them through createPresenter and createViewState, so injection must already have
 * set both fields.
 */
package com.raldarel.android.senukai.ui.products.recommendations;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import dagger.Lazy;

public class BoughtRecommendationsLayout extends ProductRecommendationLayout {
    public Lazy<BoughtRecommendationPresenter> lazyPresenter;

    public Lazy<ProductRecommendationsViewState> lazyViewState;

    public BoughtRecommendationsLayout(Context context) {
        super(context);
    }

    public BoughtRecommendationsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoughtRecommendationsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    @Override
    public ProductRecommendationPresenter createPresenter() {
        // Lazy.get builds the presenter on first call and returns that same object on later calls.
        return lazyPresenter.get();
    }

    @NonNull
    @Override
    public ViewState<ProductRecommendationView> createViewState() {
        return lazyViewState.get();
    }

    /**
     * The cast requires the activity component to implement RecommendationsInjection.Component,
     * and any other component throws ClassCastException here.
     */
    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((RecommendationsInjection.Component) component).inject(this);
    }
}
