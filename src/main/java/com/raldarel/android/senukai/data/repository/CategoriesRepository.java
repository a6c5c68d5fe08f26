/*
 * Serves catalog categories as CategoryInfo values, each holding a parent, the current category
 * and its ordered children. Data is read from a local SQLite categories table and refreshed from
 * the mobile API. A remote read fetches the category (or the base categories for id 0) and retries
 * through the injected RetryStrategy. It then writes the result into the table in one transaction
 * and emits a fresh read of the table rather than the response itself, so both paths emit data in
 * the same shape. Cursor results go to BaseRepository.parseCursor with an empty default and one of
 * the row parsers here.
 */
package com.raldarel.android.senukai.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.sqlbrite.BriteDatabase;

import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;
import com.raldarel.android.senukai.data.models.response.catalog.CategoryInfo;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.ui.SenukaiConstants;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class CategoriesRepository extends BaseRepository {
    public final MobileAPI api;
    public final RetryStrategy retryStrategy;

    private CategoriesRepository(BriteDatabase database, MobileAPI api, RetryStrategy retryStrategy) {
        super(database);
        this.api = api;
        this.retryStrategy = retryStrategy;
    }

    public static CategoriesRepository create(BriteDatabase database, MobileAPI mobileAPI,
            RetryStrategy retryStrategy) {
        return new CategoriesRepository(database, mobileAPI, retryStrategy);
    }

    /**
     * concat subscribes to the remote source only after the local one completes, so the database
     * is read before the network call starts. Any fetchType other than 1 returns only the remote
     * source.
     */
    public Observable<CategoryInfo> getCategory(long categoryId, int fetchType) {
        // 1: emit the cached category first, then the refreshed one
        if (fetchType == 1) {
            return Observable.concat(getCategoryLocal(categoryId), getCategoryRemote(categoryId));
        } else {
            return getCategoryRemote(categoryId);
        }
    }

    /**
     * Returns the single row for the id, parsed by parseCategoryCursor, with CatalogTaxon.empty()
     * given to parseCursor as the default.
     */
    private CatalogTaxon getCategory(long categoryId) {
        return getCategory(getDatabase().query("select * from categories where categories._id = ?",
                String.valueOf(categoryId)));
    }

    /**
     * Children come back sorted by the rank column, which persist sets from each child's position
     * in the API response.
     */
    private List<CatalogTaxon> getCategories(long parentId) {
        return getCategories(getDatabase().query(
                "select * from categories where categories_parent_id = ? order by categories_rank ASC",
                String.valueOf(parentId)));
    }

    /**
     * Self-join that reads the parent's columns for the child's row. It lists them explicitly in
     * the index order parseCategoryCursor expects: id, parent id, name, count, has-children flag,
     * rank.
     */
    private CatalogTaxon getCategoryParent(long categoryId) {
        String query = "select parent._id, " +
                "parent.categories_parent_id, " +
                "parent.categories_name, " +
                "parent.categories_item_count, " +
                "parent.categories_has_children, " +
                "parent.categories_rank from categories as child " +
                "left join categories as parent on child.categories_parent_id = parent._id " +
                "where child._id = ?";
        return getCategory(getDatabase().query(query, String.valueOf(categoryId)));
    }

    /**
     * Looks up the rank already stored for this id, so persist can keep a category's position
     * among its siblings when the category itself is rewritten.
     */
    private Integer getCategoryRank(long categoryId) {
        return getCategory(categoryId).getRank();
    }

    /**
     * Deferred so the API call is made at subscription time, once per subscriber, not when the
     * Observable is built.
     */
    private Observable<CategoryInfo> getCategoryRemote(long categoryId) {
        return Observable.defer(() -> fetchCategoryFromApi(categoryId));
    }

    /**
     * Deferred so the three queries run at subscription. In a concat this means they run after any
     * earlier source completes.
     */
    private Observable<CategoryInfo> getCategoryLocal(long categoryId) {
        return Observable.defer(() -> buildCategoryInfo(categoryId));
    }

    /**
     * Emits the category as re-read from the table after a response was stored, so callers get the
     * stored parent and ordered children.
     */
    Observable<CategoryInfo> getCategoryLocalAfterSync(long categoryId, CategoryInfo
            categoryInfo) {
        return getCategoryLocal(categoryId);
    }

    /**
     * Runs three queries (parent, current, children) and wraps the results in a single emission.
     * Each query hands an empty default to parseCursor.
     */
    Observable<CategoryInfo> buildCategoryInfo(long categoryId) {
        return Observable.just(
                CategoryInfo.builder()
                        .parent(getCategoryParent(categoryId))
                        .current(getCategory(categoryId))
                        .children(getCategories(categoryId))
                        .build());
    }

    /**
     * retryWhen sits before doOnNext, so the response is persisted only after a successful
     * attempt, and the emitted value is whatever the table then holds.
     */
    Observable<CategoryInfo> fetchCategoryFromApi(long categoryId) {
        // Id 0 stands for the root, whose children are the base categories
        if (categoryId != 0L) {
            return api.getCategory(categoryId)
                    .retryWhen(retryStrategy.get())
                    .doOnNext(this::persist)
                    .flatMap(categoryInfo -> getCategoryLocalAfterSync(categoryId, categoryInfo));
        }
        // The base-category response carries only items, so it becomes a CategoryInfo with
        // children and no current. persist then stores those children under parent id 0.
        return api.getBaseCategories()
                .retryWhen(retryStrategy.get())
                .map(CategoriesRepository::buildCategoryInfoFromResponse)
                .doOnNext(this::persist)
                .flatMap(categoryInfo -> getCategoryLocalAfterSync(categoryId, categoryInfo));
    }

    public static CategoryInfo buildCategoryInfoFromResponse(CollectionResponse response) {
        return CategoryInfo.builder()
                .children(response.getItems())
                .build();
    }

    /**
     * All writes run in one transaction ended in finally; if anything throws, markSuccessful is
     * never reached and the writes are rolled back.
     */
    void persist(CategoryInfo categoryInfo) {
        if (categoryInfo != null) {
            BriteDatabase.Transaction t = getDatabase().newTransaction();
            try {
                ContentValues cv = new ContentValues();
                List<String> ids = new ArrayList<>();
                // Stays 0 when there is no current category. That makes the children root-level
                // rows and limits the later delete to parent id 0.
                long currentId = 0;
                cv.clear();
                CatalogTaxon current = categoryInfo.getCurrent();
                if (current != null) {
                    currentId = current.getId();
                    cv.put("_id", currentId);
                    cv.put("categories_name", current.getTitle());
                    cv.put("categories_item_count", current.getProductCount());
                    // Stored as a has-children flag, the inverse of isLeaf: a leaf gives 0.
                    cv.put("categories_has_children", current.isLeaf() ? 0 : 1);
                    // The rank comes from the existing row rather than the response. The column is
                    // left out of the row when the lookup gives null.
                    Integer rank = getCategoryRank(currentId);
                    if (rank != null) {
                        cv.put("categories_rank", rank);
                    }
                    cv.put("categories_created_at", TimeUtils.convertToTimestamp
                            (current.getCreatedAt(), SenukaiConstants.DATE_FORMAT));
                    cv.put("categories_updated_at", TimeUtils.convertToTimestamp
                            (current.getUpdatedAt(), SenukaiConstants.DATE_FORMAT));
                    CatalogTaxon parent = categoryInfo.getParent();
                    cv.put("categories_parent_id", parent != null ? parent.getId() : 0);
                    // CONFLICT_REPLACE overwrites any existing row with the same _id.
                    getDatabase().insert("categories", cv, SQLiteDatabase.CONFLICT_REPLACE);
                }
                List<CatalogTaxon> children = categoryInfo.getChildren();
                if (children != null) {
                    int size = children.size();
                    for (int i = 0; i < size; i++) {
                        CatalogTaxon child = children.get(i);
                        // Each child's rank is its index in the response; for example, the third
                        // child gets rank 2. The shared ContentValues is cleared per row inside
                        // the child persist.
                        ids.add(String.valueOf(persist(child, i, currentId, cv)));
                    }
                }
                // Drops stored children of this parent that the response no longer lists. If rows
                // 5, 6 and 7 sit under the parent and the response holds 5 and 7, row 6 is
                // deleted.
                String whereClause = "categories._id" + String.format(" NOT IN (%s)", Joiner.on(",").join(ids))
                        + " AND categories_parent_id == " + currentId;
                getDatabase().delete("categories", whereClause);
                t.markSuccessful();
            } finally {
                t.end();
            }
        }
    }

    private long persist(CatalogTaxon item, int rank, long parentId, ContentValues cv) {
        final boolean hasChildren = !item.isLeaf();
        cv.clear();
        cv.put("_id", item.getId());
        cv.put("categories_parent_id", parentId);
        cv.put("categories_name", item.getTitle());
        cv.put("categories_item_count", item.getProductCount());
        cv.put("categories_has_children", hasChildren ? 1 : 0);
        cv.put("categories_rank", rank);
        cv.put("categories_created_at", TimeUtils.convertToTimestamp(item.getCreatedAt(), SenukaiConstants.DATE_FORMAT));
        cv.put("categories_updated_at", TimeUtils.convertToTimestamp(item.getUpdatedAt(), SenukaiConstants.DATE_FORMAT));
        getDatabase().insert("categories", cv, SQLiteDatabase.CONFLICT_REPLACE);
        return item.getId();
    }

    /**
     * Reads by column index and skips index 1, the parent id. leaf is true when the stored
     * has-children flag is 0.
     */
    CatalogTaxon parseCategoryCursor(@NonNull Cursor c) {
        return CatalogTaxon.builder()
                .id(c.getLong(0))
                .title(c.getString(2))
                .productCount(c.getInt(3))
                .leaf(c.getInt(4) == 0)
                .rank(c.getInt(5))
                .build();
    }

    /**
     * The first row is read before moveToNext is called, so the cursor must already be positioned
     * on a row when this runs.
     */
    List<CatalogTaxon> parseCategoryList(@NonNull Cursor c) {
        List<CatalogTaxon> items = new ArrayList<>();
        do {
            items.add(parseCategoryCursor(c));
        } while (c.moveToNext());
        return items;
    }

    private CatalogTaxon getCategory(@Nullable Cursor c) {
        return parseCursor(c, CatalogTaxon.empty(), this::parseCategoryCursor);
    }

    private List<CatalogTaxon> getCategories(@Nullable Cursor c) {
        return parseCursor(c, Collections.emptyList(), this::parseCategoryList);
    }
}
