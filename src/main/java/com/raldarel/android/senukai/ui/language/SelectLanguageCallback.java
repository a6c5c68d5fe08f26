/*
 * Serves both as the language adapter's selection listener and as the error action of the language
 * subscription. The constructor used fixes the target's type, and each callback casts the target
 * back, so only the callback matching that constructor may be called.
 */
package com.raldarel.android.senukai.ui.language;

import com.raldarel.android.senukai.data.models.other.Language;

import rx.functions.Action1;

/**
 * Routes language selection to the fragment and load errors to the presenter.
 */
public final class SelectLanguageCallback implements SelectLanguageAdapter.OnLanguageSelectedListener, Action1 {
  public final Object target;

  public SelectLanguageCallback(SelectLanguageFragment target) {
    this.target = target;
  }

  public SelectLanguageCallback(SelectLanguagePresenter target) {
    this.target = target;
  }

  @Override public void onLanguageSelected(Language object) {
    ((SelectLanguageFragment) target).selectLanguage(object);
  }

  @Override public void call(Object t) {
    SelectLanguagePresenter.notifyLanguagesError((SelectLanguagePresenter) target, (Throwable) t);
  }
}
