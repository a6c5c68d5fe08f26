/*
 * Cart screen contract, with load, content and error states over a CartPresentationModel. The
 * presenter reads the model back through getData, removes lines by cart item id, and refreshes
 * surrounding controls through updatePeripherals. It asks for the wish list dialog with the
 * product, the variant, the lists and the current wish list ids.
 */
package com.raldarel.android.senukai.ui.cart;

import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.presentation.CartPresentationModel;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;

import java.util.List;

public interface CartFragmentView extends BaseMvpLciView<CartPresentationModel> {

    CartPresentationModel getData();

    void openCheckout();

    void openLogin();

    void removeItem(long cartItemId);

    void showAddWishListDialog(long productId, long variantId, List<WishList> wishLists,
                               List<Long> currentWishListIds);

    void showProgress(boolean show);

    void updatePeripherals(CartPresentationModel model);
}
