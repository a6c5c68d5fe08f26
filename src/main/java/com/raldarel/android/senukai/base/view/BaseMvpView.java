/*
 * Minimal MVP view contract that adds access to a Context and to string resources.
 */
package com.raldarel.android.senukai.base.view;

import android.content.Context;

import androidx.annotation.StringRes;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface BaseMvpView extends MvpView {

    Context getContext();

    String getString(@StringRes int resId);

}
