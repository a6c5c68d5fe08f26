/*
 * Packs a target, a boolean captured at construction and a type code into one object that can
 * serve as an availability callback, an Rx Action1 and a mapping function. Which entry point works
 * depends on the constructor used: onCheck expects an AdvertFragment target and map expects an
 * AdvertPresenter. call goes to a CheckoutPresenter for type 2 and otherwise to a
 * PromoSuggestionsPresenter. Each entry point must be used only on a callback built with the
 * matching constructor, because each casts the target without checking type.
 */
package com.raldarel.android.senukai.ui.advert;

import com.raldarel.android.senukai.base.view.BaseAvailabilityChecker;
import com.raldarel.android.senukai.data.models.response.advert.AdvertBase;
import com.raldarel.android.senukai.data.models.response.advert.PromotionList;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.ui.checkout.CheckoutPresenter;
import com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionsPresenter;

import rx.functions.Action1;

public final class PresenterCallback
implements BaseAvailabilityChecker.AvailabilityCallback, Action1 {

	@Override
	public void onCheck(boolean hasAr) {
		((AdvertFragment)target).loadWithPresenter(flag, hasAr);
  }
	/**
	 * Not an interface method: this mapping step turns an AdvertBase into whatever
	 * fetchPromosForBase returns, passing the stored flag along.
	 */
	public Object map(Object advertBase) {
		return ((AdvertPresenter)target).fetchPromosForBase(flag, (AdvertBase)advertBase);
	}
	@Override
	public void call(Object obj) {
		// Only type 2 goes to checkout. Every other type falls to the default branch and is cast
		// to PromoSuggestionsPresenter, so callbacks of types 0 and 1 must not reach call.
		switch (type) {
		case 2:
			((CheckoutPresenter) target).handleUpdateSuccess((Checkout) obj, flag);
			return;

		default:
			((PromoSuggestionsPresenter) target).onPromotionsLoaded((PromotionList) obj, flag);
			return;
		}
	}

	public final Object target;
	/**
	 * Passed unchanged as the boolean argument of whichever handler runs; its meaning belongs to
	 * that handler.
	 */
	public final boolean flag;
	public final int type;

	public PresenterCallback(AdvertFragment advertFragment, boolean flag) {
		type = 0;
		target = advertFragment;
		this.flag = flag;
	}

	public PresenterCallback(AdvertPresenter advertPresenter, boolean flag) {
		type = 1;
		target = advertPresenter;
		this.flag = flag;
	}

	public PresenterCallback(CheckoutPresenter checkoutPresenter, boolean flag) {
		type = 2;
		target = checkoutPresenter;
		this.flag = flag;
	}

	public PresenterCallback(PromoSuggestionsPresenter promoSuggestionsPresenter, boolean flag) {
		type = 3;
		target = promoSuggestionsPresenter;
		this.flag = flag;
	}
}
