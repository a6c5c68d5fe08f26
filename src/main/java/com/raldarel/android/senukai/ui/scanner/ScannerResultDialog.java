/*
 * Shows the outcome of a barcode scan in a dialog: product photo, title, optional store and stock
 * details, up to two prices, and action buttons that depend on whether the product was found and
 * can be sold. onCreateDialog inflates the layout and caches its views. onActivityCreated wires
 * the click listeners and hands the ScannerProduct from the fragment arguments to the presenter.
 * After that the dialog only renders what the presenter pushes back through the ScannerResultView
 * methods. Every click is forwarded to the presenter, which decides whether to close, open a
 * product, ask for login or show the wish list picker.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.raldarel.android.senukai.base.view.BaseMvpDialogFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerProduct;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.ui.account.login.LoginActivity;
import com.raldarel.android.senukai.ui.lists.ListAddDialog;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.Utils;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.List;

public class ScannerResultDialog extends BaseMvpDialogFragment<ScannerResultView, ScannerResultPresenter> implements ScannerResultView {

    /**
     * Set by member injection. createPresenter resolves it, so the presenter is built only when
     * the base class first asks for it.
     */
    public Lazy<ScannerResultPresenter> presenterLazy;
    /**
     * Pixel width passed to the image loader. It stays 0 until onActivityCreated sets it to a
     * fifth of the screen width; on a 1080 px wide screen that is 216.
     */
    public int photoWidth = 0;
    public View closeView;
    public ImageView productPhoto;
    public TextView productTitle;

    public View retailInfo;
    public TextView retailName;
    public TextView retailAddress;
    public TextView retailStock;

    public View primaryPriceContainer;
    public TextView primaryPrice;
    public TextView primaryPriceLabel;
    public View secondaryPriceContainer;
    public TextView secondaryPrice;
    public TextView secondaryPriceLabel;

    public Button continueScanningButton;
    public Button viewButton;
    public Button saveButton;

    public View notAvailableView;

    /**
     * Kept so that a newer picker can replace one that is still open, and so that lists created
     * through the presenter can be added to the picker on screen.
     */
    public ListAddDialog listAddDialog;

    /**
     * Stores the product in the arguments bundle under the key that onActivityCreated reads. The
     * framework keeps fragment arguments when it recreates the fragment.
     */
    public static ScannerResultDialog create(ScannerProduct scannerProduct) {
        ScannerResultDialog dialog = new ScannerResultDialog();

        Bundle args = new Bundle();
        args.putParcelable("extra.scanner.product", scannerProduct);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void addWishList(WishList wishList) {
        // A list created after the picker was closed is dropped, since there is nowhere to show
        // it.
        if (listAddDialog != null && listAddDialog.isShowing()) {
            listAddDialog.addWishList(wishList);
        }
    }

    @Override
    public void close() {
        dismiss();
    }

    /**
     * Casts the component to the scanner component. The host's component must implement
     * ScannerInjection.Component, or this throws ClassCastException.
     */
    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((ScannerInjection.Component) component).inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // photo takes a fifth of the screen width
        photoWidth = (int) (Utils.getScreenWidth(getContext()) * 0.2);

        // The close icon and the continue scanning button both go to presenter.close, so both are
        // tracked the same way before the dialog dismisses.
        closeView.setOnClickListener(this::onCloseClick);
        viewButton.setOnClickListener(this::onViewButtonClick);
        saveButton.setOnClickListener(this::onSaveButtonClick);
        continueScanningButton.setOnClickListener(this::onContinueScanningClick);

        // The product is handed over last, after the listeners exist, so the first render happens
        // on views that are already wired.
        presenter.onLoad(getArguments().getParcelable("extra.scanner.product"));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the AlertDialog supplies the root. The views are
        // cached in fields so later setters need no lookups.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_scanner_result, null);
        closeView = view.findViewById(R.id.close);
        productPhoto = view.findViewById(R.id.product_photo);
        productTitle = view.findViewById(R.id.product_title);

        retailInfo = view.findViewById(R.id.retail_info);
        retailName = view.findViewById(R.id.retail_name);
        retailAddress = view.findViewById(R.id.retail_address);
        retailStock = view.findViewById(R.id.retail_stock);

        primaryPriceContainer = view.findViewById(R.id.primary_price_container);
        primaryPrice = view.findViewById(R.id.primary_price);
        primaryPriceLabel = view.findViewById(R.id.primary_price_label);

        secondaryPriceContainer = view.findViewById(R.id.secondary_price_container);
        secondaryPrice = view.findViewById(R.id.secondary_price);
        secondaryPriceLabel = view.findViewById(R.id.secondary_price_label);

        continueScanningButton = view.findViewById(R.id.action_continue_scanning);
        viewButton = view.findViewById(R.id.action_view);
        saveButton = view.findViewById(R.id.action_save);
        notAvailableView = view.findViewById(R.id.action_not_available);
        // The NoEdgeDialog style is passed to the builder and themes the whole dialog window.
        return new AlertDialog.Builder(getContext(), R.style.NoEdgeDialog).setView(view).create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, including close, back press and a touch outside, so the
        // presenter sends its close action each time.
        presenter.onDismiss();
        super.onDismiss(dialog);
    }

    @Override
    public void openLogin() {
        startActivity(LoginActivity.getIntent(getContext()));
    }

    @Override
    public void openProduct(long productId) {
        startActivity(ProductActivity.createIntent(getContext(), productId));
    }

    @Override
    public void setActionState(String action) {
        // Maps the presenter's action key to a set of buttons. An unknown key changes nothing and
        // leaves the buttons as the layout declared them.
        switch (action) {
            case "found":
                setActionFound();
                break;
            case "found.not.sellable":
                setActionFoundNotSellable();
                break;
            case "not.found":
                setActionNotFound();
                break;
            default:
                break;
        }
    }

    @Override
    public void setPhotoUrl(@Nullable String url) {
        // Uses the cached width. Visibility is controlled separately by showPhoto.
        Utils.loadImage(getContext(), url, photoWidth, productPhoto);
    }

    @Override
    public void setPrimaryPrice(String text, int label, int colorRes, int backgroundRes) {
        // Empty or null text hides the whole price row, but the text, colours and label below are
        // still applied.
        primaryPriceContainer.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        primaryPrice.setText(text);
        primaryPrice.setTextColor(ColorUtils.getColor(getContext(), colorRes));

        // label is a string resource id and is resolved even when the price is empty, so it must
        // be a valid id or getString throws Resources.NotFoundException.
        primaryPriceLabel.setText(getString(label));
        primaryPriceLabel.setTextColor(ColorUtils.getColor(getContext(), colorRes));
        // Each call creates a new label drawable tinted with the background colour.
        ResourceUtils.setBackground(primaryPriceLabel, new ProductLabelDrawable(ColorUtils.getColor(getContext(), backgroundRes)));
        // The label badge shows only when the retail_scanner feature is on, whatever the price
        // text is.
        primaryPriceLabel.setVisibility(Features.get(getContext()).hasFeature("retail_scanner") ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setProductTitle(@NonNull String title) {
        productTitle.setText(title);
    }

    @Override
    public void setRetailInfo(String name, String address, String stock) {
        retailName.setText(name);
        retailAddress.setText(address);
        // Only the stock gets a prefix: the balance string and the stock value are joined through
        // the format_text_colon_text resource. Name and address are shown as given.
        retailStock.setText(ResourceUtils.getString(getContext(), R.string.format_text_colon_text, ResourceUtils.getString(getContext(), R.string.balance), stock));
    }

    @Override
    public void setSecondaryPrice(String text, int label, int colorRes, int backgroundRes) {
        // Follows the same rules as setPrimaryPrice, applied to the second price row.
        secondaryPriceContainer.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        secondaryPrice.setText(text);
        secondaryPrice.setTextColor(ColorUtils.getColor(getContext(), colorRes));

        secondaryPriceLabel.setText(getString(label));
        secondaryPriceLabel.setTextColor(ColorUtils.getColor(getContext(), colorRes));
        ResourceUtils.setBackground(secondaryPriceLabel, new ProductLabelDrawable(ColorUtils.getColor(getContext(), backgroundRes)));
        secondaryPriceLabel.setVisibility(Features.get(getContext()).hasFeature("retail_scanner") ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAddWishListDialog(long productId, long variantId, List<WishList> wishLists, List<Long> selectedIds) {
        // Dismisses any picker still open so that only one is shown and listAddDialog always
        // refers to the visible one.
        if (listAddDialog != null && listAddDialog.isShowing()) {
            listAddDialog.dismiss();
        }
        listAddDialog = ListAddDialog.newInstance(getContext(), wishLists, selectedIds)
                .setListener(new ListAddDialog.CreateListener() {
                    @Override
                    public void onCreateList(String name) {
                        // The new list arrives later and asynchronously through addWishList.
                        presenter.createWishList(name);
                    }

                    @Override
                    public void onSubmit(String addedIds, String removedIds) {
                        // The added and removed ids are passed to the presenter unchanged; it
                        // skips the request only when both are null.
                        presenter.updateWishLists(productId, variantId, addedIds, removedIds);
                    }
                })
                .show();
    }

    @Override
    public void showPhoto(boolean visible) {
        productPhoto.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRetailInfo(boolean visible) {
        retailInfo.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public ScannerResultPresenter createPresenter() {
        // The first call builds the presenter through the Lazy. Because Dagger's Lazy caches,
        // later calls return the same instance.
        return presenterLazy.get();
    }

    private void onContinueScanningClick(View view) {
        presenter.close();
    }

    private void onCloseClick(View view) {
        presenter.close();
    }

    private void onSaveButtonClick(View view) {
        presenter.onSaveClick();
    }

    private void onViewButtonClick(View view) {
        presenter.onViewClick();
    }

    /**
     * Each action state shows a different set of controls. Found shows view and save. Not sellable
     * swaps save for the not-available note. Not found leaves only continue scanning.
     */
    private void setActionFound() {
        continueScanningButton.setVisibility(View.GONE);
        viewButton.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.VISIBLE);
        notAvailableView.setVisibility(View.GONE);
    }

    private void setActionFoundNotSellable() {
        continueScanningButton.setVisibility(View.GONE);
        viewButton.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.GONE);
        notAvailableView.setVisibility(View.VISIBLE);
    }

    private void setActionNotFound() {
        continueScanningButton.setVisibility(View.VISIBLE);
        viewButton.setVisibility(View.GONE);
        saveButton.setVisibility(View.GONE);
        notAvailableView.setVisibility(View.GONE);
    }
}
