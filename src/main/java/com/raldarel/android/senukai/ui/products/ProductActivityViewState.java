package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.ProductPresentationModel;

/**
 * Adds no members. All view-state handling comes from the parcelable-data base class, typed to the
 * product model and view.
 */
public class ProductActivityViewState extends ParcelableDataLciViewState<ProductPresentationModel, ProductView> {
}
