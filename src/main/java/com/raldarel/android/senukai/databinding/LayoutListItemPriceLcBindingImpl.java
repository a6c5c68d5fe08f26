/*
 * Loyalty-club price binding over ten bound views. Like the other price bindings, it tracks a
 * model change as dirty bit 0x1 and a full invalidate as 0x2. executeBindings reads every needed
 * flag and text from the model in one locked snapshot and drives the visibility of the discount,
 * compare-price and logged-in and logged-out savings blocks. It also picks a disclaimer string
 * resource based on isSmartNet.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldarel.android.senukai.data.models.presentation.PricePresentationModel;

import ee.krauta.android.app.R;

public class LayoutListItemPriceLcBindingImpl extends LayoutListItemPriceLcBinding {

  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final android.widget.ImageView mboundView1;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  public final LinearLayout mboundView3;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView4;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView5;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView6;
  @NonNull
  public final LinearLayout mboundView7;
  @NonNull
  public final android.widget.ImageView mboundView8;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView9;

  public LayoutListItemPriceLcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills ten slots in binding order; the casts below rely on each index holding the
    // view type named there.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
  }
  private LayoutListItemPriceLcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.ImageView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // The first full bind fills in defaults and applies the loyalty discount icons once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 drops the initial all-ones value, and because 0x2 matches the 0x3 mask the
        // model-driven views are also bound.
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
    // Id 15 is the only accepted variable; any other id yields false and is ignored.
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
      // ORing preserves a pending full bind, so the icon setup still runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: the model is not observed, so changes inside it need setPriceModel or
    // invalidateAll to show.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared together under the lock, so a concurrent setPriceModel sets
      // new bits and causes another pass.
      mDirtyFlags = 0;
    }
    boolean priceModelIsLoyaltyClubLayout = false;
    boolean priceModelIsLoggedOutLCDiscountVisible = false;
    java.lang.String priceModelDiscount = null;
    boolean priceModelHasDiscountTag = false;
    java.lang.String priceModelPrice = null;
    boolean priceModelIsLoggedInLCDiscountVisible = false;
    boolean priceModelHasDiscount = false;
    boolean priceModelIsSmartNet = false;
    int priceModelGetPriceColorViewGetContext = 0;
    java.lang.String priceModelComparePrice = null;
    android.content.res.Resources mboundView4Resources = null;
    java.lang.String priceDisclaimerText = null;
    com.raldarel.android.senukai.data.models.presentation.PricePresentationModel priceModel = mPriceModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves every boolean false and every text null. The whole layout is then
        // GONE and the disclaimer falls back to the non-SmartNet string.
        if (priceModel != null) {
          // read priceModel.isLoyaltyClubLayout
          priceModelIsLoyaltyClubLayout = priceModel.isLoyaltyClubLayout();
          // read priceModel.isLoggedOutLCDiscountVisible
          priceModelIsLoggedOutLCDiscountVisible = priceModel.isLoggedOutLCDiscountVisible();
          // read priceModel.discount
          priceModelDiscount = priceModel.getDiscount();
          // read priceModel.hasDiscountTag
          priceModelHasDiscountTag = priceModel.hasDiscountTag();
          // read priceModel.price
          priceModelPrice = priceModel.getPrice();
          // read priceModel.isLoggedInLCDiscountVisible
          priceModelIsLoggedInLCDiscountVisible = priceModel.isLoggedInLCDiscountVisible();
          // read priceModel.hasDiscount
          priceModelHasDiscount = priceModel.hasDiscount();
          // read priceModel.isSmartNet
          priceModelIsSmartNet = priceModel.isSmartNet();
          // read priceModel.getPriceColor(getRoot().getContext())
          priceModelGetPriceColorViewGetContext = priceModel.getPriceColor(getRoot().getContext());
          // read priceModel.comparePrice
          priceModelComparePrice = priceModel.getComparePrice();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(priceModelIsSmartNet) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
        // The disclaimer is always loaded from resources, even with no model. isSmartNet true
        // picks smart_net_price_disclaimer; false or a null model picks
        // friends_circle_price_disclaimer.
        if (priceModelIsSmartNet) {
                    // read @string/smart_net_price_disclaimer
          mboundView4Resources = mboundView4.getResources();
          priceDisclaimerText = mboundView4Resources.getString(R.string.smart_net_price_disclaimer);
        }
        else {
                    // read @string/friends_circle_price_disclaimer
          mboundView4Resources = mboundView4.getResources();
          priceDisclaimerText = mboundView4Resources.getString(R.string.friends_circle_price_disclaimer);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: isLoyaltyClubLayout false hides the root, so no child shows even when hasDiscount
      // is true.
      com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.mboundView0, priceModelIsLoyaltyClubLayout);
      com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.mboundView1, priceModelHasDiscount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, priceModelPrice);
      com.raldarel.android.senukai.utils.BindingAdapters.setTextColor(this.mboundView2, priceModelGetPriceColorViewGetContext);
      com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.mboundView3, priceModelHasDiscountTag);
      // The disclaimer string is loaded through mboundView4's own resources, so it follows that
      // view's context configuration.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, priceDisclaimerText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, priceModelDiscount);
      com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.mboundView5, priceModelIsLoggedInLCDiscountVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, priceModelComparePrice);
      // The discount marker in mboundView1 and the compare price in mboundView6 share hasDiscount,
      // so they always appear and disappear together.
      com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.mboundView6, priceModelHasDiscount);
      com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.mboundView7, priceModelIsLoggedOutLCDiscountVisible);
      // mboundView9 receives the same discount text as mboundView5, but through
      // setLoyaltySavingsText instead of a plain setText.
      com.raldarel.android.senukai.utils.BindingAdapters.setLoyaltySavingsText(this.mboundView9, priceModelDiscount);
    }
    // The loyalty discount icons are applied with a null argument only on a full invalidate; later
    // model changes do not reapply them.
    if ((dirtyFlags & 0x2L) != 0) {

      com.raldarel.android.senukai.utils.BindingAdapters.setLoyaltyDiscountIcon(this.mboundView1, null);
      com.raldarel.android.senukai.utils.BindingAdapters.setLoyaltyDiscountIcon(this.mboundView8, null);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
