/*
 * Concrete price binding driven by bits in mDirtyFlags: setPriceModel sets 0x1 and invalidateAll
 * sets 0x2, and both then request a rebind. executeBindings later takes and clears those bits
 * under the object lock, reads each needed value from the model once, and pushes text, visibility
 * and color to the views. Every read and write of the flags happens inside synchronized(this).
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldarel.android.senukai.data.models.presentation.PricePresentationModel;

public class LayoutItemPriceBindingImpl extends LayoutItemPriceBinding {

  // views
  @NonNull
  public final LinearLayout mboundView0;

  public LayoutItemPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the three bound views into an array indexed by binding position, with
    // the root layout at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private LayoutItemPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes priceView before comparePriceView, so index 1 must be the price
    // view and index 2 the compare-price view. Swapping these casts would put each price in the
    // other's view.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.comparePriceView.setTag(null);
    this.priceView.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can later return it for that view.
    setRootTag(root);
    // Starts with a full bind, so the views show the model or empty defaults and the
    // strike-through is applied once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which also replaces the initial all-ones value after
        // construction. 0x2 alone still passes the 0x3 test in executeBindings, so every
        // model-driven view is refreshed as well.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a bind pass is owed that has not run yet.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 15 is the only variable id this layout accepts. Any other id returns false and the value is
    // ignored.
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
      // ORing keeps a pending 0x2, so a queued full bind still applies the strike-through.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false. The model is read as a plain object, so changes inside it show only after
    // setPriceModel or invalidateAll.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and resets the flags in one locked step. A setter that runs during this pass
      // sets fresh bits and triggers another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean priceModelHasDiscount = false;
    java.lang.String priceModelComparePrice = null;
    java.lang.String priceModelPrice = null;
    com.raldarel.android.senukai.data.models.presentation.PricePresentationModel priceModel = mPriceModel;
    boolean priceModelIsLegacyLayout = false;
    int priceModelGetPriceColorViewGetContext = 0;
    int priceModelIsLegacyLayoutViewVISIBLEViewGONE = 0;
    int priceModelHasDiscountViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every local keeps its default: null texts, false flags and color 0.
        // Both the root and the compare price then end up GONE.
        if (priceModel != null) {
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
        if((dirtyFlags & 0x3L) != 0) {
          if(priceModelHasDiscount) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(priceModelIsLegacyLayout) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }


        // read priceModel.legacyLayout ? View.VISIBLE : View.GONE
        priceModelIsLegacyLayoutViewVISIBLEViewGONE = ((priceModelIsLegacyLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read priceModel.hasDiscount ? View.VISIBLE : View.GONE
        priceModelHasDiscountViewVISIBLEViewGONE = ((priceModelHasDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: hasDiscount true and legacyLayout false makes the compare price VISIBLE but sets
    // the whole root GONE, because root visibility follows legacyLayout alone.
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView0.setVisibility(priceModelIsLegacyLayoutViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comparePriceView, priceModelComparePrice);
      this.comparePriceView.setVisibility(priceModelHasDiscountViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceModelPrice);
      com.raldarel.android.senukai.utils.BindingAdapters.setTextColor(this.priceView, priceModelGetPriceColorViewGetContext);
    }
    // Runs only after invalidateAll, because the strike-through is constant and does not depend on
    // the model.
    if ((dirtyFlags & 0x2L) != 0) {

      com.raldarel.android.senukai.utils.BindingAdapters.setStrikeThru(this.comparePriceView, true);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
