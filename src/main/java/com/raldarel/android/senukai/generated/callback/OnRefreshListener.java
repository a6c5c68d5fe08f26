/*
 * Adapts a SwipeRefreshLayout refresh callback into a call on one shared Listener, tagged with the
 * integer source id fixed at construction so one listener can tell sources apart.
 */
package com.raldarel.android.senukai.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnRefreshListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }


    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId );
    }
}
