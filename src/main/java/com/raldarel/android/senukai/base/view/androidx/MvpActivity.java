/*
 * Hosts a Mosby presenter in an AppCompat activity by forwarding each lifecycle callback, after
 * the framework's own, to a lazily made Mosby delegate. The activity is both the delegate's
 * callback and the view: it stores the presenter the delegate supplies, answers retain queries,
 * and lets the delegate pack and unpack the non-configuration instance. Subclasses change
 * behaviour by building a different delegate in getMvpDelegate.
 */
package com.raldarel.android.senukai.base.view.androidx;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.delegate.ActivityMvpDelegate;
import com.hannesdorfmann.mosby.mvp.delegate.ActivityMvpDelegateCallback;
import com.hannesdorfmann.mosby.mvp.delegate.ActivityMvpDelegateImpl;

/**
 * Mosby's MvpActivity on the AndroidX AppCompatActivity: the presenter is created, attached and
 * detached by Mosby's activity delegate.
 */
public abstract class MvpActivity<V extends MvpView, P extends MvpPresenter<V>>
        extends AppCompatActivity
        implements ActivityMvpDelegateCallback<V, P>, MvpView {

    /**
     * Null until getMvpDelegate is first called; one instance then serves the activity for its
     * whole life.
     */
    protected ActivityMvpDelegate mvpDelegate;
    protected P presenter;
    /**
     * False unless a subclass calls setRetainInstance(true); read by shouldInstanceBeRetained.
     */
    protected boolean retainInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getMvpDelegate().onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getMvpDelegate().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMvpDelegate().onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        getMvpDelegate().onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getMvpDelegate().onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getMvpDelegate().onRestart();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        getMvpDelegate().onContentChanged();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getMvpDelegate().onPostCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public abstract P createPresenter();

    @NonNull
    public ActivityMvpDelegate<V, P> getMvpDelegate() {
        // Lazy so the first lifecycle call already finds a delegate; subclasses override this
        // method to build another implementation, and the null check keeps a single instance.
        if (mvpDelegate == null) {
            mvpDelegate = new ActivityMvpDelegateImpl<>(this);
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

    @NonNull
    @Override
    public V getMvpView() {
        // Unchecked cast: a subclass must itself implement V, or callers of the returned view fail
        // with ClassCastException.
        return (V) this;
    }

    @Override
    public boolean isRetainInstance() {
        return retainInstance;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        // Example: with retainInstance true, a rotation makes isChangingConfigurations() true and
        // this returns true; finishing the activity returns false, as does any change while
        // retainInstance is false.
        return retainInstance && isChangingConfigurations();
    }

    @Override
    public void setRetainInstance(boolean retainInstance) {
        this.retainInstance = retainInstance;
    }

    @Override
    public Object onRetainNonMosbyCustomNonConfigurationInstance() {
        // Returns null, so nothing besides what the delegate keeps is carried across a
        // configuration change; override to keep an extra object.
        return null;
    }

    @Override
    public final Object onRetainCustomNonConfigurationInstance() {
        // Final so the delegate always packs the retained instance; subclasses add their own
        // object through onRetainNonMosbyCustomNonConfigurationInstance instead.
        return getMvpDelegate().onRetainCustomNonConfigurationInstance();
    }

    @Override
    public final Object getNonMosbyLastCustomNonConfigurationInstance() {
        return getMvpDelegate().getNonMosbyLastCustomNonConfigurationInstance();
    }
}
