/*
 * Hosts the smart-card screen. It builds its Dagger component on the first getComponent and caches
 * it, and gets its presenter and view state through injected Lazy fields. On a new view state it
 * binds the presenter to the layout and asks it to load. The model arrives through
 * setSmartCardModel, which stores it in both the view state and the binding. The navigation
 * callbacks start a browser or the barcode screen.
 */
package com.raldarel.android.senukai.ui.smartcard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.raldarel.android.senukai.base.view.BaseToolbarViewStateActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.databinding.ActivitySmartCardBinding;
import com.raldarel.android.senukai.ui.barcode.BarcodeActivity;

import dagger.Lazy;

import ee.krauta.android.app.R;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

public class SmartCardActivity
		extends BaseToolbarViewStateActivity<SmartCardView, SmartCardPresenter>
		implements SmartCardView
{

	public ActivitySmartCardBinding binding;

	public SmartCardInjection.Component component;

	public Lazy<SmartCardPresenter> presenterLazy;

	public Lazy<SmartCardViewState> viewStateLazy;

	public static Intent createIntent(Context context)
	{
		return new Intent(context, SmartCardActivity.class);
	}

	@Override
	public void onCreate(Bundle saveState)
	{
		super.onCreate(saveState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_smart_card);
		setTitle(getString(R.string.smart_net_card_screen_title));
	}

	@Override
	public BaseActivityComponent getComponent()
	{
		// Built once per activity instance and then reused. No smart-card module is passed, so the
		// component builder creates a default one.
		if (component == null)
		{
			component = DaggerSmartCardInjection_Component
					.builder()
					.applicationComponent(getSenukaiApplication().component())
					.activityModule(new ActivityModule(this))
					.build();
		}

		return component;
	}

	/**
	 * Requires a SmartCardInjection.Component, which is what getComponent returns; any other
	 * component type fails the cast with ClassCastException.
	 */
	@Override
	public void injectComponent(BaseActivityComponent baseComponent)
	{
		((SmartCardInjection.Component) baseComponent).inject(this);
	}

	@Override
	public void onNewViewStateInstance()
	{
		binding.setSmartCardPresenter(presenter);
		// Runs only when a new view state is created, not when one is restored, so a restored
		// screen does not load again here.
		presenter.load();
	}

	@Override
	public SmartCardViewState getViewState()
	{
		// The cast holds because createViewState supplies a SmartCardViewState.
		return (SmartCardViewState) super.getViewState();
	}

	@Override
	public SmartCardPresentationModel getSmartCardModel()
	{
		return getViewState().getSmartCardModel();
	}

	@Override
	public void setSmartCardModel(SmartCardPresentationModel model)
	{
		// Storing the model in the view state lets it be restored later, and the binding update
		// shows it now.
		getViewState().setSmartCardModel(model);
		binding.setSmartCardModel(model);
	}

	@Override
	public void openUrlInBrowser(String url)
	{
		// startActivity throws ActivityNotFoundException if no installed app can view the URL.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	@Override
	public void openBarcodeScreen(String url)
	{
		startActivity(BarcodeActivity.createIntent(this, url));
	}

	@NonNull
	@Override
	public ViewState<SmartCardView> createViewState()
	{
		// Both Lazy fields must be injected before these factory methods run; otherwise get fails
		// with a NullPointerException.
		return viewStateLazy.get();
	}

	@NonNull
	@Override
	public SmartCardPresenter createPresenter()
	{
		return presenterLazy.get();
	}
}
