/*
 * Hosts a Mosby presenter in an AndroidX fragment by forwarding each fragment callback, after the
 * framework's own, to a lazily made Mosby fragment delegate. The fragment acts as the delegate's
 * callback and as the view, storing the presenter it is handed. Retention follows the fragment's
 * own retain flag rather than a separate field, and subclasses swap in other delegates through
 * getMvpDelegate.
 */
package com.raldarel.android.senukai.base.view.androidx;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.delegate.BaseMvpDelegateCallback;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegate;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegateImpl;

/**
 * Mosby's MvpFragment on the AndroidX Fragment: the presenter is attached in onViewCreated and
 * detached in onDestroyView by Mosby's fragment delegate.
 */
public abstract class MvpFragment<V extends MvpView, P extends MvpPresenter<V>> extends Fragment
        implements BaseMvpDelegateCallback<V, P>, MvpView {

    /**
     * Null until getMvpDelegate is first called; from then on the same instance receives every
     * callback.
     */
    protected FragmentMvpDelegate<V, P> mvpDelegate;
    protected P presenter;

    @NonNull
    @Override
    public abstract P createPresenter();

    @NonNull
    public FragmentMvpDelegate<V, P> getMvpDelegate() {
        // Subclasses override this method to create a view-state delegate; the null check keeps
        // the same delegate across all callbacks.
        if (mvpDelegate == null) {
            mvpDelegate = new FragmentMvpDelegateImpl<>(this);
        }
        return mvpDelegate;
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

    @Override
    public boolean isRetainInstance() {
        // Reads Fragment's own retain flag, set through setRetainInstance, so there is no second
        // field to keep in step.
        return getRetainInstance();
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        // getActivity() is null while detached, and that case counts as not changing
        // configuration, so the result is false. Example: retain flag true and the host activity
        // rotating gives true.
        FragmentActivity activity = getActivity();
        boolean changingConfig = activity != null && activity.isChangingConfigurations();
        return getRetainInstance() && changingConfig;
    }

    @NonNull
    @Override
    public V getMvpView() {
        // Unchecked cast; a subclass must implement V itself or callers fail with
        // ClassCastException.
        return (V) this;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Subclasses that override this must call super, or the delegate never learns about the
        // new view.
        super.onViewCreated(view, savedInstanceState);
        getMvpDelegate().onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getMvpDelegate().onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getMvpDelegate().onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        getMvpDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getMvpDelegate().onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        getMvpDelegate().onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        getMvpDelegate().onStop();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getMvpDelegate().onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        getMvpDelegate().onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getMvpDelegate().onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
    }
}
