/*
 * Shows the language list and passes choices to SelectLanguagePresenter inside a view-state MVP
 * fragment. The presenter and view state come from lazies filled in by the component, and are
 * resolved when the base class calls createPresenter and createViewState. Each resume asks the
 * presenter to load; setLanguages records the list in the view state and hands it to the
 * presenter, and showLanguages fills the adapter. Tapping a language calls changeLanguage, and
 * onLanguageChanged finishes the activity with RESULT_OK.
 */
package com.raldarel.android.senukai.ui.language;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.BaseViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.other.Language;

import dagger.Lazy;

import ee.krauta.android.app.R;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

import java.util.List;

public class SelectLanguageFragment
    extends BaseViewStateFragment<SelectLanguageView, SelectLanguagePresenter>
    implements SelectLanguageView {

  /**
   * The adapter lives as long as the fragment, not its view, so it keeps its data when the view is
   * recreated.
   */
  public final SelectLanguageAdapter adapter = new SelectLanguageAdapter();

  /**
   * Kept in a field so the same listener instance is set on the adapter each time the list is set
   * up.
   */
  public final SelectLanguageAdapter.OnLanguageSelectedListener languageListener =
      this::handleLanguageSelected;

  /**
   * Both lazies must be assigned by injection before createPresenter or createViewState runs, or
   * get fails with NullPointerException.
   */
  public Lazy<SelectLanguagePresenter> presenterLazy;
  public Lazy<SelectLanguageViewState> viewStateLazy;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_select_language, container, false);
    setupRecyclerView(view.findViewById(R.id.select_language_recycler));
    return view;
  }

  @Override
  public void injectComponent(BaseActivityComponent component) {
    ((SelectLanguageInjection.Component) component).inject(this);
  }

  @Override
  public void onNewViewStateInstance() {

  }

  @Override
  public void onResume() {
    super.onResume();
    // Loading on every resume refreshes the list when the user returns to this screen.
    presenter.load();
  }

  @Override
  public void closeActivity() {
    requireActivity().finish();
  }

  void selectLanguage(Language language) {
    presenter.changeLanguage(language);
  }

  @Override
  public void onLanguageChanged() {
    // The result is set before finishing so the launching screen receives RESULT_OK.
    requireActivity().setResult(Activity.RESULT_OK);
    closeActivity();
  }

  public static Fragment newInstance() {
    return new SelectLanguageFragment();
  }

  @Override
  public SelectLanguagePresenter createPresenter() {
    return presenterLazy.get();
  }

  @Override
  public ViewState createViewState() {
    return viewStateLazy.get();
  }

  @Override
  public SelectLanguageViewState getViewState() {
    // The cast holds only while createViewState returns a SelectLanguageViewState.
    return (SelectLanguageViewState) super.getViewState();
  }

  private void setupRecyclerView(RecyclerView listView) {
    adapter.setOnLanguageSelectedListener(languageListener);
    LinearLayoutManager manager =
        new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
    listView.setAdapter(adapter);
    listView.setLayoutManager(manager);
    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
    listView.addItemDecoration(dividerItemDecoration);
  }

  private void handleLanguageSelected(Language language) {
    selectLanguage(language);
  }

  @Override
  public void setLanguages(List<Language> languages, String languageCode) {
    // The list and the current code go into the view state so they can be restored after a
    // configuration change.
    getViewState().saveState(languages, languageCode);
    presenter.setLanguages(languages, languageCode);
  }

  @Override
  public void showLanguages(List<Language> languages, String languageCode) {
    updateUI(languages, languageCode);
  }

  private void updateUI(List<Language> languages, String languageCode) {
    adapter.updateData(languages, languageCode);
  }
}
