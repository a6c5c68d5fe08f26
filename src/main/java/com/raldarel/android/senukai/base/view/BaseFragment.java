/*
 * Fragment base that injects itself on attach, through the abstract injectComponent, using the
 * component of the hosting activity.
 */
package com.raldarel.android.senukai.base.view;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.raldarel.android.senukai.dagger.BaseActivityComponent;

/**
 * Plain fragment that injects itself from its host's dagger component when it is attached. The
 * host activity must implement BaseDaggerActivity.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This runs after super.onAttach, so getActivity is already set and the host can be
        // checked.
        injectComponent(getDaggerActivity().getComponent());
    }

    public BaseDaggerActivity getDaggerActivity() {
        FragmentActivity activity = getActivity();

        if (activity instanceof BaseDaggerActivity) {
            return (BaseDaggerActivity) activity;
        } else {
            // Any other kind of host fails here, on attach, with an IllegalStateException.
            throw new IllegalStateException("Fragment must be placed in DaggerActivity!");
        }
    }

    public abstract void injectComponent(BaseActivityComponent component);
}
