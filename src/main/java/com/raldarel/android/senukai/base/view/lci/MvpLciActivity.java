/*
 * Activity base that owns three sibling views, content, loading and info, and switches between
 * them with LciAnimator for the load/content/info pattern. onContentChanged runs after
 * setContentView, looks the views up by fixed ids and throws if any is missing. The show methods
 * choose which view is revealed; errors either raise a toast or fill the info view. Tapping the
 * info view reloads with the full loading view. AR availability checks are answered through a
 * shared Handler.
 */
package com.raldarel.android.senukai.base.view.lci;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.CallSuper;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.view.BaseAvailabilityChecker;
import com.raldarel.android.senukai.base.view.androidx.MvpActivity;
import com.raldarel.android.senukai.utils.ARUtils;

import ee.krauta.android.app.R;

public abstract class MvpLciActivity<C extends View, M, V extends BaseMvpLciView<M>, P extends MvpPresenter<V>>
        extends MvpActivity<V, P>
        implements BaseMvpLciView<M>, BaseAvailabilityChecker {

    public C contentView;
    public View loadingView;
    public InfoStateView infoView;

    /**
     * Bound to the looper of the constructing thread, which is the main thread for
     * framework-created activities; ARUtils receives it for its callbacks.
     */
    public final Handler handler = new Handler();

    @CallSuper
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Looked up again on every content change, so setContentView must come before any show
        // call.
        loadingView = findViewById(R.id.loadingView);
        contentView = findViewById(R.id.contentView);
        infoView = findViewById(R.id.infoView);

        // Each of the three ids is required; a missing one fails here rather than later in a show
        // call.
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
        // Tapping the info view, for example on an error, retries through onInfoViewClicked.
        infoView.setOnClickListener(v -> onInfoViewClicked());
    }

    @Override
    public void isARAvailable(BaseAvailabilityChecker.AvailabilityCallback callback) {
        // Passes this activity as context, along with the shared handler.
        ARUtils.isARAvailable(callback, this, handler);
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
        if (pullToRefresh || hasData()) {
            showLightError(state.getTitle());
        } else {
            // Only a first load with no data replaces the screen with the info view. With data
            // present or during a refresh, a toast with the state's title is shown and the current
            // content stays.
            infoView.setState(state);
            animateInfoViewIn();
        }
    }

    @Override
    public void showInfo(InfoState state, boolean pullToRefresh) {
        // Info is shown whatever the pullToRefresh value.
        infoView.setState(state);
        animateInfoViewIn();
    }

    public void showLightError(String message) {
        // Short toast, using the activity as context.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // Don't show the loading view for pull to refresh
        if (!pullToRefresh) {
            animateLoadingViewIn();
        }
    }

    public void onInfoViewClicked() {
        // false so the retry shows the full loading view instead of a refresh.
        loadData(false);
    }

    // endregion =============== BaseMvpLciView Implementation ===================

    @Override
    public Context getContext() {
        return this;
    }
}
