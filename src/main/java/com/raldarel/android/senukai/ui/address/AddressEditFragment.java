/*
 * Form view that edits one Address and reports its outcome to the host activity. The arguments
 * carry the address. When Mosby creates a fresh view state, onNewViewStateInstance fills the
 * inputs and calls setType. setType stores the type in AddressEditViewState and asks the presenter
 * which inputs to show. After recreation, the restored view state's apply calls setType instead.
 * Submit passes the stored type to presenter.update, which calls back getAddressByType to build an
 * Address from the inputs. It then reports server field errors through the set*Error methods, or
 * calls setResult and close on success.
 */
package com.raldarel.android.senukai.ui.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseMvpViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cities.City;

import dagger.Lazy;

import ee.krauta.android.app.R;

import javax.inject.Inject;

public class AddressEditFragment extends BaseMvpViewStateFragment<AddressInputView,
        AddressEditPresenter> implements AddressInputView {

    /**
     * Key shared by the activity's launch intent and this fragment's arguments bundle.
     */
    public static final String EXTRA_ADDRESS = "extra.address";

    /**
     * Wrapped in Lazy so the presenter is only obtained when Mosby calls createPresenter, after
     * injection has run.
     */
    @Inject @SuppressWarnings("NullableProblems") public Lazy<AddressEditPresenter> lazyPresenter;
    @Inject @SuppressWarnings("NullableProblems") public Lazy<AddressEditViewState> lazyViewState;

    /**
     * Single input holding the full name; it is split into first and last name only when an
     * Address is built.
     */
    @SuppressWarnings("NullableProblems") public EditText nameInput;
    @SuppressWarnings("NullableProblems") public EditText phoneInput;
    @SuppressWarnings("NullableProblems") public EditText addressInput;
    @SuppressWarnings("NullableProblems") public EditText postalCodeInput;
    @SuppressWarnings("NullableProblems") public CityFieldLayout cityLayout;
    @SuppressWarnings("NullableProblems") public EditText commentInput;

    @SuppressWarnings("NullableProblems") public EditText companyNameInput;
    @SuppressWarnings("NullableProblems") public EditText companyCodeInput;
    @SuppressWarnings("NullableProblems") public EditText companyVatCodeInput;
    @SuppressWarnings("NullableProblems") public EditText companyAddressInput;

    /**
     * Id of the edited address, copied in setAddress and written into every Address built by
     * getShortTypeAddress so the update refers to the same record.
     */
    @SuppressWarnings("NullableProblems") public long addressId;

    /**
     * The address goes into the arguments bundle, which survives fragment recreation and is read
     * in onNewViewStateInstance.
     */
    public static AddressEditFragment newInstance(Address address) {
        AddressEditFragment fragment = new AddressEditFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_ADDRESS, address);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public AddressEditPresenter createPresenter() {
        // The injected Lazy memoizes, so repeated get calls on it return the same presenter
        // instance.
        return lazyPresenter.get();
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((AddressInjection.Component) component).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Every input is looked up here so the fields are set before setAddress or any visibility
        // setter touches them.
        View fragmentView = inflater.inflate(R.layout.fragment_address_edit, container, false);
        nameInput = fragmentView.findViewById(R.id.name);
        phoneInput = fragmentView.findViewById(R.id.phone);
        addressInput = fragmentView.findViewById(R.id.address);
        postalCodeInput = fragmentView.findViewById(R.id.postal_code);
        cityLayout = fragmentView.findViewById(R.id.city);
        commentInput = fragmentView.findViewById(R.id.info);

        companyNameInput = fragmentView.findViewById(R.id.company_name);
        companyCodeInput = fragmentView.findViewById(R.id.company_code);
        companyVatCodeInput = fragmentView.findViewById(R.id.company_vat_code);
        companyAddressInput = fragmentView.findViewById(R.id.company_address);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The type is read from the view state at click time, so it matches the value most
        // recently passed to setType.
        view.findViewById(R.id.submit).setOnClickListener(
                v -> presenter.update(getViewState().getType())
        );
    }

    @NonNull
    @Override
    public ViewState createViewState() {
        return lazyViewState.get();
    }

    /**
     * Mosby calls this only when there is no saved view state to restore. Without arguments
     * nothing is filled and setType is not called, so the layout's default visibility stays.
     */
    @Override
    public void onNewViewStateInstance() {
        if (getArguments() != null) {
            setAddress(getArguments().getParcelable(EXTRA_ADDRESS));
        }
    }

    @Override
    public AddressEditViewState getViewState() {
        return (AddressEditViewState) super.getViewState();
    }

    /**
     * The type is set first, which switches input visibility before the text is filled. parseType
     * turns the address's type into the int that setType and the presenter switch on.
     */
    private void setAddress(Address address) {
        setType(AddressUtils.parseType(address.getType()));
        addressId = address.getId();
        nameInput.setText(address.getName());
        phoneInput.setText(address.getPhoneNumber());

        addressInput.setText(address.getStreet());
        postalCodeInput.setText(address.getPostalCode());

        cityLayout.setCity(address.getCity());
        commentInput.setText(address.getComment());

        companyNameInput.setText(address.getCompanyName());
        companyCodeInput.setText(address.getCompanyCode());
        companyAddressInput.setText(address.getCompanyAddress());
        companyVatCodeInput.setText(address.getCompanyVatCode());
    }

    /**
     * Delivery address layout: the personal and location inputs are shown and all four company
     * inputs are hidden.
     */
    @Override
    public void setTypeAddress() {
        nameInput.setVisibility(View.VISIBLE);
        phoneInput.setVisibility(View.VISIBLE);
        addressInput.setVisibility(View.VISIBLE);
        cityLayout.setVisibility(View.VISIBLE);
        postalCodeInput.setVisibility(View.VISIBLE);
        commentInput.setVisibility(View.VISIBLE);

        companyNameInput.setVisibility(View.GONE);
        companyCodeInput.setVisibility(View.GONE);
        companyVatCodeInput.setVisibility(View.GONE);
        companyAddressInput.setVisibility(View.GONE);
    }

    /**
     * Claimer layout: only the name and phone inputs stay visible.
     */
    @Override
    public void setTypeClaimer() {
        nameInput.setVisibility(View.VISIBLE);
        phoneInput.setVisibility(View.VISIBLE);
        addressInput.setVisibility(View.GONE);
        cityLayout.setVisibility(View.GONE);
        postalCodeInput.setVisibility(View.GONE);
        commentInput.setVisibility(View.GONE);

        companyNameInput.setVisibility(View.GONE);
        companyCodeInput.setVisibility(View.GONE);
        companyVatCodeInput.setVisibility(View.GONE);
        companyAddressInput.setVisibility(View.GONE);
    }

    /**
     * Private payer layout: the same visible set as the claimer, name and phone only.
     */
    @Override
    public void setTypePayerPrivate() {
        companyNameInput.setVisibility(View.GONE);
        companyCodeInput.setVisibility(View.GONE);
        companyVatCodeInput.setVisibility(View.GONE);
        companyAddressInput.setVisibility(View.GONE);

        nameInput.setVisibility(View.VISIBLE);
        phoneInput.setVisibility(View.VISIBLE);
        addressInput.setVisibility(View.GONE);
        cityLayout.setVisibility(View.GONE);
        postalCodeInput.setVisibility(View.GONE);
        commentInput.setVisibility(View.GONE);
    }

    /**
     * Company payer layout: only the four company inputs are visible, and name and phone are
     * hidden too.
     */
    @Override
    public void setTypePayerCompany(String payerName, String payerPhone) {
        companyNameInput.setVisibility(View.VISIBLE);
        companyCodeInput.setVisibility(View.VISIBLE);
        companyVatCodeInput.setVisibility(View.VISIBLE);
        companyAddressInput.setVisibility(View.VISIBLE);

        nameInput.setVisibility(View.GONE);
        phoneInput.setVisibility(View.GONE);
        addressInput.setVisibility(View.GONE);
        cityLayout.setVisibility(View.GONE);
        postalCodeInput.setVisibility(View.GONE);
        commentInput.setVisibility(View.GONE);
    }

    /**
     * Each error setter also requests focus, so when several field errors arrive, the last one
     * handled ends up focused.
     */
    @Override
    public void setNameError(String errorText) {
        nameInput.setError(errorText);
        requestInputFocus(nameInput);
    }

    @Override
    public void setPhoneError(String errorText) {
        phoneInput.setError(errorText);
        requestInputFocus(phoneInput);
    }

    @Nullable
    private String getPhone() {
        // Blank text becomes null, so an empty phone is passed to the builder as null.
        return notEmptyOrNull(phoneInput.getText().toString());
    }

    @Override
    public boolean isNameValid() {
        return false;
    }

    @Override
    public void setAddressError(String errorText) {
        addressInput.setError(errorText);
        requestInputFocus(addressInput);
    }

    @Override
    public void setPostalCodeError(String errorText) {
        postalCodeInput.setError(errorText);
        requestInputFocus(postalCodeInput);
    }

    @Override
    public void setCityError(String errorText) {
    }

    /**
     * The view state is updated first, so the type survives recreation and submit can read it. The
     * presenter then switches visibility.
     */
    @Override
    public void setType(int type) {
        getViewState().setType(type);
        presenter.setType(type);
    }

    @Override
    public void setResult(Address address) {
        // The result is set on the host activity under the key "result.address", and whatever
        // reads the result must use that key.
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("result.address", address));
    }

    /**
     * Example: type 3 goes to the short builder, which holds only id, first and last name, and
     * phone. Types 0, 1 or any other unlisted value fall to default, which adds street, city,
     * postal code and comment.
     */
    @Override
    public Address getAddressByType(int type) {
        // 2: claimer, 3: private payer, 4: company payer, anything else: address
        switch (type) {
            case 4:
                return getCompanyTypeAddress().build();
            case 3:
            case 2:
                return getShortTypeAddress().build();
            default:
                return getBaseTypeAddress().build();
        }
    }

    /**
     * Builds on the short builder, so the full delivery variant also carries id, name and phone.
     */
    private Address.Builder getBaseTypeAddress() {
        return getShortTypeAddress()
                .street(getAddress())
                .city(getCity())
                .postalCode(getPostalCode())
                .comment(getComment());
    }

    private Address.Builder getShortTypeAddress() {
        return Address.builder()
                .id(addressId)
                .firstName(getFirstName())
                .lastName(getLastName())
                .phoneNumber(getPhone());
    }

    /**
     * A limit of 2 splits only at the first space: "A B C" gives "A" and "B C". Empty text gives
     * [""], and " A" gives ["", "A"], so in that case the first name is null and the last name is
     * "A".
     */
    private String[] getSplitName() {
        return getName().split(" ", 2);
    }

    @Nullable
    private String getLastName() {
        String[] splitName = getSplitName();
        // With no space there is one element, so the last name is null.
        return splitName.length > 1 ? notEmptyOrNull(splitName[1]) : null;
    }

    @Nullable
    private String getFirstName() {
        String[] splitName = getSplitName();
        // The split always has at least one element, but an empty first piece still becomes null
        // through notEmptyOrNull.
        return splitName.length > 0 ? notEmptyOrNull(splitName[0]) : null;
    }

    @NonNull
    private String getName() {
        return nameInput.getText().toString();
    }

    @Nullable
    private City getCity() {
        return cityLayout.getCity();
    }

    @Nullable
    private String getComment() {
        return notEmptyOrNull(commentInput.getText().toString());
    }

    @Nullable
    private String getPostalCode() {
        return notEmptyOrNull(postalCodeInput.getText().toString());
    }

    @Nullable
    private String getAddress() {
        return notEmptyOrNull(addressInput.getText().toString());
    }

    /**
     * Adds the four company fields to the short builder; the street, city, postal code and comment
     * fields are not included.
     */
    private Address.Builder getCompanyTypeAddress() {
        return getShortTypeAddress()
                .companyName(getCompanyName())
                .companyAddress(getCompanyAddress())
                .companyCode(getCompanyCode())
                .companyVatCode(getCompanyVatCode());
    }

    @Nullable
    private String getCompanyName() {
        return notEmptyOrNull(companyNameInput.getText().toString());
    }

    @Nullable
    private String getCompanyAddress() {
        return notEmptyOrNull(companyAddressInput.getText().toString());
    }

    @Nullable
    private String getCompanyCode() {
        return notEmptyOrNull(companyCodeInput.getText().toString());
    }

    @Nullable
    private String getCompanyVatCode() {
        return notEmptyOrNull(companyVatCodeInput.getText().toString());
    }

    @Override
    public void setCompanyVatCodeError(String errorText) {
        companyVatCodeInput.setError(errorText);
        requestInputFocus(companyVatCodeInput);
    }

    @Override
    public void setCompanyCodeError(String errorText) {
        companyCodeInput.setError(errorText);
        requestInputFocus(companyCodeInput);
    }

    @Override
    public void setCompanyNameError(String errorText) {
        companyNameInput.setError(errorText);
        requestInputFocus(companyNameInput);
    }

    @Override
    public void setCompanyAddressError(String errorText) {
        companyAddressInput.setError(errorText);
        requestInputFocus(companyAddressInput);
    }

    @Override
    public void setInfoError(String errorText) {
        commentInput.setError(errorText);
        requestInputFocus(commentInput);
    }

    @Override
    public void showError(String error) {
        // The Snackbar is anchored to this fragment's root view.
        Snackbar.make(getView(), error, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void close() {
        // Finishes the host activity, which delivers any result set earlier through setResult.
        getActivity().finish();
    }

    @Nullable
    private String notEmptyOrNull(String text) {
        // Treats both null and "" as empty, so blank inputs reach the builder as null instead of
        // empty strings.
        return TextUtils.isEmpty(text) ? null : text;
    }

    private void requestInputFocus(View focusable) {
        focusable.requestFocus();
    }
}
