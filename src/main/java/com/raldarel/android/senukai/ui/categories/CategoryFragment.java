/*
 * Shows the subcategories of one category id as a divided vertical list in a CategoryAdapter,
 * using a load, content and error view-state base. The id arrives as a fragment argument. The
 * presenter loads a CategoryPresentationModel, which setData hands to the adapter as a parent row
 * plus child rows. Row taps go to the presenter's changeCategory.
 */
package com.raldarel.android.senukai.ui.categories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.lci.BaseLciViewStateFragment;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.CategoryPresentationModel;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import ee.krauta.android.app.R;

public class CategoryFragment extends BaseLciViewStateFragment<RecyclerView, CategoryPresentationModel, CategoryView, CategoryPresenter> implements CategoryView {
    /**
     * Starts as the empty model, so hasData reflects only data passed in through setData.
     */
    public CategoryPresentationModel data = CategoryPresentationModel.empty();
    /**
     * Stays 0 when the fragment has no arguments.
     */
    public long categoryId = 0;
    public CategoryAdapter adapter;
    public Lazy<CategoryPresenter> presenterLazy;

    public static CategoryFragment newInstance(long parentId) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        args.putLong("extra.category.id", parentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void loadData(boolean pullToRefresh) {
        presenter.load(categoryId, pullToRefresh);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            categoryId = args.getLong("extra.category.id");
        }
        // The adapter is created here rather than with the view, so it and its items outlive view
        // recreation. The listener uses the presenter only when a row is clicked.
        adapter = new CategoryAdapter(getContext(), (id, title, isLeaf) -> {
            presenter.changeCategory(id, title, isLeaf);
        });
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is reattached to each newly created list view.
        contentView.setAdapter(adapter);
        contentView.addItemDecoration(new ListDividerDecoration(
                ResourceUtils.getDrawable(getContext(), R.drawable.divider_horizontal)));
        contentView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override public void injectComponent(BaseActivityComponent baseComponent) {
        CategoryInjection.CategoryFragmentComponent component = (CategoryInjection.CategoryFragmentComponent) baseComponent;
        component.inject(this);
    }

    @Override public boolean hasData() {
        return data.hasData();
    }

    @Override public void setData(CategoryPresentationModel data) {
        this.data = data;
        // The parent is set before the items because set() triggers the full redraw that picks up
        // the parent row.
        adapter.setParent(data.getParent());
        adapter.set(data.getCategories());
    }

    @Override public CategoryPresentationModel getData() {
        return data;
    }

    @NonNull @Override public CategoryPresenter createPresenter() {
        return presenterLazy.get();
    }

    @NonNull @Override public LciViewState<CategoryPresentationModel, CategoryView> createViewState() {
        return new CategoryViewState();
    }
}
