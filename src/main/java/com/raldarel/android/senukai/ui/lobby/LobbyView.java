/*
 * Operations a lobby screen exposes to its presenter. They open categories, single products,
 * promotions, search, stores, language selection, developer options, web texts and the scanner.
 * They also update the cart item count and show onboarding or the notification permission request.
 */
package com.raldarel.android.senukai.ui.lobby;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.settings.Text;
import com.raldarel.android.senukai.ui.categories.CategoryModel;

public interface LobbyView extends BaseMvpView {
    void openCategory(@NonNull CategoryModel categoryModel);

    void openCategoryItems(@NonNull CategoryModel categoryModel);

    void openDeveloperOptions();

    /**
     * Products and promotions are opened by numeric id, unlike categories, which are passed as a
     * non-null model.
     */
    void openProduct(long productId);

    void openPromotion(long promotionId);

    void openSearch(String searchTerm);

    void openStores();

    void openSelectLanguage();

    void setCartItemCount(int itemCount);

    void showNotificationPermissionRequest();

    void showOnboarding();

    void openWeb(Text web);

    /**
     * Takes only a category id where openCategoryItems takes the full model.
     */
    void openProducts(long categoryId);

    void openScanner();
}
