/*
 * One listener class routes clicks for many unrelated screens and widgets. Each constructor
 * overload stores its argument as target and fixes an integer kind for that argument's type.
 * onClick switches on kind, casts target back to that type and calls the matching handler. Both
 * fields are final, so a listener's route is set at construction and never changes. Adding a
 * target means a new constructor with an unused kind and a matching case placed before default.
 * Otherwise the new kind would fall into default, be cast to LoyaltyClubBanner and fail with a
 * ClassCastException.
 */
package com.raldarel.android.senukai.base.selection;

import android.view.View;

import com.raldarel.android.senukai.base.view.BaseToolbarActivityDelegateImpl;
import com.raldarel.android.senukai.base.view.lci.MvpLciFragment;
import com.raldarel.android.senukai.ui.account.password.PasswordRemindFragment;
import com.raldarel.android.senukai.ui.account.profile.PersonalInfoEditFragment;
import com.raldarel.android.senukai.ui.account.profile.PrivacyFragment;
import com.raldarel.android.senukai.ui.address.AddressEditFragment;
import com.raldarel.android.senukai.ui.address.AddressSelectionAdapter;
import com.raldarel.android.senukai.ui.address.AddressesListAdapter;
import com.raldarel.android.senukai.ui.address.CityFieldLayout;
import com.raldarel.android.senukai.ui.advert.AdvertCategoryActivity;
import com.raldarel.android.senukai.ui.advert.AdvertCategoryFragment;
import com.raldarel.android.senukai.ui.cart.CartAdapter;
import com.raldarel.android.senukai.ui.cart.CartFragment;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierDeliveryFragment;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationFragment;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationSheetLayout;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltySearchByCardNumberFragment;
import com.raldarel.android.senukai.ui.onboarding.OnboardingBottomBar;
import com.raldarel.android.senukai.ui.orders.OrderDetailsFragment;
import com.raldarel.android.senukai.ui.products.ProductBar;
import com.raldarel.android.senukai.ui.promotion.filter.PromotionFilterBottomSheetDialogFragment;
import com.raldarel.android.senukai.utils.infopanel.InfoPanel;
import com.raldarel.android.senukai.utils.widgets.AccordionTextView;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner;

/**
 * Click listener shared by several screens; {@link #kind} selects which target's click handler is invoked.
 */
public final class SwitchingClickListener implements View.OnClickListener {

    /**
     * Route selector set by whichever constructor ran, from 0 to 27. onClick reads it to choose
     * both the cast applied to target and the handler called. Two listeners built from the same
     * target type always share a kind.
     */
    public final int kind;
    /**
     * Typed as Object so one field can hold every target type. The cast in onClick is correct only
     * because the same constructor that stored this value also set kind.
     */
    public final Object target;

    /**
     * Each constructor pairs one parameter type with one constant, and no two constructors share a
     * constant, so kind alone tells how target must be cast.
     */
    public SwitchingClickListener(final BaseSelectionAdapter.BaseSelectionViewHolder target) {
        this.kind = 0;
        this.target = target;
    }

    public SwitchingClickListener(final BaseToolbarActivityDelegateImpl target) {
        this.kind = 1;
        this.target = target;
    }

    public SwitchingClickListener(final MvpLciFragment target) {
        this.kind = 2;
        this.target = target;
    }

    public SwitchingClickListener(final PasswordRemindFragment target) {
        this.kind = 3;
        this.target = target;
    }

