/*
 * Base horizontal strip that shows recommended products for one product id and mirrors its title,
 * id and items in a ProductRecommendationsViewState. Each constructor inflates the shared layout
 * and wires a RecyclerView whose adapter reports clicks back here, and those clicks are forwarded
 * to the presenter. The setters called by the presenter and by the view state run their work
 * through doWhenAttached. They write to the view state before touching widgets, so saved state
 * matches what is shown. Subclasses supply the concrete presenter and view state.
 */
package com.raldarel.android.senukai.ui.products.recommendations;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseMvpViewStateLinearLayout;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.utils.widgets.recycler.DividerItemDecoration;

import ee.krauta.android.app.R;

import java.util.List;

public abstract class ProductRecommendationLayout
        extends BaseMvpViewStateLinearLayout<ProductRecommendationView, ProductRecommendationPresenter>
        implements ProductRecommendationView {

    public TextView titleView;
    public RecyclerView recyclerView;

    public ProductRecommendationsAdapter adapter;

    public ProductRecommendationLayout(Context context) {
        super(context);
        init();
    }

    public ProductRecommendationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProductRecommendationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this view as root attaches the children directly, which lets the
        // findViewById calls below find them.
        inflate(getContext(), R.layout.layout_product_recommendations, this);

        setOrientation(VERTICAL);

        titleView = findViewById(R.id.recommendations_title);
        recyclerView = findViewById(R.id.recommendations_container);
        adapter = new ProductRecommendationsAdapter(getContext(), this::handleItemClick);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.HORIZONTAL));
    }

    @Override
    public ProductRecommendationsViewState getViewState() {
        // The cast holds only while createViewState returns a ProductRecommendationsViewState, as
        // BoughtRecommendationsLayout's injected one does.
        return (ProductRecommendationsViewState) super.getViewState();
    }

    @Override
    public void onNewViewStateInstance() {
        if (getViewState().getId() != 0) {
            setProductId(getViewState().getId());
        }
        // Visibility follows the stored items, so a state with an empty list keeps the strip GONE
        // until the presenter delivers results.
        setVisible(getViewState().hasItems());
    }

    @Override
    public void onViewStateInstanceRestored(boolean instanceStateRetained) {
        super.onViewStateInstanceRestored(instanceStateRetained);
        setVisible(getViewState().hasItems());
    }

    @Override
    public void setItems(final List<Product> items) {
        doWhenAttached(() -> applyItems(items));
    }

    @Override
    public void setProductId(final long productId) {
        // The id is stored after the comparison, so a repeated call skips the reload. For example,
        // two calls to setProductId(42) load only once.
        doWhenAttached(() -> {
            if (productId != getViewState().getId()) {
                presenter.loadItems(productId);
            }
            getViewState().setId(productId);
        });
    }

    @Override
    public void setTitle(final String title) {
        doWhenAttached(() -> applyTitle(title));
    }

    @Override
    public void setVisible(boolean visible) {
        // GONE rather than INVISIBLE, so an empty strip takes no space in its parent.
        setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Receives the adapter's click callback. The position is read at click time and can be
     * RecyclerView.NO_POSITION if the item has just been removed.
     */
    public void handleItemClick(int position, Product product) {
        presenter.onItemClick(position, product);
    }

    /**
     * Recording the items makes hasItems true, so a later apply shows them directly instead of
     * asking for a reload.
     */
    private void applyItems(List<Product> items) {
        getViewState().setItems(items);
        adapter.setItems(items);
    }

    private void applyTitle(String title) {
        getViewState().setTitle(title);
        titleView.setText(title);
    }

    @NonNull
    @Override
    public abstract ViewState<ProductRecommendationView> createViewState();
}
