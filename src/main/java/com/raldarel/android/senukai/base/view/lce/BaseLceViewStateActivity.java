/*
 * Base activity for load-content-error screens built on the view-state MVP activity. It adds
 * dependency injection, a lazily created BaseActivityDelegate, permission-result forwarding and an
 * optional instant content reveal. onCreate injects the component before the superclass runs, then
 * passes the saved state to the delegate. onResume resumes the delegate and then notifies the
 * presenter. Subclasses supply loadData and setData, and may return false from animateShowContent
 * to switch views without animation.
 */
package com.raldarel.android.senukai.base.view.lce;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.lce.LceViewState;
import com.raldarel.android.senukai.base.presenter.BaseLcePresenter;
import com.raldarel.android.senukai.base.view.BaseActivityDelegate;
import com.raldarel.android.senukai.base.view.BaseActivityDelegateImpl;
import com.raldarel.android.senukai.base.view.BaseDaggerActivity;
import com.raldarel.android.senukai.base.view.BaseMvpLceView;
import com.raldarel.android.senukai.base.view.BasePermissionProvider;
import com.raldarel.android.senukai.base.view.androidx.MvpLceViewStateActivity;
import com.raldarel.android.senukai.utils.PermissionHelper;

public abstract class BaseLceViewStateActivity<CV extends View, M, V extends BaseMvpLceView<M>, P extends BaseLcePresenter<V, M>>
        extends MvpLceViewStateActivity<CV, M, V, P>
        implements BaseDaggerActivity, BasePermissionProvider {

    /**
     * Created on the first getBaseDelegate call, which onCreate makes. navigateUp reads this field
     * directly, so it relies on that call having happened first.
     */
    public BaseActivityDelegate delegate;

    @Override
    public void animateContentViewIn() {
        // With animation off the views are switched by visibility alone. When content is already
        // visible only the loading and info views are hidden, so content is not set visible a
        // second time.
        if (animateShowContent()) {
            super.animateContentViewIn();
        } else {
            if (contentView.getVisibility() == View.VISIBLE) {
                infoView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
            } else {
                infoView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
            }
        }
    }

    public BaseActivityDelegate createBaseDelegate() {
        return new BaseActivityDelegateImpl(this);
    }

    public BaseActivityDelegate getBaseDelegate() {
        if (delegate == null) {
            delegate = createBaseDelegate();
        }
        return delegate;
    }

    public Context getContext() {
        return getBaseDelegate().getContext();
    }

    @Override
    public PermissionHelper getPermissionHelper() {
        return getBaseDelegate().getPermissionHelper();
    }

    public void navigateUp() {
        delegate.navigateUp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so injected fields exist when the superclass sets
        // up the presenter and view state.
        injectComponent(getComponent());
        super.onCreate(savedInstanceState);
        getBaseDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The helper sees the result before the framework handler does.
        getPermissionHelper().onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        getBaseDelegate().onResume();
        // Runs on every resume, not only the first, and after the delegate has resumed.
        presenter.onViewLoaded();
    }

    public void updateLoadedData(M data) {
        // Only records the content state with this data, so it is redrawn on restore; the views
        // themselves are not changed here.
        getViewState().setStateShowContent(data);
    }

    @Override
    public LceViewState<M, V> getViewState() {
        // Unchecked cast that assumes createViewState returned an LceViewState.
        return (LceViewState<M, V>) super.getViewState();
    }

    /**
     * The default of true keeps the superclass animation.
     */
    public boolean animateShowContent() {
        return true;
    }

    @Override
    public abstract void loadData(boolean pullToRefresh);

    @Override
    public abstract void setData(M data);
}
