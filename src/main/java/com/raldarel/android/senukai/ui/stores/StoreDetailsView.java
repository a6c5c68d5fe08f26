/*
 * Contract for the store details screen: it shows one Store.
 */
package com.raldarel.android.senukai.ui.stores;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.stores.Store;

public interface StoreDetailsView extends BaseMvpView {

    void setStore(Store store);
}
