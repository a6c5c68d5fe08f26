/*
 * Adapts one activity to two callback interfaces: values emitted to the Rx Action1 are treated as
 * CharSequence text and sent to the activity's text-changed handler, while dialog button clicks go
 * to its voice-app dialog handler.
 */
package com.raldarel.android.senukai.ui.search;

import com.afollestad.materialdialogs.MaterialDialog;
import rx.functions.Action1;
import com.afollestad.materialdialogs.DialogAction;

public final class SearchActivityListener implements Action1, MaterialDialog.SingleButtonCallback {

    public final SearchActivity activity;

    public SearchActivityListener(SearchActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void call(Object obj) {
        // Any emitted value that is not a CharSequence makes this cast throw ClassCastException.
        SearchActivity.dispatchTextChanged(this.activity, (CharSequence) obj);
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        SearchActivity.dispatchVoiceAppDialogOk(this.activity, dialog, action);
    }
}
