/*
 * Base MVP LinearLayout with view-state support that injects dependencies on attach and queues
 * actions until the view is attached to a window. Callers pass work to doWhenAttached: it runs at
 * once while attached, or waits in a concurrent queue that onAttachedToWindow drains after the
 * superclass attach step. Detaching clears the flag, so later requests queue again until the next
 * attach.
 */
package com.raldarel.android.senukai.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.layout.MvpViewStateLinearLayout;
import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class BaseMvpViewStateLinearLayout<V extends BaseMvpView, P extends BasePresenter<V>>
        extends MvpViewStateLinearLayout<V, P>
        implements BaseMvpView {

    /**
     * True between onAttachedToWindow and onDetachedFromWindow; it decides whether doWhenAttached
     * runs or queues.
     */
    public boolean attached = false;
    /**
     * A concurrent queue, so actions can be added from other threads; they still run on whichever
     * thread drains the queue or calls doWhenAttached.
     */
    public final Queue<Runnable> pendingActions = new ConcurrentLinkedQueue<>();

    public BaseMvpViewStateLinearLayout(Context context) {
        super(context);
    }

    public BaseMvpViewStateLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseMvpViewStateLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BaseMvpViewStateLinearLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public void onAttachedToWindow() {
        // Injection precedes super, so injected members exist during the superclass attach logic.
        injectComponent(getDaggerActivity().getComponent());
        super.onAttachedToWindow();
        // The flag is set only after super, so queued actions see the fully attached state; an
        // action queued during the drain runs in that same loop.
        attached = true;
        while (!pendingActions.isEmpty()) {
            Runnable pending = pendingActions.poll();
            // poll can return null if another thread emptied the queue after the isEmpty check.
            if (pending != null) {
                pending.run();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cleared before super, so any doWhenAttached call from here on queues instead of running.
        attached = false;
        super.onDetachedFromWindow();
    }

    /**
     * Run the action as soon as the view has been attached
     * @param runnable The runnable action to perform
     */
    public void doWhenAttached(Runnable runnable) {
        // When already attached, the action runs synchronously on the caller's thread.
        if (attached) {
            runnable.run();
        } else {
            pendingActions.add(runnable);
        }
    }

    @Override
    public abstract void onNewViewStateInstance();

    @NonNull
    @Override
    public abstract ViewState<V> createViewState();

    public abstract void injectComponent(BaseActivityComponent component);

    public BaseDaggerActivity getDaggerActivity() {
        return DaggerUtils.getDaggerActivityFromContext(getContext());
    }

    @Override
    public String getString(@StringRes int resId) {
        // Resolves strings through the layout's own Context to satisfy BaseMvpView.
        return getContext().getString(resId);
    }
}
