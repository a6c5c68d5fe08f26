/*
 * Static list helpers that build new lists or arrays and leave their inputs unchanged.
 */
package com.raldarel.android.senukai.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListUtils {

    private ListUtils() {
    }

    /**
     * Returns a sorted copy; the given list is left as it is. A null list is returned unchanged.
     */
    public static <T> List<T> sort(List<T> list, Comparator<? super T> comparator) {
        if (list == null) {
            return null;
        }
        List<T> sorted = new ArrayList<>(list);
        // Collections.sort is stable, so items the comparator ties keep their original order.
        Collections.sort(sorted, comparator);
        return sorted;
    }

    /**
     * A new list with the items of first followed by those of second.
     */
    public static <T> List<T> concat(List<? extends T> first, List<? extends T> second) {
        // Both lists must be non-null, since the ArrayList constructor and addAll throw on null.
        List<T> joined = new ArrayList<>(first);
        joined.addAll(second);
        return joined;
    }

    /**
     * Positions of newItems whose item differs from the one at the same position in oldItems, as
     * the comparator tells, plus every position past the end of oldItems. For example, old [a, b]
     * and new [a, c, d] give [1, 2].
     */
    public static <T> int[] getPositionDifference(List<T> oldItems, List<T> newItems,
                                                  Comparator<? super T> comparator) {
        List<Integer> positions = new ArrayList<>();
        // Only new positions are visited, so items removed from the end are never reported: old
        // [a, b, c] and new [a] give an empty array.
        for (int i = 0; i < newItems.size(); i++) {
            // Past the end of oldItems the comparator is never called, which keeps get from going
            // out of range.
            if (i >= oldItems.size() || comparator.compare(oldItems.get(i), newItems.get(i)) != 0) {
                positions.add(i);
            }
        }
        int[] result = new int[positions.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = positions.get(i);
        }
        return result;
    }
}
