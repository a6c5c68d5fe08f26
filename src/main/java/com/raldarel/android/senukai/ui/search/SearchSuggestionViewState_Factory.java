/*
 * A javax.inject Provider that hands out a fresh SearchSuggestionViewState on every get call,
 * while the factory itself is a single shared instance held in InstanceHolder.
 */
package com.raldarel.android.senukai.ui.search;

import javax.inject.Provider;

public final class SearchSuggestionViewState_Factory implements Provider {

    public static SearchSuggestionViewState_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SearchSuggestionViewState newInstance() {
        return new SearchSuggestionViewState();
    }

    @Override
    public SearchSuggestionViewState get() {
        return newInstance();
    }

    /**
     * INSTANCE is created when this holder class is first initialized, on the first create call,
     * and JVM class initialization makes that creation thread-safe.
     */
    public static final class InstanceHolder {

        public static final SearchSuggestionViewState_Factory INSTANCE =
            new SearchSuggestionViewState_Factory();

        private InstanceHolder() {
        }
    }
}
