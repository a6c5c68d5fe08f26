/*
 * Declares a per-activity dependency graph that depends on ApplicationComponent and installs
 * ActivityModule. It exposes the Activity and Dispatcher and injects fields into InfoStateView and
 * LoyaltyClubBanner.
 */
package com.raldarel.android.senukai.dagger;

import android.app.Activity;

import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface BaseActivityComponent {
    Activity activity();

    Dispatcher dispatcher();

    void inject(InfoStateView infoStateView);

    void inject(LoyaltyClubBanner loyaltyClubBanner);
}
