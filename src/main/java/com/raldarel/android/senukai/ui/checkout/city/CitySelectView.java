/*
 * City spinner contract. The presenter fills in the cities, selects one by position or by id, and
 * switches between loading and content.
 */
package com.raldarel.android.senukai.ui.checkout.city;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.cities.City;

import java.util.List;

public interface CitySelectView extends BaseMvpView {

    void setCities(List<City> cities);

    void setSelected(int position);

    void setSelected(long id);

    void showContent();

    void showLoading();
}
