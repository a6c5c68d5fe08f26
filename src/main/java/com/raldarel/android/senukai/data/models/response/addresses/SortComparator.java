/*
 * Packs several comparators into one class, where the kind number picks which type's comparison
 * runs, and keeps one shared instance per kind. compare() casts both arguments to the type for its
 * kind and hands them to a static method on Address or a UI adapter. Objects of any other type
 * therefore throw ClassCastException.
 */
package com.raldarel.android.senukai.data.models.response.addresses;

import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionAdapter;
import com.raldarel.android.senukai.ui.lists.ListAddAdapter;
import com.raldarel.android.senukai.ui.stores.StoreListAdapter;

import java.util.Comparator;

public final class SortComparator implements Comparator
{

  public static final SortComparator addressByDate = new SortComparator(0);
  public static final SortComparator pickUpPointOrder = new SortComparator(1);
  public static final SortComparator recyclerOrder = new SortComparator(4);
  public static final SortComparator storeOrder = new SortComparator(3);
  public static final SortComparator wishListOrder = new SortComparator(2);

  /**
   * Set only by the constructor. Kinds 0 to 3 each pick a delegate, and these must match the
   * constants above: storeOrder is 3 and wishListOrder is 2.
   */
  public final int kind;

  public SortComparator(int kind)
  {
    this.kind = kind;
  }

  @Override
  public final int compare(Object first, Object second)
  {
    switch (kind) {
      case 0: {
        return Address.compareByCreatedAt((Address) first, (Address) second);
      }
      case 1: {
        return PickUpPointSelectionAdapter.compareByCityName((PickUpPoint) first, (PickUpPoint) second);
      }
      case 2: {
        return ListAddAdapter.compareWishLists((WishList) first, (WishList) second);
      }
      case 3: {
        return StoreListAdapter.compareByCity((Store) first, (Store) second);
      }
      // Kind 4 and any unlisted kind use RecyclerArrayAdapter's default comparator: all equal.
      default: {
        return 0;
      }
    }
  }
}
