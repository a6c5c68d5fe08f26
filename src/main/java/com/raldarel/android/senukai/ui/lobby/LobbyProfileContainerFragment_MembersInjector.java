package com.raldarel.android.senukai.ui.lobby;

import dagger.Lazy;
import dagger.MembersInjector;

import nc.a_2;

public final class LobbyProfileContainerFragment_MembersInjector implements MembersInjector<LobbyProfileContainerFragment> {
    public final a_2<LobbyProfileContainerPresenter> presenterProvider;

    public LobbyProfileContainerFragment_MembersInjector(a_2<LobbyProfileContainerPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(LobbyProfileContainerFragment instance) {
        injectLazyPresenter(instance, fb.a_2.a(presenterProvider));
    }

    public static MembersInjector<LobbyProfileContainerFragment> create(a_2<LobbyProfileContainerPresenter> presenterProvider) {
        return new LobbyProfileContainerFragment_MembersInjector(presenterProvider);
    }

    /**
     * Only the Lazy is stored here. The presenter is created when createPresenter first calls
     * get(), and Lazy returns that same instance on later calls.
     */
    public static void injectLazyPresenter(LobbyProfileContainerFragment instance, Lazy<LobbyProfileContainerPresenter> presenter) {
        instance.presenterLazy = presenter;
    }
}
