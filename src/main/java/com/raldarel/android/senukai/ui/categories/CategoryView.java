/*
 * Adds nothing to the load, content and error contract over a CategoryPresentationModel.
 */
package com.raldarel.android.senukai.ui.categories;

import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.presentation.CategoryPresentationModel;

public interface CategoryView extends BaseMvpLciView<CategoryPresentationModel> {
}
