/*
 * Maps model, state and UI classes to their Gson type adapters. When Gson needs to read or write a
 * type, it asks this factory. The factory tests the requested raw type against a fixed list of
 * classes, and the first class it is assignable to supplies the adapter from its static
 * typeAdapter(Gson) method. A type that matches nothing gets null, which tells Gson to ask its
 * next registered factory. No state is kept between calls, and the factory only takes part in Gson
 * lookups once an instance is registered on a GsonBuilder.
 */
package com.raldarel.android.senukai.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.raldarel.android.senukai.base.form.FormItem;
import com.raldarel.android.senukai.base.infostate.InfoAction;
import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.data.models.other.InfoPanelMessage;
import com.raldarel.android.senukai.data.models.other.Language;
import com.raldarel.android.senukai.data.models.other.NotificationAction;
import com.raldarel.android.senukai.data.models.other.PromotionHeader;
import com.raldarel.android.senukai.data.models.presentation.AddressesPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.AdvertCategoryActivityPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.AdvertCategoryFragmentPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.AdvertPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.CartPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.CartPricePresentationModel;
import com.raldarel.android.senukai.data.models.presentation.CategoryPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.ListProductPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.ListsPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.LoyaltyListPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.OrdersPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.PricePresentationModel;
import com.raldarel.android.senukai.data.models.presentation.ProductsPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.PromotionPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.StoreListsPresentationModel;
import com.raldarel.android.senukai.data.models.response.Pagination;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.advert.AdvertBase;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategoryContent;
import com.raldarel.android.senukai.data.models.response.advert.AdvertItem;
import com.raldarel.android.senukai.data.models.response.advert.AdvertItemList;
import com.raldarel.android.senukai.data.models.response.advert.Header;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.advert.PromotionFilter;
import com.raldarel.android.senukai.data.models.response.advert.PromotionFilterList;
import com.raldarel.android.senukai.data.models.response.advert.PromotionList;
import com.raldarel.android.senukai.data.models.response.advert.Resource;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;
import com.raldarel.android.senukai.data.models.response.advert.Tag;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.data.models.response.ar.ARProductResponse;
import com.raldarel.android.senukai.data.models.response.ar.ARPromo;
import com.raldarel.android.senukai.data.models.response.ar.ARPromoList;
import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;
import com.raldarel.android.senukai.data.models.response.catalog.CategoryInfo;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.checkout.Coupon;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.OptionalService;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.checkout.ServiceItem;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethod;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.data.models.response.filters.Filter;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCards;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyProgram;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltySearchMethod;
import com.raldarel.android.senukai.data.models.response.oauth.OAuth;
import com.raldarel.android.senukai.data.models.response.order.Invoice;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.models.response.order.OrderState;
import com.raldarel.android.senukai.data.models.response.products.Attribute;
import com.raldarel.android.senukai.data.models.response.products.Category;
import com.raldarel.android.senukai.data.models.response.products.DeliveryOption;
import com.raldarel.android.senukai.data.models.response.products.DiscountCoupon;
import com.raldarel.android.senukai.data.models.response.products.EnergyLabel;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.products.Inventory;
import com.raldarel.android.senukai.data.models.response.products.Photo;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.ProductList;
import com.raldarel.android.senukai.data.models.response.products.StoreSupply;
import com.raldarel.android.senukai.data.models.response.products.Variant;
import com.raldarel.android.senukai.data.models.response.retail.RetailProduct;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerProduct;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerVariant;
import com.raldarel.android.senukai.data.models.response.search.SearchControl;
import com.raldarel.android.senukai.data.models.response.search.SearchHistory;
import com.raldarel.android.senukai.data.models.response.search.Suggestion;
import com.raldarel.android.senukai.data.models.response.search.SuggestionCategory;
import com.raldarel.android.senukai.data.models.response.search.SuggestionProduct;
import com.raldarel.android.senukai.data.models.response.search.SuggestionProducts;
import com.raldarel.android.senukai.data.models.response.search.SuggestionsBaseResponse;
import com.raldarel.android.senukai.data.models.response.search.SuggestionsResponse;
import com.raldarel.android.senukai.data.models.response.settings.Settings;
import com.raldarel.android.senukai.data.models.response.settings.Text;
import com.raldarel.android.senukai.data.models.response.smartcard.PhysicalCard;
import com.raldarel.android.senukai.data.models.response.smartcard.SmartCard;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.data.models.response.stores.WorkingHourItem;
import com.raldarel.android.senukai.data.models.response.stores.WorkingHours;
import com.raldarel.android.senukai.data.models.response.users.CreateUserResponse;
import com.raldarel.android.senukai.data.models.response.users.Profile;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.data.models.response.users.UserResponse;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListLink;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.data.models.response.wishlists.WishListItem;
import com.raldarel.android.senukai.ui.categories.CategoryModel;
import com.raldarel.android.senukai.ui.filter.FilterHelper;
import com.raldarel.android.senukai.ui.more.MoreAction;
import com.raldarel.android.senukai.ui.smartcard.SmartCardPresentationModel;
import com.raldarel.android.senukai.utils.dispatcher.Action;

