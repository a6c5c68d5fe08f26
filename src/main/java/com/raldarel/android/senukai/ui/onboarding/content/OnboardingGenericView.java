package com.raldarel.android.senukai.ui.onboarding.content;

import com.raldarel.android.senukai.base.view.BaseMvpView;

/**
 * Marker view type for an onboarding page; it adds no methods.
 */
public interface OnboardingGenericView extends BaseMvpView {
}
