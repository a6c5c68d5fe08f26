/*
 * Shows a MaterialDialog with a single text input for naming a new list. The constructor wires
 * submit to hand the input text to the CreateListener and cancel to only dismiss, so callers set
 * the listener and then call show.
 */
package com.raldarel.android.senukai.ui.lists;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;

import ee.krauta.android.app.R;

public class ListCreateDialog {
	public final EditText input;
	public final MaterialDialog dialog;

	public CreateListener listener;

	public static ListCreateDialog newInstance(Context context) {
		MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
		builder.customView(R.layout.layout_dialog_new_list, false);
		return new ListCreateDialog(builder.build());
	}

	private ListCreateDialog(MaterialDialog dialog) {
		this.dialog = dialog;

		View dialogView = dialog.getCustomView();
		View submit = dialogView.findViewById(R.id.submit);
		View cancel = dialogView.findViewById(R.id.cancel);
		input = dialogView.findViewById(R.id.input);

		// The text is passed as typed, so it may be empty. The dialog closes whether or not a
		// listener is attached.
		submit.setOnClickListener(view -> {
			if (listener != null) listener.onCreate(input.getText().toString());
			dismiss();
		});
		cancel.setOnClickListener(view -> dismiss());
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public void setListener(CreateListener listener) {
		this.listener = listener;
	}

	public void show() {
		dialog.show();
	}

	public interface CreateListener {
		void onCreate(String name);
	}
}
