/*
 * Joins the LCI state setters with Mosby's restorable parcelable view state, so one object can
 * both be replayed on a view and be saved into or restored from a Bundle; it only redeclares
 * inherited methods.
 */
package com.raldarel.android.senukai.base.view.viewstate.lci;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;

/**
 * A {@link LciViewState} that can be saved in the state bundle.
 */
public interface ParcelableLciViewState<D, V extends BaseMvpLciView<D>>
        extends RestorableParcelableViewState<V>, LciViewState<D, V> {

    @Override
    void apply(V view, final boolean retained);

    @Override
    RestorableViewState<V> restoreInstanceState(Bundle in);

    @Override
    void saveInstanceState(@NonNull Bundle out);
}
