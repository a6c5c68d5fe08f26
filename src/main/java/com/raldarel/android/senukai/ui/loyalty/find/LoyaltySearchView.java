/*
 * Declares the screen operations a loyalty search presenter drives: enabling search, showing
 * progress and errors, marking input errors and filling in suggestion strings.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import com.raldarel.android.senukai.base.view.BaseMvpView;

import java.util.List;

public interface LoyaltySearchView extends BaseMvpView {

    void setSearchEnabled(boolean enabled);

    /**
     * The flag controls whether the error is shown, and the message is the text shown with it.
     */
    void showError(boolean showError, String errorMessage);

    void showProgress(boolean show);

    void setSearchSuggestions(List<String> suggestions);

    void showInputError(String errorMessage);
}
