/*
 * Confirms a loyalty card with the token and type from its arguments and shows the outcome. When
 * the view state is new, onNewViewStateInstance asks the presenter to confirm. The presenter
 * answers through showLoading, showMessage, openLogin, openCardList or close. showMessage also
 * stores the InfoState in the view state, so a recreated fragment can show the stored message. If
 * a login is needed, a successful result from the login screen retries the same confirmation.
 */
package com.raldarel.android.senukai.ui.loyalty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.view.BaseMvpViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.account.login.LoginActivity;

import javax.inject.Inject;

import dagger.Lazy;

import ee.krauta.android.app.R;

public class LoyaltyConfirmationFragment
		extends BaseMvpViewStateFragment<LoyaltyConfirmationView, LoyaltyConfirmationPresenter>
		implements LoyaltyConfirmationView
{
	public View loadingView;
	
	public InfoStateView infoStateView;
	
	@Inject
	public Lazy<LoyaltyConfirmationPresenter> lazyPresenter;
	
	@Inject
	public Lazy<LoyaltyConfirmationViewState> lazyViewState;
	
	/**
	 * Read once in onCreate and reused for the first confirm and for any retry after login.
	 */
	public String token = null;
	public String type = null;

	public static LoyaltyConfirmationFragment newInstance(String token)
	{
		Bundle args = new Bundle();
		args.putString("extra.confirmation.token", token);
		return newInstance(args);
	}

	public static LoyaltyConfirmationFragment newInstance(String token, String type)
	{
		Bundle args = new Bundle();
		args.putString("extra.confirmation.token", token);
		args.putString("extra.confirmation.type", type);
		return newInstance(args);
	}

	public static LoyaltyConfirmationFragment newInstance(Bundle args)
	{
		LoyaltyConfirmationFragment fragment = new LoyaltyConfirmationFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void close()
	{
		// Finishes the host activity, so the whole confirmation screen closes, not just this
		// fragment.
		getActivity().finish();
	}

	@Override
	public ViewState createViewState()
	{
		return lazyViewState.get();
	}

	@Override
	public void injectComponent(BaseActivityComponent component)
	{
		((LoyaltyInjection.Component) component).inject(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// 101 is the request code used for the login screen
		if (requestCode != 101)
		{
			super.onActivityResult(requestCode, resultCode, data);
		}
		else if (resultCode == Activity.RESULT_OK)
		{
			presenter.confirm(token, type);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null)
		{
			token = bundle.getString("extra.confirmation.token", null);
			// Bundle.getString with a default also returns the default when the stored value is
			// null, so newInstance(token, null) ends with type "email". A missing token stays
			// null.
			type = bundle.getString("extra.confirmation.type", "email");
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
	                         @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.fragment_loyalty_confirmation, container, false);
		loadingView = v.findViewById(R.id.loadingView);
		infoStateView = v.findViewById(R.id.activation_info);
		return v;
	}

	@Override
	public void onNewViewStateInstance()
	{
		// Runs only when no saved view state was restored, so the confirmation is requested once
		// for a fresh fragment.
		presenter.confirm(token, type);
	}

	@Override
	public void openCardList()
	{
		startActivity(LoyaltyCardActivity.createIntent(getContext()));
	}

	@Override
	public void openLogin()
	{
		// The result comes back to onActivityResult with this same request code.
		startActivityForResult(LoginActivity.getIntent(getContext()), 101);
	}

	@Override
	public void showLoading()
	{
		loadingView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showMessage(InfoState infoState)
	{
		loadingView.setVisibility(View.GONE);
		infoStateView.setState(infoState);
		// Stored so the same message can be shown again after the fragment is recreated.
		getViewState().setInfoState(infoState);
	}

	@Override
	public LoyaltyConfirmationPresenter createPresenter()
	{
		return lazyPresenter.get();
	}

	@Override
	public LoyaltyConfirmationViewState getViewState()
	{
		return (LoyaltyConfirmationViewState) super.getViewState();
	}
}
