/*
 * Wraps a MaterialDialog with a custom layout that lists the user's wish lists, so the user can
 * choose which lists to use and can also start creating a new list. newInstance builds the dialog.
 * The private constructor wires submit, cancel and the RecyclerView to a ListAddAdapter, which
 * starts from all wish lists and the ids already selected. Callers set a CreateListener and then
 * call show. Create requests and the final added and removed values leave through that listener,
 * and addWishList pushes a list back into the open adapter.
 */
package com.raldarel.android.senukai.ui.lists;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import com.afollestad.materialdialogs.MaterialDialog;

import ee.krauta.android.app.R;

import java.util.List;

public class ListAddDialog {
	public final MaterialDialog dialog;
	public ListAddAdapter adapter;

	public CreateListener listener;

	public static ListAddDialog newInstance(Context context, List<WishList> wishLists, List<Long> selectedList) {
		MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
		// The false flag tells MaterialDialog not to wrap the layout in a scroll view, which
		// leaves scrolling to the RecyclerView inside it.
		builder.customView(R.layout.layout_dialog_add_list, false);
		return new ListAddDialog(builder.build(), wishLists, selectedList);
	}

	private ListAddDialog(MaterialDialog dialog, List<WishList> wishLists, List<Long> selectedList) {
		this.dialog = dialog;

		View dialogView = dialog.getCustomView();

		View submit = dialogView.findViewById(R.id.submit);
		View cancel = dialogView.findViewById(R.id.cancel);
		RecyclerView recyclerView = dialogView.findViewById(R.id.list);

		// The dialog always closes on submit, even with no listener set. adapter is assigned
		// further down in this constructor, but it is only read when the button is clicked.
		submit.setOnClickListener(view -> {
			if (listener != null) listener.onSubmit(adapter.getAdded(), adapter.getRemoved());
			dismiss();
		});
		cancel.setOnClickListener(view -> dismiss());

		adapter = new ListAddAdapter(wishLists, selectedList);
		// Null or empty names are dropped here, so onCreateList never receives empty text.
		adapter.setListener(name -> {
			if (listener != null && !TextUtils.isEmpty(name)) {
				listener.onCreateList(name);
			}
		});

		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
		recyclerView.addItemDecoration(ListDividerDecoration.createDefault(dialog.getContext()));
	}

	public void addWishList(WishList wishList) {
		adapter.addWishList(wishList, true);
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public boolean isShowing() {
		return dialog != null && dialog.isShowing();
	}

	public ListAddDialog setListener(CreateListener listener) {
		this.listener = listener;
		return this;
	}

	public ListAddDialog show() {
		dialog.show();
		return this;
	}

	public interface CreateListener {
		void onCreateList(String name);
		void onSubmit(String add, String remove);
	}
}
