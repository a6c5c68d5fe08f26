/*
 * Turns a view click into a call on a screen, adapter or view holder, carrying along the data item
 * the view was bound to. Each constructor stores a receiver, a payload and a kind from 0 to 11,
 * one distinct kind per constructor. onClick switches on the kind, casts both stored objects back
 * and forwards the payload together with the clicked view. One instance is built per bound item,
 * so the payload fixes which item a later click refers to.
 */
package com.raldarel.android.senukai.base.infostate;

import android.view.View;

import com.raldarel.android.senukai.data.models.other.Language;
import com.raldarel.android.senukai.data.models.response.advert.PromotionFilter;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.order.Invoice;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.ui.ar.ARPromoAdapter;
import com.raldarel.android.senukai.ui.ar.ProductsArActivity;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentMethodSelectionAdapter;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionAdapter;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionAdapter;
import com.raldarel.android.senukai.ui.language.SelectLanguageAdapter;
import com.raldarel.android.senukai.ui.more.MoreFragment;
import com.raldarel.android.senukai.ui.orders.OrderDetailsFragment;
import com.raldarel.android.senukai.ui.products.recommendations.ProductRecommendationsAdapter;
import com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionsActivity;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.widgets.SelectorItem;
import com.raldarel.android.senukai.utils.widgets.SelectorLayout;

public final class ViewClickRouter implements View.OnClickListener {
 /**
  * Chooses the branch in onClick, and only a matching constructor sets it.
  */
 public final int kind;

 /**
  * The object that handles the click; its class depends on kind.
  */
 public final Object target;

 /**
  * The item bound to the clicked view, such as a product, payment method or pick-up point; it is
  * passed to the handler unchanged.
  */
 public final Object payload;

 public ViewClickRouter(InfoStateView target, InfoAction payload) {
  this.kind = 0;
  this.target = target;
  this.payload = payload;
 }

 public ViewClickRouter(ARPromoAdapter.ItemViewHolder target, ARProduct payload) {
  this.kind = 1;
  this.target = target;
  this.payload = payload;
 }

 public ViewClickRouter(ProductsArActivity target, ARProduct payload) {
  this.kind = 2;
  this.target = target;
  this.payload = payload;
 }

 public ViewClickRouter(PaymentMethodSelectionAdapter.ContentViewHolder target,
                 PaymentMethod payload) {
  this.kind = 3;
  this.target = target;
  this.payload = payload;
 }

 /**
  * Kinds 4 and 5 both carry a PickUpPoint but go to different adapters' view holders.
  */
 public ViewClickRouter(PickUpPointSelectionAdapter.ContentViewHolder target,
                 PickUpPoint payload) {
  this.kind = 4;
  this.target = target;
  this.payload = payload;
 }

 public ViewClickRouter(ParcelTerminalSelectionAdapter.ContentViewHolder target,
                 PickUpPoint payload) {
  this.kind = 5;
  this.target = target;
  this.payload = payload;
 }

 public ViewClickRouter(SelectLanguageAdapter target, Language payload) {
  this.kind = 6;
  this.target = target;
  this.payload = payload;
 }

 public ViewClickRouter(MoreFragment target, Action payload) {
  this.kind = 7;
  this.target = target;
  this.payload = payload;
 }

 public ViewClickRouter(OrderDetailsFragment target, Invoice payload) {
  this.kind = 8;
  this.target = target;
  this.payload = payload;
 }

 public ViewClickRouter(ProductRecommendationsAdapter.ProductRecommendationsViewHolder target,
                 Product payload) {
  this.kind = 9;
  this.target = target;
  this.payload = payload;
 }

 public ViewClickRouter(PromoSuggestionsActivity target, PromotionFilter payload) {
  this.kind = 10;
  this.target = target;
  this.payload = payload;
 }

 /**
  * Kind 11 is the default branch of onClick.
  */
 public ViewClickRouter(SelectorLayout target, SelectorItem payload) {
  this.kind = 11;
  this.target = target;
  this.payload = payload;
 }

 // Forwards the click to the handler chosen by the constructor that was used.
 @Override
 public final void onClick(View view) {
  // Every branch except kind 10 also passes the clicked view, and the default branch handles kind
  // 11.
  switch (kind) {
   case 0:
    InfoStateView.onActionClick((InfoStateView) target, (InfoAction) payload, view);
    return;
   case 1:
    ((ARPromoAdapter.ItemViewHolder) target).handleBindClick((ARProduct) payload, view);
    return;
   case 2:
    ((ProductsArActivity) target).showInfoDetails((ARProduct) payload, view);
    return;
   case 3:
    ((PaymentMethodSelectionAdapter.ContentViewHolder) target).handleItemClick((PaymentMethod) payload, view);
    return;
   case 4:
    // Unlike the other holders, this one is reached through a static method that takes the holder
    // as its first argument.
    PickUpPointSelectionAdapter.ContentViewHolder.dispatchClick(
            (PickUpPointSelectionAdapter.ContentViewHolder) target, (PickUpPoint) payload, view);
    return;
   case 5:
    ((ParcelTerminalSelectionAdapter.ContentViewHolder) target).handleItemClick((PickUpPoint) payload, view);
    return;
   case 6:
    ((SelectLanguageAdapter) target).handleItemClick((Language) payload, view);
    return;
   case 7:
    ((MoreFragment) target).onActionClick((Action) payload, view);
    return;
   case 8:
    ((OrderDetailsFragment) target).downloadInvoice((Invoice) payload, view);
    return;
   case 9:
    ((ProductRecommendationsAdapter.ProductRecommendationsViewHolder) target).handleClick((Product) payload, view);
    return;
   case 10:
    ((PromoSuggestionsActivity) target).getPresenter().removeFilter((PromotionFilter) payload);
    return;
   default:
    ((SelectorLayout) target).selectItemView((SelectorItem) payload, view);
    return;
  }
 }
}
