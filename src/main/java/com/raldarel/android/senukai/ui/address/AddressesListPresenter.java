/*
 * Loads the user's addresses, filters them by the view's display type and hands the result to the
 * view; it also starts the create and edit screens and deletes addresses. Loading and deletion
 * both go through the base class's subscribe. Because of this, a delete updates the shown list
 * from the view's current data without a reload. Steps that need the view check isViewAttached
 * first.
 */
package com.raldarel.android.senukai.ui.address;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.presentation.AddressesPresentationModel;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class AddressesListPresenter
    extends BaseRxLciPresenter<AddressListView, AddressesPresentationModel> {

    public final AddressRepository repository;

    public AddressesListPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
                           AddressRepository repository) {
        super(analyticsLogger, dispatcher);

        this.repository = repository;
    }

    /**
     * True for each address whose id differs from the deleted one, so filtering keeps all the
     * others.
     */
    public static boolean isNotSameId(long id, Address item) {
        return item.getId() != id;
    }

    public static void logDeleteError(Throwable e) {
        Timber.e(e, e.getMessage());
    }

    /**
     * Display type 1 keeps addresses of type "courier", and type 2 keeps "pickup" and "company";
     * any other type rejects every address. A null address type fails each check because equals is
     * called on the literal.
     */
    private boolean filterAddress(Address item, int type) {
        switch (type) {
            case 1:
                return "courier".equals(item.getType());
            case 2:
                return "pickup".equals(item.getType())
                    || "company".equals(item.getType());
            default:
                return false;
        }
    }

    Boolean filterAddressForLoad(int requestType, Address item) {
        return filterAddress(item, requestType);
    }

    /**
     * Display type 2 becomes creation type 3; every other display type becomes 1.
     */
    private int parseCreationType(int type) {
        if (type == 2) {
            return 3;
        }

        return 1;
    }

    @Nullable
    @Override
    public String getScreenName() {
        return "Address list";
    }

    @Override
    public InfoState getEmptyState() {
        return InfoState.from(getContext(), 10);
    }

    public void create() {
        if (isViewAttached()) {
            // The creation type is derived from the view's display type, so a list of type 2 opens
            // creation with 3.
            getView().openCreate(parseCreationType(getView().getType()));
        }
    }

    public void delete(long id) {
        // The server call runs on the io scheduler; success is ignored and errors are only logged.
        addSubscription(repository.delete(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                response -> {
                },
                AddressesListPresenter::logDeleteError
            )
        );

        // Drop the removed address from the shown list without waiting for the server
        if (isViewAttached()) {
            // The shown list is rebuilt from the view's current data at once, whatever the server
            // returns. For example, ids 4, 7 and 9 with 7 deleted leave 4 and 9. The result is
            // passed with true as the force flag.
            subscribe(
                Observable.just(AddressesPresentationModel.from(
                    ListStream
                        .from(getView().getData().getAddresses())
                        .filter(item -> isNotSameId(id, item))
                        .collect()
                )),
                true
            );
        }
    }

    public void edit(Address item) {
        if (isViewAttached()) {
            getView().openEdit(item);
        }
    }

    /**
     * Splits the list into single emissions, filters them and gathers them back into one list; an
     * empty input yields one empty list.
     */
    Observable<List<Address>> flatMapFilteredList(int type, List<Address> addresses) {
        return Observable
            .from(addresses)
            .filter(item -> filterAddressForLoad(type, item))
            .toList();
    }

    public void load(boolean forceUpdate, int type) {
        // getAll emits address lists; flatMap filters each list by type and map wraps the kept
        // addresses in the presentation model.
        subscribe(
            repository.getAll(1)
                .flatMap(list -> flatMapFilteredList(type, list))
                .map(AddressesPresentationModel::from),
            forceUpdate
        );
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);

        // The empty-state create action leads to the same create path as the adapter's add
        // callback.
        switch (action.getType()) {
            case "action.empty.open.create.address":
                create();
                break;
        }
    }

}
