/*
 * Contract for the card of one scanned product: photo, title, two price rows, store stock details
 * and action state, plus hand-offs to login, the product page and choosing a wish list.
 */
package com.raldarel.android.senukai.ui.scanner;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;

import java.util.List;

/**
 * The card shown for one scanned product.
 */
public interface ScannerResultView extends BaseMvpView {

    void addWishList(WishList wishList);

    void close();

    void openLogin();

    void openProduct(long productId);

    /**
     * One of "found", "found.not.sellable" and "not.found".
     */
    void setActionState(String action);

    void setPhotoUrl(String url);

    void setPrimaryPrice(String text, int label, int colorRes, int backgroundRes);

    void setProductTitle(String title);

    void setRetailInfo(String name, String address, String stock);

    void setSecondaryPrice(String text, int label, int colorRes, int backgroundRes);

    /**
     * The dialog gets the product and variant ids together with every wish list and the ids
     * already selected.
     */
    void showAddWishListDialog(long productId, long variantId, List<WishList> wishLists, List<Long> selectedIds);

    void showPhoto(boolean visible);

    void showRetailInfo(boolean visible);
}
