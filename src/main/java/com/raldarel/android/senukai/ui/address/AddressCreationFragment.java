/*
 * Shows an address form whose visible fields depend on a numeric type: claimer, private payer,
 * company payer or plain address. It builds an Address from the inputs and shows server validation
 * errors on them. The type is stored in the view state and passed to the presenter, which calls
 * back one of the setType* methods to choose the layout. The payer tabs send their tags to the
 * presenter, which sets type 3 or 4. On submit the presenter asks getAddressByType for the address
 * to save, then calls setResult and close on success. When payerName and payerPhone are set, they
 * fill in for empty name and phone inputs.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseMvpViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.utils.Features;

import dagger.Lazy;

import ee.krauta.android.app.R;

public class AddressCreationFragment extends BaseMvpViewStateFragment<AddressCreationView, AddressCreationPresenter>
        implements AddressCreationView {

    public EditText nameInput;
    public EditText phoneInput;
    public EditText addressInput;
    public EditText postalCodeInput;
    public CityFieldLayout cityLayout;
    public EditText infoInput;

    public TabLayout payerTabs;
    public TextView noticeView;
    public EditText companyNameInput;
    public EditText companyCodeInput;
    public EditText companyVatCodeInput;
    public EditText companyAddressInput;

    /**
     * Lazy, so the presenter is only created when createPresenter calls get().
     */
    public Lazy<AddressCreationPresenter> lazyPresenter;

    /**
     * Set by showPayerCompany and cleared by showPayerPrivate; getName and getPhone use these when
     * the matching input is empty.
     */
    public String payerName;
    public String payerPhone;

    public static AddressCreationFragment newInstance(String type) {
        Bundle arguments = new Bundle();
        arguments.putString("extra.address.type", type);
        return newInstance(arguments);
    }

    public static AddressCreationFragment newInstance(Bundle bundle) {
        AddressCreationFragment fragment = new AddressCreationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @NonNull @Override public AddressCreationPresenter createPresenter() {
        return lazyPresenter.get();
    }

    @NonNull @Override public ViewState createViewState() {
        return new AddressCreationViewState();
    }

    @Override public AddressCreationViewState getViewState() {
        return (AddressCreationViewState) super.getViewState();
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater,
                                                 @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address_creation, container, false);

        payerTabs = view.findViewById(R.id.payer_tabs);
        noticeView = view.findViewById(R.id.notice);
        nameInput = view.findViewById(R.id.name);
        phoneInput = view.findViewById(R.id.phone);
        addressInput = view.findViewById(R.id.address);
        postalCodeInput = view.findViewById(R.id.postal_code);
        cityLayout = view.findViewById(R.id.city);
        infoInput = view.findViewById(R.id.info);

        companyNameInput = view.findViewById(R.id.company_name);
        companyCodeInput = view.findViewById(R.id.company_code);
        companyVatCodeInput = view.findViewById(R.id.company_vat_code);
        companyAddressInput = view.findViewById(R.id.company_address);
        return view;
    }


    @Override public void injectComponent(BaseActivityComponent component) {
        ((AddressInjection.Component) component).inject(this);
    }

    /**
     * Runs when there is no saved view state to restore. The type comes from the int argument,
     * which defaults to 0, and goes through parseCreationType before setType stores it and tells
     * the presenter.
     */
    @Override public void onNewViewStateInstance() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            setType(AddressUtils.parseCreationType(bundle.getInt("extra.address.type", 0)));
        }
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.submit)
                .setOnClickListener(this::submit);
        setUpTabs();
    }

    /**
     * The saved type comes from the view state rather than the visible tabs, so it reflects the
     * last setType call.
     */
    public void submit(View view) {
        presenter.save(getViewState().getType());
    }

    /**
     * Plain address type: the name and phone fields plus street, city, postal code and comment.
     */
    private Address.Builder getBaseTypeAddress() {
        return getShortTypeAddress()
                .street(getAddress())
                .city(getCity())
                .postalCode(getPostalCode())
                .comment(getComment());
    }

    /**
     * The id is fixed at 0 for every new address, and empty inputs become null rather than empty
     * strings.
     */
    private Address.Builder getShortTypeAddress() {
        return Address.builder()
                .id(0L)
                .firstName(getFirstName())
                .lastName(getLastName())
                .phoneNumber(getPhone());
    }

    /**
     * Company payer: the name and phone fields plus the four company fields, with no street or
     * city.
     */
    private Address.Builder getCompanyTypeAddress() {
        return getShortTypeAddress()
                .companyName(getCompanyName())
                .companyAddress(getCompanyAddress())
                .companyCode(getCompanyCode())
                .companyVatCode(getCompanyVatCode());
    }

    /**
     * Needs at least one space. "Ann Lee Smith" splits into "Ann" and "Lee Smith" and passes,
     * while "Ann" gives one part and fails; "Ann " gives "Ann" and "" and passes with a null last
     * name.
     */
    @Override public boolean isNameValid() {
        return getSplitName().length > 1;
    }

    @NonNull private String[] getSplitName() {
        // The limit of 2 keeps everything after the first space as the last name, including a
        // trailing empty part.
        return getName().split(" ", 2);
    }

    // Falls back to the payer's name when the input is empty
    @NonNull private String getName() {
        if (!TextUtils.isEmpty(nameInput.getText().toString())) {
            return nameInput.getText().toString();
        }
        if (!TextUtils.isEmpty(payerName)) {
            return payerName;
        }
        return "";
    }

    /**
     * An empty name splits into one empty part, so this returns null.
     */
    @Nullable private String getFirstName() {
        String[] nameArray = getSplitName();

        return nameArray.length > 0 ? notEmptyOrNull(nameArray[0]) : null;
    }

    @Nullable private String getLastName() {
        String[] nameArray = getSplitName();

        return nameArray.length > 1 ? notEmptyOrNull(nameArray[1]) : null;
    }

    /**
     * Uses the same fallback as getName; when both the input and the payer phone are empty, the
     * result is null.
     */
    @Nullable private String getPhone() {
        if (!TextUtils.isEmpty(phoneInput.getText().toString())) {
            return notEmptyOrNull(phoneInput.getText().toString());
        }
        if (!TextUtils.isEmpty(payerPhone)) {
            return notEmptyOrNull(payerPhone);
        }
        return notEmptyOrNull("");
    }

    @Nullable private String getAddress() {
        return notEmptyOrNull(addressInput.getText().toString());
    }

    @Nullable private City getCity() {
        return cityLayout.getCity();
    }

    @Nullable private String getPostalCode() {
        return notEmptyOrNull(postalCodeInput.getText().toString());
    }

    @Nullable private String getComment() {
        return notEmptyOrNull(infoInput.getText().toString());
    }

    @Nullable private String getCompanyName() {
        return notEmptyOrNull(companyNameInput.getText().toString());
    }

    @Nullable private String getCompanyCode() {
        return notEmptyOrNull(companyCodeInput.getText().toString());
    }

    @Nullable private String getCompanyVatCode() {
        return notEmptyOrNull(companyVatCodeInput.getText().toString());
    }

    @Nullable private String getCompanyAddress() {
        return notEmptyOrNull(companyAddressInput.getText().toString());
    }

    /**
     * Collapses both null and "" to null, so the built Address carries no blank fields.
     */
    @Nullable private String notEmptyOrNull(String string) {
        return TextUtils.isEmpty(string) ? null : string;
    }

    @Override public void close() {
        getActivity().finish();
    }

    @Override public void showError(String errorMessage) {
        Snackbar.make(getView(), errorMessage, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Stores the type first so a later submit or restore sees it, then asks the presenter to pick
     * the matching layout.
     */
    @Override public void setType(int type) {
        getViewState().setType(type);
        presenter.setType(type);
    }

    /**
     * showPayerPrivate sets a notice, so showNotice(null) must come after it to hide that notice
     * for claimers.
     */
    @Override public void setTypeClaimer() {
        showPayerTabs(false);
        showPayerPrivate();
        showNotice(null);
    }

    @Override public void setTypePayerPrivate() {
        showPayerTabs(true);
        showPayerPrivate();
    }

    @Override public void setTypePayerCompany(String payerName, String payerPhone) {
        showPayerTabs(true);
        showPayerCompany(payerName, payerPhone);
    }

    /**
     * showAddress leaves the notice alone, so showNotice(null) hides any notice left over from a
     * payer type.
     */
    @Override public void setTypeAddress() {
        showPayerTabs(false);
        showAddress();
        showNotice(null);
    }

    /**
     * Each error setter also moves focus to its field, so when several errors arrive, the last one
     * set keeps focus.
     */
    @Override public void setNameError(String error) {
        nameInput.setError(error);
        requestInputFocus(nameInput);
    }

    @Override public void setPhoneError(String error) {
        phoneInput.setError(error);
        requestInputFocus(phoneInput);
    }

    @Override public void setAddressError(String error) {
        addressInput.setError(error);
        requestInputFocus(addressInput);
    }

    @Override public void setCityError(String error) {
        cityLayout.setError(error);
        requestInputFocus(cityLayout);
    }

    @Override public void setPostalCodeError(String error) {
        postalCodeInput.setError(error);
        requestInputFocus(postalCodeInput);
    }

    @Override public void setInfoError(String error) {
        infoInput.setError(error);
        requestInputFocus(infoInput);
    }

    @Override public void setCompanyNameError(String error) {
        companyNameInput.setError(error);
        requestInputFocus(companyNameInput);
    }

    @Override public void setCompanyCodeError(String error) {
        companyCodeInput.setError(error);
        requestInputFocus(companyCodeInput);
    }

    @Override public void setCompanyVatCodeError(String error) {
        companyVatCodeInput.setError(error);
        requestInputFocus(companyVatCodeInput);
    }

    @Override public void setCompanyAddressError(String error) {
        companyAddressInput.setError(error);
        requestInputFocus(companyAddressInput);
    }

    /**
     * Shown only when the "company_address" feature is on and the text is non-empty; null or ""
     * hides it.
     */
    @Override public void showNotice(String notice) {
        final Features features = Features.get(getContext());
        noticeView.setVisibility(features.hasFeature("company_address") && !TextUtils.isEmpty(notice)
                ? View.VISIBLE
                : View.GONE);
        noticeView.setText(notice);
    }

    public void showAddress() {
        nameInput.setVisibility(View.VISIBLE);
        phoneInput.setVisibility(View.VISIBLE);
        addressInput.setVisibility(View.VISIBLE);
        cityLayout.setVisibility(View.VISIBLE);
        postalCodeInput.setVisibility(View.VISIBLE);
        infoInput.setVisibility(View.VISIBLE);

        companyNameInput.setVisibility(View.GONE);
        companyCodeInput.setVisibility(View.GONE);
        companyVatCodeInput.setVisibility(View.GONE);
        companyAddressInput.setVisibility(View.GONE);
    }

    /**
     * Clearing the payer values stops a previously loaded company payer's name and phone from
     * filling the private payer's address.
     */
    @Override public void showPayerPrivate() {
        payerName = null;
        payerPhone = null;

        showNotice(getString(R.string.invoice_person_note));

        nameInput.setVisibility(View.VISIBLE);
        phoneInput.setVisibility(View.VISIBLE);
        addressInput.setVisibility(View.GONE);
        cityLayout.setVisibility(View.GONE);
        postalCodeInput.setVisibility(View.GONE);
        infoInput.setVisibility(View.GONE);

        companyNameInput.setVisibility(View.GONE);
        companyCodeInput.setVisibility(View.GONE);
        companyVatCodeInput.setVisibility(View.GONE);
        companyAddressInput.setVisibility(View.GONE);
    }

    /**
     * The name and phone inputs are hidden when the loaded payer values exist, because getName and
     * getPhone then use those values. A missing value leaves its input visible for the user to
     * fill.
     */
    @Override public void showPayerCompany(String payerName, String payerPhone) {
        this.payerName = payerName;
        this.payerPhone = payerPhone;

        showNotice(getString(R.string.invoice_company_note));

        companyNameInput.setVisibility(View.VISIBLE);
        companyCodeInput.setVisibility(View.VISIBLE);
        companyVatCodeInput.setVisibility(View.VISIBLE);
        companyAddressInput.setVisibility(View.VISIBLE);
        nameInput.setVisibility(TextUtils.isEmpty(payerName) ? View.VISIBLE : View.GONE);
        phoneInput.setVisibility(TextUtils.isEmpty(payerPhone) ? View.VISIBLE : View.GONE);
        addressInput.setVisibility(View.GONE);
        cityLayout.setVisibility(View.GONE);
        postalCodeInput.setVisibility(View.GONE);
        infoInput.setVisibility(View.GONE);
    }

    /**
     * Clears text only; the city field and the stored payer values stay as they are.
     */
    @Override public void clear() {
        nameInput.setText("");
        phoneInput.setText("");
        addressInput.setText("");
        postalCodeInput.setText("");
        infoInput.setText("");
        companyNameInput.setText("");
        companyCodeInput.setText("");
        companyVatCodeInput.setText("");
        companyAddressInput.setText("");
    }

    /**
     * Types 2 and 3 get only name and phone, type 4 adds the company fields, and any other value,
     * including 0, gets the full postal address.
     */
    @Override public Address getAddressByType(int type) {
        switch (type) {
            // claimer and private payer
            case 2:
            case 3:
                return getShortTypeAddress().build();
            // company payer
            case 4:
                return getCompanyTypeAddress().build();
            default:
                return getBaseTypeAddress().build();
        }
    }

    /**
     * The address goes back to the launching screen under "result.address" with RESULT_OK; close()
     * then finishes the activity.
     */
    @Override public void setResult(Address address) {
        getActivity().setResult(Activity.RESULT_OK,
                new Intent().putExtra("result.address", address));
    }

    /**
     * The selection flag is true only while the tab list is empty, so the private tab starts
     * selected and the company tab does not.
     */
    private void setUpTabs() {
        final TabLayout tabs = payerTabs;
        final TabLayout.Tab tab = tabs.newTab();
        tab.setText(R.string.invoice_person);
        tab.setTag("tab.private");
        tabs.addTab(tab, tabs.getTabCount() == 0);

        final TabLayout.Tab companyTab = tabs.newTab();
        companyTab.setText(R.string.invoice_company);
        companyTab.setTag("tab.company");

        tabs.addTab(companyTab, tabs.getTabCount() == 0);
        // The listener is attached after both tabs are added, so the first selection of the
        // private tab does not reach the presenter; each later selection sends the tab's tag.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                presenter.onTabSelected((String) tab.getTag());
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void requestInputFocus(View view) {
        view.requestFocus();
    }

    /**
     * The tabs appear only for payer types and only when the "company_address" feature is enabled.
     */
    private void showPayerTabs(boolean isPayer) {
        final Features features = Features.get(getContext());
        payerTabs.setVisibility(isPayer && features.hasFeature("company_address") ? View.VISIBLE : View.GONE);
    }
}
