/*
 * One View.OnClickListener class for many screens. Each constructor stores its argument in target
 * and records a fixed kind, and onClick switches on that kind, casts target back to that
 * constructor's parameter type and calls a single handler on it. Because the overload is picked
 * from the argument's static type and both fields are final, kind and the runtime type of target
 * always agree.
 */
package com.raldarel.android.senukai.base.selection;

import android.view.View;

import com.raldarel.android.senukai.base.view.lci.MvpLciActivity;
import com.raldarel.android.senukai.ui.account.password.PasswordRemindFragment;
import com.raldarel.android.senukai.ui.account.profile.DateTextView;
import com.raldarel.android.senukai.ui.account.profile.PersonalInfoEditFragment;
import com.raldarel.android.senukai.ui.account.profile.PrivacyFragment;
import com.raldarel.android.senukai.ui.address.AddressCreationFragment;
import com.raldarel.android.senukai.ui.address.AddressSelectionAdapter;
import com.raldarel.android.senukai.ui.advert.AdvertFragment;
import com.raldarel.android.senukai.ui.ar.ProductsArActivity;
import com.raldarel.android.senukai.ui.categories.CategoriesActivity;
import com.raldarel.android.senukai.ui.developer.DeveloperOptionsActivity;
import com.raldarel.android.senukai.ui.filter.products.ProductFilter;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltySearchByCredentialsFragment;
import com.raldarel.android.senukai.ui.onboarding.OnboardingBottomBar;
import com.raldarel.android.senukai.ui.orders.OrderDetailsFragment;
import com.raldarel.android.senukai.ui.orders.OrderHelpLayout;
import com.raldarel.android.senukai.ui.orders.OrderListAdapter;
import com.raldarel.android.senukai.ui.products.ProductBar;
import com.raldarel.android.senukai.ui.products.SupplyAdapter;
import com.raldarel.android.senukai.utils.infopanel.InfoPanel;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * 0 to 22, one per constructor; set once, so a listener always routes to the same handler.
     */
    public final int kind;
    /**
     * Held as Object; only the cast in onClick for the matching kind gives it a type.
     */
    public final Object target;

    /**
     * Kind 0 selects the row. The other kinds call the target's click handler, most with the
     * clicked view.
     */
    public ClickDispatcher(BaseRadioSelectionAdapter.BaseRadioSelectionViewHolder target) {
        this.kind = 0;
        this.target = target;
    }

    /**
     * Kinds 1 to 22 follow the order of the constructors below, and each value is used by exactly
     * one of them.
     */
    public ClickDispatcher(MvpLciActivity target) {
        this.kind = 1;
        this.target = target;
    }

    public ClickDispatcher(PasswordRemindFragment target) {
        this.kind = 2;
        this.target = target;
    }

    public ClickDispatcher(DateTextView target) {
        this.kind = 3;
        this.target = target;
    }

    public ClickDispatcher(PersonalInfoEditFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public ClickDispatcher(PrivacyFragment target) {
        this.kind = 5;
        this.target = target;
    }

    public ClickDispatcher(AddressCreationFragment target) {
        this.kind = 6;
        this.target = target;
    }

    public ClickDispatcher(AddressSelectionAdapter.MoreViewHolder target) {
        this.kind = 7;
        this.target = target;
    }

    public ClickDispatcher(AdvertFragment target) {
        this.kind = 8;
        this.target = target;
    }

    public ClickDispatcher(ProductsArActivity target) {
        this.kind = 9;
        this.target = target;
    }

    public ClickDispatcher(CategoriesActivity target) {
        this.kind = 10;
        this.target = target;
    }

    public ClickDispatcher(DeveloperOptionsActivity target) {
        this.kind = 11;
        this.target = target;
    }

    public ClickDispatcher(ProductFilter target) {
        this.kind = 12;
        this.target = target;
    }

    public ClickDispatcher(LobbyActivity target) {
        this.kind = 13;
        this.target = target;
    }

    public ClickDispatcher(LoyaltySearchByCredentialsFragment target) {
        this.kind = 14;
        this.target = target;
    }

    public ClickDispatcher(OnboardingBottomBar target) {
        this.kind = 15;
        this.target = target;
    }

    public ClickDispatcher(OrderDetailsFragment target) {
        this.kind = 16;
        this.target = target;
    }

    public ClickDispatcher(OrderHelpLayout target) {
        this.kind = 17;
        this.target = target;
    }

    public ClickDispatcher(OrderListAdapter.OrderViewHolder target) {
        this.kind = 18;
        this.target = target;
    }

    public ClickDispatcher(ProductBar target) {
        this.kind = 19;
        this.target = target;
    }

    public ClickDispatcher(SupplyAdapter.SupplyViewHolder target) {
        this.kind = 20;
        this.target = target;
    }

    public ClickDispatcher(InfoPanel target) {
        this.kind = 21;
        this.target = target;
    }

    public ClickDispatcher(LoyaltyClubBanner target) {
        this.kind = 22;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 2 to 9, 13 to 19, 21 and 22 pass the clicked view to one instance method of the
        // target. Kinds 12 and 20 pass it to a static method together with the target, and kinds
        // 0, 1, 10 and 11 do not pass it. Each case ends in return, so none falls through.
        switch (this.kind) {
            // select on this holder calls setSelected with its adapter position and true, so the
            // click also reaches the adapter's relay.
            case 0: {
                ((BaseRadioSelectionAdapter.BaseRadioSelectionViewHolder) this.target).select();
                return;
            }
            // Calls onInfoViewClicked with no arguments, so the view is not passed.
            case 1: {
                ((MvpLciActivity) this.target).onInfoViewClicked();
                return;
            }
            case 2: {
                ((PasswordRemindFragment) this.target).handleCancel(view);
                return;
            }
            case 3: {
                ((DateTextView) this.target).handleRootClick(view);
                return;
            }
            case 4: {
                ((PersonalInfoEditFragment) this.target).handleCancel(view);
                return;
            }
            case 5: {
                ((PrivacyFragment) this.target).onDelete(view);
                return;
            }
            case 6: {
                ((AddressCreationFragment) this.target).submit(view);
                return;
            }
            case 7: {
                ((AddressSelectionAdapter.MoreViewHolder) this.target).onMoreClick(view);
                return;
            }
            case 8: {
                ((AdvertFragment) this.target).onSuggestionsClick(view);
                return;
            }
            case 9: {
                ((ProductsArActivity) this.target).onInfoToggle(view);
                return;
            }
            // Cases 10 and 11 also drop the view and reach the handler through the activity's
            // getPresenter.
            case 10: {
                ((CategoriesActivity) this.target).getPresenter().onCartClick();
                return;
            }
            case 11: {
                ((DeveloperOptionsActivity) this.target).getPresenter().update();
                return;
            }
            // Calls a static method on ProductFilter, passing the target as its first argument
            // along with the view.
            case 12: {
                ProductFilter.onSortClick((ProductFilter) this.target, view);
                return;
            }
            case 13: {
                ((LobbyActivity) this.target).handleSearchClick(view);
                return;
            }
            case 14: {
                ((LoyaltySearchByCredentialsFragment) this.target).onSearchClick(view);
                return;
            }
            case 15: {
                ((OnboardingBottomBar) this.target).handleSkipClick(view);
                return;
            }
            case 16: {
                ((OrderDetailsFragment) this.target).openProductList(view);
                return;
            }
            case 17: {
                ((OrderHelpLayout) this.target).toggleHelp(view);
                return;
            }
            // Forwards to the holder's own onClick with the same view.
            case 18: {
                ((OrderListAdapter.OrderViewHolder) this.target).onClick(view);
                return;
            }
            case 19: {
                ((ProductBar) this.target).handleAddToCartClick(view);
                return;
            }
            // Like kind 12, a static method receives the target and the view.
            case 20: {
                SupplyAdapter.SupplyViewHolder.dispatchItemClick((SupplyAdapter.SupplyViewHolder) this.target, view);
                return;
            }
            case 21: {
                ((InfoPanel) this.target).onOpenClicked(view);
                return;
            }
            // Only kind 22 reaches this branch, since every other value set by a constructor has
            // its own case.
            default: {
                ((LoyaltyClubBanner) this.target).onSmartNetBannerClick(view);
                return;
            }
        }
    }
}
