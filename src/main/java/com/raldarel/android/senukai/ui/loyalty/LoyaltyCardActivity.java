/*
 * Shows the user's active loyalty card on a swipe-to-refresh screen and lets them remove it. The
 * presenter loads the card and hands it to setData. setData keeps it in loyaltyCard, passes it to
 * the activation sheet, swaps in a detail fragment and shows or hides the remove menu item. The
 * menu and the data can arrive in either order, so both onCreateOptionsMenu and setData set the
 * item's visibility from the card held at that moment. Removal goes through the presenter, which
 * calls showProgress around the request and reloads afterwards.
 */
package com.raldarel.android.senukai.ui.loyalty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.raldarel.android.senukai.base.view.BaseToolbarLciVIewStateRefreshActivity;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationActivity;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationSheetLayout;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyFindActivity;

import javax.inject.Inject;

import dagger.Lazy;

import ee.krauta.android.app.R;

public class LoyaltyCardActivity
		extends BaseToolbarLciVIewStateRefreshActivity<SwipeRefreshLayout, LoyaltyCard, LoyaltyCardView, LoyaltyCardPresenter>
		implements LoyaltyCardView
{
	public LoyaltyActivationSheetLayout activationSheet;
	
	@Inject
	public Lazy<LoyaltyCardPresenter> lazyPresenter;
	
	@Inject
	public Lazy<LoyaltyCardViewState> lazyViewState;
	
	public LoyaltyInjection.Component component;
	/**
	 * Set when a fresh view state instance is reported, so the next onResume skips one load;
	 * onResume clears it again.
	 */
	public boolean hasNewViewState = false;
	public MenuItem removeMenuItem;
	public MaterialDialog progressDialog;
	
	/**
	 * Starts as the empty card, so hasData is false and the remove item stays hidden until setData
	 * delivers a real card.
	 */
	public LoyaltyCard loyaltyCard = LoyaltyCard.empty();
	
	public static Intent createIntent(Context context)
	{
		return new Intent(context, LoyaltyCardActivity.class);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loyalty_card);
		setTitle(getString(R.string.loyalty_cards));
		activationSheet = findViewById(R.id.activation_sheet);
	}
	
	@Override
	public BaseActivityComponent getComponent()
	{
		// Built once per activity and cached, so repeated calls return the same component and the
		// same injected objects.
		if (component == null)
		{
			component = DaggerLoyaltyInjection_Component.builder()
					.applicationComponent(getSenukaiApplication().component())
					.activityModule(new ActivityModule(this))
					.build();
		}
		return component;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.menu_remove, menu);
		removeMenuItem = menu.findItem(R.id.action_remove);
		// setData may already have run before the menu existed, so the visibility is applied from
		// the card held now.
		toggleMenu(!loyaltyCard.isEmpty());
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public void onNewViewStateInstance()
	{
		super.onNewViewStateInstance();
		hasNewViewState = true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == R.id.action_remove)
		{
			// Deletes whichever card setData stored last; the presenter shows progress and reloads
			// on success.
			presenter.delete(loyaltyCard.getId());
			return true;
		}
		else
		{
			return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// On a normal return to the screen the card is reloaded. With no card held yet, the load
		// is forced (pullToRefresh true); with a card shown, a non-forced load is made.
		if (!hasNewViewState)
		{
			loadData(loyaltyCard.isEmpty());
		}
		hasNewViewState = false;
	}
	
	private void toggleMenu(boolean visible)
	{
		// The menu item is only known after onCreateOptionsMenu, so earlier calls from setData do
		// nothing and onCreateOptionsMenu applies the state later.
		if (removeMenuItem != null)
		{
			removeMenuItem.setVisible(visible);
		}
	}
	
	@Override
	public void openActivation(String type)
	{
		startActivity(LoyaltyActivationActivity.createIntent(getContext(), type));
	}
	
	@Override
	public SwipeRefreshLayout getSwipeRefreshView()
	{
		return contentView;
	}
	
	@Override
	public boolean hasData()
	{
		return !loyaltyCard.isEmpty();
	}
	
	@Override
	public void injectComponent(BaseActivityComponent component)
	{
		((LoyaltyInjection.Component) component).inject(this);
	}
	
	@Override
	public void loadData(boolean pullToRefresh)
	{
		presenter.load(pullToRefresh);
	}
	
	@Override
	public void openFindActivity()
	{
		startActivity(LoyaltyFindActivity.createIntent(getContext()));
	}
	
	@Override
	public void showProgress(final boolean show)
	{
		if (show)
		{
			// The dialog is built once, cannot be cancelled by back or by an outside touch, shows
			// an indeterminate spinner, and is reused by later calls.
			if (progressDialog == null)
			{
				MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
				builder.content(R.string.loading);
				builder.cancelable(false);
				builder.canceledOnTouchOutside(false);
				builder.progress(true, 0);
				progressDialog = builder.build();
			}
			// Repeated show calls don't open a second dialog. Hiding does nothing when the dialog
			// was never built or is already hidden.
			if (!progressDialog.isShowing())
			{
				progressDialog.show();
			}
		}
		else
		{
			if (progressDialog != null && progressDialog.isShowing())
			{
				progressDialog.dismiss();
			}
		}
	}
	
	@NonNull
	@Override
	public LoyaltyCardPresenter createPresenter()
	{
		return lazyPresenter.get();
	}
	
	@NonNull
	@Override
	public LciViewState<LoyaltyCard, LoyaltyCardView> createViewState()
	{
		return lazyViewState.get();
	}
	
	@Override
	public LoyaltyCard getData()
	{
		return loyaltyCard;
	}
	
	@Override
	public void setData(LoyaltyCard data)
	{
		this.loyaltyCard = data;
		activationSheet.setLoyaltyCard(data, false);
		if (!loyaltyCard.isEmpty())
		{
			// Each non-empty card replaces the detail fragment with a new one carrying that card
			// in its arguments, so the details always match the latest data.
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.details, LoyaltyCardDetailFragment.newInstance(loyaltyCard))
					.commit();
			toggleMenu(true);
		}
		else
		{
			toggleMenu(false);
		}
	}
}
