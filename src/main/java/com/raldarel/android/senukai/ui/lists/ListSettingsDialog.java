/*
 * Inflates the custom dialog layout, binds its views and routes their events to the listener. The
 * name area has two states, a display toggle and an input row, and toggleInput controls which one
 * is visible. Tapping the toggle opens the input; submitting reports the typed text and closes it.
 * The listener is optional and each callback checks it for null, so events that happen before
 * setSettingsChangeListener are dropped.
 */
package com.raldarel.android.senukai.ui.lists;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import com.afollestad.materialdialogs.MaterialDialog;

import ee.krauta.android.app.R;

/**
 * Wraps a MaterialDialog for renaming the list, toggling notifications and removing the list.
 * Changes are reported through SettingsChangeListener.
 */
@SuppressWarnings("WeakerAccess")
public class ListSettingsDialog {

    public final MaterialDialog dialog;
    public final View nameToggleContainer;
    public final View nameInputContainer;
    public final EditText nameEdit;
    public final SwitchCompat notificationSwitch;

    public SettingsChangeListener settingsChangeListener;

    private ListSettingsDialog(MaterialDialog dialog, String name, boolean notifications) {
        this.dialog = dialog;

        View dialogView = dialog.getCustomView();
        nameToggleContainer = dialogView.findViewById(R.id.name_edit_toggle_container);
        nameInputContainer = dialogView.findViewById(R.id.name_edit_input_container);
        View nameEditButton = dialogView.findViewById(R.id.name_edit_input_submit);
        nameEdit = dialogView.findViewById(R.id.name_edit_input);
        notificationSwitch = dialogView.findViewById(R.id.notification_switch);
        View removeButton = dialogView.findViewById(R.id.remove);

        // Initial values are set before any listeners are attached, so setting the switch here
        // does not fire onNotificationsChanged.
        setName(name);
        setNotifications(notifications);

        nameEditButton.setOnClickListener(this::onSubmitClick);
        notificationSwitch.setOnCheckedChangeListener(this::onNotificationsChanged);
        nameToggleContainer.setOnClickListener(this::onEditClick);
        removeButton.setOnClickListener(this::onRemoveClick);
    }

    public void onRemoveClick(View v) {
        if (settingsChangeListener != null) {
            settingsChangeListener.onRemove();
        }
    }

    /**
     * This also fires when setNotifications is later called with a different value, because
     * setChecked notifies the checked-change listener whenever the state changes.
     */
    public void onNotificationsChanged(CompoundButton buttonView, boolean notifications) {
        if (settingsChangeListener != null) {
            settingsChangeListener.onNotificationsChange(notifications);
        }
    }

    /**
     * Reports the raw text, which may be empty or untrimmed. The dialog returns to the display row
     * even when no listener is set.
     */
    public void onSubmitClick(View v) {
        if (settingsChangeListener != null) {
            settingsChangeListener.onNameChange(nameEdit.getText().toString());
        }
        toggleInput(false);
    }

    public void onEditClick(View v) {
        toggleInput(true);
    }

    private void toggleInput(boolean edit) {
        nameToggleContainer.setVisibility(edit ? View.GONE : View.VISIBLE);
        nameInputContainer.setVisibility(edit ? View.VISIBLE : View.GONE);
    }

    @SuppressWarnings("WeakerAccess")
    public static ListSettingsDialog newInstance(Context context, String name, boolean notifications) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        // The false argument tells MaterialDialog not to wrap the custom view in a scroll view.
        builder.customView(R.layout.layout_dialog_edit_list, false);
        return new ListSettingsDialog(builder.build(), name, notifications);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setName(String name) {
        nameEdit.setText(name);
    }

    public void setNotifications(boolean checked) {
        notificationSwitch.setChecked(checked);
    }

    public void setSettingsChangeListener(SettingsChangeListener settingsChangeListener) {
        this.settingsChangeListener = settingsChangeListener;
    }

    public void show() {
        dialog.show();
    }

    public interface SettingsChangeListener {
        void onNameChange(String name);
        void onNotificationsChange(boolean checked);
        void onRemove();
    }
}
