/*
 * Maps a ListProductPresentationModel onto a staggered-grid item's image, title, unavailable
 * label, circle tag layout and included price layout, and puts a click listener on the root. The
 * setters set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits
 * and updates only the views whose inputs changed. The model's sellable flag drives both the image
 * alpha and the unavailable label. The price child binding shares the lifecycle owner and
 * invalidation and is executed at the end of each pass.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ee.krauta.android.app.R;

public class LiProductStaggeredGridItemBindingImpl extends LiProductStaggeredGridItemBinding {

  /**
   * Seven slots; the LinearLayout in slot 2 includes layout_list_item_price, and its binding fills
   * slot 6.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(2, 
        new String[] {"layout_list_item_price"},
        new int[] {6},
        new int[] {R.layout.layout_list_item_price});
  }
  @NonNull
  public final com.raldarel.android.senukai.utils.views.foreground.ForegroundLinearLayout rootLayout;
  @NonNull
  public final android.widget.ImageView productImage;
  @Nullable
  public final com.raldarel.android.senukai.databinding.LayoutListItemPriceBinding priceBinding;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView unavailableLabel;
  @NonNull
  public final com.raldarel.android.senukai.ui.products.tags.circletag.ProductCircleTagLayout tagLayout;
  public OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

  public LiProductStaggeredGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot order from mapBindings: 0 root, 1 image, 2 inner LinearLayout, 3 title, 4 unavailable
    // label, 5 tag layout, 6 price binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
  }
  private LiProductStaggeredGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With a local field count of 0 no observable fields are tracked, which fits onFieldChange
    // always returning false.
    super(bindingComponent, root, 0);
    this.rootLayout = (com.raldarel.android.senukai.utils.views.foreground.ForegroundLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.productImage = (android.widget.ImageView) bindings[1];
    this.productImage.setTag(null);
    ((android.widget.LinearLayout) bindings[2]).setTag(null);
    this.priceBinding = (com.raldarel.android.senukai.databinding.LayoutListItemPriceBinding) bindings[6];
    // Makes the price binding a child, so invalidation and pending state reach it.
    setContainedBinding(this.priceBinding);
    this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.titleText.setTag(null);
    this.tagLayout = (com.raldarel.android.senukai.ui.products.tags.circletag.ProductCircleTagLayout) bindings[5];
    this.tagLayout.setTag(null);
    this.unavailableLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.unavailableLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with 0x4, which both the 0x5 and the 0x6 checks in
        // executeBindings match.
        mDirtyFlags = 0x4L;
    }
    priceBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The child's pending work counts because executeBindings runs it at the end.
    if (priceBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only ids 9 and 3 are accepted. The value is cast, so a value of the wrong type throws
      // ClassCastException.
      if (9 == variableId) {
        setModel((com.raldarel.android.senukai.data.models.presentation.ListProductPresentationModel) variable);
      }
      else if (3 == variableId) {
        setClickListener((android.view.View.OnClickListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.raldarel.android.senukai.data.models.presentation.ListProductPresentationModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Locked like the snapshot in executeBindings, so a value set during a pass is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    priceBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Works on a copy of the mask that is taken and cleared under the lock. For example,
    // setClickListener alone gives 0x2, so only the root's listener is replaced and the
    // model-driven views are untouched.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float imageAlpha = 0.0f;
    java.lang.String modelImageUrl = null;
    boolean modelHasInfoTags = false;
    com.raldarel.android.senukai.data.models.presentation.ListProductPresentationModel model = mModel;
    java.lang.String modelTitle = null;
    java.lang.String modelDisplayType = null;
    int modelImageSize = 0;
    boolean modelSellable = false;
    android.view.View.OnClickListener clickListener = mClickListener;
    com.raldarel.android.senukai.data.models.presentation.PricePresentationModel modelPriceModel = null;
    boolean modelNotSellable = false;
    java.util.List<com.raldarel.android.senukai.data.models.response.products.InfoTag> modelInfoTags = null;
    OnClickListenerImpl clickListenerImpl = null;

    // The model reads and every value derived from sellable run when the model changed or on a
    // full rebind. If sellable is true, alpha is 1.0 and modelNotSellable is false. If sellable is
    // false, or the model is null so sellable stays false, alpha is 0.4 and modelNotSellable is
    // true. A null model also leaves hasInfoTags false and infoTags null.
    if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.hasInfoTags
                    modelHasInfoTags = model.getHasInfoTags();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.displayType
                    modelDisplayType = model.getDisplayType();
                    // read model.imageSize
                    modelImageSize = model.getImageSize();
                    // read model.sellable
                    modelSellable = model.isSellable();
                    // read model.priceModel
                    modelPriceModel = model.getPriceModel();
                    // read model.infoTags
                    modelInfoTags = model.getInfoTags();
                }


                if((dirtyFlags & 0x5L) != 0) {
                    if(modelSellable) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read !model.sellable
                modelNotSellable = !modelSellable;
                // read model.sellable ? 1.0f : 0.4f
                imageAlpha = modelSellable ? 1.0f : 0.4f;
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // With a null listener clickListenerImpl stays null, and the root's listener is cleared.
      if (clickListener != null) {
        if (mClickListenerOnClickAndroidViewViewOnClickListener == null) {
          mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        clickListenerImpl = mClickListenerOnClickAndroidViewViewOnClickListener.setValue(clickListener);
      }
    }

    if ((dirtyFlags & 0x6L) != 0) {

      this.rootLayout.setOnClickListener(clickListenerImpl);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // View.setAlpha exists only from API 11, so older builds keep the image's current alpha.
      if(getBuildSdkInt() >= android.os.Build.VERSION_CODES.HONEYCOMB) {
          this.productImage.setAlpha(imageAlpha);
      }
      // Unlike the recommendation item, this passes the model's display type as the fourth
      // argument.
      com.raldarel.android.senukai.utils.BindingAdapters.loadImage(this.productImage, modelImageUrl, modelImageSize, modelDisplayType);
      this.priceBinding.setPriceModel(modelPriceModel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
      // Receives true exactly when the item is not sellable, including when the model is null.
      com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.unavailableLabel, modelNotSellable);
      // The tag list is applied first and its visibility after; with a null model these receive
      // null and false.
      com.raldarel.android.senukai.utils.BindingAdapters.setInfoTagsOnProductCircleTagLayout(this.tagLayout, modelInfoTags);
      com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.tagLayout, modelHasInfoTags);
    }
    // Runs after setPriceModel so the child binds this pass's price model.
    executeBindingsOn(priceBinding);
  }
  /**
   * Forwards onClick to value; setValue returns null for a null listener, so the result can be
   * handed straight to setOnClickListener.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    public android.view.View.OnClickListener value;
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0);
    }
  }
  // Dirty flags: 0x1 model, 0x2 click listener, 0x4 full rebind; 0x8/0x10 track model.sellable.
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