/**
 * Package-private and final, so it can only be created from inside this package and cannot be
 * subclassed. Code elsewhere can only hold it as its parent type, AutoValueGsonTypeAdapterFactory.
 */
final class AutoValueGson_AutoValueGsonTypeAdapterFactory
    extends AutoValueGsonTypeAdapterFactory {

  /**
   * Takes no arguments and sets nothing, because the class has no fields and create reads
   * everything it needs from its two parameters.
   */
  public AutoValueGson_AutoValueGsonTypeAdapterFactory() {
  }

  /**
   * Gson calls this for each TypeToken it has no adapter cached for, so the linear scan below is
   * paid once per type per Gson instance. The whole result depends on the raw class alone. Each
   * cast from a listed class's own adapter to TypeAdapter<T> is unchecked: the compiler cannot
   * prove it, and it rests only on rawType being that class or a subtype of it.
   */
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Generic arguments are dropped here. For List<Product> the raw type is List, which matches
    // none of the checks, so Gson's own collection handling takes over and asks for Product
    // separately, reaching the Product branch. An array such as Product[] has an array class as
    // its raw type and also falls through to null.
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom matches the listed class and every subclass or implementation of it. A
    // request for a concrete class extending ARProduct therefore gets ARProduct's adapter. A
    // request for Object does not match, since Object is not a subtype of ARProduct.
    if (ARProduct.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ARProduct.typeAdapter(gson);
    }
    // Matching is by type, not by name prefix. ARProductResponse is not caught by the ARProduct
    // test above unless it really extends ARProduct. If it did, that earlier branch would win,
    // because the first match returns at once.
    if (ARProductResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ARProductResponse.typeAdapter(gson);
    }
    if (ARPromo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ARPromo.typeAdapter(gson);
    }
    if (ARPromoList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ARPromoList.typeAdapter(gson);
    }
    // Action lives in the dispatcher package rather than among the models. Any class can appear in
    // this chain, whatever its package, as long as it provides a static typeAdapter(Gson)
    // returning an adapter the cast accepts.
    if (Action.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Action.typeAdapter(gson);
    }
    if (Address.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Address.typeAdapter(gson);
    }
    if (AddressesPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AddressesPresentationModel.typeAdapter(gson);
    }
    // The same gson is handed to every adapter it builds, so an adapter can ask that instance for
    // adapters for its own field types. When such a field's type is another listed class, that
    // lookup comes back into this method and takes that class's branch.
    if (AdvertBase.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdvertBase.typeAdapter(gson);
    }
    // Each successful branch asks the class for a fresh adapter instance. Nothing is cached here,
    // so reusing an adapter across calls relies on Gson's own cache, not on this method.
    if (AdvertCategory.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdvertCategory.typeAdapter(gson);
    }
    if (AdvertCategoryActivityPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdvertCategoryActivityPresentationModel.typeAdapter(gson);
    }
    if (AdvertCategoryContent.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdvertCategoryContent.typeAdapter(gson);
    }
    if (AdvertCategoryFragmentPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdvertCategoryFragmentPresentationModel.typeAdapter(gson);
    }
    if (AdvertItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdvertItem.typeAdapter(gson);
    }
    if (AdvertItemList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdvertItemList.typeAdapter(gson);
    }
    if (AdvertPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdvertPresentationModel.typeAdapter(gson);
    }
    if (Attribute.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Attribute.typeAdapter(gson);
    }
    // Cart and CartItem are tested separately. A request for CartItem only stops at the Cart
    // branch if CartItem is a subtype of Cart; otherwise it continues to the next test.
    if (Cart.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Cart.typeAdapter(gson);
    }
    if (CartItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CartItem.typeAdapter(gson);
    }
    // Presentation models go through the same path as response models. Changing the adapter of a
    // class listed here changes every place this Gson instance reads or writes values of that
    // class.
    if (CartPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CartPresentationModel.typeAdapter(gson);
    }
    if (CartPricePresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CartPricePresentationModel.typeAdapter(gson);
    }
    if (CatalogTaxon.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CatalogTaxon.typeAdapter(gson);
    }
    // Category here is the class imported from the products response package. CategoryInfo,
    // CategoryModel and CategoryPresentationModel are separate classes with their own branches, so
    // a request for one of them falls past this test unless it extends this Category.
    if (Category.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Category.typeAdapter(gson);
    }
    if (CategoryInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CategoryInfo.typeAdapter(gson);
    }
    if (CategoryModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CategoryModel.typeAdapter(gson);
    }
    if (CategoryPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CategoryPresentationModel.typeAdapter(gson);
    }
    if (Checkout.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Checkout.typeAdapter(gson);
    }
    // City, Coupon and the checkout types that follow are tested in alphabetical order of their
    // simple names, not grouped by package. When placing a new branch, what matters is where it
    // falls relative to any listed supertype, not where its package's other classes sit.
    if (City.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) City.typeAdapter(gson);
    }
    if (Coupon.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Coupon.typeAdapter(gson);
    }
    if (CreateUserResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CreateUserResponse.typeAdapter(gson);
    }
    if (DeliveryOption.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeliveryOption.typeAdapter(gson);
    }
    if (DeliveryTime.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeliveryTime.typeAdapter(gson);
    }
    if (DiscountCoupon.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DiscountCoupon.typeAdapter(gson);
    }
    if (EnergyLabel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EnergyLabel.typeAdapter(gson);
    }
    if (Filter.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Filter.typeAdapter(gson);
    }
    // Nested classes are named through their outer class, but the test applies to the nested class
    // alone. FilterHelper itself has no branch, so a request for FilterHelper falls through unless
    // it is a subtype of some listed class.
    if (FilterHelper.FilterSelection.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FilterHelper.FilterSelection.typeAdapter(gson);
    }
    if (FilterHelper.Range.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FilterHelper.Range.typeAdapter(gson);
    }
    if (Filters.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Filters.typeAdapter(gson);
    }
    // FormItem, InfoAction and InfoState come from the base packages and are matched exactly like
    // the network models. Each of their subtypes is also served by the adapter of the listed
    // parent.
    if (FormItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FormItem.typeAdapter(gson);
    }
    if (Header.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Header.typeAdapter(gson);
    }
    if (InfoAction.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InfoAction.typeAdapter(gson);
    }
    if (InfoPanelMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InfoPanelMessage.typeAdapter(gson);
    }
    if (InfoState.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InfoState.typeAdapter(gson);
    }
    if (InfoTag.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InfoTag.typeAdapter(gson);
    }
    if (Inventory.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Inventory.typeAdapter(gson);
    }
    if (Invoice.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Invoice.typeAdapter(gson);
    }
    // A type that matches nothing has been tested against all 109 listed classes before null is
    // returned. Every miss pays the full scan, while a hit stops at its own branch.
    if (Language.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Language.typeAdapter(gson);
    }
    if (ListProductPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ListProductPresentationModel.typeAdapter(gson);
    }
    if (ListsPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ListsPresentationModel.typeAdapter(gson);
    }
    if (LoyaltyCard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoyaltyCard.typeAdapter(gson);
    }
    if (LoyaltyCards.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoyaltyCards.typeAdapter(gson);
    }
    if (LoyaltyListPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoyaltyListPresentationModel.typeAdapter(gson);
    }
    if (LoyaltyProgram.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoyaltyProgram.typeAdapter(gson);
    }
    if (LoyaltySearchMethod.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoyaltySearchMethod.typeAdapter(gson);
    }
    // MoreAction and NotificationAction are action types from different packages. Each is matched
    // only through its own class hierarchy, so any similarity in their names plays no part.
    if (MoreAction.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MoreAction.typeAdapter(gson);
    }
    if (NotificationAction.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NotificationAction.typeAdapter(gson);
    }
    if (OAuth.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OAuth.typeAdapter(gson);
    }
    if (Operation.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Operation.typeAdapter(gson);
    }
    if (OptionalService.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OptionalService.typeAdapter(gson);
    }
    // Order comes before OrderState and OrdersPresentationModel. If either of those extended
    // Order, the Order adapter would be returned for it, because this earlier test would already
    // succeed.
    if (Order.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Order.typeAdapter(gson);
    }
    if (OrderState.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OrderState.typeAdapter(gson);
    }
    if (OrdersPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OrdersPresentationModel.typeAdapter(gson);
    }
    if (Pagination.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Pagination.typeAdapter(gson);
    }
    if (PaymentMethod.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PaymentMethod.typeAdapter(gson);
    }
    if (Photo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Photo.typeAdapter(gson);
    }
    if (PhysicalCard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PhysicalCard.typeAdapter(gson);
    }
    if (PickUpPoint.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PickUpPoint.typeAdapter(gson);
    }
    if (PricePresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PricePresentationModel.typeAdapter(gson);
    }
    // To add a model, its class needs a static typeAdapter(Gson) and a branch in this chain. A new
    // branch placed below one of its listed supertypes would never be reached, since the
    // supertype's test returns first.
    if (Product.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Product.typeAdapter(gson);
    }
    if (ProductList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductList.typeAdapter(gson);
    }
    if (ProductsPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductsPresentationModel.typeAdapter(gson);
    }
    if (Profile.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Profile.typeAdapter(gson);
    }
    // Promotion, PromotionFilter, PromotionFilterList, PromotionHeader, PromotionList and
    // PromotionPresentationModel each get their own adapter here. Only an actual subtype relation,
    // not the shared name prefix, would send one of them to another's branch.
    if (Promotion.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Promotion.typeAdapter(gson);
    }
    if (PromotionFilter.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PromotionFilter.typeAdapter(gson);
    }
    if (PromotionFilterList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PromotionFilterList.typeAdapter(gson);
    }
    if (PromotionHeader.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PromotionHeader.typeAdapter(gson);
    }
    if (PromotionList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PromotionList.typeAdapter(gson);
    }
    if (PromotionPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PromotionPresentationModel.typeAdapter(gson);
    }
    if (Resource.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Resource.typeAdapter(gson);
    }
    if (ResourceItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ResourceItem.typeAdapter(gson);
    }
    if (RetailProduct.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RetailProduct.typeAdapter(gson);
    }
    // ScannerProduct and ScannerVariant are tested apart from Product and Variant. A scanner class
    // extending Product would be caught by the earlier Product test and never reach this line.
    if (ScannerProduct.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ScannerProduct.typeAdapter(gson);
    }
    if (ScannerVariant.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ScannerVariant.typeAdapter(gson);
    }
    if (SearchControl.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SearchControl.typeAdapter(gson);
    }
    if (SearchHistory.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SearchHistory.typeAdapter(gson);
    }
    if (ServiceItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ServiceItem.typeAdapter(gson);
    }
    if (Settings.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Settings.typeAdapter(gson);
    }
    if (ShippingMethod.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ShippingMethod.typeAdapter(gson);
    }
    if (SmartCard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SmartCard.typeAdapter(gson);
    }
    if (SmartCardPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SmartCardPresentationModel.typeAdapter(gson);
    }
    if (Store.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Store.typeAdapter(gson);
    }
    if (StoreListsPresentationModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StoreListsPresentationModel.typeAdapter(gson);
    }
    if (StoreSupply.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StoreSupply.typeAdapter(gson);
    }
    // The suggestion types are tested one by one. SuggestionsBaseResponse comes before
    // SuggestionsResponse, so if the latter extended the former, the base adapter would be chosen
    // for it.
    if (Suggestion.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Suggestion.typeAdapter(gson);
    }
    if (SuggestionCategory.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SuggestionCategory.typeAdapter(gson);
    }
    if (SuggestionProduct.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SuggestionProduct.typeAdapter(gson);
    }
    if (SuggestionProducts.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SuggestionProducts.typeAdapter(gson);
    }
    if (SuggestionsBaseResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SuggestionsBaseResponse.typeAdapter(gson);
    }
    if (SuggestionsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SuggestionsResponse.typeAdapter(gson);
    }
    if (Tag.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Tag.typeAdapter(gson);
    }
    if (Text.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Text.typeAdapter(gson);
    }
    // User and UserResponse are independent tests. The first one whose class is a supertype of, or
    // equal to, rawType decides the adapter, and the later test is never evaluated.
    if (User.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) User.typeAdapter(gson);
    }
    if (UserResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserResponse.typeAdapter(gson);
    }
    if (Variant.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Variant.typeAdapter(gson);
    }
    if (VariantWishListLink.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VariantWishListLink.typeAdapter(gson);
    }
    // A wishlist class matches only through its own type. VariantWishListResponse has no link to
    // VariantWishListLink by name; only a subclass relation would make the earlier test catch it.
    if (VariantWishListResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VariantWishListResponse.typeAdapter(gson);
    }
    if (WishList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WishList.typeAdapter(gson);
    }
    if (WishListItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WishListItem.typeAdapter(gson);
    }
    if (WorkingHourItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WorkingHourItem.typeAdapter(gson);
    }
    // This is the last listed class. Any request that passes it without matching is a type this
    // factory has no adapter for.
    if (WorkingHours.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WorkingHours.typeAdapter(gson);
    }
    // Null is Gson's signal that this factory does not handle the type. Gson then asks its later
    // factories, and a plain class with no other match ends up with Gson's built-in reflective
    // adapter.
    return null;
  }}
