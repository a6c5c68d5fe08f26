/*
 * Loads the address list for the checkout address picker, reacts when loading finishes, and
 * returns a chosen address to the view. load hands a repository stream, mapped to
 * AddressesPresentationModel, to the base class subscribe together with the refresh flag, and
 * onCompleted later receives that flag. onCompleted either shows the loaded list or, when the view
 * holds no data, shows the empty state and opens address creation.
 */
package com.raldarel.android.senukai.ui.checkout.address;

import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.presentation.AddressesPresentationModel;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class AddressSelectionPresenter extends BaseRxLciPresenter<AddressSelectionView, AddressesPresentationModel> {
    public final AddressRepository addressRepository;

    public AddressSelectionPresenter(
            AnalyticsLogger logger,
            Dispatcher dispatcher,
            AddressRepository addressRepository
    ) {
        super(logger, dispatcher);
        this.addressRepository = addressRepository;
    }

    /**
     * Forwards filterText and the literal 1 to the repository. The list is mapped to the
     * presentation model, and refresh is passed on to subscribe.
     */
    public void load(String filterText, boolean refresh) {
        subscribe(addressRepository
                .getAll(filterText, 1)
                .map(AddressesPresentationModel::from), refresh);
    }

    /**
     * With nothing loaded, the screen shows the empty-state info, passing refresh on, and also
     * opens the create screen, so a user with no addresses goes straight to adding one.
     */
    @Override
    public void onCompleted(boolean refresh) {
        if (isViewAttached()) {
            if (getView().hasData()) {
                getView().showContent();
            } else {
                getView().showInfo(getEmptyState(), refresh);
                getView().openCreate();
            }
        }
        // Runs whether or not a view is attached, so a finished load always drops its
        // subscription.
        unsubscribe();
    }

    /**
     * Does nothing when no view is attached; otherwise the address is set as the view's result
     * before the view closes.
     */
    public void select(Address addressSelected) {
        if (isViewAttached()) {
            getView().setResult(addressSelected);
            getView().close();
        }
    }
}
