/*
 * Contract of the city field: openCitySelection starts the picker, onResult takes the Intent the
 * picker returns, and setCity or setError change what the field shows.
 */
package com.raldarel.android.senukai.ui.address;

import android.content.Intent;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.cities.City;

public interface CityFieldView extends BaseMvpView {

  void onResult(Intent data);

  void openCitySelection();

  void setCity(City city);

  void setError(CharSequence errorMessage);
}
