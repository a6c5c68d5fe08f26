/*
 * Wraps the items list of a collection reply. getItems() returns null when the reply had no items
 * key, because the field has no initial value.
 */
package com.raldarel.android.senukai.data.models.response;

import java.util.List;

/**
 * Generic {"items": [...]} reply. Gson fills the field by reflection; the element type comes from
 * the declared type argument of the API method.
 */
public class CollectionResponse<T> {

    private List<T> items;

    public List<T> getItems() {
        return items;
    }
}
