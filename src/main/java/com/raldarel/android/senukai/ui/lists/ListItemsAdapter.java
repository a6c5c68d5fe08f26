/*
 * Feeds wish-list items to a RecyclerView whose rows can be swiped open to reveal remove and
 * move-to-cart actions. set replaces the whole list, and removeItem drops one item by id with a
 * removal animation. OrderViewHolder binds the name, prices and preview image, and turns clicks
 * into ItemSelectionListener calls that carry the item and its adapter position. Every row uses
 * the base_swipe id, which RecyclerSwipeAdapter uses to find each row's SwipeLayout.
 */
package com.raldarel.android.senukai.ui.lists;

import android.view.LayoutInflater;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import com.daimajia.swipe.SwipeLayout;
import com.raldarel.android.senukai.data.models.response.wishlists.WishListItem;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.Utils;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class ListItemsAdapter extends RecyclerSwipeAdapter<ListItemsAdapter.OrderViewHolder> {

	public final List<WishListItem> items = new ArrayList<>();
	public final List<Integer> positions = new ArrayList<>();

	public int imageWidth = 0;
	public ItemSelectionListener selectionListener;

	/**
	 * The context is cast to Activity, so any other Context throws ClassCastException. On a 1080
	 * px wide screen, imageWidth becomes (int)(1080 * 0.2) = 216.
	 */
	public ListItemsAdapter(Context context, ItemSelectionListener selectionListener) {
		this.selectionListener = selectionListener;
		// Preview images take a fifth of the screen width
		this.imageWidth = (int) (Utils.getScreenWidth((Activity) context) * 0.2);
	}

	/**
	 * The same id is returned for every position, because all rows share one layout.
	 */
	@Override public int getSwipeLayoutResourceId(int position) {
		return R.id.base_swipe;
	}

	@Override public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_list_item, parent, false));
	}

	@Override public void onBindViewHolder(OrderViewHolder holder, int position) {
		holder.bind(getWishListItem(position));
	}

	@Override public int getItemCount() {
		return items.size();
	}

	/**
	 * A linear scan in which the first matching id wins and null entries are skipped. It returns
	 * NO_POSITION (-1) when no item matches.
	 */
	public int getPosition(long id) {
		if (items != null) {
			for (int i = 0, count = items.size(); i < count; i++) {
				if (items.get(i) != null && items.get(i).getId() == id) return i;
			}
		}

		return RecyclerView.NO_POSITION;
	}

	@Nullable
	public WishListItem getWishListItem(int position) {
		// Out-of-range positions return null instead of throwing. This includes NO_POSITION, which
		// getAdapterPosition reports for a row no longer bound, so listeners can receive a null
		// item.
		if (position < getItemCount() && position >= 0) {
			return items.get(position);
		} else {
			return null;
		}
	}

	/**
	 * Does nothing when the id is absent. The int cast picks List.remove(int index) instead of
	 * remove(Object). Example: with ids [5, 7, 9], removeItem(7) finds position 1, leaves [5, 9]
	 * and notifies position 1.
	 */
	public void removeItem(long id) {
		Integer position = getPosition(id);
		if (position >= 0) {
			synchronized (positions) {
				positions.remove(position);
			}

			items.remove((int) position);
			notifyItemRemoved(position);
		}
	}

	/**
	 * A null argument is ignored and the current items are kept, while an empty list clears the
	 * adapter. Every row is refreshed at once, without per-row animation.
	 */
	public void set(List<WishListItem> newItems) {
		if (newItems != null) {
			items.clear();
			items.addAll(newItems);
			notifyDataSetChanged();
		}
	}

	public void setItemSelectionListener(ItemSelectionListener listener) {
		selectionListener = listener;
	}

	public class OrderViewHolder extends RecyclerView.ViewHolder {

		public final ImageView imageView;
		public final TextView titleView;
		public final TextView priceView;
		public final TextView priceDiscountView;
		public final SwipeLayout swipeLayout;

		public OrderViewHolder(View view) {
			super(view);
			this.imageView = view.findViewById(R.id.image);
			this.titleView = view.findViewById(R.id.title);
			this.priceView = view.findViewById(R.id.price);
			this.priceDiscountView = view.findViewById(R.id.price_discount);
			ImageView menu = view.findViewById(R.id.menu);
			LinearLayout moveToCart = view.findViewById(R.id.move_to_cart);
			FrameLayout remove = view.findViewById(R.id.action_remove);

			View contentView = view.findViewById(R.id.content);
			// The position argument has no effect, since every position maps to base_swipe.
			swipeLayout = (SwipeLayout) view.findViewById(getSwipeLayoutResourceId(0));

			contentView.setOnClickListener(this::onContentClicked);
			menu.setOnClickListener(this::onMenuClicked);
			remove.setOnClickListener(this::onRemoveClicked);
			moveToCart.setOnClickListener(this::onMoveToCartClicked);
		}

		/**
		 * When the row is swiped open, a tap on the content only closes it. The item is reported
		 * only from a closed row.
		 */
		public void onContentClicked(View v) {
			if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
				swipeLayout.close(true);
			} else if (selectionListener != null) {
				int position = getAdapterPosition();
				selectionListener.onClick(getWishListItem(position), position);
			}
		}

		/**
		 * The menu button toggles the swipe row with animation, as an alternative to swiping.
		 */
		public void onMenuClicked(View v) {
			if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
				swipeLayout.close(true);
			} else {
				swipeLayout.open(true);
			}
		}

		public void onRemoveClicked(View v) {
			if (selectionListener != null) {
				int position = getAdapterPosition();
				selectionListener.onRemove(getWishListItem(position), position);
			}
		}

		public void onMoveToCartClicked(View v) {
			if (selectionListener != null) {
				int position = getAdapterPosition();
				selectionListener.onMoveToCart(getWishListItem(position), position);
			}
		}

		/**
		 * A null item leaves the views as last bound. The discount line is shown only for a
		 * nonzero discount, so a discount of 0 gives GONE. The strike-through flag is OR-ed in on
		 * each bind, so binding the same row again leaves it set.
		 */
		public void bind(@Nullable WishListItem item) {
			if (item != null) {
				this.titleView.setText(item.getName());
				this.priceView.setText(CurrencyUtils.formatCurrency(item.getPrice(), 2, true));

				double discountPrice = item.getPriceDiscount();
				if (discountPrice != 0) {
					priceDiscountView.setText(CurrencyUtils.formatCurrency(discountPrice, 2, true));
				}
				priceDiscountView.setVisibility(discountPrice != 0 ? View.VISIBLE : View.GONE);
				priceDiscountView.setPaintFlags(priceDiscountView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

				Utils.loadImage(imageView.getContext(), item.getPreviewPhotoUrl(), imageWidth, imageView);
			}
		}
	}

	/**
	 * The item can be null when the row's position is no longer valid. The position is the adapter
	 * position at click time.
	 */
	public interface ItemSelectionListener {
		void onClick(WishListItem item, int position);
		void onRemove(WishListItem item, int position);
		void onMoveToCart(WishListItem item, int position);
	}
}
