/*
 * Mediates between the address edit form and AddressRepository. setType maps the integer type to
 * one of four visibility layouts on the view. update asks the view to build an Address for that
 * type and sends it through repository.update, subscribing on the io scheduler and observing on
 * the main thread. On success the result is set and the view closes. On failure the error is
 * logged, and for an AbstractException its parseError callbacks route server messages to field
 * errors or a snackbar. Most view calls check isViewAttached first, because responses can arrive
 * after the view has detached.
 */
package com.raldarel.android.senukai.ui.address;

import static rx.android.schedulers.AndroidSchedulers.mainThread;
import static rx.schedulers.Schedulers.io;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.services.error.ErrorMapper;
import com.raldarel.android.senukai.services.error.exceptions.AbstractException;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import ee.krauta.android.app.R;

import java.util.Map;

import timber.log.Timber;

public class AddressEditPresenter extends BaseDispatchPresenter<AddressInputView> {

    public final AddressRepository repository;

    public AddressEditPresenter(AnalyticsLogger logger, Dispatcher dispatcher,
                                AddressRepository repository) {
        super(logger, dispatcher);
        this.repository = repository;
    }

    @Override
    @Nullable
    public String getScreenName() {
        return "Address edit";
    }

    /**
     * Only closes the view; no running request is touched here.
     */
    public void cancel() {
        if (isViewAttached()) {
            getView().close();
        }
    }

    public void update(int type) {
        if (isViewAttached()) {
            // getAddressByType runs on the calling thread when update is called, and only the
            // repository call moves to io. The same int is also passed through
            // AddressUtils.parseType as repository.update's second argument. The subscription is
            // handed to the base presenter through addSubscription.
            addSubscription(repository.update(getView().getAddressByType(type), AddressUtils.parseType(type))
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe(this::handleResponse, this::handleError));
        }
    }

    public void setType(int type) {
        if (isViewAttached()) {
            // 2: claimer, 3: private payer, 4: company payer, anything else: address
            switch (type) {
                case 2:
                    getView().setTypeClaimer();
                    break;
                case 4:
                    getView().setTypePayerCompany(null, null);
                    break;
                case 3:
                    getView().setTypePayerPrivate();
                    break;
                default:
                    getView().setTypeAddress();
                    break;
            }
        }
    }

    /**
     * The result is set before close, so the host activity has its RESULT_OK intent in place when
     * it finishes.
     */
    void handleResponse(Address address) {
        if (isViewAttached()) {
            getView().setResult(address);
            getView().close();
        }
    }

    /**
     * Errors that are not AbstractException are only logged, and the user sees nothing.
     */
    private void handleError(Throwable e) {
        Timber.d(e, e.getMessage());
        if (e instanceof AbstractException) {
            ((AbstractException) e).parseError(new ErrorMapper.ErrorMapListener() {

                @Override
                public void onMapArrayError(Map<String, String[]> errorMapList) {
                    if (isViewAttached()) {
                        // Each message array is joined with ", ", so ["too short", "invalid"]
                        // shows as "too short, invalid". first_name and last_name both go to the
                        // single name input; if both are present, the entry handled later replaces
                        // the earlier text, in the map's iteration order.
                        for (Map.Entry<String, String[]> entry : errorMapList.entrySet()) {
                            if (entry.getKey().equals("first_name")) {
                                getView().setNameError(Joiner.on(", ").join(entry.getValue()));
                            } else if (entry.getKey().equals("last_name")) {
                                getView().setNameError(Joiner.on(", ").join(entry.getValue()));
                            }
                            if (entry.getKey().equals("phone_number")) {
                                getView().setPhoneError(Joiner.on(", ").join(entry.getValue()));
                            }
                            if (entry.getKey().equals("street")) {
                                getView().setAddressError(Joiner.on(", ").join(entry.getValue()));
                            }
                            if (entry.getKey().equals("postal_code")) {
                                getView().setPostalCodeError(Joiner.on(", ").join(entry.getValue()));
                            }
                            if (entry.getKey().equals("comment")) {
                                getView().setInfoError(Joiner.on(", ").join(entry.getValue()));
                            }
                            if (entry.getKey().equals("company_name")) {
                                getView().setCompanyNameError(Joiner.on(", ").join(entry.getValue()));
                            }
                            if (entry.getKey().equals("company_code")) {
                                getView().setCompanyCodeError(Joiner.on(", ").join(entry.getValue()));
                            }
                            if (entry.getKey().equals("company_vat_code")) {
                                getView().setCompanyVatCodeError(Joiner.on(", ").join(entry.getValue()));
                            }
                            if (entry.getKey().equals("company_address")) {
                                getView().setCompanyAddressError(Joiner.on(", ").join(entry.getValue()));
                            }
                        }
                    }
                }

                @Override
                public void onMapObjectError(Map<String, String> errorMap) {
                    // Same key-to-input mapping as the array variant, but with one message string
                    // per field.
                    for (Map.Entry<String, String> entry : errorMap.entrySet()) {
                        if (entry.getKey().equals("first_name")) {
                            getView().setNameError(entry.getValue());
                        } else if (entry.getKey().equals("last_name")) {
                            getView().setNameError(entry.getValue());
                        }
                        if (entry.getKey().equals("phone_number")) {
                            getView().setPhoneError(entry.getValue());
                        }
                        if (entry.getKey().equals("street")) {
                            getView().setAddressError(entry.getValue());
                        }
                        if (entry.getKey().equals("postal_code")) {
                            getView().setPostalCodeError(entry.getValue());
                        }
                        if (entry.getKey().equals("comment")) {
                            getView().setInfoError(entry.getValue());
                        }
                        if (entry.getKey().equals("company_name")) {
                            getView().setCompanyNameError(entry.getValue());
                        }
                        if (entry.getKey().equals("company_code")) {
                            getView().setCompanyCodeError(entry.getValue());
                        }
                        if (entry.getKey().equals("company_vat_code")) {
                            getView().setCompanyVatCodeError(entry.getValue());
                        }
                        if (entry.getKey().equals("company_address")) {
                            getView().setCompanyAddressError(entry.getValue());
                        }
                    }
                }

                @Override
                public void onUnknownError(Object error) {
                    if (isViewAttached()) {
                        // A fixed string resource, since the error payload is not shown.
                        getView().showError(getString(R.string.error_unknown));
                    }
                }

                @Override
                public void onSimpleError(com.raldarel.android.senukai.services.error.Error error) {
                    if (isViewAttached()) {
                        // The error payload is passed to TypeUtils.doIfString with a callback that
                        // shows it as a snackbar.
                        TypeUtils.doIfString(error.getError(), s -> getView().showError(s));
                    }
                }
            });
        }
    }
}
