/*
 * Backs the department pager. setData replaces the held list of AdvertCategory objects and
 * refreshes the pager. The pager then asks for a count, a title and a fragment for each position,
 * and all three are read from that same list.
 */
package com.raldarel.android.senukai.ui.advert;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * One AdvertCategoryFragment per department, each given its department under
 * "extra.advert.ic_category".
 */
public class AdvertCategoryActivityPagerAdapter extends FragmentStatePagerAdapter {

  /**
   * Only setData refills this list. Because the field is public, a change made to it directly
   * reaches the pager only after notifyDataSetChanged runs.
   */
  public final List<AdvertCategory> categories = new ArrayList<>();

  public AdvertCategoryActivityPagerAdapter(FragmentManager fragmentManager) {
    super(fragmentManager);
  }

  /**
   * A null argument leaves the list empty, so the pager shows no pages instead of failing.
   */
  public void setData(List<AdvertCategory> categories) {
    this.categories.clear();
    if (categories != null) {
      this.categories.addAll(categories);
    }
    notifyDataSetChanged();
  }

  @Override public Fragment getItem(int position) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("extra.advert.ic_category", categories.get(position));
    return AdvertCategoryFragment.newInstance(bundle);
  }

  @Override public int getCount() {
    return categories.size();
  }

  @Override public CharSequence getPageTitle(int position) {
    return categories.get(position).getName();
  }
}
