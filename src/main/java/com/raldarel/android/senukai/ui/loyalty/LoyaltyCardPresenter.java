/*
 * Loads the active loyalty card for LoyaltyCardView through the base Rx loading flow and handles
 * removal. load subscribes to the repository's active card. onNext redirects to the find screen
 * when a freshly fetched result is empty, then passes the result on to the base class. delete
 * shows progress and runs the repository delete on the io scheduler, observing on the main thread.
 * It then hides progress and either forces a reload or logs the error.
 */
package com.raldarel.android.senukai.ui.loyalty;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;
import com.raldarel.android.senukai.data.repository.LoyaltyRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class LoyaltyCardPresenter extends BaseRxLciPresenter<LoyaltyCardView, LoyaltyCard>
{
	public final LoyaltyRepository loyaltyRepository;
	
	public LoyaltyCardPresenter(AnalyticsLogger analytics,
	                            Dispatcher dispatcher,
	                            LoyaltyRepository loyaltyRepository)
	{
		super(analytics, dispatcher);
		this.loyaltyRepository = loyaltyRepository;
	}
	
	@Override
	public void onNext(LoyaltyCard loyaltyCard, boolean fromCache)
	{
		// Only an empty result from a real fetch redirects; an empty cached card (fromCache true)
		// is still passed on without leaving the screen.
		if (loyaltyCard.isEmpty() && !fromCache && isViewAttached())
		{
			getView().openFindActivity();
		}
		
		super.onNext(loyaltyCard, fromCache);
	}
	
	@Override
	public void onDispatchAction(final Action action)
	{
		// The base class handles the action first. This class reacts only when a view is attached,
		// and unknown types fall through the switch untouched.
		super.onDispatchAction(action);
		if (isViewAttached())
		{
			switch (action.getType())
			{
				case "action.loyalty.activate":
					// The action data is expected to be the activation type as a String.
					showActivation((String) action.getData());
					break;
				case "action.empty.open.loyalty.find":
					getView().openFindActivity();
					break;
			}
		}
	}
	
	@Override
	public InfoState getEmptyState()
	{
		return InfoState.from(getContext(), 8);
	}
	
	private void showActivation(String type)
	{
		if (isViewAttached())
		{
			getView().openActivation(type);
		}
	}
	
	public void load(boolean forceRefresh)
	{
		subscribe(loyaltyRepository.getActive(), forceRefresh);
	}
	
	public void delete(String id)
	{
		if (isViewAttached())
		{
			getView().showProgress(true);
		}
		
		try
		{
			// Long.parseLong throws for a null or non-numeric id; the catch sends that to
			// onRemoveError, so the progress dialog is hidden rather than left open.
			addSubscription(loyaltyRepository.delete(Long.parseLong(id))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(result -> handleRemoveSuccess(result), o -> onRemoveError(o)));
		}
		catch (Exception e)
		{
			onRemoveError(e);
		}
	}
	
	public void handleRemoveSuccess(Boolean result)
	{
		// The Boolean from the repository is not inspected, so any completed delete counts as
		// success.
		onRemoveSuccess();
	}
	
	private void onRemoveError(Throwable error)
	{
		if (isViewAttached())
		{
			getView().showProgress(false);
		}
		
		Timber.d(error, error.getMessage());
	}
	
	private void onRemoveSuccess()
	{
		if (isViewAttached())
		{
			getView().showProgress(false);
		}
		
		// Forces a fresh fetch; if the result is now empty, onNext opens the find screen.
		load(true);
	}
}
