/*
 * Lets getPriceColor read the tags of any object that exposes an InfoTag list.
 */
package com.raldarel.android.senukai.ui.products.tags;

import com.raldarel.android.senukai.data.models.response.products.InfoTag;

import java.util.List;

public interface Taggable {
    List<InfoTag> getTags();
}
