/*
 * Gives the info view the same transition Mosby uses for errors, so the loading and content views
 * are hidden while the info view is shown.
 */
package com.raldarel.android.senukai.base.view.lci;

import android.view.View;

import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;

/**
 * Mosby's cross-fades between the loading, content and info views; the info view takes the place
 * of the error view.
 */
public class LciAnimator extends LceAnimator {

    public static void showInfoView(View loadingView, View contentView, View infoView) {
        showErrorView(loadingView, contentView, infoView);
    }
}
