/*
 * Cursor row parser for ProductRepository: type 0 reads a product, and any other type reads a
 * variant.
 */
package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

public final class ProductFunc implements BaseRepository.Func {
  public final ProductRepository repository;
  public final int type;

  public ProductFunc(ProductRepository repository, int type) {
    this.type = type;
    this.repository = repository;
  }

  @Override
    public final Object call(Cursor cursor) {
    // The type is fixed at construction, so one instance parses every row the same way.
    switch (type) {
      case 0:
        return repository.parseProduct(cursor);
      default:
        return repository.parseVariant(cursor);
    }
  }
}
