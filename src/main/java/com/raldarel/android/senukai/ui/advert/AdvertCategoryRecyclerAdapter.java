/*
 * Lays out one advert category as a single RecyclerView list of up to five sections, always in
 * this order: an optional header, the 2x visuals, the 1x visuals, the text items and one base
 * item. setData copies each section out of the presentation model and calls notifyDataSetChanged.
 * getItemCount then recounts every section and caches the counts in fields. getItemViewType,
 * onBindViewHolder, the isType checks and the notify helpers all use those cached counts to turn
 * an adapter position into a section and an index. Each holder reports a click to every registered
 * OnCategoryClickListener, passing the item's index within its own section.
 */
package com.raldarel.android.senukai.ui.advert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.ListAdapter;
import com.raldarel.android.senukai.data.models.presentation.AdvertCategoryFragmentPresentationModel;
import com.raldarel.android.senukai.data.models.response.advert.Header;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;
import com.raldarel.android.senukai.utils.Utils;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class AdvertCategoryRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements ListAdapter<AdvertCategoryFragmentPresentationModel> {

  /**
   * When true, the header section counts as empty even if a header is set, so no header row is
   * created or bound.
   */
  public final boolean hideHeader;
  /**
   * Section sizes are cached by getItemCount. Every position calculation reads these fields, so
   * they stay stale until the next getItemCount after the data changes.
   */
  public int headerCount;
  public int headerHeight = 0;
  public int textCount;
  public int visual1xCount;
  public int visual1xImageWidth = 0;
  public int visual2xCount;
  public int visual2xImageHeight = 0;
  public int baseCount;
  public final Context context;
  public final LayoutInflater layoutInflater;

  /**
   * Created on the first add and null until then; every trigger method and remover checks for
   * null.
   */
  public List<OnCategoryClickListener> categoryClickListeners;

  public Header header;
  public List<ResourceItem> textItems;
  public List<ResourceItem> visual1xItems;
  public List<ResourceItem> visual2xItems;
  public ResourceItem baseItem;

  public AdvertCategoryRecyclerAdapter(Context context, boolean hideHeader) {
    super();

    this.context = context;
    this.hideHeader = hideHeader;
    layoutInflater = LayoutInflater.from(context);
    // These sizes are fixed once, from the screen width at construction. For a 1080 px wide
    // screen: header height 540 × 1.325 gives 715, the 1x image width is 270, and the 2x image
    // height is 720.
    headerHeight = (int) ((Utils.getScreenWidth(context) / 2) * 1.3250000476837158);
    visual1xImageWidth = (int) (Utils.getScreenWidth(context) * 0.25d);
    visual2xImageHeight = (int) (Utils.getScreenWidth(context) / 1.5d);
  }

  @NonNull
  @Override
  public AdvertCategoryFragmentPresentationModel getData() {
    return data;
  }

  /**
   * All five sections are replaced before notifying, so the recount in getItemCount sees every new
   * size together. The argument is dereferenced directly, so it must not be null.
   */
  @Override
  public void setData(AdvertCategoryFragmentPresentationModel data) {
    this.data = data;
    setHeaderData(this.data.getHeader());
    setTextData(this.data.getText());
    setVisual1xData(this.data.getVisual1X());
    setVisual2xData(this.data.getVisual2X());
    setBaseData(this.data.getBase());
    notifyDataSetChanged();
  }

  /**
   * Starts as an empty model, so getData has a value before the first setData.
   */
  public AdvertCategoryFragmentPresentationModel data =
      AdvertCategoryFragmentPresentationModel.empty();

  public Context getContext() {
    return context;
  }

  public void addOnCategoryClickListener(OnCategoryClickListener listener) {
    if (categoryClickListeners == null) {
      categoryClickListeners = new ArrayList<>();
    }
    // Duplicates are not filtered, so a listener added twice is called twice; remove takes out
    // only one occurrence.
    categoryClickListeners.add(listener);
  }

  public void clearOnCategoryClickListeners() {
    if (categoryClickListeners != null) {
      categoryClickListeners.clear();
    }
  }

  public void removeOnCategoryClickListener(OnCategoryClickListener listener) {
    if (categoryClickListeners != null) {
      categoryClickListeners.remove(listener);
    }
  }

  public void setHeaderData(Header header) {
    this.header = header;
  }

  public void setTextData(List<ResourceItem> textItems) {
    this.textItems = textItems;
  }

  public void setVisual1xData(List<ResourceItem> visual1xItems) {
    this.visual1xItems = visual1xItems;
  }

  public void setVisual2xData(List<ResourceItem> visual2xItems) {
    this.visual2xItems = visual2xItems;
  }

  public void setBaseData(ResourceItem baseItem) {
    this.baseItem = baseItem;
  }

  // View types: 1 header, 2 text, 3 visual 1x, 4 visual 2x, anything else base
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                    int viewType) {
    switch (viewType) {
      case 1:
        return onCreateHeaderViewHolder(parent);
      case 2:
        return onCreateTextViewHolder(parent);
      case 3:
        return onCreateVisual1xViewHolder(parent);
      case 4:
        return onCreateVisual2xViewHolder(parent);
      default:
        return onCreateBaseViewHolder(parent);
    }
  }

  /**
   * Converts the adapter position to an index inside its section by subtracting the sizes of the
   * sections placed before it. With 1 header, 2 2x visuals and 3 1x visuals, position 7 is a text
   * row and is bound with index 7 − 1 − 2 − 3 = 1.
   */
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    int viewType = getItemViewType(position);
    switch (viewType) {
      case 1:
        onBindHeaderViewHolder((HeaderViewHolder) holder, position);
        break;
      case 2:
        onBindTextViewHolder((TextViewHolder) holder,
            position - headerCount - visual2xCount - visual1xCount);
        break;
      case 3:
        onBindVisual1xViewHolder((Visual1xViewHolder) holder, position - headerCount - visual2xCount);
        break;
      case 4:
        onBindVisual2xViewHolder((Visual2xViewHolder) holder, position - headerCount);
        break;
      default:
        onBindBaseViewHolder((BaseViewHolder) holder,
            position - headerCount - visual2xCount - visual1xCount - textCount);
        break;
    }
  }

  private HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
    return new HeaderViewHolder(layoutInflater.inflate(R.layout.li_advert_category_header,
        parent, false));
  }

  private TextViewHolder onCreateTextViewHolder(@NonNull ViewGroup parent) {
    return new TextViewHolder(layoutInflater.inflate(R.layout.li_advert_category_text,
        parent, false));
  }

  private Visual1xViewHolder onCreateVisual1xViewHolder(@NonNull ViewGroup parent) {
    return new Visual1xViewHolder(layoutInflater.inflate(R.layout.li_advert_category_visual_1x,
        parent, false));
  }

  private Visual2xViewHolder onCreateVisual2xViewHolder(@NonNull ViewGroup parent) {
    return new Visual2xViewHolder(layoutInflater.inflate(R.layout.li_advert_category_visual_2x,
        parent, false));
  }

  private BaseViewHolder onCreateBaseViewHolder(ViewGroup parent) {
    return new BaseViewHolder(layoutInflater.inflate(R.layout.li_advert_category_base,
        parent, false));
  }

  /**
   * The header is at most one row at position 0, so position is always 0 here.
   */
  private void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
    holder.bind(header, position);
  }

  private void onBindTextViewHolder(TextViewHolder holder, int position) {
    holder.bind(textItems.get(position), position);
  }

  private void onBindVisual1xViewHolder(Visual1xViewHolder holder, int position) {
    holder.bind(visual1xItems.get(position), position);
  }

  private void onBindVisual2xViewHolder(Visual2xViewHolder holder, int position) {
    holder.bind(visual2xItems.get(position), position);
  }

  /**
   * There is at most one base item, so the index that reaches here for a valid position is 0.
   */
  private void onBindBaseViewHolder(BaseViewHolder holder, int position) {
    holder.bind(baseItem, position);
  }

  /**
   * Recomputes and caches every section size, counting null lists and null items as zero.
   * RecyclerView asks for the count before it asks for types or binds rows, and the other position
   * methods depend on these fields being current.
   */
  @Override
  public int getItemCount() {
    headerCount = getHeaderCount();
    textCount = getTextCount();
    visual1xCount = getVisual1xCount();
    visual2xCount = getVisual2xCount();
    baseCount = getBaseCount();
    return headerCount + textCount + visual1xCount + visual2xCount + baseCount;
  }

  /**
   * Sections are checked in list order, so each test needs only an upper bound: earlier sections
   * have already claimed the lower positions. With counts 1 (header), 2 (2x), 3 (1x), 4 (text) and
   * 1 (base), the list has 11 rows: 0 gives 1, 1–2 give 4, 3–5 give 3, 6–9 give 2, and 10 falls
   * through to 5.
   */
  @Override
  public int getItemViewType(int position) {
    if (headerCount > 0 && position < headerCount) {
      return 1;
    }
    if (visual2xCount > 0 && position - headerCount < visual2xCount) {
      return 4;
    }
    if (visual1xCount > 0 && position - headerCount - visual2xCount < visual1xCount) {
      return 3;
    }
    if (textCount > 0 && position - headerCount - visual2xCount - visual1xCount < textCount) {
      return 2;
    }
    return 5;
  }

  /**
   * Unlike getItemViewType, these checks test both bounds, so they answer correctly for any
   * position, based on the counts from the last getItemCount. Visual here means the 1x section.
   */
  public boolean isTypeVisual(int position) {
    if (visual1xCount > 0
        && (position >= headerCount + visual2xCount
        && position - headerCount - visual2xCount < visual1xCount)) {
      return true;
    }
    return false;
  }

  /**
   * Promo here means the 2x section, which comes right after the header.
   */
  public boolean isTypePromo(int position) {
    if (visual2xCount > 0
        && (position >= headerCount
        && position - headerCount < visual2xCount)) {
      return true;
    }
    return false;
  }

  public boolean isTypeText(int position) {
    if (textCount > 0
        && (position >= headerCount + visual2xCount + visual1xCount
        && position - headerCount - visual2xCount - visual1xCount < textCount)) {
      return true;
    }
    return false;
  }

  public boolean isTypeBase(int position) {
    if (baseCount > 0
        && (position >= headerCount + visual2xCount + visual1xCount + textCount
        && position - headerCount - visual2xCount - visual1xCount - textCount < baseCount)) {
      return true;
    }
    return false;
  }

  /**
   * Returns the same index that text click listeners receive, or -1 for any row outside the text
   * section.
   */
  public int getPositionInTextType(int position) {
    if (!isTypeText(position)) {
      return -1;
    }
    return position - headerCount - visual2xCount - visual1xCount;
  }

  public int getHeaderCount() {
    if (hideHeader) {
      return 0;
    }
    return header != null ? 1 : 0;
  }

  public int getTextCount() {
    return textItems != null ? textItems.size() : 0;
  }

  public int getVisual1xCount() {
    return visual1xItems != null ? visual1xItems.size() : 0;
  }

  public int getVisual2xCount() {
    return visual2xItems != null ? visual2xItems.size() : 0;
  }

  public int getBaseCount() {
    return baseItem != null ? 1 : 0;
  }

  /**
   * Listeners run from the last added to the first. Walking backwards also lets a listener remove
   * itself during its callback without the loop skipping another listener.
   */
  private void triggerVisual1xItemClick(int pos) {
    if (categoryClickListeners != null) {
      for (int i = categoryClickListeners.size() - 1; i >= 0; i--) {
        categoryClickListeners.get(i).onVisual1xItemClick(pos);
      }
    }
  }

  private void triggerVisual2xItemClick(int pos) {
    if (categoryClickListeners != null) {
      for (int i = categoryClickListeners.size() - 1; i >= 0; i--) {
        categoryClickListeners.get(i).onVisual2xItemClick(pos);
      }
    }
  }

  private void triggerBaseItemClick(int pos) {
    if (categoryClickListeners != null) {
      for (int i = categoryClickListeners.size() - 1; i >= 0; i--) {
        categoryClickListeners.get(i).onBaseItemClick(pos);
      }
    }
  }

  private void triggerHeaderItemClick(int pos) {
    if (categoryClickListeners != null) {
      for (int i = categoryClickListeners.size() - 1; i >= 0; i--) {
        categoryClickListeners.get(i).onHeaderItemClick(pos);
      }
    }
  }

  private void triggerTextItemClick(int pos) {
    if (categoryClickListeners != null) {
      for (int i = categoryClickListeners.size() - 1; i >= 0; i--) {
        categoryClickListeners.get(i).onTextItemClick(pos);
      }
    }
  }

  /**
   * These ranges come from the cached counts, so they match the list only while the section's size
   * is unchanged since the last getItemCount. setData, with its notifyDataSetChanged, covers
   * changes in size.
   */
  public void notifyHeaderDataChange() {
    notifyItemRangeChanged(0, headerCount);
  }

  public void notifyVisual2xDataChange() {
    notifyItemRangeChanged(headerCount, visual2xCount);
  }

  public void notifyVisual1xDataChange() {
    notifyItemRangeChanged(headerCount + visual2xCount, visual1xCount);
  }

  public void notifyTextDataChange() {
    notifyItemRangeChanged(headerCount + visual2xCount + visual1xCount, textCount);
  }

  public void notifyBaseDataChange() {
    notifyItemRangeChanged(headerCount + visual2xCount + visual1xCount + textCount, baseCount);
  }

  public class Visual1xViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public TextView titleView;

    public Visual1xViewHolder(View view) {
      super(view);
      image = view.findViewById(R.id.advert_category_visual_image);
      titleView = view.findViewById(R.id.advert_category_visual_title);
    }

    /**
     * The click handler captures the section index given at bind time. Each bind replaces the
     * previous handler, so a recycled row reports its newest index.
     */
    public void bind(ResourceItem resource, int position) {
      if (resource == null) return;
      Utils.loadImage(getContext(), resource.getImageUrl(), visual1xImageWidth, image);
      titleView.setText(resource.getName());
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          triggerVisual1xItemClick(position);
        }
      });
    }
  }

  public class Visual2xViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;

    public Visual2xViewHolder(View view) {
      super(view);
      image = view.findViewById(R.id.advert_category_promo_image);
    }

    /**
     * The cast requires the row to sit in a GridLayoutManager. The image height is forced to the
     * value computed in the constructor, which is also the size passed to the image loader.
     */
    public void bind(ResourceItem resource, int position) {
      if (resource == null) return;
      Utils.loadImage(getContext(), resource.getImageUrl(), visual2xImageHeight, image);
      GridLayoutManager.LayoutParams lp =
          (GridLayoutManager.LayoutParams) image.getLayoutParams();
      lp.height = visual2xImageHeight;
      image.setLayoutParams(lp);
      image.invalidate();
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          triggerVisual2xItemClick(position);
        }
      });
    }
  }

  public class BaseViewHolder extends RecyclerView.ViewHolder {

    public Button titleButton;

    public BaseViewHolder(View view) {
      super(view);
      titleButton = view.findViewById(R.id.advert_category_base_title);
    }

    /**
     * Only the button is clickable for the base item, not the whole row.
     */
    public void bind(ResourceItem item, int position) {
      if (item == null) return;
      titleButton.setText(item.getName());
      titleButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          triggerBaseItemClick(position);
        }
      });
    }
  }

  public class TextViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;

    public TextViewHolder(View view) {
      super(view);
      titleView = view.findViewById(R.id.advert_category_text_title);
    }

    public void bind(ResourceItem resource, int position) {
      if (resource == null) return;
      titleView.setText(resource.getName());
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          triggerTextItemClick(position);
        }
      });
    }
  }

  public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public HeaderViewHolder(View view) {
      super(view);
    }

    /**
     * The header layout's root view must be an AdvertHeaderView, because itemView is cast to it.
     * It receives the height computed in the constructor.
     */
    public void bind(Header header, int position) {
      if (header == null) return;
      ((AdvertHeaderView) itemView).setHeader(header, headerHeight);
      itemView.setOnClickListener(v -> onHeaderClick(position, v));
    }

    void onHeaderClick(int position, View v) {
      triggerHeaderItemClick(position);
    }
  }

  /**
   * Each callback gets the item's index within its own section, not its adapter position; the
   * header always reports 0.
   */
  public interface OnCategoryClickListener {
    void onVisual1xItemClick(int position);
    void onVisual2xItemClick(int position);
    void onTextItemClick(int position);
    void onBaseItemClick(int position);
    void onHeaderItemClick(int position);
  }
}
