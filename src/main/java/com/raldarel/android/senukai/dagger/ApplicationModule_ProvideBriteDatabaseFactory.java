/*
 * Supplies BriteDatabase to Dagger: get() takes a DBHelper from dbHelperProvider and passes it to
 * the static provideBriteDatabase, which has the module wrap it with SqlBrite and throws
 * NullPointerException on a null result.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.data.DBHelper;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBriteDatabaseFactory implements Provider {
  public final ApplicationModule module;

  public final Provider<DBHelper> dbHelperProvider;

  public ApplicationModule_ProvideBriteDatabaseFactory(ApplicationModule module,
      Provider<DBHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  /**
   * Each call asks the module again, and the module builds a new wrapper each time, so this class
   * on its own does not keep one database per app.
   */
  @Override public BriteDatabase get() {
    return provideBriteDatabase(module, dbHelperProvider.get());
  }

  public static ApplicationModule_ProvideBriteDatabaseFactory create(ApplicationModule module,
      Provider<DBHelper> dbHelperProvider) {
    return new ApplicationModule_ProvideBriteDatabaseFactory(module, dbHelperProvider);
  }

  public static BriteDatabase provideBriteDatabase(ApplicationModule instance, DBHelper dbHelper) {
    return Objects.requireNonNull(instance.provideBriteDatabase(dbHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
