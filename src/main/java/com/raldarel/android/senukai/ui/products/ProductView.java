/*
 * Declares what a product detail screen must handle beyond BaseMvpLciView typed to
 * ProductPresentationModel. It opens search, the cart, login, breadcrumbs, photos, descriptions,
 * attributes, other products, energy labels, delivery info, AR and store supply. It also updates
 * the cart count, wish lists, progress and messages.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.presentation.ProductPresentationModel;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;
import com.raldarel.android.senukai.data.models.response.products.Attribute;
import com.raldarel.android.senukai.data.models.response.products.DeliveryOption;
import com.raldarel.android.senukai.data.models.response.products.EnergyLabel;
import com.raldarel.android.senukai.data.models.response.products.StoreSupply;
import com.raldarel.android.senukai.data.models.response.products.Variant;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;

import java.util.List;

public interface ProductView extends BaseMvpLciView<ProductPresentationModel> {

    void openSearch();

    void openCart();

    void openLogin();

    void setCartItemCount(int itemCount);

    /**
     * Takes a category id with a title, while openBreadcrumbPopup takes a list of CatalogTaxon
     * entries instead.
     */
    void openBreadcrumb(long categoryId, CharSequence title);

    void openBreadcrumbPopup(List<CatalogTaxon> taxons);

    void openPhotos(int position, String title, String[] urls);

    void openDescription(String title, String description);

    void openAttributes(String title, List<Attribute> attributes);

    void openProduct(long productId);

    void openEnergyLabel(String title, EnergyLabel energyLabel);

    void setWishListPresent(boolean add);

    /**
     * Takes a single WishList, whereas setWishLists takes the whole VariantWishListResponse.
     */
    void addWishList(WishList response);

    void openDeliveryInfo(String title, Variant variant, List<DeliveryOption> serviceCodes);

    void showAddWishListDialog();

    void showInfo(String message);

    void showWishListProgress(boolean show);

    void openShareUrl();

    /**
     * The only member that returns a value, and its type matches the model the base view is
     * parameterised with.
     */
    ProductPresentationModel getData();

    void setWishLists(VariantWishListResponse response);

    void openAR(ARProduct arProduct);

    void showError(String message);

    void openSupply(String title, List<StoreSupply> supplies);
}
