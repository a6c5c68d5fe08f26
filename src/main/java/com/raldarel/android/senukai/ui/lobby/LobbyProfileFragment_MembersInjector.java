/*
 * Fills the lazy presenter field of the lobby profile fragment from a presenter provider.
 */
package com.raldarel.android.senukai.ui.lobby;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LobbyProfileFragment_MembersInjector
        implements MembersInjector<LobbyProfileFragment> {
    public final Provider<LobbyProfilePresenter> presenterProvider;

    public LobbyProfileFragment_MembersInjector(
            Provider<LobbyProfilePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LobbyProfileFragment> create(
            Provider<LobbyProfilePresenter> presenterProvider) {
        return new LobbyProfileFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LobbyProfileFragment instance) {
        // DoubleCheck.lazy makes the first get on the wrapper ask the provider once and cache the
        // result, so every later get returns the same presenter.
        injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    }

    /**
     * Static so the field can be set directly without an injector instance.
     */
    public static void injectLazyPresenter(LobbyProfileFragment instance,
                                           Lazy<LobbyProfilePresenter> lazyPresenter) {
        instance.lazyPresenter = lazyPresenter;
    }
}
