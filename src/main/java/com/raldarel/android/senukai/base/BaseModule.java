/*
 * Supplies Dagger with the presenters and the view state for the generic form and selection
 * screens. Both presenters are built from the same injected AnalyticsLogger and Dispatcher.
 */
package com.raldarel.android.senukai.base;

import com.raldarel.android.senukai.base.form.BaseFormPresenter;
import com.raldarel.android.senukai.base.selection.BaseSelectionPresenter;
import com.raldarel.android.senukai.base.selection.BaseSelectionViewState;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings for the generic form and selection screens; included by ActivityModule, so every
 * screen component has them.
 */
@Module
public class BaseModule {

    /**
     * There is no scope annotation, so every injection point gets a fresh presenter, while the
     * logger and dispatcher come from whatever scope the component gives them.
     */
    @Provides
    public BaseFormPresenter provideBaseFormPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        return new BaseFormPresenter(analyticsLogger, dispatcher);
    }

    @Provides
    public BaseSelectionPresenter provideBaseSelectionPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        return new BaseSelectionPresenter(analyticsLogger, dispatcher);
    }

    /**
     * Also unscoped, so each request gets its own new view state object.
     */
    @Provides
    public BaseSelectionViewState provideBaseSelectionViewState() {
        return new BaseSelectionViewState();
    }
}
