/*
 * Displays the attribute list passed in through the fragment's arguments as a vertical list with
 * dividers. newInstance stores the list in the argument bundle. onCreateView only inflates the
 * layout and finds the RecyclerView. onActivityCreated then creates the adapter, attaches the
 * layout manager, divider and adapter, and loads the stored list, so it depends on onCreateView
 * having set recyclerView first.
 */
package com.raldarel.android.senukai.ui.products.attributes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.BaseFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.products.Attribute;
import com.raldarel.android.senukai.ui.products.ProductInjection;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import ee.krauta.android.app.R;

import java.util.ArrayList;

/**
 * Fragment for attributes list
 */
public class AttributesFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public AttributesAdapter adapter;

    /**
     * @return new instance of this fragment
     */
    public static AttributesFragment newInstance(ArrayList<Attribute> attributes) {
        final AttributesFragment fragment = new AttributesFragment();
        final Bundle args = new Bundle();
        // Storing the list as arguments rather than in a field lets it survive the framework
        // recreating the fragment.
        args.putParcelableArrayList("extra.attributes", attributes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((ProductInjection.Component) component).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View contentView = inflater.inflate(R.layout.fragment_attributes,
                container, false);
        recyclerView = contentView.findViewById(R.id.recycler_view);

        return contentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A new adapter is created on every activity creation and refilled from the arguments
        // below, so no adapter state has to outlive recreation.
        adapter = new AttributesAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ListDividerDecoration(
                ResourceUtils.getDrawable(
                        getContext(), R.drawable.divider_horizontal)
        ));
        recyclerView.setAdapter(adapter);

        Bundle args = getArguments();
        // Without arguments the list stays empty; a missing key returns null, which adapter.set
        // also turns into an empty list.
        if (args != null) {
            adapter.set(args.getParcelableArrayList("extra.attributes"));
        }
    }

}
