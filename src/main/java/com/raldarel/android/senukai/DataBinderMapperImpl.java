/*
 * Translates between Android layout resource ids, the tags on those layouts' root views, and
 * concrete ViewDataBinding classes. A resource id is first reduced to a small code through
 * layoutCodes. getDataBinder then switches on that code and compares the root view's tag string to
 * choose the binding class, so one resource such as activity_product can yield a different binding
 * for each configuration folder. getLayoutId goes the other way, from tag string back to resource
 * id, through InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into names
 * through InnerBrLookup. All tables are filled in static initializers and no method here changes
 * them afterwards, so no setup call is needed before the lookups.
 */
package com.raldarel.android.senukai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldarel.android.senukai.databinding.ActivityBarcodeBindingImpl;
import com.raldarel.android.senukai.databinding.ActivityConsentBindingImpl;
import com.raldarel.android.senukai.databinding.ActivityProductBindingImpl;
import com.raldarel.android.senukai.databinding.ActivityProductBindingLandImpl;
import com.raldarel.android.senukai.databinding.ActivityProductBindingSw600dpLandImpl;
import com.raldarel.android.senukai.databinding.ActivityPromoSuggestionsBindingImpl;
import com.raldarel.android.senukai.databinding.ActivitySmartCardBindingImpl;
import com.raldarel.android.senukai.databinding.ChipPromotionSuggestionBindingImpl;
import com.raldarel.android.senukai.databinding.DialogPromotionFilterBindingImpl;
import com.raldarel.android.senukai.databinding.FragmentAdvertBindingImpl;
import com.raldarel.android.senukai.databinding.FragmentRegistrationBindingImpl;
import com.raldarel.android.senukai.databinding.LayoutCartItemPriceBindingImpl;
import com.raldarel.android.senukai.databinding.LayoutCartItemPriceLcBindingImpl;
import com.raldarel.android.senukai.databinding.LayoutCouponDiscountInfoBindingImpl;
import com.raldarel.android.senukai.databinding.LayoutEnergyLabelBindingImpl;
import com.raldarel.android.senukai.databinding.LayoutItemPriceBindingImpl;
import com.raldarel.android.senukai.databinding.LayoutListItemPriceBindingImpl;
import com.raldarel.android.senukai.databinding.LayoutListItemPriceLcBindingImpl;
import com.raldarel.android.senukai.databinding.LayoutLoyaltyClubInfoBannerBindingImpl;
import com.raldarel.android.senukai.databinding.LayoutLoyaltySmartNetBannerBindingImpl;
import com.raldarel.android.senukai.databinding.LayoutProductPriceLcBindingImpl;
import com.raldarel.android.senukai.databinding.LayoutRecommendationItemPriceLcBindingImpl;
import com.raldarel.android.senukai.databinding.LiAdvertCategoryBindingImpl;
import com.raldarel.android.senukai.databinding.LiCartItemBindingImpl;
import com.raldarel.android.senukai.databinding.LiCartItemLcBindingImpl;
import com.raldarel.android.senukai.databinding.LiProductCircleTagBindingImpl;
import com.raldarel.android.senukai.databinding.LiProductLargeListItemBindingImpl;
import com.raldarel.android.senukai.databinding.LiProductLargeListItemLcBindingImpl;
import com.raldarel.android.senukai.databinding.LiProductListItemBindingImpl;
import com.raldarel.android.senukai.databinding.LiProductListItemLcBindingImpl;
import com.raldarel.android.senukai.databinding.LiProductRecommendationBindingImpl;
import com.raldarel.android.senukai.databinding.LiProductRecommendationLcBindingImpl;
import com.raldarel.android.senukai.databinding.LiProductStaggeredGridItemBindingImpl;
import com.raldarel.android.senukai.databinding.LiProductStaggeredGridItemLcBindingImpl;
import com.raldarel.android.senukai.databinding.LiPromoSuggestionBindingImpl;
import com.raldarel.android.senukai.databinding.LiPromoSuggestionImageBindingImpl;
import com.raldarel.android.senukai.databinding.LiSelectableTextAndImageBindingImpl;
import com.raldarel.android.senukai.databinding.ProductCircleTagListBindingImpl;
import com.raldarel.android.senukai.databinding.ProductTagChipBindingImpl;
import com.raldarel.android.senukai.databinding.ProgressBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one kind of lookup query from the data binding framework. A null or 0
 * result means the input is not one of this mapper's layouts or ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes run densely from 1 to 38, one per layout, and 0 is never used. SparseIntArray.get
   * returns 0 for a missing key, so the "> 0" test in getDataBinder separates known layouts from
   * foreign ones. A code changed to 0 or a negative value would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYBARCODE = 1;

  private static final int LAYOUT_ACTIVITYCONSENT = 2;

  /**
   * This one code covers all three activity_product variants (default, layout-land and
   * layout-sw600dp-land). The variant is decided later from the view tag, not from this number.
   */
  private static final int LAYOUT_ACTIVITYPRODUCT = 3;

  private static final int LAYOUT_ACTIVITYPROMOSUGGESTIONS = 4;

  private static final int LAYOUT_ACTIVITYSMARTCARD = 5;

  private static final int LAYOUT_CHIPPROMOTIONSUGGESTION = 6;

  private static final int LAYOUT_DIALOGPROMOTIONFILTER = 7;

  private static final int LAYOUT_FRAGMENTADVERT = 8;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 9;

  private static final int LAYOUT_LAYOUTCARTITEMPRICE = 10;

  private static final int LAYOUT_LAYOUTCARTITEMPRICELC = 11;

  private static final int LAYOUT_LAYOUTCOUPONDISCOUNTINFO = 12;

  private static final int LAYOUT_LAYOUTENERGYLABEL = 13;

  private static final int LAYOUT_LAYOUTITEMPRICE = 14;

  private static final int LAYOUT_LAYOUTLISTITEMPRICE = 15;

  private static final int LAYOUT_LAYOUTLISTITEMPRICELC = 16;

  private static final int LAYOUT_LAYOUTLOYALTYCLUBINFOBANNER = 17;

  private static final int LAYOUT_LAYOUTLOYALTYSMARTNETBANNER = 18;

  private static final int LAYOUT_LAYOUTPRODUCTPRICELC = 19;

  private static final int LAYOUT_LAYOUTRECOMMENDATIONITEMPRICELC = 20;

  private static final int LAYOUT_LIADVERTCATEGORY = 21;

  private static final int LAYOUT_LICARTITEM = 22;

  private static final int LAYOUT_LICARTITEMLC = 23;

  private static final int LAYOUT_LIPRODUCTCIRCLETAG = 24;

  private static final int LAYOUT_LIPRODUCTLARGELISTITEM = 25;

  private static final int LAYOUT_LIPRODUCTLARGELISTITEMLC = 26;

  private static final int LAYOUT_LIPRODUCTLISTITEM = 27;

  private static final int LAYOUT_LIPRODUCTLISTITEMLC = 28;

  private static final int LAYOUT_LIPRODUCTRECOMMENDATION = 29;

  private static final int LAYOUT_LIPRODUCTRECOMMENDATIONLC = 30;

  private static final int LAYOUT_LIPRODUCTSTAGGEREDGRIDITEM = 31;

  private static final int LAYOUT_LIPRODUCTSTAGGEREDGRIDITEMLC = 32;

  private static final int LAYOUT_LIPROMOSUGGESTION = 33;

  private static final int LAYOUT_LIPROMOSUGGESTIONIMAGE = 34;

  private static final int LAYOUT_LISELECTABLETEXTANDIMAGE = 35;

  private static final int LAYOUT_PRODUCTCIRCLETAGLIST = 36;

  private static final int LAYOUT_PRODUCTTAGCHIP = 37;

  private static final int LAYOUT_PROGRESSBAR = 38;

  /**
   * Keys are app layout resource ids and values are the private codes above. It is sized 38 for
   * the 38 entries put in the static block. The field is public and mutable, so any further put
   * changes which layouts getDataBinder recognises.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(38);

  static {
    // Filled once when the class is initialised, before any method can read it. Example:
    // layoutCodes.get(R.layout.activity_barcode) yields 1, LAYOUT_ACTIVITYBARCODE, while a
    // resource id not listed here yields 0.
    layoutCodes.put(ee.krauta.android.app.R.layout.activity_barcode, LAYOUT_ACTIVITYBARCODE);
    layoutCodes.put(ee.krauta.android.app.R.layout.activity_consent, LAYOUT_ACTIVITYCONSENT);
    // activity_product has only one entry because Android gives a resource the same id in every
    // configuration folder. The land and sw600dp-land copies share this id and are told apart by
    // tag.
    layoutCodes.put(ee.krauta.android.app.R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
    layoutCodes.put(ee.krauta.android.app.R.layout.activity_promo_suggestions, LAYOUT_ACTIVITYPROMOSUGGESTIONS);
    layoutCodes.put(ee.krauta.android.app.R.layout.activity_smart_card, LAYOUT_ACTIVITYSMARTCARD);
    layoutCodes.put(ee.krauta.android.app.R.layout.chip_promotion_suggestion, LAYOUT_CHIPPROMOTIONSUGGESTION);
    layoutCodes.put(ee.krauta.android.app.R.layout.dialog_promotion_filter, LAYOUT_DIALOGPROMOTIONFILTER);
    layoutCodes.put(ee.krauta.android.app.R.layout.fragment_advert, LAYOUT_FRAGMENTADVERT);
    layoutCodes.put(ee.krauta.android.app.R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    layoutCodes.put(ee.krauta.android.app.R.layout.layout_cart_item_price, LAYOUT_LAYOUTCARTITEMPRICE);
    layoutCodes.put(ee.krauta.android.app.R.layout.layout_cart_item_price_lc, LAYOUT_LAYOUTCARTITEMPRICELC);
    layoutCodes.put(ee.krauta.android.app.R.layout.layout_coupon_discount_info, LAYOUT_LAYOUTCOUPONDISCOUNTINFO);
    layoutCodes.put(ee.krauta.android.app.R.layout.layout_energy_label, LAYOUT_LAYOUTENERGYLABEL);
    layoutCodes.put(ee.krauta.android.app.R.layout.layout_item_price, LAYOUT_LAYOUTITEMPRICE);
    layoutCodes.put(ee.krauta.android.app.R.layout.layout_list_item_price, LAYOUT_LAYOUTLISTITEMPRICE);
    layoutCodes.put(ee.krauta.android.app.R.layout.layout_list_item_price_lc, LAYOUT_LAYOUTLISTITEMPRICELC);
    layoutCodes.put(ee.krauta.android.app.R.layout.layout_loyalty_club_info_banner, LAYOUT_LAYOUTLOYALTYCLUBINFOBANNER);
    layoutCodes.put(ee.krauta.android.app.R.layout.layout_loyalty_smart_net_banner, LAYOUT_LAYOUTLOYALTYSMARTNETBANNER);
    layoutCodes.put(ee.krauta.android.app.R.layout.layout_product_price_lc, LAYOUT_LAYOUTPRODUCTPRICELC);
    layoutCodes.put(ee.krauta.android.app.R.layout.layout_recommendation_item_price_lc, LAYOUT_LAYOUTRECOMMENDATIONITEMPRICELC);
    layoutCodes.put(ee.krauta.android.app.R.layout.li_advert_category, LAYOUT_LIADVERTCATEGORY);
    layoutCodes.put(ee.krauta.android.app.R.layout.li_cart_item, LAYOUT_LICARTITEM);
    layoutCodes.put(ee.krauta.android.app.R.layout.li_cart_item_lc, LAYOUT_LICARTITEMLC);
    layoutCodes.put(ee.krauta.android.app.R.layout.li_product_circle_tag, LAYOUT_LIPRODUCTCIRCLETAG);
    layoutCodes.put(ee.krauta.android.app.R.layout.li_product_large_list_item, LAYOUT_LIPRODUCTLARGELISTITEM);
    layoutCodes.put(ee.krauta.android.app.R.layout.li_product_large_list_item_lc, LAYOUT_LIPRODUCTLARGELISTITEMLC);
    layoutCodes.put(ee.krauta.android.app.R.layout.li_product_list_item, LAYOUT_LIPRODUCTLISTITEM);
    layoutCodes.put(ee.krauta.android.app.R.layout.li_product_list_item_lc, LAYOUT_LIPRODUCTLISTITEMLC);
    layoutCodes.put(ee.krauta.android.app.R.layout.li_product_recommendation, LAYOUT_LIPRODUCTRECOMMENDATION);
    layoutCodes.put(ee.krauta.android.app.R.layout.li_product_recommendation_lc, LAYOUT_LIPRODUCTRECOMMENDATIONLC);
    layoutCodes.put(ee.krauta.android.app.R.layout.li_product_staggered_grid_item, LAYOUT_LIPRODUCTSTAGGEREDGRIDITEM);
    layoutCodes.put(ee.krauta.android.app.R.layout.li_product_staggered_grid_item_lc, LAYOUT_LIPRODUCTSTAGGEREDGRIDITEMLC);
    layoutCodes.put(ee.krauta.android.app.R.layout.li_promo_suggestion, LAYOUT_LIPROMOSUGGESTION);
    layoutCodes.put(ee.krauta.android.app.R.layout.li_promo_suggestion_image, LAYOUT_LIPROMOSUGGESTIONIMAGE);
    layoutCodes.put(ee.krauta.android.app.R.layout.li_selectable_text_and_image, LAYOUT_LISELECTABLETEXTANDIMAGE);
    layoutCodes.put(ee.krauta.android.app.R.layout.product_circle_tag_list, LAYOUT_PRODUCTCIRCLETAGLIST);
    layoutCodes.put(ee.krauta.android.app.R.layout.product_tag_chip, LAYOUT_PRODUCTTAGCHIP);
    layoutCodes.put(ee.krauta.android.app.R.layout.progress_bar, LAYOUT_PROGRESSBAR);
  }

  /**
   * Each call returns a new one-element list holding the data binding library's base-adapters
   * mapper, so the caller can query that mapper as well as this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh mapper instance is created on every call rather than cached in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a layout id and an inflated root view to a binding, with three outcomes. It returns
   * null when the id is not in layoutCodes and a new binding instance when the view tag matches
   * one of that layout's accepted tags. It throws when the view has no tag, or has a tag that fits
   * none of them.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Missing keys come back as 0, which the following test treats as not belonging to this
    // mapper.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so untagged views from
      // unrelated layouts still get null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A tagless root view cannot be matched to any variant, so this fails before the switch
        // regardless of which case would apply.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares against literal strings with String.equals, passing the tag as the
      // argument, so a non-String tag fails every comparison and reaches that case's throw. The
      // static block puts only values 1 to 38 into layoutCodes, and each of those has a case
      // below.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.activity_barcode gives code 1. A view tagged
        // "layout/activity_barcode_0" returns a new ActivityBarcodeBindingImpl built from the
        // given component and view. A view tagged "layout/other_0" throws IllegalArgumentException
        // quoting that tag.
        case  LAYOUT_ACTIVITYBARCODE: {
          if ("layout/activity_barcode_0".equals(tag)) {
            return new ActivityBarcodeBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the inflated view and the
          // requested layout id shows up directly in the exception.
          throw new IllegalArgumentException("The tag for activity_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSENT: {
          if ("layout/activity_consent_0".equals(tag)) {
            return new ActivityConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consent is invalid. Received: " + tag);
        }
        // This is the only case that accepts several tags, one per resource folder. Matching is
        // exact equality and the three tags are distinct, so the order of the checks does not
        // change the result. Example: the tag "layout-land/activity_product_0" fails the first two
        // tests and returns ActivityProductBindingLandImpl.
        case  LAYOUT_ACTIVITYPRODUCT: {
          if ("layout/activity_product_0".equals(tag)) {
            return new ActivityProductBindingImpl(component, view);
          }
          // Tag of the sw600dp-land folder copy, for landscape on screens whose smallest width is
          // at least 600dp; it has its own binding class.
          if ("layout-sw600dp-land/activity_product_0".equals(tag)) {
            return new ActivityProductBindingSw600dpLandImpl(component, view);
          }
          // Tag of the landscape folder copy, which also has its own binding class.
          if ("layout-land/activity_product_0".equals(tag)) {
            return new ActivityProductBindingLandImpl(component, view);
          }
          // Reached only when none of the three activity_product tags matched.
          throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOSUGGESTIONS: {
          if ("layout/activity_promo_suggestions_0".equals(tag)) {
            return new ActivityPromoSuggestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promo_suggestions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTCARD: {
          if ("layout/activity_smart_card_0".equals(tag)) {
            return new ActivitySmartCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CHIPPROMOTIONSUGGESTION: {
          if ("layout/chip_promotion_suggestion_0".equals(tag)) {
            return new ChipPromotionSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chip_promotion_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMOTIONFILTER: {
          if ("layout/dialog_promotion_filter_0".equals(tag)) {
            return new DialogPromotionFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promotion_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVERT: {
          if ("layout/fragment_advert_0".equals(tag)) {
            return new FragmentAdvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATION: {
          if ("layout/fragment_registration_0".equals(tag)) {
            return new FragmentRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARTITEMPRICE: {
          if ("layout/layout_cart_item_price_0".equals(tag)) {
            return new LayoutCartItemPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cart_item_price is invalid. Received: " + tag);
        }
        // The _lc layouts are separate resources with their own codes and binding classes, not
        // folder variants of the layout above, so this case accepts only its own tag.
        case  LAYOUT_LAYOUTCARTITEMPRICELC: {
          if ("layout/layout_cart_item_price_lc_0".equals(tag)) {
            return new LayoutCartItemPriceLcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cart_item_price_lc is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOUPONDISCOUNTINFO: {
          if ("layout/layout_coupon_discount_info_0".equals(tag)) {
            return new LayoutCouponDiscountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coupon_discount_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENERGYLABEL: {
          if ("layout/layout_energy_label_0".equals(tag)) {
            return new LayoutEnergyLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_energy_label is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPRICE: {
          if ("layout/layout_item_price_0".equals(tag)) {
            return new LayoutItemPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_price is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTITEMPRICE: {
          if ("layout/layout_list_item_price_0".equals(tag)) {
            return new LayoutListItemPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_item_price is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTITEMPRICELC: {
          if ("layout/layout_list_item_price_lc_0".equals(tag)) {
            return new LayoutListItemPriceLcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_item_price_lc is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOYALTYCLUBINFOBANNER: {
          if ("layout/layout_loyalty_club_info_banner_0".equals(tag)) {
            return new LayoutLoyaltyClubInfoBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loyalty_club_info_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOYALTYSMARTNETBANNER: {
          if ("layout/layout_loyalty_smart_net_banner_0".equals(tag)) {
            return new LayoutLoyaltySmartNetBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loyalty_smart_net_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUCTPRICELC: {
          if ("layout/layout_product_price_lc_0".equals(tag)) {
            return new LayoutProductPriceLcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_price_lc is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECOMMENDATIONITEMPRICELC: {
          if ("layout/layout_recommendation_item_price_lc_0".equals(tag)) {
            return new LayoutRecommendationItemPriceLcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recommendation_item_price_lc is invalid. Received: " + tag);
        }
        case  LAYOUT_LIADVERTCATEGORY: {
          if ("layout/li_advert_category_0".equals(tag)) {
            return new LiAdvertCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_advert_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LICARTITEM: {
          if ("layout/li_cart_item_0".equals(tag)) {
            return new LiCartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_cart_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LICARTITEMLC: {
          if ("layout/li_cart_item_lc_0".equals(tag)) {
            return new LiCartItemLcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_cart_item_lc is invalid. Received: " + tag);
        }
        case  LAYOUT_LIPRODUCTCIRCLETAG: {
          if ("layout/li_product_circle_tag_0".equals(tag)) {
            return new LiProductCircleTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_product_circle_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_LIPRODUCTLARGELISTITEM: {
          if ("layout/li_product_large_list_item_0".equals(tag)) {
            return new LiProductLargeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_product_large_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIPRODUCTLARGELISTITEMLC: {
          if ("layout/li_product_large_list_item_lc_0".equals(tag)) {
            return new LiProductLargeListItemLcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_product_large_list_item_lc is invalid. Received: " + tag);
        }
        case  LAYOUT_LIPRODUCTLISTITEM: {
          if ("layout/li_product_list_item_0".equals(tag)) {
            return new LiProductListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_product_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIPRODUCTLISTITEMLC: {
          if ("layout/li_product_list_item_lc_0".equals(tag)) {
            return new LiProductListItemLcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_product_list_item_lc is invalid. Received: " + tag);
        }
        case  LAYOUT_LIPRODUCTRECOMMENDATION: {
          if ("layout/li_product_recommendation_0".equals(tag)) {
            return new LiProductRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_product_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_LIPRODUCTRECOMMENDATIONLC: {
          if ("layout/li_product_recommendation_lc_0".equals(tag)) {
            return new LiProductRecommendationLcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_product_recommendation_lc is invalid. Received: " + tag);
        }
        case  LAYOUT_LIPRODUCTSTAGGEREDGRIDITEM: {
          if ("layout/li_product_staggered_grid_item_0".equals(tag)) {
            return new LiProductStaggeredGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_product_staggered_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIPRODUCTSTAGGEREDGRIDITEMLC: {
          if ("layout/li_product_staggered_grid_item_lc_0".equals(tag)) {
            return new LiProductStaggeredGridItemLcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_product_staggered_grid_item_lc is invalid. Received: " + tag);
        }
        case  LAYOUT_LIPROMOSUGGESTION: {
          if ("layout/li_promo_suggestion_0".equals(tag)) {
            return new LiPromoSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_promo_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_LIPROMOSUGGESTIONIMAGE: {
          if ("layout/li_promo_suggestion_image_0".equals(tag)) {
            return new LiPromoSuggestionImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_promo_suggestion_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISELECTABLETEXTANDIMAGE: {
          if ("layout/li_selectable_text_and_image_0".equals(tag)) {
            return new LiSelectableTextAndImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_selectable_text_and_image is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCIRCLETAGLIST: {
          if ("layout/product_circle_tag_list_0".equals(tag)) {
            return new ProductCircleTagListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_circle_tag_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTTAGCHIP: {
          if ("layout/product_tag_chip_0".equals(tag)) {
            return new ProductTagChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_tag_chip is invalid. Received: " + tag);
        }
        // Last case, code 38. A layout added later needs a constant, a layoutCodes entry, a case
        // here and a layoutIdsByTag entry. Without them getDataBinder returns null for it and
        // getLayoutId returns 0 for its tag.
        case  LAYOUT_PROGRESSBAR: {
          if ("layout/progress_bar_0".equals(tag)) {
            return new ProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids unknown to layoutCodes, and for any positive code without a case,
    // which the current tables never produce.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the layout resource id, returning 0 for null or
   * unknown tags. Example: "layout/activity_product_0" and "layout-land/activity_product_0" both
   * give R.layout.activity_product, while "layout/missing_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 directly, the same result an absent key gets below.
    if (tag == null) {
      return 0;
    }
    // The first call initialises InnerLayoutIdLookup and runs its static block, so the tag map is
    // built on first use rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException, so absence is mapped to 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Ids outside 0 to 21 give null,
   * because SparseArray.get returns null for missing keys. Example: 9 gives "model" and 22 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Variant for layouts inflated with several root views. It returns null for a null or empty
   * array. For a known layout id it only requires the first view to carry a tag, and throws
   * RuntimeException if that view has none. Every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same id-to-code step as the single-view overload; ids not in layoutCodes skip the tag check
    // entirely.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the remaining array entries are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Name table for binding variable ids, read by convertBrIdToString. As a nested static class,
   * its table is created on first access rather than together with the outer class.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 22 equals the entries 0 through 21 put below. Keys are inserted in ascending order,
     * so each put appends at the end instead of shifting existing entries.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(22);

    static {
      // Id 0 holds "_all". The 22 names, including this one, follow ASCII order, with the
      // underscore sorting before the lowercase letters.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "backColor");
      brIdNames.put(2, "chipText");
      brIdNames.put(3, "clickListener");
      brIdNames.put(4, "energyLabel");
      brIdNames.put(5, "frontColor");
      brIdNames.put(6, "iconDrawable");
      brIdNames.put(7, "imageUrl");
      brIdNames.put(8, "loading");
      brIdNames.put(9, "model");
      brIdNames.put(10, "onApplyClickListener");
      brIdNames.put(11, "onBackClickListener");
      brIdNames.put(12, "onClearClickListener");
      brIdNames.put(13, "onClickListener");
      brIdNames.put(14, "presenter");
      brIdNames.put(15, "priceModel");
      brIdNames.put(16, "productEnergyLabel");
      brIdNames.put(17, "promoImageUrl");
      brIdNames.put(18, "smartCardModel");
      brIdNames.put(19, "smartCardPresenter");
      brIdNames.put(20, "text");
      // Highest id, 21, so convertBrIdToString(21) gives "title".
      brIdNames.put(21, "title");
    }

    /**
     * The private constructor blocks instantiation; the table is reached only through the static
     * field.
     */
    private InnerBrLookup() {}
  }

  /**
   * Table from tag string to resource id, used by getLayoutId. Like InnerBrLookup, it is
   * initialised on first access.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds 40 entries: 38 layouts, with activity_product listed three times under different tags.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(40);

    static {
      // Keys are the exact tag strings tested in getDataBinder, so the two must stay in step. A
      // tag accepted there but missing here makes getLayoutId return 0 for it.
      layoutIdsByTag.put("layout/activity_barcode_0", ee.krauta.android.app.R.layout.activity_barcode);
      layoutIdsByTag.put("layout/activity_consent_0", ee.krauta.android.app.R.layout.activity_consent);
      layoutIdsByTag.put("layout/activity_product_0", ee.krauta.android.app.R.layout.activity_product);
      // The sw600dp-land and land tags map to the same resource id as the default activity_product
      // tag, since one resource id covers all of its folder copies.
      layoutIdsByTag.put("layout-sw600dp-land/activity_product_0", ee.krauta.android.app.R.layout.activity_product);
      layoutIdsByTag.put("layout-land/activity_product_0", ee.krauta.android.app.R.layout.activity_product);
      layoutIdsByTag.put("layout/activity_promo_suggestions_0", ee.krauta.android.app.R.layout.activity_promo_suggestions);
      layoutIdsByTag.put("layout/activity_smart_card_0", ee.krauta.android.app.R.layout.activity_smart_card);
      layoutIdsByTag.put("layout/chip_promotion_suggestion_0", ee.krauta.android.app.R.layout.chip_promotion_suggestion);
      layoutIdsByTag.put("layout/dialog_promotion_filter_0", ee.krauta.android.app.R.layout.dialog_promotion_filter);
      layoutIdsByTag.put("layout/fragment_advert_0", ee.krauta.android.app.R.layout.fragment_advert);
      layoutIdsByTag.put("layout/fragment_registration_0", ee.krauta.android.app.R.layout.fragment_registration);
      layoutIdsByTag.put("layout/layout_cart_item_price_0", ee.krauta.android.app.R.layout.layout_cart_item_price);
      layoutIdsByTag.put("layout/layout_cart_item_price_lc_0", ee.krauta.android.app.R.layout.layout_cart_item_price_lc);
      layoutIdsByTag.put("layout/layout_coupon_discount_info_0", ee.krauta.android.app.R.layout.layout_coupon_discount_info);
      layoutIdsByTag.put("layout/layout_energy_label_0", ee.krauta.android.app.R.layout.layout_energy_label);
      layoutIdsByTag.put("layout/layout_item_price_0", ee.krauta.android.app.R.layout.layout_item_price);
      layoutIdsByTag.put("layout/layout_list_item_price_0", ee.krauta.android.app.R.layout.layout_list_item_price);
      layoutIdsByTag.put("layout/layout_list_item_price_lc_0", ee.krauta.android.app.R.layout.layout_list_item_price_lc);
      layoutIdsByTag.put("layout/layout_loyalty_club_info_banner_0", ee.krauta.android.app.R.layout.layout_loyalty_club_info_banner);
      layoutIdsByTag.put("layout/layout_loyalty_smart_net_banner_0", ee.krauta.android.app.R.layout.layout_loyalty_smart_net_banner);
      layoutIdsByTag.put("layout/layout_product_price_lc_0", ee.krauta.android.app.R.layout.layout_product_price_lc);
      layoutIdsByTag.put("layout/layout_recommendation_item_price_lc_0", ee.krauta.android.app.R.layout.layout_recommendation_item_price_lc);
      layoutIdsByTag.put("layout/li_advert_category_0", ee.krauta.android.app.R.layout.li_advert_category);
      layoutIdsByTag.put("layout/li_cart_item_0", ee.krauta.android.app.R.layout.li_cart_item);
      layoutIdsByTag.put("layout/li_cart_item_lc_0", ee.krauta.android.app.R.layout.li_cart_item_lc);
      layoutIdsByTag.put("layout/li_product_circle_tag_0", ee.krauta.android.app.R.layout.li_product_circle_tag);
      layoutIdsByTag.put("layout/li_product_large_list_item_0", ee.krauta.android.app.R.layout.li_product_large_list_item);
      layoutIdsByTag.put("layout/li_product_large_list_item_lc_0", ee.krauta.android.app.R.layout.li_product_large_list_item_lc);
      layoutIdsByTag.put("layout/li_product_list_item_0", ee.krauta.android.app.R.layout.li_product_list_item);
      layoutIdsByTag.put("layout/li_product_list_item_lc_0", ee.krauta.android.app.R.layout.li_product_list_item_lc);
      layoutIdsByTag.put("layout/li_product_recommendation_0", ee.krauta.android.app.R.layout.li_product_recommendation);
      layoutIdsByTag.put("layout/li_product_recommendation_lc_0", ee.krauta.android.app.R.layout.li_product_recommendation_lc);
      layoutIdsByTag.put("layout/li_product_staggered_grid_item_0", ee.krauta.android.app.R.layout.li_product_staggered_grid_item);
      layoutIdsByTag.put("layout/li_product_staggered_grid_item_lc_0", ee.krauta.android.app.R.layout.li_product_staggered_grid_item_lc);
      layoutIdsByTag.put("layout/li_promo_suggestion_0", ee.krauta.android.app.R.layout.li_promo_suggestion);
      layoutIdsByTag.put("layout/li_promo_suggestion_image_0", ee.krauta.android.app.R.layout.li_promo_suggestion_image);
      layoutIdsByTag.put("layout/li_selectable_text_and_image_0", ee.krauta.android.app.R.layout.li_selectable_text_and_image);
      layoutIdsByTag.put("layout/product_circle_tag_list_0", ee.krauta.android.app.R.layout.product_circle_tag_list);
      layoutIdsByTag.put("layout/product_tag_chip_0", ee.krauta.android.app.R.layout.product_tag_chip);
      // Last entry. Each of the 40 values here also appears as a key in layoutCodes, so any id
      // returned by getLayoutId is one that getDataBinder recognises.
      layoutIdsByTag.put("layout/progress_bar_0", ee.krauta.android.app.R.layout.progress_bar);
    }

    /**
     * Private constructor, as in InnerBrLookup; only the static map is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
