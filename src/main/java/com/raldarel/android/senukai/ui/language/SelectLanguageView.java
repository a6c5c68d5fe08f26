/*
 * The contract for the language picker: showing languages with the current code, reacting to a
 * change and closing.
 */
package com.raldarel.android.senukai.ui.language;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.other.Language;

import java.util.List;

public interface SelectLanguageView extends BaseMvpView {

  void closeActivity();

  void onLanguageChanged();

  void setLanguages(List<Language> languages, String languageCode);

  void showLanguages(List<Language> languages, String languageCode);
}
