/*
 * Base bottom-sheet dialog fragment that hosts a Mosby MVP presenter and pulls its dependencies
 * from the hosting Dagger activity. Android lifecycle callbacks first run the superclass step and
 * then forward to a lazily created delegate, which shares the presenter with this class through
 * setPresenter and getPresenter. Injection happens in onAttach(Context), so the host must already
 * be a BaseDaggerActivity at attach time. Each resume also tells the presenter that the view is
 * loaded.
 */
package com.raldarel.android.senukai.base.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hannesdorfmann.mosby.mvp.delegate.BaseMvpDelegateCallback;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegate;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegateImpl;
import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import java.util.Objects;

public abstract class BaseMvpBottomSheetDialogFragment<V extends BaseMvpView, P extends BasePresenter<V>>
        extends BottomSheetDialogFragment implements
        BaseMvpDelegateCallback<V, P>, BaseMvpView {

    /**
     * Created on first use by getMvpDelegate; because the field is public, a subclass can assign
     * its own delegate before the lifecycle starts.
     */
    public FragmentMvpDelegate<V, P> mvpDelegate;

    /**
     * Written through setPresenter; it must be non-null by onResume, or the onViewLoaded call
     * there throws NullPointerException.
     */
    public P presenter;

    @NonNull
    public FragmentMvpDelegate<V, P> getMvpDelegate() {
        if (mvpDelegate == null) {
            // The fragment passes itself as the callback, so the delegate reaches createPresenter,
            // setPresenter and getMvpView through it.
            mvpDelegate = new FragmentMvpDelegateImpl<>(this);
        }

        return mvpDelegate;
    }

    @Override
    public boolean isRetainInstance() {
        return getRetainInstance();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Forwarding follows the superclass step, so the fragment's own state exists before the
        // delegate acts on it.
        getMvpDelegate().onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Creates the delegate if it is still missing; the null check cannot fail after the lazy
        // init in getMvpDelegate.
        Objects.requireNonNull(getMvpDelegate());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getActivity() is non-null only after super.onAttach, so the host lookup must come after
        // that call; a host that is not a BaseDaggerActivity throws IllegalStateException here.
        injectComponent(getDaggerActivity().getComponent());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Objects.requireNonNull(getMvpDelegate());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((FragmentMvpDelegateImpl) getMvpDelegate()).onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Objects.requireNonNull(getMvpDelegate());
    }

    @Override
    public void onPause() {
        super.onPause();
        Objects.requireNonNull(getMvpDelegate());
    }

    @Override
    public void onResume() {
        super.onResume();
        Objects.requireNonNull(getMvpDelegate());
        // Runs on every resume, including returns from the background, not only on the first
        // display.
        presenter.onViewLoaded();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((FragmentMvpDelegateImpl) getMvpDelegate()).onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        Objects.requireNonNull(getMvpDelegate());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((FragmentMvpDelegateImpl) getMvpDelegate()).onViewCreated(view, savedInstanceState);
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        FragmentActivity activity = getActivity();
        boolean retainInstance = false;

        if (activity != null) {
            // The result is true only during a configuration change with retain-instance enabled;
            // for example, a rotation with setRetainInstance(true) gives true, while finishing the
            // activity gives false.
            retainInstance = activity.isChangingConfigurations();
        }

        return retainInstance && getRetainInstance();
    }

    @NonNull
    @Override
    public V getMvpView() {
        // Unchecked cast: a concrete subclass must itself implement V, or a later use of the view
        // fails with ClassCastException.
        return (V) this;
    }

    @NonNull
    @Override
    public P getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(@NonNull P presenter) {
        this.presenter = presenter;
    }

    public BaseDaggerActivity getDaggerActivity() {
        FragmentActivity activity = getActivity();

        // Before attach and after detach, getActivity() is null and fails this check, so the
        // method throws then.
        if (activity instanceof BaseDaggerActivity) {
            return (BaseDaggerActivity) activity;
        } else {
            throw new IllegalStateException("Fragment must be placed in DaggerActivity!");
        }
    }

    public abstract void injectComponent(BaseActivityComponent component);

    @NonNull
    public abstract P createPresenter();

}
