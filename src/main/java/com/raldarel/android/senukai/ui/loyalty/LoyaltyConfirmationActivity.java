/*
 * Entry screen for confirming a loyalty card, hosting a LoyaltyConfirmationFragment in its
 * container. The token can come from a link's "confirmation_token" query parameter or from the
 * intent extra set by createIntent; the extra wins when both exist. The type comes only from the
 * extra. On recreation (savedInstanceState not null) no fragment is added, because the fragment
 * manager restores the existing one. Adding another would create a fresh fragment that runs the
 * confirmation again.
 */
package com.raldarel.android.senukai.ui.loyalty;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import ee.krauta.android.app.R;

public class LoyaltyConfirmationActivity extends BaseToolbarActivity
{
	public LoyaltyInjection.Component component;
	
	public static Intent createIntent(Context context, String token, String type)
	{
		return new Intent(context, LoyaltyConfirmationActivity.class).putExtra("extra.confirmation.token", token).putExtra("extra.confirmation.type", type);
	}
	
	@Override
	public BaseActivityComponent getComponent()
	{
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
	public void injectComponent(BaseActivityComponent component)
	{
		((LoyaltyInjection.Component) component).inject(this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_toolbar);
		setTitle(getString(R.string.confirmation));
		if (savedInstanceState == null)
		{
			String token = null;
			Uri data = getIntent().getData();
			if (data != null)
			{
				token = data.getQueryParameter("confirmation_token");
			}
			String type = null;
			Bundle bundle = getIntent().getExtras();
			if (bundle != null)
			{
				// Example: a link with confirmation_token=a and an extra token b gives b, a link
				// without the extra gives a, and neither gives null.
				if (bundle.containsKey("extra.confirmation.token"))
				{
					token = bundle.getString("extra.confirmation.token");
				}
				if (bundle.containsKey("extra.confirmation.type"))
				{
					type = bundle.getString("extra.confirmation.type");
				}
			}

			// type may be null here; the fragment then falls back to "email".
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.container, LoyaltyConfirmationFragment.newInstance(token, type))
					.commit();
		}
	}
}
