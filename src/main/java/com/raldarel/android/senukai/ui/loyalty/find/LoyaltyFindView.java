/*
 * Contract the loyalty lookup presenter drives: a page stack addressed by string tags, plus
 * setters for results, activation type and the confirmation handoff.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface LoyaltyFindView
        extends BaseMvpView {

    void close();

    MvpView getCurrentPage();

    @Nullable
    String peakPage();

    @Nullable
    String popPage();

    void openConfirmation(String token, String type);

    void pushPage(@ViewTag String viewTag);

    void setActivationType(String type);

    void setResults(List<LoyaltyCard> loyaltyCards);

    void showPage(@ViewTag String viewTag);

    /**
     * Marks tag parameters only; with source retention it is gone at run time and enforces
     * nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ViewTag {
    }
}
