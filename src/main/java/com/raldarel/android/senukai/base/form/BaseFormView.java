/*
 * Declares the list operations a form presenter can call on its view: set or append items, replace
 * or remove one row by position, count the rows, and refresh.
 */
package com.raldarel.android.senukai.base.form;

import com.raldarel.android.senukai.base.view.BaseMvpView;

import java.util.List;

/**
 * A screen that shows a list of form rows.
 */
public interface BaseFormView extends BaseMvpView {

    void addItems(List<FormItem> items);

    void refresh();

    void removeItem(int position);

    void replaceItem(int position, FormItem item, boolean refresh);

    int getItemCount();

    void setItems(List<FormItem> items);
}
