/*
 * Recycler adapter that shows a mixed list of cart items and service items in one row layout.
 * onBindViewHolder checks each element's runtime type and calls the matching bind overload;
 * elements of any other type are not bound. The image width is computed once as a fifth of the
 * screen width and shared by every row.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.presentation.ProductPresentationModel;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.checkout.ServiceItem;
import com.raldarel.android.senukai.ui.products.tags.ProductTagUtils;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.widgets.recycler.adapter.BaseRecyclerArrayAdapter;

import ee.krauta.android.app.R;

class ItemListAdapter extends BaseRecyclerArrayAdapter<Object, ItemListAdapter.ItemListViewHolder> {

    public int imageWidth = 0;

    public ItemListAdapter(Context context) {
        super(context);
        // For example, a 1080 px wide screen gives 216; the cast drops any fraction.
        imageWidth = (int) (Utils.getScreenWidth(context) * 0.2);
    }

    @Override
    public ItemListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemListViewHolder(inflater.inflate(R.layout.li_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemListViewHolder holder, int position) {
        Object item = getItem(position);
        if (item instanceof CartItem) {
            holder.bind((CartItem) item);
        } else if (item instanceof ServiceItem) {
            holder.bind((ServiceItem) item);
        }
    }

    public class ItemListViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;
        public final TextView titleView;
        public final TextView priceView;
        public final TextView priceDiscountView;
        public final TextView countView;

        public ItemListViewHolder(View view) {
            super(view);

            imageView = view.findViewById(R.id.image);
            titleView = view.findViewById(R.id.title);
            priceView = view.findViewById(R.id.price);
            priceDiscountView = view.findViewById(R.id.price_discount);
            countView = view.findViewById(R.id.count);
            // The strike-through flag is set once per holder, so any text later placed in this
            // view is shown struck through.
            priceDiscountView.setPaintFlags(priceDiscountView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        /**
         * A null item is skipped, leaving the recycled row as it was.
         */
        public void bind(CartItem item) {
            if (item != null) {
                ProductPresentationModel presentation = ProductPresentationModel.of(item.getProduct());
                Utils.loadImage(itemView.getContext(),
                        item.getPreviewPhotoUrl(),
                        imageWidth,
                        imageView,
                        "image.loading.tag.list");

                titleView.setText(presentation.getTitle());
                String price = presentation.getFormattedPrice();
                priceView.setText(price);

                // With a discount, the price color comes from ProductTagUtils and the
                // struck-through view shows the formatted discount price. Without one, the price
                // uses nobel and the struck-through view is hidden.
                boolean hasDiscount = presentation.hasDiscount();
                priceDiscountView.setVisibility(hasDiscount ? View.VISIBLE : View.GONE);

                if (hasDiscount) {
                    priceView.setTextColor(ColorUtils.getColor(context,
                            ProductTagUtils.getPriceColor(context, presentation)));
                    priceDiscountView.setText(presentation.getFormattedDiscountPrice());
                } else {
                    priceView.setTextColor(ColorUtils.getColorCached(context, R.color.nobel));
                }

                String quantity = Joiner.on(" ").join("x", item.getQuantity());
                countView.setText(quantity);
            }
        }

        /**
         * Rows are recycled between both kinds of item. So this resets every view a cart binding
         * may have changed: the price color, the discount view and the count text.
         */
        public void bind(ServiceItem item) {
            if (item != null) {
                Utils.loadImage(itemView.getContext(),
                        item.getImageUrl(),
                        imageWidth,
                        imageView,
                        "image.loading.tag.list");

                titleView.setText(item.getName());
                // Service prices are formatted here with CurrencyUtils, while cart rows take a
                // preformatted price from the presentation model.
                String price = CurrencyUtils.formatCurrency(item.getPrice(), 2, true);
                priceView.setText(price);
                priceView.setTextColor(ColorUtils.getColorCached(context, R.color.nobel));
                priceDiscountView.setVisibility(View.GONE);
                countView.setText("");
            }
        }
    }
}
