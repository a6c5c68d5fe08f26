/*
 * Lays out a promotion page as one RecyclerView list of consecutive sections: an optional header,
 * the sub-promotions, the products, and a trailing loading row. Each position is mapped to a
 * section by adding up the section sizes in that order, and the to*Position helpers subtract the
 * earlier sections to index into each list. Paging runs through the loading row. Binding it calls
 * the load listener while hasMore is true, the caller appends with add, and it later clears
 * hasMore with setHasMore. set replaces everything at once. It also resolves product positions for
 * impression tracking.
 */
package com.raldarel.android.senukai.ui.promotion;

import android.content.Context;
import android.text.TextUtils;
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

import com.raldarel.android.senukai.data.models.other.PromotionHeader;
import com.raldarel.android.senukai.data.models.presentation.ListProductPresentationModel;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.analytics.impressions.ImpressionSelector;
import com.raldarel.android.senukai.utils.stream.ListStream;
import com.raldarel.android.senukai.utils.widgets.AccordionTextView;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ImpressionSelector {

    public Context context;

    /**
     * RecyclerView view-type codes, returned by getItemViewType and switched on in
     * onCreateViewHolder.
     */
    private static final int HEADER_VIEW = 1;
    private static final int PROMOTION_VIEW = 2;
    private static final int ITEMS_VIEW = 3;
    private static final int PROGRESS_VIEW = 4;

    /**
     * Starts as an empty header, so it is never null before set is called.
     */
    public PromotionHeader header = PromotionHeader.empty();

    public List<Promotion> promotions = new ArrayList<>();

    public List<Product> products = new ArrayList<>();

    public EndlessLoadListener loadListener;

    public OnItemClickListener clickListener;

    /**
     * Starts true, so the loading row appears as soon as the first products arrive.
     */
    public boolean hasMore = true;

    public String displayType = "list.display.type.list";

    /**
     * Chooses the promotion row layout, "smallThumb" or text. This is separate from the integer
     * view types above.
     */
    public String viewType;

    public int itemWidth = 0;

    public interface EndlessLoadListener {

        boolean loadMore();
    }

    public interface OnItemClickListener {

        void onProductClick(int position, Product product);

        void onPromotionClick(int position, Promotion promotion);
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public final ViewDataBinding binding;

        public ProductViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A null product returns early, leaving whatever an earlier bind put into this recycled
         * view. Otherwise the presentation model and a click handler are written into the layout's
         * data-binding variables.
         */
        public void bind(@Nullable Product product) {
            if (TypeUtils.isNull(product)) {
                return;
            }
            this.binding
                    .setVariable(9, ListProductPresentationModel.create(context, product, displayType, itemWidth));
            this.binding.setVariable(3, (View.OnClickListener) view -> handleClick(product, view));
        }

        /**
         * getAdapterPosition is the position in the whole list, including header and promotion
         * rows, not an index into products.
         */
        void handleClick(Product item, View view) {
            if (null != clickListener) {
                clickListener.onProductClick(getAdapterPosition(), item);
            }
        }
    }

    public abstract class BasePromotionViewHolder extends RecyclerView.ViewHolder {

        public BasePromotionViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(@Nullable Promotion promotion);
    }

    public class LoaderViewHolder extends RecyclerView.ViewHolder {

        public LoaderViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Runs every time the loading row is bound, so loadMore can be requested again if the row
         * is rebound before new products arrive. loadListener must be non-null whenever hasMore is
         * true.
         */
        public void bind() {
            if (hasMore) {
                loadListener.loadMore();
            }
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final TextView name;
        public final TextView heading;
        public final AccordionTextView description;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            heading = itemView.findViewById(R.id.heading);
            description = itemView.findViewById(R.id.description);
        }

        /**
         * Each text view is hidden when its text is empty. The description is kept fully expanded
         * when there are no promotions and no products, so the header is the whole page.
         */
        public void bind(@Nullable PromotionHeader header) {
            if (header != null) {
                String name = header.getName();
                String heading = header.getHeading();
                String description = header.getDescription();
                this.name.setText(name);
                this.name.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
                this.heading.setText(heading);
                this.heading.setVisibility(TextUtils.isEmpty(heading) ? View.GONE : View.VISIBLE);
                this.description.setHtmlText(description);
                this.description.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
                this.description.setAlwaysExpanded(isTextOnlyPromotion());
            }
        }
    }

    public class SmallBannerPromotionViewHolder extends BasePromotionViewHolder {

        public final ImageView image;
        public final TextView title;

        public SmallBannerPromotionViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.promotion_image);
            title = itemView.findViewById(R.id.promotion_title);
        }

        /**
         * A null promotion leaves the recycled view unchanged. Otherwise the name is shown, the
         * photo is loaded from its URL, and the row click is wired.
         */
        @Override public void bind(@Nullable Promotion promotion) {
            if (promotion != null) {
                title.setText(promotion.getName());

                Utils.loadImage(image.getContext(), promotion.getPhotoUrl(), image);
                itemView.setOnClickListener(view -> handleClick(promotion, view));
            }
        }

        void handleClick(Promotion promotion, View view) {
            if (null != clickListener) {
                clickListener.onPromotionClick(getAdapterPosition(), promotion);
            }
        }
    }

    public class TextPromotionViewHolder extends BasePromotionViewHolder {

        public final TextView title;

        public TextPromotionViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.promotion_title);
        }

        @Override public void bind(@Nullable Promotion promotion) {
            if (promotion != null) {
                title.setText(promotion.getName());
                itemView.setOnClickListener(view -> handleClick(promotion, view));
            }
        }

        void handleClick(Promotion promotion, View view) {
            if (null != clickListener) {
                clickListener.onPromotionClick(getAdapterPosition(), promotion);
            }
        }
    }

    /**
     * Subtracts the header and promotion rows. Indexes past the product list fold to 0. Example
     * with a header, 2 promotions and 5 products: position 3 gives 0, position 7 gives 4, and the
     * loader at 8 gives 5, which is at least 5, so 0.
     */
    private int toProductPosition(int adapterPosition) {
        int productPosition = adapterPosition - getHeaderCount() - getPromotionCount();
        return productPosition >= getProductCount() ? 0 : productPosition;
    }

    /**
     * Same scheme for promotions: only the header row is subtracted, and indexes past the list
     * become 0.
     */
    private int toPromotionPosition(int adapterPosition) {
        int promotionPosition = adapterPosition - getHeaderCount();
        return promotionPosition >= getPromotionCount() ? 0 : promotionPosition;
    }

    private int toHeaderPosition(int adapterPosition) {
        return adapterPosition >= getHeaderCount() ? 0 : adapterPosition;
    }

    /**
     * The loading row exists only with at least one product and hasMore. An empty list therefore
     * never shows a spinner or triggers loadMore.
     */
    private int getLoaderCount() {
        return getProductCount() > 0 && hasMore ? 1 : 0;
    }

    private int getProductCount() {
        return products.size();
    }

    private int getPromotionCount() {
        return promotions.size();
    }

    private int getHeaderCount() {
        return header.shouldDisplay() ? 1 : 0;
    }

    private Promotion getPromotion(int adapterPosition) {
        return promotions.get(toPromotionPosition(adapterPosition));
    }

    private Product getProduct(int adapterPosition) {
        return products.get(toProductPosition(adapterPosition));
    }

    /**
     * There is at most one header, so the position is not used.
     */
    private PromotionHeader getHeader(int adapterPosition) {
        return header;
    }

    private boolean isTextOnlyPromotion() {
        return promotions.size() == 0 && products.size() == 0;
    }

    public PromotionAdapter(
            Context context,
            EndlessLoadListener loadListener,
            OnItemClickListener clickListener,
            String viewType) {
        this.context = context;
        this.loadListener = loadListener;
        this.clickListener = clickListener;
        this.viewType = viewType;
        // Each product item is given a third of the screen width.
        this.itemWidth = (int) (Utils.getScreenWidth(context) * 0.3333333333333333);
    }

    /**
     * Acts only on a real change, and notifies nothing without products because the loading row is
     * absent either way. When turning on, the count already includes the loader, so it sits at
     * count - 1. When turning off, the count already excludes it, so its old index equals the new
     * count. Example with a header and 4 products: on gives count 6 and an insert at 5; off gives
     * count 5 and a removal at 5.
     */
    public void setHasMore(boolean hasMore) {
        if (this.hasMore != hasMore) {
            this.hasMore = hasMore;

            if (getProductCount() == 0) {
                return;
            }
            if (hasMore) {
                notifyItemInserted(getItemCount() - 1);
            } else {
                notifyItemRemoved(getItemCount());
            }
        }
    }

    /**
     * Counts are taken before appending so the inserted range starts where the old products ended.
     * The size change can also include a loading row that appears with the first products. Example
     * with a header, 2 promotions, no products and hasMore: the old count is 3, adding 4 makes it
     * 8, so 5 rows are inserted at 3.
     */
    public void add(@NonNull List<Product> products) {
        int oldProductCount = getProductCount();
        int oldItemCount = getItemCount();
        this.products.addAll(products);

        notifyItemRangeInserted(getHeaderCount() + getPromotionCount() + oldProductCount, getItemCount() - oldItemCount);
    }

    /**
     * Both lists are cleared and refilled with copies of the arguments, while the header object
     * itself is stored. The whole list is then redrawn.
     */
    public void set(
            @NonNull PromotionHeader header,
            @NonNull List<Promotion> promotions,
            @NonNull List<Product> products) {
        this.promotions.clear();
        this.products.clear();

        this.header = header;
        this.promotions.addAll(promotions);
        this.products.addAll(products);
        notifyDataSetChanged();
    }

    /**
     * Compares the position against cumulative section ends, and anything past the products is the
     * loader. Example with a header, 2 promotions and 5 products: 0 is the header, 1 to 2 are
     * promotions, 3 to 7 are products, and 8 is the loader.
     */
    @Override public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return HEADER_VIEW;
        } else if (position < getHeaderCount() + getPromotionCount()) {
            return PROMOTION_VIEW;
        } else if (position < getHeaderCount() + getPromotionCount() + getProductCount()) {
            return ITEMS_VIEW;
        } else {
            return PROGRESS_VIEW;
        }
    }

    /**
     * Positions are used directly as indexes into products, not as adapter positions. Out-of-range
     * ones give Product.empty(), and the result follows the Set's iteration order.
     */
    @Override
    public List<Product> getProductsInPositions(Set<Integer> seenProductsPosition) {
        return ListStream.from(new ArrayList<>(seenProductsPosition))
                .map(p -> getProductAt(this, p)).collect();
    }

    @Override public int getItemCount() {
        return getHeaderCount() + getPromotionCount() + getProductCount() + getLoaderCount();
    }

    /**
     * The casts rely on onCreateViewHolder having built the matching holder for the same view
     * type.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case HEADER_VIEW:
                onBindHeaderViewHolder((HeaderViewHolder) holder, position);
                break;
            case PROMOTION_VIEW:
                onBindPromotionViewHolder((BasePromotionViewHolder) holder, position);
                break;
            case ITEMS_VIEW:
                onBindProductViewHolder((ProductViewHolder) holder, position);
                break;
            default:
                onBindLoaderViewHolder((LoaderViewHolder) holder, position);
                break;
        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER_VIEW:
                return onCreateHeaderViewHolder(parent);
            case PROMOTION_VIEW:
                return onCreatePromotionViewHolder(parent);
            case ITEMS_VIEW:
                return onCreateProductViewHolder(parent);
            default:
                return onCreateLoaderViewHolder(parent);
        }
    }

    /**
     * Switches on the string viewType field, not an integer type. "smallThumb" gets the image
     * banner row, while "text" and every other value get the text-only row.
     */
    private BasePromotionViewHolder onCreatePromotionViewHolder(ViewGroup parent) {
        switch (viewType) {
            case "smallThumb":
                return createSmallBannerPromotionViewHolder(parent);
            case "text":
            default:
                return createTextPromotionViewHolder(parent);
        }
    }

    private TextPromotionViewHolder createTextPromotionViewHolder(ViewGroup parent) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.li_promotion_text, parent, false);
        return new TextPromotionViewHolder(view);
    }

    private SmallBannerPromotionViewHolder createSmallBannerPromotionViewHolder(ViewGroup parent) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.li_promotion_small_banner, parent, false);
        return new SmallBannerPromotionViewHolder(view);
    }

    /**
     * The loyalty-club feature check picks the product row layout each time a holder is created.
     */
    private ProductViewHolder onCreateProductViewHolder(ViewGroup parent) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        Features.loyaltyClub(context)
                                ? R.layout.li_product_list_item_lc
                                : R.layout.li_product_list_item,
                        parent,
                        false);
        return new ProductViewHolder(binding);
    }

    private LoaderViewHolder onCreateLoaderViewHolder(ViewGroup parent) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.li_loading, parent, false);
        return new LoaderViewHolder(view);
    }

    private HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.li_promotion_header, parent, false);
        return new HeaderViewHolder(view);
    }

    private void onBindPromotionViewHolder(BasePromotionViewHolder holder, int position) {
        holder.bind(getPromotion(position));
    }

    private void onBindProductViewHolder(ProductViewHolder holder, int position) {
        holder.bind(getProduct(position));
    }

    private void onBindLoaderViewHolder(LoaderViewHolder holder, int position) {
        holder.bind();
    }

    private void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
        holder.bind(getHeader(position));
    }

    /**
     * Bounds-checks the index, and turns both out-of-range positions and null entries into
     * Product.empty(), so the result is never null.
     */
    public static Product getProductAt(PromotionAdapter adapter, Integer position) {
        Product product = null;
        if (position >= 0 && position < adapter.products.size()) {
            product = adapter.products.get(position);
        }
        return product != null ? product : Product.empty();
    }

    /**
     * Returns the adapter's own list, so changes made through it skip the notify calls.
     */
    public List<Product> getProducts() {
        return products;
    }
}
