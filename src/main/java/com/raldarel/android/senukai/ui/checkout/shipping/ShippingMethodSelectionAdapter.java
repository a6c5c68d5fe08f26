/*
 * Binds shipping methods into the shared selection list: each row shows an image, a name and a
 * description, and rows for unavailable methods are greyed, made unclickable and lose their
 * chevron. select marks the item whose id matches a given method, and the shipping fragment uses
 * it to preselect the order's current method. Row layout, view holder creation, item access and
 * selection state come from BaseSelectionAdapter through getViewResourceId, createViewHolder,
 * getItem and setSelected.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldarel.android.senukai.base.selection.BaseSelectionAdapter;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethod;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.Utils;

import ee.krauta.android.app.R;

import javax.inject.Inject;

public class ShippingMethodSelectionAdapter extends BaseSelectionAdapter<ShippingMethod> {

  @Override public int getViewResourceId() {
    return R.layout.li_media_left_selection;
  }

  @Override
  public BaseSelectionViewHolder createViewHolder(View itemView) {
    return new ShippingMethodSelectionViewHolder(itemView);
  }

  public void select(ShippingMethod shippingMethod) {
    // A null method selects nothing; the loop does not stop at the first match, so every item with
    // that id is passed to setSelected, and null items are skipped.
    if (shippingMethod != null) {
      long id = shippingMethod.getId();
      int size = getItemCount();
      for (int i = 0; i < size; i++) {
        ShippingMethod item = getItem(i);
        if (item != null && item.getId() == id) {
          setSelected(i, false);
        }
      }
    }
  }

  @Inject public ShippingMethodSelectionAdapter() {
    super();
  }

  public class ShippingMethodSelectionViewHolder extends BaseSelectionViewHolder {

    public final ImageView image;
    public final TextView title;
    public final TextView info;
    public final View chevron;

    public ShippingMethodSelectionViewHolder(View itemView) {
      super(itemView);
      image = itemView.findViewById(R.id.image);
      title = itemView.findViewById(R.id.title);
      info = itemView.findViewById(R.id.info);
      chevron = itemView.findViewById(R.id.chevron);
    }

    private void setAvailability(boolean isAvailable) {
      // Runs after super.bind in bind, so the clickable flag set here is the last one applied to
      // the row.
      itemView.setClickable(isAvailable);
      title.setTextColor(isAvailable
          ? ColorUtils.getColorCached(itemView.getContext(), R.color.text_dark)
          : ColorUtils.getColorCached(itemView.getContext(), R.color.text_gray_light));
      info.setTextColor(isAvailable
          ? ColorUtils.getColorCached(itemView.getContext(), R.color.text_gray_light)
          : ColorUtils.getColorCached(itemView.getContext(), R.color.text_gray_white));
      ResourceUtils.setBackground(itemView, isAvailable
      ? R.color.background_white
      : R.color.secondary_background);
      // GONE also removes the chevron's space from the row layout, unlike INVISIBLE.
      chevron.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    @Override public void bind(ShippingMethod shippingMethod) {
      super.bind(shippingMethod);
      Utils.loadImage(image.getContext(), shippingMethod.getMobileImageUrl(), image);
      title.setText(shippingMethod.getName());
      info.setText(shippingMethod.getDescription());
      setAvailability(shippingMethod.isAvailable());
    }
  }
}
