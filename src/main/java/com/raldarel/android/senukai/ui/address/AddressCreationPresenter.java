/*
 * Drives the address form. setType picks a layout on the view, loading the current user first for
 * company payers, and save sends the view's address to the address repository on the io scheduler.
 * Results come back on the main thread. On success the saved address goes to the view and the view
 * closes; on failure, server field names are mapped to the view's per-field error setters.
 * subscription holds only the pending user load, which setType and detachView cancel.
 */
package com.raldarel.android.senukai.ui.address;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.error.ErrorMapper;
import com.raldarel.android.senukai.services.error.exceptions.AbstractException;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import ee.krauta.android.app.R;

import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class AddressCreationPresenter extends BasePresenter<AddressCreationView> {
  public final UserRepository userRepository;
  public final AddressRepository addressRepository;
  public Subscription subscription;

  public AddressCreationPresenter(AnalyticsLogger analyticsLogger,
      AddressRepository addressRepository,
      UserRepository userRepository) {
    super(analyticsLogger);
    this.addressRepository = addressRepository;
    this.userRepository = userRepository;
  }

  /**
   * Does nothing if the view is gone. setResult runs before close so the result is in place before
   * the activity finishes.
   */
  void handleResponse(Address address) {
    if (isViewAttached()) {
      getView().setResult(address);
      getView().close();
    }
  }

  /**
   * Every error is logged, but only an AbstractException is turned into messages; other throwables
   * show nothing to the user.
   */
  void handleError(Throwable throwable) {
    Timber.e(throwable, throwable.getMessage());
    if (throwable instanceof AbstractException) {
      ((AbstractException) throwable).parseError(new ErrorMapper.ErrorMapListener() {
        @Override public void onSimpleError(com.raldarel.android.senukai.services.error.Error error) {
          if (isViewAttached()) {
            // The message is shown only when the error value is a String.
            TypeUtils.doIfString(error.getError(), message -> getView().showError(message));
          }
        }

        @Override public void onMapArrayError(Map<String, String[]> mapSimpleError) {
          if (isViewAttached()) {
            // Several messages for one field are joined with ", ", so ["Required", "Too short"]
            // becomes "Required, Too short". first_name and last_name both go to the single name
            // input, so when both are present the one iterated later replaces the other's text.
            // Keys not listed here are ignored.
            for (Map.Entry<String, String[]> entry : mapSimpleError.entrySet()) {
              if (entry.getKey().equals("first_name")) {
                getView().setNameError(Joiner.on(", ").join(entry.getValue()));
              } else if (entry.getKey().equals("last_name")){
                getView().setNameError(Joiner.on(", ").join(entry.getValue()));
              }

              if (entry.getKey().equals("phone_number")) {
                getView().setPhoneError(Joiner.on(", ").join(entry.getValue()));
              }

              if (entry.getKey().equals("street")) {
                getView().setAddressError(Joiner.on(", ").join(entry.getValue()));
              }

              if (entry.getKey().equals("city_id")) {
                getView().setCityError(Joiner.on(", ").join(entry.getValue()));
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

        @Override public void onMapObjectError(Map<String, String> mapSimpleError) {
          // Uses the same field mapping as the array form, with one message per field.
          for (Map.Entry<String, String> entry : mapSimpleError.entrySet()) {
            if (entry.getKey().equals("first_name")) {
              getView().setNameError(entry.getValue());
            } else if (entry.getKey().equals("last_name")){
              getView().setNameError(entry.getValue());
            }

            if (entry.getKey().equals("phone_number")) {
              getView().setPhoneError(entry.getValue());
            }

            if (entry.getKey().equals("street")) {
              getView().setAddressError(entry.getValue());
            }

            if (entry.getKey().equals("city_id")) {
              getView().setCityError(entry.getValue());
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

        @Override public void onUnknownError(Object error) {
          if (isViewAttached()) {
            getView().showError(getString(R.string.error_unknown));
          }
        }
      });
    }
  }

  void handleUserLoaded(User user) {
    if (isViewAttached()) {
      // Joins first and last name with a space so the fragment's name split recovers them: "Ann"
      // and "Lee" give "Ann Lee".
      getView().setTypePayerCompany(
          Joiner.on(" ").join(user.getFirstName(), user.getLastName()),
          user.getPhoneNumber());
    }
  }

  @Override public void detachView(boolean retainInstance) {
    super.detachView(retainInstance);
    // Cancels a user load that is still running, so its result never reaches a detached view.
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }

  @Override @Nullable public String getScreenName() {
    return "Address creation";
  }

  public void onTabSelected(String tabId) {
    if (isViewAttached()) {
      // These tags match the ones set by the fragment's setUpTabs, and any other tag is ignored.
      // The call goes through the view's setType so the view state is updated before this
      // presenter changes the layout.
      switch (tabId) {
        case "tab.private":
          getView().setType(3);
          break;
        case "tab.company":
          getView().setType(4);
          break;
      }
    }
  }

  public void save(int type) {
    if (isViewAttached()) {
      // The address is read from the view when save is called; only the repository call is
      // subscribed on the io scheduler, and both outcomes return on the main thread.
      addSubscription(
          addressRepository.save(
              getView().getAddressByType(type),
              AddressUtils.parseType(type))
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                  this::handleResponse,
                  this::handleError));
    }
  }

  public void setType(int type) {
    // Cancelling first means a slow user load from an earlier type 4 cannot switch the layout back
    // to company after another type was chosen.
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }

    if (isViewAttached()) {
      switch (type) {
        // private payer
        case 3:
          getView().setTypePayerPrivate();
          break;
        // company payer, prefilled with the current user's name and phone
        case 4:
          // The layout for type 4 is applied only once the user loads. A load error is only
          // printed, so the previous layout stays in place.
          subscription = userRepository.get(1).observeOn(AndroidSchedulers.mainThread())
              .subscribe(this::handleUserLoaded, Throwable::printStackTrace);
          break;
        // claimer
        case 2:
          getView().setTypeClaimer();
          break;
        default:
          getView().setTypeAddress();
          break;
      }
    }
  }
}
