/*
 * Hosts the lobby's profile tab as a container that swaps a child fragment in R.id.container
 * between the profile actions screen and the login screen. The swaps happen through its
 * LobbyProfileContainerView callbacks. The presenter comes lazily from injection and is asked to
 * refresh on every resume. Activity results, including the consent screen's, are forwarded to the
 * current child.
 */
package com.raldarel.android.senukai.ui.lobby;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.account.login.LoginFragment;
import com.raldarel.android.senukai.ui.consent.ConsentActivity;

import dagger.Lazy;

import ee.krauta.android.app.R;

public class LobbyProfileContainerFragment extends BaseMvpFragment<LobbyProfileContainerView, LobbyProfileContainerPresenter> implements LobbyProfileContainerView {
    public Lazy<LobbyProfileContainerPresenter> presenterLazy;
    public Fragment childFragment;

    public static LobbyProfileContainerFragment newInstance() {
        return new LobbyProfileContainerFragment();
    }

    @Override
    public void injectComponent(BaseActivityComponent activityComponent) {
        ((LobbyInjection.Component) activityComponent).inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results arriving here, including request 6001 started by showConsent, are passed on to
        // the current child. Nothing is forwarded while no child exists.
        if (childFragment != null) {
            childFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the child fragment manager may already hold a child in R.id.container.
        // Picking it up lets the show methods reuse it instead of creating another of the same
        // type.
        childFragment = getChildFragmentManager().findFragmentById(R.id.container);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lobby_profile_container, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.refreshDisplayedView();
    }

    @NonNull
    @Override
    public LobbyProfileContainerPresenter createPresenter() {
        return presenterLazy.get();
    }

    @Override
    public void showProfileActions() {
        // The current child is reused when it is already a LobbyProfileFragment; otherwise a new
        // one is created. The replace runs in both cases.
        if (!(childFragment instanceof LobbyProfileFragment)) {
            childFragment = LobbyProfileFragment.newInstance();
        }
        getChildFragmentManager().beginTransaction().replace(R.id.container, childFragment).commit();
    }

    @Override
    public void showLogin() {
        if (!(childFragment instanceof LoginFragment)) {
            childFragment = LoginFragment.newInstance();
        }
        getChildFragmentManager().beginTransaction().replace(R.id.container, childFragment).commit();
    }

    @Override
    public void showConsent() {
        startActivityForResult(ConsentActivity.createIntent(getContext()), 6001);
    }
}
