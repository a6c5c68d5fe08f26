/*
 * Contract for the search input bar: editing and reading its text, voice input, and opening
 * categories or the scanner.
 */
package com.raldarel.android.senukai.ui.search;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface SearchInputView extends BaseMvpView {

  void close();

  void clearInput();

  void setInput(String input);

  boolean hasInput();

  void startVoiceInput(String language);

  void openCategories();

  void openScanner();
}
