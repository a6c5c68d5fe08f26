/*
 * Supplies a new, empty SelectLanguageViewState on every get(). create() returns one shared
 * factory, held in a nested class that is initialised on first use.
 */
package com.raldarel.android.senukai.ui.language;

import javax.inject.Provider;

public final class SelectLanguageViewState_Factory implements Provider<SelectLanguageViewState> {
    @Override
    public SelectLanguageViewState get() {
        return newInstance();
    }

    public static SelectLanguageViewState_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SelectLanguageViewState newInstance() {
        return new SelectLanguageViewState();
    }

    public static final class InstanceHolder {
        public static final SelectLanguageViewState_Factory INSTANCE = new SelectLanguageViewState_Factory();

        private InstanceHolder() {
        }
    }
}
