/*
 * Contract of the city picker list: it shows the cities and the current query, and setResult with
 * close hand the chosen city back.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.cities.City;

import java.util.List;

public interface CityListSelectionView extends BaseMvpView {

  void close();

  void setCities(List<City> cities);

  void setQuery(CharSequence query);

  void setResult(City city);
}
