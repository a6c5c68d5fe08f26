/*
 * Fills the recommendation item's views from a ListProductPresentationModel and a click listener.
 * The setters record which input changed as a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views that depend on the
 * changed inputs. The included price layout is held as a child binding: it receives the price
 * model, shares the lifecycle owner and invalidation, and is run at the end of each pass.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ee.krauta.android.app.R;

public class LiProductRecommendationLcBindingImpl extends LiProductRecommendationLcBinding {

  /**
   * Four binding slots; the view in slot 0 includes layout_recommendation_item_price_lc, and its
   * binding lands in slot 3.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_recommendation_item_price_lc"},
        new int[] {3},
        new int[] {R.layout.layout_recommendation_item_price_lc});
  }
  @NonNull
  public final com.raldarel.android.senukai.utils.views.foreground.ForegroundLinearLayout rootLayout;
  @Nullable
  public final com.raldarel.android.senukai.databinding.LayoutRecommendationItemPriceLcBinding priceBinding;
  /**
   * Kept across rebinds, so one wrapper object is reused instead of a new listener being allocated
   * on every pass.
   */
  public OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

  public LiProductRecommendationLcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills the array as 0 root layout, 1 image, 2 title,
    // 3 price binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }
  private LiProductRecommendationLcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Resets the tag that mapBindings used to locate this view.
    this.productImage.setTag(null);
    this.rootLayout = (com.raldarel.android.senukai.utils.views.foreground.ForegroundLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.priceBinding = (com.raldarel.android.senukai.databinding.LayoutRecommendationItemPriceLcBinding) bindings[3];
    // Registers the price binding as a child so it is bound along with this one.
    setContainedBinding(this.priceBinding);
    this.titleText.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass sets every view, including the constant gravity.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: 0x4 alone already matches both the 0x5 and the 0x6
        // checks in executeBindings.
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
    // Pending work in the price child also counts, because executeBindings runs that child.
    if (priceBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
      // Uses the same lock that executeBindings uses to take the mask, so a change made during a
      // pass is kept for the next pass.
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

  /**
   * Copies the mask and resets it under the lock, then works only on the copy. For example, after
   * setModel alone the copy is 0x1, so the image, title and price update while the listener and
   * gravity are left as they are.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelImageUrl = null;
    com.raldarel.android.senukai.data.models.presentation.ListProductPresentationModel model = mModel;
    java.lang.String modelTitle = null;
    int modelImageSize = 0;
    android.view.View.OnClickListener clickListener = mClickListener;
    com.raldarel.android.senukai.data.models.presentation.PricePresentationModel modelPriceModel = null;
    OnClickListenerImpl clickListenerImpl = null;

    if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the reads are skipped: the image gets a null url and size 0,
                // the title gets null text and the price child gets a null model.
                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.imageSize
                    modelImageSize = model.getImageSize();
                    // read model.priceModel
                    modelPriceModel = model.getPriceModel();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // A null listener leaves clickListenerImpl null, so the root's old listener is removed
      // rather than kept.
      if (clickListener != null) {
        if (mClickListenerOnClickAndroidViewViewOnClickListener == null) {
          mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        clickListenerImpl = mClickListenerOnClickAndroidViewViewOnClickListener.setValue(clickListener);
      }
    }

    if ((dirtyFlags & 0x5L) != 0) {

      com.raldarel.android.senukai.utils.BindingAdapters.loadImage(this.productImage, modelImageUrl, modelImageSize, (android.graphics.drawable.Drawable) null);
      this.priceBinding.setPriceModel(modelPriceModel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.rootLayout.setOnClickListener(clickListenerImpl);
    }
    // Gravity is a constant, so it is applied only on a full invalidation and not on model or
    // listener changes.
    if ((dirtyFlags & 0x4L) != 0) {

      com.raldarel.android.senukai.utils.BindingAdapters.setGravity(this.priceBinding.getRoot(), android.view.Gravity.CENTER_HORIZONTAL);
    }
    // Runs after setPriceModel so the child binds the price model set in this same pass.
    executeBindingsOn(priceBinding);
  }
  /**
   * Forwards clicks to the current listener; setValue returns null for a null listener, so its
   * result can go straight to setOnClickListener.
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
  // Dirty flags: 0x1 model, 0x2 click listener, 0x4 full rebind.
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
