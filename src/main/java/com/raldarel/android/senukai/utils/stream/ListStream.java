/*
 * Wraps a list and offers chainable operations such as map, filter, flatMap and forEach, plus
 * lookups that return a single value. The wrapped list is never null: null or empty input becomes
 * an empty ArrayList. Every stream-returning operation on an empty stream returns a new empty
 * stream without calling its function. listClass picks the List type that createInstance builds
 * for an operation's result, with ArrayList as the fallback. Streams built from those results
 * carry no listClass, so the choice applies to one step only.
 */
package com.raldarel.android.senukai.utils.stream;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.utils.stream.functions.Func1;
import com.raldarel.android.senukai.utils.stream.functions.Func2;
import com.raldarel.android.senukai.utils.stream.functions.Func3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListStream<T, L extends List> {

    public Class<L> listClass;
    /**
     * A list passed in is kept as the same object, not copied; an array is wrapped by
     * Arrays.asList as a fixed-size view that writes through to it.
     */
    public final List<T> items;

    private ListStream(@Nullable List<T> items) {
        this.items = items != null ? items : new ArrayList<T>();
    }

    /**
     * An empty array gets a growable ArrayList rather than a zero-length view.
     */
    private ListStream(@Nullable T[] items) {
        this.items = items != null && items.length > 0
                ? Arrays.asList(items)
                : new ArrayList<T>();
    }

    private ListStream(@Nullable T item) {
        this.items = item != null ? Arrays.asList(item) : new ArrayList<T>();
    }

    private ListStream(@Nullable List<T> items, Class<L> lClass) {
        this.listClass = lClass;
        this.items = items != null ? items : new ArrayList<T>();
    }

    private ListStream(@Nullable T[] items, Class<L> lClass) {
        this.listClass = lClass;
        this.items = items != null && items.length > 0
                ? Arrays.asList(items)
                : new ArrayList<T>();
    }

    private ListStream(@Nullable T item, Class<L> lClass) {
        this.listClass = lClass;
        this.items = item != null ? Arrays.asList(item) : new ArrayList<T>();
    }

    /**
     * @return empty stream instance
     */
    public static ListStream getEmptyInstance() {
        return new ListStream<>(new ArrayList<>());
    }

    @NonNull
    public static <T> ListStream<T, List> from(@Nullable List<T> list) {
        return new ListStream<>(list);
    }

    @NonNull
    public static <T> ListStream<T, List> from(@Nullable T[] array) {
        return new ListStream<>(array);
    }

    @NonNull
    public static <T> ListStream<T, List> from(@Nullable T item) {
        return new ListStream<>(item);
    }

    @NonNull
    public static <T> ListStream<T, List> from(@Nullable List<T> list, Class lClass) {
        return new ListStream<>(list, lClass);
    }

    @NonNull
    public static <T> ListStream<T, List> from(@Nullable T[] array, Class lClass) {
        return new ListStream<>(array, lClass);
    }

    @NonNull
    public static <T> ListStream<T, List> from(@Nullable T item, Class lClass) {
        // The identity map copies the single item into a list made by createInstance from lClass:
        // for example, item x with LinkedList.class yields a LinkedList holding [x]. A null item
        // gives an empty stream instead.
        return new ListStream<>(item, lClass).map(value -> value);
    }

    /**
     * Alter this ListStream values using specified function.
     *
     * @param f   Function to use on values.
     */
    @NonNull
    public ListStream<T, L> alter(Func2<? super T> f) {
        // Skips null items and returns a stream over the same list object, so this acts only
        // through the side effects of f.
        if (!items.isEmpty()) {
            for (T item : items) {
                if (item != null) {
                    f.call(item);
                }
            }

            return new ListStream<>(this.items);
        } else {
            return getEmptyInstance();
        }
    }

    @NonNull
    public T[] asArray(T[] emptyArray) {
        try {
            // The runtime type of emptyArray sets the element type. With three strings, new
            // String[0] yields a new String[3], while an array of length three or more is filled
            // in place and returned.
            return items.toArray(emptyArray);
        } catch (ClassCastException ex) {
            return emptyArray;
        }
    }

    @NonNull
    public <R extends List<T>> R collect() {
        try {
            // Returns the wrapped list itself, not a copy; the cast to R is unchecked, so a
            // mismatched type fails only where the result is used.
            return (R) items;
        } catch (ClassCastException ex) {
            return (R) this.createInstance();
        }
    }

    @Nullable
    public T collectFirst() {
        // null means either an empty stream or a null first item.
        return !items.isEmpty() ? items.get(0) : null;
    }

    /**
     * Returns the number of elements in this list.
     *
     * @return the number of elements in this list.
     */
    public int count() {
        return items.size();
    }

    @NonNull
    public ListStream<T, L> filter(Func1<? super T, Boolean> p) {
        if (!items.isEmpty()) {
            List<T> filtered = this.createInstance();

            final int size = items.size();

            T item;
            for (int i = 0; i < size; i++) {
                item = items.get(i);

                // p is called on null items too, and its Boolean is unboxed, so p must never
                // return null.
                if (p.call(item)) {
                    filtered.add(item);
                }
            }

            return new ListStream<>(filtered);
        } else {
            return getEmptyInstance();
        }
    }

    @Nullable
    public T find(Func3<? super T> f) {
        if (!items.isEmpty()) {
            final int size = items.size();

            for (int i = 0; i < size; i++) {
                // f gets null as its first argument and the item as its second; the first item it
                // accepts is returned, or null if none is accepted.
                if (f.call(null, items.get(i))) {
                    return items.get(i);
                }
            }
        }

        return null;
    }

    @Nullable
    public T findFirst(Func1<? super T, Boolean> p) {
        if (!items.isEmpty()) {
            T item;
            final int size = items.size();

            for (int i = 0; i < size; i++) {
                item = items.get(i);

                // Returns the first match in list order; null items are passed to p as well.
                if (p.call(item)) {
                    return item;
                }
            }
        }

        return null;
    }

    @NonNull
    public <R> ListStream<R, L> flatMap(Func1<? super T, ? extends List<R>> transformer) {
        if (!items.isEmpty()) {
            List<R> streams = this.createInstance();

            final int size = items.size();

            for (int i = 0; i < size; i++) {
                // Each returned list is appended in order: for example, [a, b] mapped to [1, 2]
                // and [3] gives [1, 2, 3]. transformer must not return null, since addAll would
                // throw.
                streams.addAll(transformer.call(items.get(i)));
            }

            return new ListStream<>(streams);
        } else {
            return getEmptyInstance();
        }
    }

    @NonNull
    public ListStream<List<T>, L> flatten() {
        if (!items.isEmpty()) {
            List<List<T>> flattened = this.createInstance();

            // The result holds exactly one element, the current list itself, so [a, b] becomes
            // [[a, b]].
            flattened.add(items);

            return new ListStream<>(flattened);
        } else {
            return getEmptyInstance();
        }
    }

    @NonNull
    public ListStream<T, L> forEach(Func2<? super T> f) {
        if (!items.isEmpty()) {
            final int size = items.size();

            T item;
            for (int i = 0; i < size; i++) {
                item = items.get(i);

                if (item != null) {
                    f.call(item);
                }
            }

            return new ListStream<>(this.items);
        } else {
            return getEmptyInstance();
        }
    }

    @NonNull
    public <R> ListStream<R, L> map(Func1<? super T, ? extends R> mapper) {
        if (!items.isEmpty()) {
            List<R> mapped = this.createInstance();

            final int size = items.size();

            for (int i = 0; i < size; i++) {
                // Produces one result per item in order, null items included, so the size matches
                // count().
                mapped.add(mapper.call(items.get(i)));
            }

            return new ListStream<>(mapped);
        } else {
            return getEmptyInstance();
        }
    }

    private List createInstance() {
        try {
            // listClass needs an accessible no-argument constructor; if instantiation fails, the
            // stack trace is printed and an ArrayList is used instead.
            return listClass != null ? listClass.newInstance() : new ArrayList<>();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }
}
