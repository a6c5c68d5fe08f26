/*
 * Shows the user's addresses during checkout and returns the chosen one to the hosting activity.
 * Arguments from the starting Intent set the selection type used for loading, the creation type
 * and title used when opening the address creation screen, and an optional address id to preselect
 * once data arrives. A tap on an address goes to the presenter's select, a tap on the add row
 * opens creation for a result, and the created address is also passed to select. The presenter and
 * view state come from injected Dagger Lazy holders, so injection must happen before they are
 * first requested.
 */
package com.raldarel.android.senukai.ui.checkout.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.view.lci.BaseLciViewStateFragment;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.AddressesPresentationModel;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.ui.address.AddressCreationActivity;
import com.raldarel.android.senukai.ui.address.AddressUtils;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import ee.krauta.android.app.R;

public class AddressSelectionFragment extends
    BaseLciViewStateFragment<RecyclerView, AddressesPresentationModel, AddressSelectionView, AddressSelectionPresenter>
    implements AddressSelectionView {

    /**
     * Its selection is kept in step with the view state: each setSelected stores the position the
     * adapter returns.
     */
    public final AddressSelectionAdapter adapter = new AddressSelectionAdapter();

    public Lazy<AddressSelectionPresenter> lazyPresenter;
    public Lazy<AddressSelectionViewState> lazyViewState;

    public String selectionType = null;

    /**
     * Parsed from the creation-type argument by AddressUtils.parseType and passed to
     * AddressCreationActivity.
     */
    public int creationType = 0;

    public String title = "";

    /**
     * Starts as an empty model so that hasData and getData work before the first load.
     */
    public AddressesPresentationModel data = AddressesPresentationModel.empty();

    public static AddressSelectionFragment newInstance(Bundle original) {
        AddressSelectionFragment fragment = new AddressSelectionFragment();
        // The activity's extras become the arguments unchanged, so the same extra keys are read
        // back in this class.
        fragment.setArguments(original);
        return fragment;
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((CheckoutInjection.Component) component).inject(this);
    }

    @Override
    public boolean isSelected() {
        return adapter.isSelected();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.load(selectionType, pullToRefresh);
    }

    @Override
    public boolean hasData() {
        return data.hasData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 106 is the request code used by openCreate; a cancelled creation leaves the selection
        // unchanged.
        if (requestCode == 106) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.select((Address) data.getParcelableExtra("result.address"));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_address_selection, container, false);
    }

    @Override
    public void onNewViewStateInstance() {
        Bundle arguments = getArguments();

        // The argument fields are filled in before the base implementation runs, so anything it
        // starts already sees them.
        if (arguments != null) {
            selectionType = arguments.getString("extra.address.selection.type", null);
            creationType = AddressUtils.parseType(arguments.getString("extra.address.creation.type", null));
            title = arguments.getString("extra.title", "");
        }

        super.onNewViewStateInstance();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before the adapter is attached to the list, so the first tap already reaches
        // the presenter or opens creation.
        adapter.setItemSelectionListener(new AddressSelectionAdapter.ItemSelectionListener() {
            @Override
            public void onCreateNew() {
                openCreate();
            }

            @Override
            public void onItemSelected(int position) {
                presenter.select(adapter.getItem(position));
            }
        });
        contentView.setAdapter(adapter);
        contentView.setLayoutManager(new LinearLayoutManager(getContext()));
        contentView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
    }

    @Override
    public void openCreate() {
        startActivityForResult(AddressCreationActivity.getIntent(getContext(), creationType, title), 106);
    }

    @Override
    public void scrollToSelected() {
        contentView.smoothScrollToPosition(adapter.getSelectedPosition());
    }

    @Override
    public void setResult(Address address) {
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("result.address", address));
    }

    @Override
    public void setSelected(int position, boolean changeView) {
        // Stores whatever position the adapter returns, so the view state matches the adapter.
        getViewState().setSelectedPosition(adapter.setSelected(position, changeView));
    }

    @Override
    public void showInfo(InfoState info, boolean needsRetry) {
        super.showInfo(info, needsRetry);
    }

    @NonNull
    @Override
    public AddressSelectionPresenter createPresenter() {
        // The DoubleCheck-backed Lazy creates the presenter on its first get and returns the same
        // instance afterwards.
        return lazyPresenter.get();
    }

    @NonNull
    @Override
    public LciViewState<AddressesPresentationModel, AddressSelectionView> createViewState() {
        return lazyViewState.get();
    }

    @Override
    public AddressesPresentationModel getData() {
        return data;
    }

    @Override
    public AddressSelectionViewState getViewState() {
        return (AddressSelectionViewState) super.getViewState();
    }

    @Override
    public void setData(AddressesPresentationModel data) {
        this.data = data;
        // Rebinds the list; the adapter's selected position is not reset here.
        adapter.set(data.getAddresses());
        Bundle arguments = getArguments();

        if (arguments != null) {
            // The preselected id is applied only once: it is read, then set to 0 in the arguments
            // so later loads or refreshes keep the user's own choice. A value of 0 means no
            // preselection, and changeView false keeps the presenter from being called for it.
            long addressId = arguments.getLong("extra.selected.address.id", 0L);
            arguments.putLong("extra.selected.address.id", 0L);
            if (addressId != 0L) setSelected(addressId, false);
        }
    }

    @Override
    public void setSelected(long addressId, boolean changeView) {
        // Stores -1 when the id is not in the list.
        getViewState().setSelectedPosition(adapter.setSelected(addressId, changeView));
    }
}
