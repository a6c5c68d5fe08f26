/*
 * The contract for the frame around a list's items: name, notification and update flags, a
 * settings dialog, errors and closing.
 */
package com.raldarel.android.senukai.ui.lists;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface ListItemsContainerView extends BaseMvpView {

    void close();

    void showSettingsDialog();

    void showError(String message);

    void setName(String name);

    void setNotifications(boolean notifications);

    void setUpdated(boolean updated);
}
