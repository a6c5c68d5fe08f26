/*
 * Hosts a promotion screen. It builds its dependency component lazily, receives the analytics
 * logger through it, sets the toolbar layout and title, and on first creation places a
 * PromotionFragment for one promotion id. The id comes from the "extra.promotion.id" extra.
 * Without that extra, it falls back to an id parsed from the intent URI, which covers deep links.
 * The fragment is added only when there is no saved state, so a recreated activity keeps its
 * restored fragment instead of stacking a second one.
 */
package com.raldarel.android.senukai.ui.promotion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.advert.AdvertInjection;
import com.raldarel.android.senukai.ui.advert.DaggerAdvertInjection_Component;
import com.raldarel.android.senukai.utils.IntentUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import ee.krauta.android.app.R;

public class PromotionActivity extends BaseToolbarActivity {

    public AnalyticsLogger analyticsLogger;

    public AdvertInjection.Component component;

    /**
     * Intent factories used by other screens. The variant below also puts a title extra, which
     * this class does not read.
     */
    public static Intent createIntent(Context context, long id) {
        return new Intent(context, PromotionActivity.class)
                .putExtra("extra.promotion.id", id);
    }

    public static Intent createIntent(Context context, long id, String title) {
        return new Intent(context, PromotionActivity.class)
                .putExtra("extra.promotion.id", id)
                .putExtra("extra.title", title);
    }

    /**
     * The cast expects the component built by getComponent below.
     */
    @Override public void injectComponent(BaseActivityComponent component) {
        ((AdvertInjection.Component) component).inject(this);
    }

    /**
     * Built once and cached, so repeated calls return the same component and the same injected
     * objects.
     */
    @Override public BaseActivityComponent getComponent() {
        if (component == null) {
            component = DaggerAdvertInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hands this activity to the AppsFlyer SDK so it can process any deep-link data in the
        // launching intent.
        AppsFlyerLib.getInstance().sendDeepLinkData(this);
        setContentView(R.layout.activity_base_toolbar);
        setTitle(getString(R.string.title_promotion));

        if (savedInstanceState == null) {
            // Java evaluates the default argument first, so getDeepLinkPromotionId runs, and logs
            // a deep-link event, even when the extra is present.
            long promotionId = getIntent().getLongExtra(
                    "extra.promotion.id", getDeepLinkPromotionId(getIntent()));
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, PromotionFragment.newInstance(promotionId))
                    .commit();
        }
    }

    /**
     * Parses the id from the intent URI and records it with the analytics logger before returning
     * it as the fallback id.
     */
    private long getDeepLinkPromotionId(Intent intent) {
        long id = IntentUtils.getIdFromIntentUri(intent);
        analyticsLogger.logPromotionDeepLink(id);
        return id;
    }
}
