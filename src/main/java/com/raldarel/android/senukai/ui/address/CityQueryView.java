/*
 * Contract of the city query field, which only takes a query to show.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface CityQueryView extends BaseMvpView {

  void setQuery(CharSequence query);
}
