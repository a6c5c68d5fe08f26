/*
 * Fragment counterpart of the LCI base. It finds the content, loading and info views in its own
 * layout in onViewCreated, clears them in onDestroyView, and injects its dependencies on attach
 * from the hosting activity's component. The host must implement BaseDaggerActivity or attaching
 * throws. Unlike the activity version, showError chooses toast or info view from pullToRefresh
 * alone and ignores hasData.
 */
package com.raldarel.android.senukai.base.view.lci;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.view.BaseAvailabilityChecker;
import com.raldarel.android.senukai.base.view.BaseDaggerActivity;
import com.raldarel.android.senukai.base.view.androidx.MvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import ee.krauta.android.app.R;

public abstract class MvpLciFragment<C extends View, M, V extends BaseMvpLciView<M>, P extends MvpPresenter<V>>
        extends MvpFragment<V, P>
        implements BaseMvpLciView<M> {

    public C contentView;
    public View loadingView;
    public InfoStateView infoView;

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Searched in the fragment's own view, so the three ids must be in the fragment layout.
        loadingView = view.findViewById(R.id.loadingView);
        contentView = view.findViewById(R.id.contentView);
        infoView = view.findViewById(R.id.infoView);

        if (loadingView == null) {
            throw new NullPointerException("Loading view is null! Have you specified a loading view in your layout xml file?"
                    + " You have to give your loading View the id R.id.loadingView");
        }
        if (contentView == null) {
            throw new NullPointerException("Content view is null! Have you specified a content view in your layout xml file?"
                    + " You have to give your content View the id R.id.contentView");
        }
        if (infoView == null) {
            throw new NullPointerException("Info view is null! Have you specified a content view in your layout xml file?"
                    + " You have to give your info View the id R.id.infoView");
        }
        // Tapping the info view retries through onInfoViewClicked.
        infoView.setOnClickListener(v -> onInfoViewClicked());
    }

    public BaseAvailabilityChecker getAvailabilityChecker() {
        // Unchecked cast: returns null while detached and throws ClassCastException if the host
        // does not implement the checker.
        return (BaseAvailabilityChecker) getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped because the fragment can outlive its view; the fields stay null until the next
        // onViewCreated.
        loadingView = null;
        contentView = null;
        infoView = null;
    }

    public void animateContentViewIn() {
        LciAnimator.showContent(loadingView, contentView, infoView);
    }

    public void animateInfoViewIn() {
        LciAnimator.showInfoView(loadingView, contentView, infoView);
    }

    public void animateLoadingViewIn() {
        LciAnimator.showLoading(loadingView, contentView, infoView);
    }

    // region =============== BaseMvpLciView Implementation ===================

    @Override
    public void showContent() {
        animateContentViewIn();
    }

    @Override
    public void showError(InfoState state, boolean pullToRefresh) {
        // We didn't fail your pull2refresh
        if (pullToRefresh) {
            // Only the flag decides here: an error after content has loaded, without
            // pull-to-refresh, replaces the content with the info view.
            showLightError(state.getTitle());
        } else {
            infoView.setState(state);
            animateInfoViewIn();
        }
    }

    @Override
    public void showInfo(InfoState state, boolean pullToRefresh) {
        infoView.setState(state);
        animateInfoViewIn();
    }

    public void showLightError(String message) {
        // Skipped while detached, since there is no context for the toast.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // Don't show the loading view for pull to refresh
        if (!pullToRefresh) {
            animateLoadingViewIn();
        }
    }

    public void onInfoViewClicked() {
        // false so the retry uses the full loading view.
        loadData(false);
    }

    // endregion =============== BaseMvpLciView Implementation ===================

    public BaseDaggerActivity getDaggerActivity() {
        FragmentActivity activity = getActivity();
        // Also false when getActivity is null, so a detached fragment throws here.
        if (activity instanceof BaseDaggerActivity) {
            return (BaseDaggerActivity) activity;
        } else {
            throw new IllegalStateException("Fragment must be placed in DaggerActivity!");
        }
    }

    /**
     * The subclass injects its own fields from the host activity's component.
     */
    public abstract void injectComponent(BaseActivityComponent component);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs on attach, before the view and presenter are set up, so injected fields are ready
        // for them.
        injectComponent(getDaggerActivity().getComponent());
    }
}
