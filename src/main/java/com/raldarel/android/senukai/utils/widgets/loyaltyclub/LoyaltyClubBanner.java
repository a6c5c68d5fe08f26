/*
 * FrameLayout that inflates one of two banner layouts into itself and opens the matching card
 * screen on click. Injection happens on first attach, from the hosting activity's component.
 * Attaching then registers the banner with the presenter, which subscribes it to remote config
 * updates, and onConfigUpdate writes the presenter's title into the description view. Detaching
 * unregisters it again.
 */
package com.raldarel.android.senukai.utils.widgets.loyaltyclub;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.raldarel.android.senukai.base.view.DaggerUtils;
import com.raldarel.android.senukai.ui.loyalty.LoyaltyCardActivity;
import com.raldarel.android.senukai.ui.smartcard.SmartCardActivity;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Features;

import dagger.Lazy;

import ee.krauta.android.app.R;

/**
 * Banner about the loyalty club, or about smart net where that feature is on. Its text comes from
 * the remote config. It injects its presenter from the hosting activity's component.
 */
public class LoyaltyClubBanner extends FrameLayout implements AppRemoteConfig.AppRemoteConfigUpdateListener {

    public Lazy<LoyaltyClubBannerPresenter> lazyPresenter;
    public TextView descriptionView;

    public LoyaltyClubBanner(Context context) {
        super(context);
        init();
    }

    public LoyaltyClubBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoyaltyClubBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout editor preview skips inflation and listener setup, so the banner is empty
        // there.
        if (isInEditMode()) {
            return;
        }
        boolean smartNet = Features.smartNet(getContext());
        int layout = smartNet
                ? R.layout.layout_loyalty_smart_net_banner
                : R.layout.layout_loyalty_club_info_banner;
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        LayoutInflater.from(getContext()).inflate(layout, this, true);
        // May be null when the inflated layout lacks this id; onConfigUpdate checks for that.
        descriptionView = findViewById(R.id.loyalty_club_banner_description);
        if (smartNet) {
            setOnClickListener(this::onSmartNetBannerClick);
        } else {
            setOnClickListener(this::onClubInfoBannerClick);
        }
    }

    /**
     * Opens the smart card screen.
     */
    public void onSmartNetBannerClick(View view) {
        getContext().startActivity(SmartCardActivity.createIntent(getContext()));
    }

    /**
     * Opens the loyalty card screen.
     */
    public void onClubInfoBannerClick(View view) {
        getContext().startActivity(LoyaltyCardActivity.createIntent(getContext()));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        // Injection runs once, and later attaches reuse the same lazy presenter.
        if (lazyPresenter == null) {
            DaggerUtils.getDaggerActivityFromContext(getContext()).getComponent().inject(this);
        }
        // The first get() creates the presenter, and the lazy returns that same instance
        // afterwards.
        lazyPresenter.get().attachView(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // Null when the banner was never attached or runs in edit mode, so there is nothing to
        // unregister.
        if (lazyPresenter != null) {
            lazyPresenter.get().detachView(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onConfigUpdate(AppRemoteConfig appRemoteConfig) {
        if (descriptionView != null) {
            // lazyPresenter is already set here, because the banner is subscribed from
            // onAttachedToWindow after injection.
            descriptionView.setText(lazyPresenter.get().getTitle(getContext()));
        }
    }
}