    public SwitchingClickListener(final PersonalInfoEditFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public SwitchingClickListener(final PrivacyFragment target) {
        this.kind = 5;
        this.target = target;
    }

    public SwitchingClickListener(final AddressEditFragment target) {
        this.kind = 6;
        this.target = target;
    }

    public SwitchingClickListener(final AddressSelectionAdapter.AddressViewHolder target) {
        this.kind = 7;
        this.target = target;
    }

    public SwitchingClickListener(final AddressesListAdapter.AddNewViewHolder target) {
        this.kind = 8;
        this.target = target;
    }

    public SwitchingClickListener(final AddressesListAdapter.AddressSelectionViewHolder target) {
        this.kind = 9;
        this.target = target;
    }

    public SwitchingClickListener(final CityFieldLayout target) {
        this.kind = 10;
        this.target = target;
    }

    public SwitchingClickListener(final AdvertCategoryActivity target) {
        this.kind = 11;
        this.target = target;
    }

    public SwitchingClickListener(final AdvertCategoryFragment target) {
        this.kind = 12;
        this.target = target;
    }

    public SwitchingClickListener(final CartAdapter.ViewHolder target) {
        this.kind = 13;
        this.target = target;
    }

    public SwitchingClickListener(final CartFragment target) {
        this.kind = 14;
        this.target = target;
    }

    /**
     * This holder comes from the checkout address adapter, a different type from the
     * address-package AddressSelectionAdapter.AddressViewHolder of kind 7. The fully qualified
     * name keeps the two adapters apart.
     */
    public SwitchingClickListener(final com.raldarel.android.senukai.ui.checkout.address.AddressSelectionAdapter.AddressSelectionViewHolder target) {
        this.kind = 15;
        this.target = target;
    }

    public SwitchingClickListener(final CourierDeliveryFragment target) {
        this.kind = 16;
        this.target = target;
    }

    public SwitchingClickListener(final LobbyActivity target) {
        this.kind = 17;
        this.target = target;
    }

    public SwitchingClickListener(final LoyaltyActivationFragment target) {
        this.kind = 18;
        this.target = target;
    }

    public SwitchingClickListener(final LoyaltyActivationSheetLayout target) {
        this.kind = 19;
        this.target = target;
    }

    public SwitchingClickListener(final LoyaltySearchByCardNumberFragment target) {
        this.kind = 20;
        this.target = target;
    }

    public SwitchingClickListener(final OnboardingBottomBar target) {
        this.kind = 21;
        this.target = target;
    }

    public SwitchingClickListener(final OrderDetailsFragment target) {
        this.kind = 22;
        this.target = target;
    }

    public SwitchingClickListener(final ProductBar target) {
        this.kind = 23;
        this.target = target;
    }

    public SwitchingClickListener(final PromotionFilterBottomSheetDialogFragment target) {
        this.kind = 24;
        this.target = target;
    }

    public SwitchingClickListener(final InfoPanel target) {
        this.kind = 25;
        this.target = target;
    }

    public SwitchingClickListener(final AccordionTextView target) {
        this.kind = 26;
        this.target = target;
    }

    /**
     * Kind 27 is the highest value. onClick has no case for it and reaches this target through its
     * default branch.
     */
    public SwitchingClickListener(final LoyaltyClubBanner target) {
        this.kind = 27;
        this.target = target;
    }

    /**
     * Calls exactly one click handler of the target per click, passing the clicked view. Every
     * case returns right away, so handlers never run in sequence.
     */
    @Override
    public final void onClick(final View v) {
        // Kinds 0 to 26 have explicit cases. Because kind is final and set only by the
        // constructors, the default branch is reached only by kind 27.
        switch (kind) {
            case 0:
                ((BaseSelectionAdapter.BaseSelectionViewHolder) target).onItemClick(v);
                return;
            case 1:
                ((BaseToolbarActivityDelegateImpl) target).onNavigationClick(v);
                return;
            case 2:
                ((MvpLciFragment) target).onInfoViewClicked();
                // Kind 2 drops the clicked view, because the fragment's handler takes no argument.
                return;
            case 3:
                ((PasswordRemindFragment) target).handleSubmit(v);
                return;
            case 4:
                ((PersonalInfoEditFragment) target).handleSubmit(v);
                return;
            case 5:
                ((PrivacyFragment) target).onExport(v);
                return;
            case 6:
                ((AddressEditFragment) target).getPresenter().update(((AddressEditFragment) target).getViewState().getType());
                return;
            case 7:
                ((AddressSelectionAdapter.AddressViewHolder) target).onItemClick(v);
                return;
            case 8:
                ((AddressesListAdapter.AddNewViewHolder) target).onAddClick(v);
                return;
            case 9:
                ((AddressesListAdapter.AddressSelectionViewHolder) target).onToggleClick(v);
                return;
            case 10:
                ((CityFieldLayout) target).handleClick(v);
                return;
            case 11:
                ((AdvertCategoryActivity) target).handleCartClick(v);
                return;
            case 12:
                ((AdvertCategoryFragment) target).onHeaderClick(v);
                return;
            case 13:
                ((CartAdapter.ViewHolder) target).toggleSwipe(v);
                return;
            case 14:
                ((CartFragment) target).getPresenter().startCheckout();
                return;
            case 15:
                // Kind 15 calls a static dispatchClick on the holder class rather than an instance
                // method. It passes both the holder and the clicked view.
                com.raldarel.android.senukai.ui.checkout.address.AddressSelectionAdapter.AddressSelectionViewHolder.dispatchClick((com.raldarel.android.senukai.ui.checkout.address.AddressSelectionAdapter.AddressSelectionViewHolder) target, v);
                return;
            case 16:
                ((CourierDeliveryFragment) target).getPresenter().onSelectAddAddress();
                return;
            case 17:
                ((LobbyActivity) target).handleScannerClick(v);
                return;
            case 18:
                ((LoyaltyActivationFragment) target).getPresenter().activateSMS(((LoyaltyActivationFragment) target).input.getText().toString());
                return;
            case 19:
                ((LoyaltyActivationSheetLayout) target).onSmsClick(v);
                return;
            case 20:
                ((LoyaltySearchByCardNumberFragment) target).onSearchClick(v);
                return;
            case 21:
                ((OnboardingBottomBar) target).handleNextClick(v);
                return;
            case 22:
                ((OrderDetailsFragment) target).payOrder(v);
                return;
            case 23:
                ((ProductBar) target).handleWishListClick(v);
                return;
            case 24:
                ((PromotionFilterBottomSheetDialogFragment) target).onClearClick(v);
                return;
            case 25:
                ((InfoPanel) target).onCloseClicked(v);
                return;
            case 26:
                ((AccordionTextView) target).onIndicatorClick(v);
                return;
            // Kind 27 lands here. Any other value reaching this branch would fail the
            // LoyaltyClubBanner cast.
            default:
                ((LoyaltyClubBanner) target).onClubInfoBannerClick(v);
        }
    }
}
