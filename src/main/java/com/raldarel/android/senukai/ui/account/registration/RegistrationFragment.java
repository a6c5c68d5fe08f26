/*
 * Acts as the view half of the registration screen. It inflates a data-binding layout and hands
 * the presenter to it, so the form fields and actions read and write the presenter's observable
 * state. Field errors put the message on the matching input and play a shake animation. General
 * errors appear in a short snackbar. On success the user is stored as the activity result and the
 * activity finishes. The presenter comes from an injected Lazy, so injection must happen before
 * the base class asks for it.
 */
package com.raldarel.android.senukai.ui.account.registration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.databinding.FragmentRegistrationBinding;
import com.raldarel.android.senukai.ui.account.AccountInjection;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.AttentionSeekers;
import com.raldarel.android.senukai.utils.widgets.StyledSnackBar;

import javax.inject.Inject;

import dagger.Lazy;

public class RegistrationFragment extends BaseMvpFragment<RegistrationView, RegistrationPresenter> implements RegistrationView {
    @Inject
    public Lazy<RegistrationPresenter> lazyPresenter;
    @Inject
    public AppRemoteConfig remoteConfig;
    public FragmentRegistrationBinding binding;

    /**
     * Tells the row's parent that the row wants focus, which a scrolling parent can use to bring
     * it into view.
     */
    private void focusOnView(View rowView) {
        rowView.getParent().requestChildFocus(rowView, rowView);
    }

    public static RegistrationFragment newInstance() {
        return new RegistrationFragment();
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((AccountInjection.Component) component).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRegistrationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs before the binding gets the presenter, so the binding's first read already
        // sees the feature-dependent flags.
        presenter.init();
        binding.setPresenter(presenter);
    }

    @Override
    public void setEmailError(String error) {
        binding.emailInput.setError(error);
        // A fresh animation is built and started on every call, so repeated errors on the same
        // field shake it again.
        AttentionSeekers.nope(binding.emailInput).start();
    }

    @Override
    public void setFirstNameError(String error) {
        binding.firstNameInput.setError(error);
        AttentionSeekers.nope(binding.firstNameInput).start();
    }

    @Override
    public void setLastNameError(String error) {
        binding.lastNameInput.setError(error);
        AttentionSeekers.nope(binding.lastNameInput).start();
    }

    @Override
    public void setPasswordError(String error) {
        binding.passwordInput.setError(error);
        AttentionSeekers.nope(binding.passwordInput).start();
    }

    @Override
    public void setPhysicalCardError(String error) {
        binding.plasticCardNumberInput.setError(error);
        AttentionSeekers.nope(binding.plasticCardNumberInput).start();
    }

    @Override
    public void setResult(User user) {
        // Callers read the registered user under the "result.user" extra. The presenter calls this
        // before close, so the result is already set when the activity finishes.
        getActivity().setResult(Activity.RESULT_OK,
                new Intent().putExtra("result.user", user));
    }

    @Override
    public void showError(String error) {
        StyledSnackBar.make(binding.rootLayout, error, BaseTransientBottomBar.LENGTH_SHORT).show();
    }

    @NonNull
    @Override
    public RegistrationPresenter createPresenter() {
        // The Lazy is backed by DoubleCheck, so repeated calls give the same presenter instance.
        return lazyPresenter.get();
    }
}
