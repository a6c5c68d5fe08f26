/*
 * Lets RecyclerViewImpressionManager turn the set of adapter positions seen on screen into the
 * matching products.
 */
package com.raldarel.android.senukai.utils.analytics.impressions;

import com.raldarel.android.senukai.data.models.response.products.Product;

import java.util.List;
import java.util.Set;

/**
 * Adapter that tells which products sit at the given adapter positions.
 */
public interface ImpressionSelector {

    List<Product> getProductsInPositions(Set<Integer> positions);
}
