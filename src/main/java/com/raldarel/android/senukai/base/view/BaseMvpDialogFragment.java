/*
 * Base dialog fragment that hosts a Mosby MVP presenter and injects its dependencies from the
 * hosting Dagger activity. Each lifecycle callback runs the superclass step first and then
 * forwards to a lazily created delegate, which reads and writes the presenter through this class
 * as its callback. Injection happens in onAttach(Context) and requires a BaseDaggerActivity host.
 * Because onViewCreated is not overridden here, the view-created step goes to the delegate from
 * onActivityCreated instead.
 */
package com.raldarel.android.senukai.base.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.hannesdorfmann.mosby.mvp.delegate.BaseMvpDelegateCallback;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegate;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegateImpl;
import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import java.util.Objects;

public abstract class BaseMvpDialogFragment<V extends BaseMvpView, P extends BasePresenter<V>>
        extends DialogFragment implements
        BaseMvpDelegateCallback<V, P>, BaseMvpView {

    /**
     * Lazily created by getMvpDelegate; a subclass may assign a different delegate, but several
     * callbacks below cast it to FragmentMvpDelegateImpl.
     */
    public FragmentMvpDelegate<V, P> mvpDelegate;

    /**
     * Set through setPresenter by the delegate; onResume dereferences it, so it must be set by
     * then.
     */
    public P presenter;

    @NonNull
    public FragmentMvpDelegate<V, P> getMvpDelegate() {
        if (mvpDelegate == null) {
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
        ((FragmentMvpDelegateImpl) getMvpDelegate()).onViewCreated(getView(), savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Objects.requireNonNull(getMvpDelegate());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach must run first so getActivity() returns the host; a host that is not a
        // BaseDaggerActivity throws IllegalStateException.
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
        // Called on every resume; a null presenter makes this throw NullPointerException.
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
    public boolean shouldInstanceBeRetained() {
        FragmentActivity activity = getActivity();
        boolean retainInstance = false;

        if (activity != null) {
            // Retention needs both an ongoing configuration change and getRetainInstance(); with
            // no activity, the result is false.
            retainInstance = activity.isChangingConfigurations();
        }

        return retainInstance && getRetainInstance();
    }

    @NonNull
    @Override
    public V getMvpView() {
        // Unchecked cast that holds only when the concrete subclass implements V.
        return (V) this;
    }

    @NonNull
    @Override
    public P getPresenter() {
        return this.presenter;
    }

    @Override
    public void setPresenter(@NonNull P presenter) {
        this.presenter = presenter;
    }

    public BaseDaggerActivity getDaggerActivity() {
        FragmentActivity activity = getActivity();

        if (activity instanceof BaseDaggerActivity) {
            // Throws when the fragment is unattached, because getActivity() is null and fails the
            // instanceof check.
            return (BaseDaggerActivity) activity;
        } else {
            throw new IllegalStateException("Fragment must be placed in DaggerActivity!");
        }
    }

    public abstract void injectComponent(BaseActivityComponent component);

    @NonNull
    public abstract P createPresenter();
}
