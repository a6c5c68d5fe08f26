package com.raldarel.android.senukai.base.view.viewstate.lci;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;

/**
 * <p>An abstract base implementation of a LCI (Loading, Content, Info) View State.
 * This means there are the states
 * "Loading", "Content" (when data has been successfully loaded),
 * "Info" (General info which is not an error but e.g. "There is no data yet. Click the add button to add one").
 * "Error" when exception occurred.</p>
 *
 * <p>Each state has different abilities and view methods which will be executed (See {@link #apply(BaseMvpLciView, boolean)} method)
 * of a <b>"state machine"</b>, internally realized with integer numbers that can be translated into states.</p>
 *
 */
public abstract class AbsLciViewState<D, V extends BaseMvpLciView<D>> implements LciViewState<D, V> {
    /**
     * A fresh instance has state 0, which is STATE_SHOW_LOADING, with keepContent false and data
     * null, so apply() treats it as a load with no content.
     */
    public int state;
    public D data;
    public boolean keepContent;
    public InfoState info;

    /**
     * keepContent keeps its previous value here, but apply() never reads it in the content state.
     */
    @Override
    public void setStateShowContent(D loadedData) {
        state = STATE_SHOW_CONTENT;
        data = loadedData;
        info = null;
    }

    @Override
    public void setStateShowError(InfoState infoState, boolean keepContent) {
        state = STATE_SHOW_ERROR;
        this.info = infoState;
        this.keepContent = keepContent;
        if (!keepContent) {
            data = null;
        }
    }

    @Override
    public void setStateShowInfo(InfoState info, boolean keepContent) {
        state = STATE_SHOW_INFO;
        this.info = info;
        this.keepContent = keepContent;
        if (!keepContent) {
            data = null;
        }
    }

    /**
     * Clears info, unlike the error and info setters, which replace it; data survives only when
     * keepContent is true.
     */
    @Override
    public void setStateShowLoading(boolean keepContent) {
        state = STATE_SHOW_LOADING;
        this.keepContent = keepContent;
        info = null;
        if (!keepContent) {
            data = null;
        }
    }

    /**
     * A state value matching none of the four constants falls through every branch and changes
     * nothing on the view.
     */
    @Override
    public void apply(V view, boolean retained) {
        if (state == STATE_SHOW_CONTENT) {
            // just show the content
            view.setData(data);
            view.showContent();
        } else if (state == STATE_SHOW_LOADING) {
            // Show loading view
            boolean keep = keepContent;
            // setData must come before showContent so the kept data is on screen before the
            // loading call below.
            if (keep) {
                // Keep current data
                view.setData(data);
                // We keep the content -> Don't show loadingView
                view.showContent();
            }

            // When retained, only the loading indicator is restored; otherwise loadData starts the
            // load again with the same keep flag.
            if (retained) {
                // Only restore the loading state
                view.showLoading(keep);
            } else {
                // Trigger loading the data
                view.loadData(keep);
            }
        } else if (state == STATE_SHOW_INFO) {
            // Unlike loading and error, kept data is not pushed back to the view here; only the
            // keep flag is passed.
            boolean keep = keepContent;
            // Info -> Show info view
            view.showInfo(info, keep);
        } else if (state == STATE_SHOW_ERROR) {
            boolean keep = keepContent;
            InfoState error = info;

            if (keep) {
                // Keep current data
                view.setData(data);
                // We keep the content -> Don't show loadingView
                view.showContent();
            }

            view.showError(error, keep);
        }
    }
}
