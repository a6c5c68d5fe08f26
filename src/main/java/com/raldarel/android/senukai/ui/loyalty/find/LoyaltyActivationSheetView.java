/*
 * Contract between LoyaltyActivationSheetPresenter and the sheet layout. Through it the presenter
 * picks a control type, toggles progress, reports errors and asks the view to request SMS
 * permission.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.utils.PermissionHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface LoyaltyActivationSheetView extends BaseMvpView {

    // 1: email and SMS, 2: email only, 3: SMS only, 4: without confirmation, 5: hidden
    @Retention(RetentionPolicy.SOURCE)
    @interface ActivationType {
    }

    /**
     * Takes one of the five codes listed above; the layout ignores any other number.
     */
    void showActivationControls(@LoyaltyActivationSheetView.ActivationType int confirmType);

    void showActivationError(String errorMessage);

    void showProgress(boolean show);

    void requestSmsPermission(PermissionHelper.SinglePermissionRequestListener callback);
}
