/*
 * Contract for a single-choice list: the presenter reads the chosen item or its position, asks
 * whether a choice exists, and selects by position.
 */
package com.raldarel.android.senukai.base.selection;

import com.raldarel.android.senukai.base.view.BaseMvpView;

/**
 * A list from which one item of type T is chosen.
 */
public interface BaseSelectionView<T> extends BaseMvpView {

    boolean canContinue();

    T getSelected();

    int getSelectedPosition();

    boolean isSelected();

    void setSelected(int position);
}
