/*
 * Shows the found loyalty cards as a single-choice list and, when one is picked, passes it to an
 * activation sheet on the same layout. The presenter and adapter come from Lazy fields filled by
 * the injector and are resolved only when createPresenter and createAdapter first call get.
 * newInstance packs the card list into the arguments Bundle.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.selection.BaseRadioSelectionAdapter;
import com.raldarel.android.senukai.base.selection.BaseSelectionFragment;
import com.raldarel.android.senukai.base.selection.BaseSelectionPresenter;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;
import com.raldarel.android.senukai.ui.loyalty.LoyaltyInjection;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class LoyaltyResultFragment
        extends BaseSelectionFragment<LoyaltyResultView, LoyaltyCard>
        implements LoyaltyResultView {

    public LoyaltyActivationSheetLayout activationSheet;

    /**
     * The list goes in as a Parcelable ArrayList under the selection items key, so each card must
     * be Parcelable.
     */
    public static Bundle createBundleArguments(ArrayList<LoyaltyCard> data) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("extra.selection.items", data);
        return bundle;
    }

    public static LoyaltyResultFragment newInstance(ArrayList<LoyaltyCard> data) {
        LoyaltyResultFragment fragment = new LoyaltyResultFragment();
        fragment.setArguments(createBundleArguments(data));
        return fragment;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((LoyaltyInjection.Component) component).inject(this);
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // The sheet is looked up in the view the base class returns; setSelectedLoyaltyCard
        // depends on this having run first.
        activationSheet = view.findViewById(R.id.activation_sheet);
        return view;
    }

    @Inject
    public Lazy<LoyaltyResultPresenter> presenterLazy;

    @Inject
    public Lazy<LoyaltyResultAdapter> adapterLazy;

    @Override
    public void setSelectedLoyaltyCard(@Nullable LoyaltyCard item) {
        // A null card is passed through to the sheet unchanged.
        activationSheet.setLoyaltyCard(item, true);
    }

    @Override
    public int getViewLayoutResource() {
        return R.layout.fragment_loyalty_card_selection;
    }

    @Override
    public BaseRadioSelectionAdapter<LoyaltyCard> createAdapter() {
        return adapterLazy.get();
    }

    @NonNull
    @Override
    public LoyaltyResultPresenter getPresenter() {
        // The cast holds as long as the presenter in use is the LoyaltyResultPresenter that
        // createPresenter supplies.
        return (LoyaltyResultPresenter) super.getPresenter();
    }

    @Override
    public @NonNull
    BaseSelectionPresenter createPresenter() {
        return presenterLazy.get();
    }

}
