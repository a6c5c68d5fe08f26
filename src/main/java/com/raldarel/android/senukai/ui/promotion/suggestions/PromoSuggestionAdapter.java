/*
 * Lists promotions in a RecyclerView, one main image per row; rows whose promotion has child
 * promotions can expand to show the child images. setItems replaces the data while keeping
 * unchanged leading rows, and keeps showMoreStates, a per-position expansion flag list, the same
 * length as promotions. Each ViewHolder binds a row through its presenter model. Tapping a parent
 * row toggles its expansion, while tapping a row without children or a child image forwards the
 * promotion to the click listener. postScrollItemPosition remembers the row whose expansion last
 * changed and is reset by every setItems.
 */
package com.raldarel.android.senukai.ui.promotion.suggestions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.databinding.LiPromoSuggestionBinding;
import com.raldarel.android.senukai.databinding.LiPromoSuggestionImageBinding;

import java.util.ArrayList;
import java.util.List;

public class PromoSuggestionAdapter extends RecyclerView.Adapter<PromoSuggestionAdapter.ViewHolder> {

    public interface OnPromotionClickedListener {

        void onPromotionClicked(Promotion promotion);
    }

    public final List<Promotion> promotions = new ArrayList<>();
    /**
     * Indexed by adapter position; bind reads it by position, so it must cover every row in
     * promotions.
     */
    public final ArrayList<Boolean> showMoreStates = new ArrayList<>();
    /**
     * Stays NO_POSITION until a row's expansion changes after the latest setItems.
     */
    public int postScrollItemPosition = RecyclerView.NO_POSITION;
    public OnPromotionClickedListener onPromotionClickedListener;

    public PromoSuggestionAdapter() {
    }

    /**
     * Compares ids position by position up to the shorter length. Old ids [4, 5, 6] and new ids
     * [4, 5, 9, 10] give 2. If the shorter list is a full prefix, the result is that length, and
     * an empty list gives 0.
     */
    private int findFirstDifferentIndex(final List<Promotion> newPromotions) {
        int firstChange = 0;
        for (; firstChange < Math.min(newPromotions.size(), promotions.size()); ++firstChange) {
            if (promotions.get(firstChange).getId() != newPromotions.get(firstChange).getId()) {
                break;
            }
        }

        return firstChange;
    }

    @Override
    public int getItemCount() {
        return promotions.size();
    }

    public int getPostScrollItemPosition() {
        return postScrollItemPosition;
    }

