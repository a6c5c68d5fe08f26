/*
 * Fragment counterpart of the LCE base, with the same optional instant content reveal and a
 * presenter notification on every resume. The permission helper is borrowed from the hosting
 * activity, so the fragment must sit in an activity that implements BasePermissionProvider, or
 * getPermissionHelper throws.
 */
package com.raldarel.android.senukai.base.view.lce;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.raldarel.android.senukai.base.presenter.BaseLcePresenter;
import com.raldarel.android.senukai.base.view.BaseMvpLceView;
import com.raldarel.android.senukai.base.view.BasePermissionProvider;
import com.raldarel.android.senukai.base.view.androidx.MvpLceViewStateFragment;
import com.raldarel.android.senukai.utils.PermissionHelper;

public abstract class BaseLceViewStateFragment<CV extends View, M, V extends BaseMvpLceView<M>, P extends BaseLcePresenter<V, M>>
        extends MvpLceViewStateFragment<CV, M, V, P> {

    @Override
    public void animateContentViewIn() {
        if (animateShowContent()) {
            super.animateContentViewIn();
        } else {
            // Without animation, only loading and info are hidden when content is already visible;
            // otherwise content is also made visible.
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

    public PermissionHelper getPermissionHelper() {
        return getPermissionProvider().getPermissionHelper();
    }

    public BasePermissionProvider getPermissionProvider() {
        FragmentActivity activity = getActivity();
        // This is also false while the fragment is detached, because getActivity is then null, so
        // that case throws as well.
        if (activity instanceof BasePermissionProvider) {
            return (BasePermissionProvider) activity;
        } else {
            throw new IllegalStateException("Fragment must be placed in BasePermissionProvider!");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called after super.onResume on every resume.
        presenter.onViewLoaded();
    }

    public boolean animateShowContent() {
        return true;
    }

    @Override
    public abstract void loadData(boolean pullToRefresh);

    @Override
    public abstract void setData(M data);
}
