/*
 * Injects LobbyProfileContainerFragment's presenterLazy field. Each injectMembers call wraps the
 * presenter provider in DoubleCheck.lazy. The presenter is built on the first Lazy.get(), and
 * later calls on that Lazy return the same instance. A new injection gets a new Lazy.
 */
package com.raldarel.android.senukai.ui.lobby;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class LobbyProfileContainerFragment_MembersInjector implements MembersInjector<LobbyProfileContainerFragment> {
    public final Provider<LobbyProfileContainerPresenter> presenterProvider;

    public LobbyProfileContainerFragment_MembersInjector(Provider<LobbyProfileContainerPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(LobbyProfileContainerFragment instance) {
        injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    }

    public static MembersInjector<LobbyProfileContainerFragment> create(Provider<LobbyProfileContainerPresenter> presenterProvider) {
        return new LobbyProfileContainerFragment_MembersInjector(presenterProvider);
    }

    public static void injectLazyPresenter(LobbyProfileContainerFragment instance, Lazy<LobbyProfileContainerPresenter> presenter) {
        instance.presenterLazy = presenter;
    }
}