    public void setItems(final List<Promotion> newPromotions, final boolean clearShowMoreStates) {
        // The whole replacement runs under the promotions lock, so the list and the notifications
        // stay consistent with each other.
        synchronized (promotions) {
            postScrollItemPosition = RecyclerView.NO_POSITION;

            final int firstChange = findFirstDifferentIndex(newPromotions);
            final int currentSize = promotions.size();

            // keep the unchanged leading items and replace everything after them
            promotions.subList(firstChange, promotions.size()).clear();
            promotions.addAll(newPromotions.subList(firstChange, newPromotions.size()));

            // Passing true collapses every row. Otherwise flags before firstChange survive and the
            // flags from firstChange on are dropped.
            if (clearShowMoreStates) {
                showMoreStates.clear();
            }
            if (showMoreStates.size() > firstChange) {
                showMoreStates.subList(firstChange, showMoreStates.size()).clear();
            }
            // New rows start collapsed. With 3 old flags, a prefix of 1 and 5 new rows, the flags
            // are cut to 1 and then padded with 4 false values to 5.
            if (showMoreStates.size() < promotions.size()) {
                for (int i = showMoreStates.size(); i < promotions.size(); ++i) {
                    showMoreStates.add(false);
                }
            }

            // A shorter list needs a full refresh, because a range change does not report removed
            // rows. Otherwise only rows from firstChange on are rebound, and the added rows are
            // inserted. Three old rows, five new rows and a prefix of 1 give a change of 2 rows
            // from position 1 and 2 rows inserted from position 3.
            if (currentSize > promotions.size()) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeChanged(firstChange, currentSize - firstChange);
                notifyItemRangeInserted(currentSize, promotions.size() - currentSize);
            }
        }
    }

    public void setOnPromotionClickedListener(OnPromotionClickedListener onPromotionClickedListener) {
        this.onPromotionClickedListener = onPromotionClickedListener;
    }

    public void setPostScrollItemPosition(int postScrollItemPosition) {
        this.postScrollItemPosition = postScrollItemPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(promotions.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, LiPromoSuggestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LiPromoSuggestionBinding binding;
        public PromoSuggestionPresenterModel presenterModel = new PromoSuggestionPresenterModel();
        public boolean childrenShown;

        public ViewHolder(ViewGroup parent, LiPromoSuggestionBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            binding.setModel(presenterModel);
        }

        /**
         * Child images forward their own promotion, not the parent's.
         */
        void handleChildPromotionClick(Promotion promotion, View view) {
            if (onPromotionClickedListener != null) {
                onPromotionClickedListener.onPromotionClicked(promotion);
            }
        }

        /**
         * A row with children toggles through the presenter model and does not notify the click
         * listener.
         */
        void handleItemClick(Promotion promotion, View view) {
            if (promotion.hasPromotions()) {
                presenterModel.toggleShowMore();
            } else if (onPromotionClickedListener != null) {
                onPromotionClickedListener.onPromotionClicked(promotion);
            }
        }

        private void handleShowMoreChanged(final int position, final boolean showMore) {
            updateShowMore(position, showMore);
        }

        /**
         * When children are not yet shown, the layout is emptied first so a recycled row drops
         * another row's images. childrenShown stops a second call from adding the same images
         * twice.
         */
        private void showChildrenPromotions(@NonNull Promotion promotion, boolean showMore) {
            if (!childrenShown) {
                binding.moreLayout.removeAllViews();
            }

            if (showMore && !childrenShown && promotion.getPromotions() != null) {
                for (Promotion childPromo : promotion.getPromotions()) {
                    LiPromoSuggestionImageBinding imageBinding = LiPromoSuggestionImageBinding.inflate(LayoutInflater.from(itemView.getContext()));
                    binding.moreLayout.addView(imageBinding.getRoot());

                    imageBinding.setPromoImageUrl(childPromo.getPhotoUrl());
                    imageBinding.promoImage.setOnClickListener(v -> handleChildPromotionClick(childPromo, v));
                }

                childrenShown = true;
            }
        }

        /**
         * Removing and re-adding the flag at the same index keeps the list length. The position is
         * recorded so the caller can scroll to the row that changed.
         */
        private void updateShowMore(final int position, final boolean showMore) {
            synchronized (showMoreStates) {
                showMoreStates.remove(position);
                showMoreStates.add(position, showMore);
                showChildrenPromotions(promotions.get(position), showMore);
                postScrollItemPosition = position;
            }
        }

        public void bind(Promotion promotion, int position) {
            // The holder may be recycled from another row, so the flag is cleared to force
            // showChildrenPromotions to rebuild the child views.
            childrenShown = false;
            presenterModel.mainPromoImageUrl.set(promotion.getPhotoUrl());
            presenterModel.onClickListener = v -> handleItemClick(promotion, v);

            if (promotion.getPromotions() != null && promotion.getPromotions().size() > 0) {
                presenterModel.setHasMore(true);
                presenterModel.setCurrentlyShowingMore(showMoreStates.get(position));
                // The listener captures the position at bind time, and updateShowMore uses it to
                // index both lists.
                presenterModel.onShowMoreChangedListener = show -> handleShowMoreChanged(position, show);
                showChildrenPromotions(promotion, showMoreStates.get(position));
            } else {
                presenterModel.setHasMore(false);
                presenterModel.setCurrentlyShowingMore(false);
            }
        }
    }
}
