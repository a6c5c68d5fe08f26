package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.ProductsPresentationModel;

/**
 * View state of the product list, typed to the list model and view.
 */
public class ProductsViewState extends ParcelableDataLciViewState<ProductsPresentationModel, ProductsView> {
}
