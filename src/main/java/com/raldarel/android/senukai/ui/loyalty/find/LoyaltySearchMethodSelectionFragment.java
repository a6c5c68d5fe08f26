/*
 * Selection screen listing loyalty search methods, built on BaseSelectionFragment. newInstance
 * puts the methods into the arguments Bundle as a parcelable list under "extra.selection.items".
 * injectComponent fills the two Lazy fields, and createAdapter and createPresenter then resolve
 * them. The choice itself is turned into an action by LoyaltySearchMethodSelectionPresenter.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.selection.BaseSelectionAdapter;
import com.raldarel.android.senukai.base.selection.BaseSelectionFragment;
import com.raldarel.android.senukai.base.selection.BaseSelectionPresenter;
import com.raldarel.android.senukai.base.selection.BaseSelectionView;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltySearchMethod;
import com.raldarel.android.senukai.ui.loyalty.LoyaltyInjection;

import dagger.Lazy;

import java.util.ArrayList;

public class LoyaltySearchMethodSelectionFragment
        extends BaseSelectionFragment<BaseSelectionView<LoyaltySearchMethod>, LoyaltySearchMethod> {

    public Lazy<LoyaltySearchMethodSelectionPresenter> lazyPresenter;
    public Lazy<LoyaltySearchMethodSelectionAdapter> lazyAdapter;

    public static LoyaltySearchMethodSelectionFragment newInstance(
            ArrayList<LoyaltySearchMethod> items) {
        LoyaltySearchMethodSelectionFragment f = new LoyaltySearchMethodSelectionFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("extra.selection.items", items);
        f.setArguments(args);
        return f;
    }

    /**
     * The activity component must implement LoyaltyInjection.Component. Injection must come before
     * createAdapter and createPresenter, since both dereference the Lazy fields.
     */
    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((LoyaltyInjection.Component) component).inject(this);
    }

    @Override
    public BaseSelectionAdapter<LoyaltySearchMethod> createAdapter() {
        return lazyAdapter.get();
    }

    @NonNull
    @Override
    public BaseSelectionPresenter createPresenter() {
        return lazyPresenter.get();
    }

}
