/*
 * Shows search suggestions in one RecyclerView as three consecutive sections: text suggestions
 * first, then category suggestions, then products. Each section can be capped by its own limit.
 * The owner fills a section with setItems and caps it with setLimit; both are keyed by view type
 * (2 category, 3 product, anything else text). getItemCount works out each section's visible count
 * and caches it in the public count fields. Binding and click lookups use those cached counts to
 * turn a flat position into a section index, and each row holder sends its clicks through
 * onItemClick to the SuggestionItemClickListener.
 */
package com.raldarel.android.senukai.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.presentation.ListProductPresentationModel;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.search.Suggestion;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.widgets.recycler.ClickableViewHolder;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Visible counts cached by getItemCount. onBindViewHolder, getProduct and getSuggestion read
     * these, so they reflect the lists as of the latest getItemCount call.
     */
    public int categoriesCount;
    public int textsCount;
    public int productsCount;

    /**
     * setItems stores these by reference. A null list makes the matching count method throw
     * NullPointerException on size().
     */
    public List<Suggestion> categories = new ArrayList<>();
    public List<Suggestion> texts = new ArrayList<>();
    public List<Product> products = new ArrayList<>();

    /**
     * A negative limit means no cap, and zero hides the section entirely.
     */
    public int categoriesLimit = -1;
    public int textsLimit = -1;
    public int productsLimit = -1;

    public final Context context;
    public final SuggestionItemClickListener listener;
    public final int imageSize;

    public SearchSuggestionAdapter(Context context, SuggestionItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        // Product images are a fifth of the width Utils.getScreenWidth reports, truncated: 1080
        // gives 216.
        this.imageSize = (int) (Utils.getScreenWidth(context) * 0.2);
    }

    private int getCategoriesLimit() {
        return categoriesLimit;
    }

    private int getProductsLimit() {
        return productsLimit;
    }

    private int getTextsLimit() {
        return textsLimit;
    }

    private void setCategories(List<Suggestion> categories) {
        this.categories = categories;
    }

    private void setCategoriesLimit(int categoriesLimit) {
        this.categoriesLimit = categoriesLimit;
    }

    private void setProducts(List<Product> products) {
        this.products = products;
    }

    private void setProductsLimit(int productsLimit) {
        this.productsLimit = productsLimit;
    }

    private void setTexts(List<Suggestion> texts) {
        this.texts = texts;
    }

    private void setTextsLimit(int textsLimit) {
        this.textsLimit = textsLimit;
    }

    /**
     * Uses the list size unless a non-negative limit is smaller. Size 5 with limit 3 gives 3, and
     * with limit 8 or -1 gives 5. The product and text counts below follow the same rule.
     */
    public int getCategoriesItemCount() {
        int limit = getCategoriesLimit();
        int size = categories.size();

        return limit < 0 || limit >= size ? size : limit;
    }

    /**
     * Recomputes all three section counts and stores them, because the bind and click paths read
     * the stored values rather than recounting.
     */
    @Override
    public int getItemCount() {
        categoriesCount = getCategoriesItemCount();
        textsCount = getTextsItemCount();
        productsCount = getProductsItemCount();

        return textsCount + categoriesCount + productsCount;
    }

    // View types: 1 = text suggestion, 2 = category suggestion, 3 = product
    @Override
    public final int getItemViewType(int position) {
        // With 3 texts, 2 categories and 4 products, positions 0–2 give 1, 3–4 give 2, 5–8 give 3,
        // and 9 or more throws.
        if (position < getTextsItemCount()) {
            return 1;
        } else if (position >= getTextsItemCount() && position - getTextsItemCount() < getCategoriesItemCount()) {
            return 2;
        } else if (position >= getTextsItemCount() + getCategoriesItemCount() && position - getTextsItemCount() - getCategoriesItemCount() < getProductsItemCount()) {
            return 3;
        } else {
            throw new IllegalStateException();
        }
    }

    /**
     * Returns the raw configured limit, including -1 for uncapped. Unknown types give 0, unlike
     * setLimit, which sends them to texts.
     */
    public int getLimit(int viewType) {
        switch (viewType) {
            case 1:
                return getTextsLimit();

            case 2:
                return getCategoriesLimit();

            case 3:
                return getProductsLimit();

            default:
                return 0;
        }
    }

    /**
     * Subtracts the cached text and category counts. With 3 texts and 2 categories, position 6
     * reads products.get(1). It returns null when there are no products or the position lies past
     * the last row.
     */
    @Nullable
    public Product getProduct(int position) {
        if (productsCount > 0 && position < textsCount + categoriesCount + productsCount) {
            return products.get(position - textsCount - categoriesCount);
        }

        return null;
    }

    public int getProductsItemCount() {
        int limit = getProductsLimit();
        int size = products.size();

        return limit < 0 || limit >= size ? size : limit;
    }

    /**
     * Positions below the cached text count read texts directly. Any other position is treated as
     * a category offset by the text count, so position 4 with 3 texts reads categories.get(1).
     */
    public Suggestion getSuggestion(int position) {
        if (textsCount > 0 && position < textsCount) {
            return texts.get(position);
        }

        return categories.get(position - textsCount);
    }

    public int getTextsItemCount() {
        int limit = getTextsLimit();
        int size = texts.size();

        return limit < 0 || limit >= size ? size : limit;
    }

    /**
     * Receives an index already made section-relative by onBindViewHolder.
     */
    public void onBindCategoryHolder(CategoryViewHolder holder, int position) {
        holder.bind(categories.get(position));
    }

    public void onBindProductHolder(ProductViewHolder holder, int position) {
        holder.bind(products.get(position));
    }

    public void onBindTextHolder(TextViewHolder holder, int position) {
        holder.bind(texts.get(position));
    }

    /**
     * Turns the flat position into a section index with the cached counts before binding. Texts
     * come first, so the default case can use the position unchanged.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 2:
                onBindCategoryHolder((CategoryViewHolder) holder, position - textsCount);
                break;

            case 3:
                onBindProductHolder((ProductViewHolder) holder, position - textsCount - categoriesCount);
                break;

            default:
                 onBindTextHolder((TextViewHolder) holder, position);
        }
    }

    public CategoryViewHolder onCreateCategoryViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_suggestion_category, parent, false);

        return new CategoryViewHolder(itemView);
    }

    public ProductViewHolder onCreateProductViewHolder(ViewGroup parent) {
        // The layout is chosen by Features.loyaltyClub when the holder is created, so each
        // recycled holder keeps that layout.
        ViewDataBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                Features.loyaltyClub(parent.getContext()) ? R.layout.li_product_list_item_lc : R.layout.li_product_list_item,
                parent,
                false);
        return new ProductViewHolder(binding);
    }

    public TextViewHolder onCreateTextViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_suggestion, parent, false);

        return new TextViewHolder(itemView);
    }

    /**
     * Does nothing without a listener. Otherwise it picks the callback by holder class and looks
     * the item up by flat position: category and text rows go through getSuggestion, product rows
     * through getProduct.
     */
    public void onItemClick(ClickableViewHolder viewHolder, int position) {
        if (listener == null) {
            return;
        }

        if (viewHolder instanceof CategoryViewHolder) {
            listener.onCategorySuggestionClick(((CategoryViewHolder) viewHolder), getSuggestion(position), position);
        } else if (viewHolder instanceof TextViewHolder) {
            listener.onTextSuggestionClick(((TextViewHolder) viewHolder), getSuggestion(position), position);
        } else if (viewHolder instanceof ProductViewHolder) {
            listener.onProductsSuggestionClick(((ProductViewHolder) viewHolder), getProduct(position), position);
        }
    }

    /**
     * The cast is unchecked, so a list of the wrong element type fails only when an element is
     * later read as Suggestion or Product.
     */
    @SuppressWarnings("unchecked")
    public void setItems(List<?> list, int viewType) {
        // Replaces one section's list without notifying the adapter, so the caller must trigger a
        // refresh.
        switch (viewType) {
            case 2:
                setCategories((List<Suggestion>) list);
                break;

            case 3:
                setProducts((List<Product>) list);
                break;

            default:
                setTexts((List<Suggestion>) list);
        }
    }

    /**
     * Uses the same type mapping as setItems and also issues no notify, so a new limit appears
     * only after the next refresh.
     */
    public void setLimit(int limit, int viewType) {
        switch (viewType) {
            case 2:
                setCategoriesLimit(limit);
                break;

            case 3:
                setProductsLimit(limit);
                break;

            default:
                setTextsLimit(limit);
        }
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only 1, 2 and 3 are accepted here, and these are exactly the values getItemViewType
        // returns.
        switch (viewType) {
            case 2:
                return onCreateCategoryViewHolder(parent);

            case 3:
                return onCreateProductViewHolder(parent);

            case 1:
                return onCreateTextViewHolder(parent);

            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Row for a text suggestion. A click on the whole row goes through onItemClick, while the
     * commit icon submits the suggestion text as a search query.
     */
    public class TextViewHolder extends ClickableViewHolder {

        public TextView nameView;
        public ImageView commitView;

        public void bind(@Nullable Suggestion suggestion) {
            if (suggestion == null) {
                return;
            }

            nameView.setText(suggestion.getSuggestion());
            // The listener is replaced on every bind, so it captures the suggestion this recycled
            // holder currently shows.
            commitView.setOnClickListener(view -> commitSuggestion(suggestion, view));
        }

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.li_suggestion_name_tv);
            commitView = itemView.findViewById(R.id.li_suggestion_commit_iv);

            itemView.setOnClickListener(this::dispatchClick);
        }

        void commitSuggestion(Suggestion suggestion, View view) {
            if (listener != null) {
                listener.onSearchQueryCommit(suggestion.getSuggestion());
            }
        }

        void dispatchClick(View view) {
            onItemClick(this, getAdapterPosition());
        }
    }

    /**
     * Row for a category suggestion, titled with the suggestion's parent.
     */
    public class CategoryViewHolder extends ClickableViewHolder {

        public TextView titleView;
        public TextView subtitleView;

        public void bind(@Nullable Suggestion suggestion) {
            if (suggestion == null) {
                return;
            }

            titleView.setText(suggestion.getParent());
            subtitleView.setText(suggestion.getSuggestion());

            // The subtitle text is set but the view is hidden, so only the title is visible.
            subtitleView.setVisibility(View.GONE);
        }

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.li_suggestion_title_tv);
            subtitleView = itemView.findViewById(R.id.li_suggestion_subtitle_tv);

            itemView.setOnClickListener(this::handleClick);
        }

        void handleClick(View view) {
            onItemClick(this, getAdapterPosition());
        }
    }

    /**
     * Row for a product, filled through a data binding instead of looked-up views.
     */
    public class ProductViewHolder extends ClickableViewHolder {

        public final ViewDataBinding binding;

        public ProductViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@Nullable Product product) {
            if (TypeUtils.isNull(product)) {
                return;
            }

            // Binding variables are set by numeric id. One gets a presentation model built with
            // the list display type and the shared imageSize, and the other gets the click
            // handler.
            binding.setVariable(9, ListProductPresentationModel.create(context, product, "list.display.type.list", imageSize));
            // The cast gives the method reference a target type, since setVariable accepts any
            // Object.
            binding.setVariable(3, (View.OnClickListener) this::handleClick);
        }

        void handleClick(View view) {
            onItemClick(this, getAdapterPosition());
        }
    }

    /**
     * onSearchQueryCommit comes from the text row's commit icon. The other callbacks come from row
     * clicks and carry the flat adapter position.
     */
    public interface SuggestionItemClickListener {

        void onSearchQueryCommit(String query);

        void onTextSuggestionClick(TextViewHolder viewHolder, Suggestion suggestion, int position);

        void onCategorySuggestionClick(CategoryViewHolder viewHolder, Suggestion suggestion, int position);

        void onProductsSuggestionClick(ProductViewHolder viewHolder, Product product, int position);
    }
}
