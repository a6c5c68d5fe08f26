package com.raldarel.android.senukai.ui.search;

import d.g_2;

/**
 * Forwards text changes and voice-app dialog confirmations to SearchActivity.
 */
public final class SearchActivityListener implements de.b_2, g_2.f_2 {

    public final SearchActivity activity;

    public SearchActivityListener(SearchActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public void call(Object obj) {
        // obj must be a CharSequence, or the cast throws ClassCastException.
        SearchActivity.onTextChanged(this.activity, (CharSequence) obj);
    }

    @Override
    public void a(g_2 dialog, d.b_2 action) {
        SearchActivity.onVoiceAppDialogOk(this.activity, dialog, action);
    }
}
