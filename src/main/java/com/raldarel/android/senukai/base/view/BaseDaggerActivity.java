/*
 * BaseFragment, BaseMvpFragment and the MVP layouts cast their host to this type and call
 * getComponent to inject themselves.
 */
package com.raldarel.android.senukai.base.view;

import com.raldarel.android.senukai.dagger.BaseActivityComponent;

/**
 * An activity that owns the screen's dagger component. Fragments and views hosted by it inject
 * themselves from that component.
 */
public interface BaseDaggerActivity {

    BaseActivityComponent getComponent();

    void injectComponent(BaseActivityComponent component);
}
