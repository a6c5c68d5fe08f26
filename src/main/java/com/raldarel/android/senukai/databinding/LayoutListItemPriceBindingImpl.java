/*
 * List-item price binding that keeps four bound views and refreshes them from the price model.
 * setPriceModel sets dirty bit 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings clears the bits under lock, reads the model once, and sets price, compare price
 * and discount texts along with their visibility through BindingAdapters helpers.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldarel.android.senukai.data.models.presentation.PricePresentationModel;

public class LayoutListItemPriceBindingImpl extends LayoutListItemPriceBinding {

  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView1;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView3;

  public LayoutListItemPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are mapped: the root layout at index 0, then the price, compare-price and
    // discount text views at indices 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  private LayoutListItemPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // The first full bind shows empty defaults until a model arrives and applies the
    // strike-through once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces the initial all-ones flag value; it still matches the 0x3 mask,
        // so the model-driven views are bound too.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 15 is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (15 == variableId) {
      setPriceModel((PricePresentationModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPriceModel(@Nullable PricePresentationModel PriceModel) {
    this.mPriceModel = PriceModel;
    synchronized(this) {
      // ORing keeps any pending full-bind bit, so the strike-through is not skipped.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing is observed; edits inside the model appear only after it is
    // set again or the binding is invalidated.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot-and-clear happens under the lock, so bits set by a concurrent setter trigger
      // a new pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean priceModelHasDiscountTag = false;
    java.lang.String priceModelDiscount = null;
    boolean priceModelHasDiscount = false;
    java.lang.String priceModelComparePrice = null;
    java.lang.String priceModelPrice = null;
    com.raldarel.android.senukai.data.models.presentation.PricePresentationModel priceModel = mPriceModel;
    boolean priceModelIsLegacyLayout = false;
    int priceModelGetPriceColorViewGetContext = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves every text null and every flag false, so the root, compare price and
        // discount views are all hidden.
        if (priceModel != null) {
          // read priceModel.hasDiscountTag
          priceModelHasDiscountTag = priceModel.hasDiscountTag();
          // read priceModel.discount
          priceModelDiscount = priceModel.getDiscount();
          // read priceModel.hasDiscount
          priceModelHasDiscount = priceModel.hasDiscount();
          // read priceModel.comparePrice
          priceModelComparePrice = priceModel.getComparePrice();
          // read priceModel.price
          priceModelPrice = priceModel.getPrice();
          // read priceModel.legacyLayout
          priceModelIsLegacyLayout = priceModel.isLegacyLayout();
          // read priceModel.getPriceColor(getRoot().getContext())
          priceModelGetPriceColorViewGetContext = priceModel.getPriceColor(getRoot().getContext());
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: legacyLayout false hides the whole root even when hasDiscount and hasDiscountTag
      // are true, since the child views sit inside it.
      com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.mboundView0, priceModelIsLegacyLayout);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, priceModelPrice);
      com.raldarel.android.senukai.utils.BindingAdapters.setTextColor(this.mboundView1, priceModelGetPriceColorViewGetContext);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, priceModelComparePrice);
      com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.mboundView2, priceModelHasDiscount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, priceModelDiscount);
      com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.mboundView3, priceModelHasDiscountTag);
    }
    // The strike-through is constant, so it is applied only on a full invalidate and not on every
    // model change.
    if ((dirtyFlags & 0x2L) != 0) {

      com.raldarel.android.senukai.utils.BindingAdapters.setStrikeThru(this.mboundView2, true);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
