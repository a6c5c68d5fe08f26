/*
 * Shows the details of one loyalty card passed in through fragment arguments. newInstance stores
 * the card as a parcelable under "extra.loyalty.card", and onCreateView binds the views.
 * onActivityCreated, which the fragment lifecycle runs after onCreateView, reads the card back and
 * hands it to the presenter. The presenter then calls setLoyaltyCard to fill the image, number,
 * balance and contact fields. Keeping the card in arguments lets a recreated fragment read it
 * again.
 */
package com.raldarel.android.senukai.ui.loyalty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.Utils;

import javax.inject.Inject;

import dagger.Lazy;

import ee.krauta.android.app.R;

public class LoyaltyCardDetailFragment
		extends BaseMvpFragment<LoyaltyCardDetailView, LoyaltyCardDetailPresenter>
		implements LoyaltyCardDetailView
{
	public ImageView cardImage;
	
	public TextView cardNumberView;
	
	public TextView pointBalanceView;
	
	public TextView emailView;
	
	public TextView phoneNumberView;
	
	public TextView addressView;
	
	@Inject
	public Lazy<LoyaltyCardDetailPresenter> lazyPresenter;
	
	public static LoyaltyCardDetailFragment newInstance(LoyaltyCard loyaltyCard)
	{
		LoyaltyCardDetailFragment fragment = new LoyaltyCardDetailFragment();
		fragment.setArguments(createBundleArguments(loyaltyCard));
		return fragment;
	}
	
	public static Bundle createBundleArguments(LoyaltyCard loyaltyCard)
	{
		Bundle args = new Bundle();
		// The key must match the one read in onActivityCreated; with a different key the card
		// would be read as null and the presenter would show nothing.
		args.putParcelable("extra.loyalty.card", loyaltyCard);
		return args;
	}
	
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		Bundle arguments = getArguments();
		// With no arguments nothing is loaded, and the views keep their layout defaults.
		if (arguments != null)
		{
			LoyaltyCard card = arguments.getParcelable("extra.loyalty.card");
			presenter.load(card);
		}
	}
	
	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater,
	                         @Nullable final ViewGroup container,
	                         @Nullable final Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.fragment_loyalty_card, container, false);
		cardImage = v.findViewById(R.id.image);
		cardNumberView = v.findViewById(R.id.card_number);
		pointBalanceView = v.findViewById(R.id.point_balance);
		emailView = v.findViewById(R.id.email);
		phoneNumberView = v.findViewById(R.id.phone_number);
		addressView = v.findViewById(R.id.address);
		return v;
	}
	
	@Override
	public void injectComponent(BaseActivityComponent component)
	{
		((LoyaltyInjection.Component) component).inject(this);
	}
	
	@Override
	public void setLoyaltyCard(@NonNull LoyaltyCard card)
	{
		// Every view is set from the card on each call, so a later call fully overwrites the
		// previous card's values.
		Utils.loadImage(getContext(), card.getImageUrl(), cardImage);
		
		cardNumberView.setText(card.getFormattedMaskedCardNumber(getContext()));
		
		// A card with a balance shows its points in green, otherwise in the nobel colour.
		pointBalanceView.setTextColor(ColorUtils.getColor(getContext(),
				card.hasBalance() ? R.color.green : R.color.nobel));
		pointBalanceView.setText(card.getFormattedBalance());
		
		// The email, phone and address rows are removed with GONE when the card lacks them, so no
		// empty gap remains; their text is set either way.
		emailView.setVisibility(card.hasEmail() ? View.VISIBLE : View.GONE);
		emailView.setText(card.getFormattedEmail(getContext()));
		
		phoneNumberView.setVisibility(card.hasPhoneNumber() ? View.VISIBLE : View.GONE);
		phoneNumberView.setText(card.getFormattedPhoneNumber(getContext()));
		
		addressView.setVisibility(card.hasAddress() ? View.VISIBLE : View.GONE);
		addressView.setText(card.getFormattedAddress(getContext()));
	}
	
	@NonNull
	@Override
	public LoyaltyCardDetailPresenter createPresenter()
	{
		return lazyPresenter.get();
	}
}
