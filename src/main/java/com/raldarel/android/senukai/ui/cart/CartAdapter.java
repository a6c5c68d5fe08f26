/*
 * Shows cart items in a swipeable RecyclerView list and reports row actions to a listener. The
 * adapter owns the item list, finds rows by cart item id and picks a row layout from the
 * loyalty-club feature flag. Each ViewHolder binds one CartItem and turns taps, the swipe-revealed
 * wish-list and remove buttons and quantity edits into CartItemControlEventListener calls that
 * carry cart item, product and variant ids. The adapter does not itself change items on these
 * events; only the holder's own quantity field is updated.
 */
package com.raldarel.android.senukai.ui.cart;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.raldarel.android.senukai.data.models.presentation.CartPricePresentationModel;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.NumberUtils;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.optional.Optional;
import com.raldarel.android.senukai.utils.views.foreground.ForegroundSwipeLayout;
import com.raldarel.android.senukai.utils.widgets.recycler.ClickableViewHolder;
import com.raldarel.android.senukai.utils.widgets.recycler.adapter.RecyclerArraySwipeAdapter;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends
        RecyclerArraySwipeAdapter<CartItem, CartAdapter.ViewHolder> {

    public final CartItemControlEventListener eventListener;
    public final Context context;
    public final LayoutInflater layoutInflater;

    /**
     * Each callback receives the holder so the listener can act on that row's views; every call
     * site checks eventListener for null first, so a null listener silently drops all events.
     */
    public interface CartItemControlEventListener {
        void onCartItemChangeQuantity(ViewHolder holder, long cartItemId, long productId, int quantity);
        void onCartItemRemoveClick(ViewHolder holder, long cartItemId, long productId, long variantId);
        void onCartItemWishListClick(ViewHolder holder, long cartItemId, long productId, long variantId);
        void onCartItemClick(ViewHolder holder, long cartItemId, long productId);
    }

    /**
     * A null list is replaced by an empty one, so item access never starts from null. The context
     * must be an Activity because it is cast to get the screen width; the swipe offset becomes 20%
     * of that width, so 1080 px gives 216.
     */
    public CartAdapter(Context context, List<CartItem> cartItems, CartItemControlEventListener itemClickListener) {
        super(cartItems != null ? cartItems : new ArrayList<>());
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.eventListener = itemClickListener;
        this.swipeMaxOffset = (int) (Utils.getScreenWidth((Activity) context) * 0.2);
    }

    /**
     * Null input is ignored and the current list is kept; otherwise the given list itself becomes
     * the backing list and every row is rebound.
     */
    public void set(List<CartItem> items) {
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    @Override
    public void notifyDatasetChanged() {
        notifyDataSetChanged();
    }

    /**
     * The = 0 initializer runs before the constructor body, so the width-based value computed
     * there is the one binding later reads; bind passes it as the size for image loading.
     */
    public int swipeMaxOffset = 0;

    /**
     * An unknown id gives -1 from getPosition and is ignored. After the row is dropped, rows from
     * that position onward are rebound so their stored positions shift down, and any row left
     * swiped open is closed.
     */
    public void removeItem(long cartItemId) {
        Integer position = getPosition(cartItemId);
        if (position >= 0 && position < getItemCount()) {
            removeItem((int) position);
            notifyItemRangeChanged(position, getItemCount());
            closeAllItems();
        }
    }

    /**
     * A linear scan that skips null entries; when several items share an id the first index wins,
     * and -1 means either not found or no list.
     */
    public int getPosition(long cartItemId) {
        List<CartItem> items = getItems();
        if (items != null) {
            for (int i = 0, size = items.size(); i < size; i++) {
                if (items.get(i) != null && items.get(i).getId() == cartItemId) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Absent when the position is past the end or the item is null; otherwise present only if the
     * item has a product.
     */
    public Optional<Product> getProduct(int position) {
        List<CartItem> items = getItems();
        if (items != null && items.size() > position && items.get(position) != null) {
            return Optional.fromNullable(items.get(position).getProduct());
        }
        return Optional.absent();
    }

    public long getProductId(int position) {
        List<CartItem> items = getItems();
        if (items != null && items.size() > position && items.get(position) != null) {
            return items.get(position).getId();
        }
        return 0;
    }

    /**
     * Every row uses the same container id whatever its position, which lets ViewHolder look it up
     * with position 0.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.cart_item_container;
    }

    @Override
    public void onBindHolder(ViewHolder holder, int position) {
        holder.bind(getItems().get(position), position);
        // Attach swipe tracking to the row's SwipeLayout, or update the tracked position if already attached
        swipeManager.bind(holder.itemView, position);
    }

    @Override
    public void onItemClick(ViewHolder holder, int position) {
    }

    /**
     * The layout is chosen each time a holder is created. Both layouts must contain every id
     * ViewHolder looks up, with cart_item_container being a ForegroundSwipeLayout, or the cast or
     * later bind calls fail.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                layoutInflater,
                Features.loyaltyClub(context) ? R.layout.li_cart_item_lc : R.layout.li_cart_item,
                parent,
                false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends ClickableViewHolder {

        public FrameLayout wishListAction;
        public FrameLayout removeAction;

        public ImageView imageView;

        public TextView titleView;
        public TextView errorView;
        public TextView amountLabel;

        public ImageView menuButton;
        public EditText amountInput;
        public RelativeLayout contentContainer;
        public ForegroundSwipeLayout swipeLayout;
        public final ViewDataBinding binding;

        /**
         * The last quantity shown or reported for this row; the focus listener compares the edited
         * value against it to decide whether a change event is due.
         */
        public int quantity = 0;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.swipeLayout = (ForegroundSwipeLayout) itemView.findViewById(getSwipeLayoutResourceId(0));
            this.contentContainer = itemView.findViewById(R.id.content_container);
            LinearLayout actionContainer = itemView.findViewById(R.id.action_container);
            this.imageView = itemView.findViewById(R.id.image);
            this.titleView = itemView.findViewById(R.id.title);
            this.amountLabel = itemView.findViewById(R.id.amount_label);
            this.amountInput = itemView.findViewById(R.id.amount_input);
            this.errorView = itemView.findViewById(R.id.error);
            this.menuButton = itemView.findViewById(R.id.menu);

            this.wishListAction = itemView.findViewById(R.id.action_wish_list);
            this.removeAction = itemView.findViewById(R.id.action_remove);
        }

        /**
         * A null item leaves the row as it was, including listeners from an earlier bind of this
         * recycled holder. Each bind with an item replaces all listeners, so they capture the
         * current item.
         */
        public void bind(@Nullable CartItem item, int position) {
            if (item != null) {
                // Hands the price model to the data-bound layout; the remaining views are set by
                // hand below.
                binding.setVariable(15, CartPricePresentationModel.create(context, item));
                Resources resources = itemView.getResources();
                this.titleView.setText(item.getName());
                this.amountLabel.setText(resources.getString(R.string.format_text_colon, resources.getString(R.string.order_amount)));

                quantity = item.getQuantity();
                this.amountInput.setText(String.valueOf(quantity));

                Utils.loadImage(context, item.getPreviewPhotoUrl(), swipeMaxOffset, this.imageView);
                this.menuButton.setOnClickListener(v -> toggleSwipe(v));
                this.contentContainer.setOnClickListener(v -> handleContainerClick(item, v));
                // Returning true for Done consumes the action. Clearing focus here is what fires
                // the focus listener below, so pressing Done commits the quantity.
                this.amountInput.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        amountInput.clearFocus();
                        Utils.hideSoftKeyboard(context, v);
                        return true;
                    }
                    return false;
                });
                // Acts only when focus is lost and the number differs: with quantity 2, typing 5
                // and pressing Done sends 5 once and stores it, and a later focus loss still
                // showing 5 sends nothing.
                this.amountInput.setOnFocusChangeListener((v, hasFocus) -> {
                    int newQuantity = NumberUtils.parseInt(amountInput.getText().toString());
                    if (!hasFocus && newQuantity != quantity && eventListener != null) {
                        quantity = newQuantity;
                        eventListener.onCartItemChangeQuantity(this, item.getId(), item.getProduct().getId(), quantity);
                    }
                });
                this.wishListAction.setOnClickListener(v -> handleWishListClick(item, v));
                this.removeAction.setOnClickListener(v -> handleRemoveClick(item, v));

                // Available items get no overlay and a hidden error. Unavailable ones get an
                // error-colored foreground over the whole swipe layout, and the error text is set
                // and shown only when the formatted errors are non-empty.
                if (item.isAvailable()) {
                    swipeLayout.setForeground(null);
                    errorView.setVisibility(View.GONE);
                } else {
                    Drawable drawable = new ColorDrawable(ColorUtils.getColor(itemView.getContext(), R.color.error_background));
                    swipeLayout.setForeground(drawable);
                    String errorMessage = item.getFormattedErrors();
                    if (!TextUtils.isEmpty(errorMessage)) {
                        errorView.setText(errorMessage);
                        errorView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        /**
         * Any status other than fully open, including a partly dragged row, opens the row with
         * animation.
         */
        public void toggleSwipe(View v) {
            if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                swipeLayout.close(true);
            } else {
                swipeLayout.open(true);
            }
        }

        /**
         * While the row is open, a tap only closes it; otherwise the click is reported only when
         * the item has a product.
         */
        void handleContainerClick(CartItem item, View v) {
            if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                swipeLayout.close(true);
            } else if (eventListener != null) {
                Product product = item.getProduct();
                if (product != null) {
                    eventListener.onCartItemClick(this, item.getId(), product.getId());
                }
            }
        }

        void handleWishListClick(CartItem item, View v) {
            if (eventListener != null) {
                eventListener.onCartItemWishListClick(
                        this,
                        item.getId(),
                        item.getProduct().getId(),
                        item.getVariant().getId());
            }
        }

        /**
         * The variant id reported here is the product's default variant, while the wish-list
         * action sends the item's own variant id.
         */
        void handleRemoveClick(CartItem item, View v) {
            if (eventListener != null) {
                eventListener.onCartItemRemoveClick(
                        this,
                        item.getId(),
                        item.getProduct().getId(),
                        item.getProduct().getDefaultVariantId());
            }
        }
    }
}
