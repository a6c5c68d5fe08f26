/*
 * Hosts one wish list. It shows the list's name as the title, puts a ListItemsFragment in the
 * container for the items, and offers share and settings actions that go to the presenter.
 * getComponent builds the injection component, which fills the lazy presenter and view-state
 * holders that createPresenter and createViewState later resolve. On a new view state the intent
 * extras seed the name and notifications. After that, setName, setNotifications and setUpdated
 * copy each change into the view state so it survives recreation. The updated flag decides whether
 * leaving returns RESULT_OK.
 */
package com.raldarel.android.senukai.ui.lists;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;
import com.raldarel.android.senukai.base.view.BaseToolbarViewStateActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.utils.Features;

import dagger.Lazy;

import ee.krauta.android.app.R;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

public class ListItemsActivity extends BaseToolbarViewStateActivity<ListItemsContainerView, ListItemsContainerPresenter> implements ListItemsContainerView {

	private static final String EXTRA_ID = "extra.list.id";
	private static final String EXTRA_TITLE = "extra.title";
	private static final String EXTRA_NOTIFICATIONS = "extra.notifications";

	public boolean notifications;
	public long listId;

	public ListInjection.Component component;
	public Lazy<ListItemsContainerPresenter> lazyPresenter;
	public Lazy<ListItemsContainerViewState> lazyViewState;

	public String title;
	public ListSettingsDialog settingsDialog;
	public boolean updated;

	/**
	 * Builds the only intent this activity reads. The id, title and notifications flag are read
	 * back in onCreate and onNewViewStateInstance.
	 */
	public static Intent getIntent(Context context, long listId, String title, boolean notifications) {
		return new Intent(context, ListItemsActivity.class).putExtra(EXTRA_ID, listId).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_NOTIFICATIONS, notifications);
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lists);

		// A missing extra gives 0. listId is read again from the intent on every creation rather
		// than kept in the view state.
		listId = getIntent().getLongExtra(EXTRA_ID, 0);
	}

	@Override public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_list_container, menu);
		// The share action is hidden unless the product_sharing feature is enabled.
		if (!Features.get(this).hasFeature("product_sharing")) {
			menu.findItem(R.id.action_share).setVisible(false);
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_share:
				presenter.onShareClick();
				return true;

			case R.id.action_menu:
				presenter.onSettingClicked();
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Dismisses any open settings dialog before finishing so its window is not left attached.
	 * RESULT_OK is set unconditionally here, for example after the list is deleted.
	 */
	@Override public void close() {
		if (settingsDialog != null) {
			settingsDialog.dismiss();
		}
		setResult(RESULT_OK);
		finish();
	}

	@Override public void navigateUp() {
		// RESULT_OK is set only when a change was recorded. Otherwise the result is left at its
		// default.
		if (updated) {
			setResult(RESULT_OK);
		}

		super.navigateUp();
	}

	@Override public void onBackPressed() {
		if (updated) {
			setResult(RESULT_OK);
		}

		super.onBackPressed();
	}

	@Override public void showSettingsDialog() {
		// Any earlier dialog is dismissed first, so only one is ever shown. Each callback sends
		// the full name and notifications pair and reuses the current field for the unchanged
		// value. For example, turning notifications on for a list titled Tools calls
		// update(listId, "Tools", true).
		if (settingsDialog != null) settingsDialog.dismiss();
		settingsDialog = ListSettingsDialog.newInstance(this, title, notifications);
		settingsDialog.setSettingsChangeListener(new ListSettingsDialog.SettingsChangeListener() {
			@Override public void onNameChange(String name) {
				presenter.update(listId, name, notifications);
			}

			@Override public void onNotificationsChange(boolean notifications) {
				presenter.update(listId, title, notifications);
			}

			@Override public void onRemove() {
				presenter.delete(listId);
			}
		});

		settingsDialog.show();
	}

	@NonNull @Override public ListItemsContainerPresenter createPresenter() {
		// The Lazy resolves the presenter on first get. Injection must therefore already have
		// filled lazyPresenter.
		return lazyPresenter.get();
	}

	@NonNull @Override public ViewState<ListItemsContainerView> createViewState() {
		return lazyViewState.get();
	}

	@Override public ListItemsContainerViewState getViewState() {
		return (ListItemsContainerViewState) super.getViewState();
	}

	/**
	 * Runs only when no saved view state exists. So the intent values and the fragment are applied
	 * once, not again on each recreation.
	 */
	@Override public void onNewViewStateInstance() {
		setName(getIntent().getStringExtra(EXTRA_TITLE));
		setNotifications(getIntent().getBooleanExtra(EXTRA_NOTIFICATIONS, false));
		getSupportFragmentManager().beginTransaction().replace(R.id.container, ListItemsFragment.newInstance(listId)).commit();
	}

	@Override public BaseActivityComponent getComponent() {
		// The component is built once per activity instance and then cached.
		if (component == null) {
			component = DaggerListInjection_Component.builder()
					.applicationComponent(getSenukaiApplication().component())
					.activityModule(new ActivityModule(this))
					.build();
		}
		return component;
	}

	/**
	 * The cast requires the component built by getComponent.
	 */
	@Override public void injectComponent(BaseActivityComponent component) {
		((ListInjection.Component) component).inject(this);
	}

	@Override public void showError(String message) {
		Snackbar.make(findViewById(R.id.container), message, Snackbar.LENGTH_LONG).show();
	}

	/**
	 * The title field is also what the settings dialog shows and what notification updates send,
	 * so it must stay in step with the view state.
	 */
	@Override public void setName(String title) {
		this.title = title;
		getViewState().setName(title);
		setTitle(title);
	}

	@Override public void setNotifications(boolean notifications) {
		this.notifications = notifications;
		getViewState().setNotifications(notifications);
	}

	@Override public void setUpdated(boolean updated) {
		this.updated = updated;
		getViewState().setUpdated(updated);
	}
}
