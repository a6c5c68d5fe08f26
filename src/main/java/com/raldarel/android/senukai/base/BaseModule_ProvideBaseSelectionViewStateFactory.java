/*
 * Provides BaseSelectionViewState objects by calling BaseModule.provideBaseSelectionViewState,
 * which takes no arguments. It does this either through get on the stored module or through the
 * static method on a module passed in.
 */
package com.raldarel.android.senukai.base;

import com.raldarel.android.senukai.base.selection.BaseSelectionViewState;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseModule_ProvideBaseSelectionViewStateFactory
    implements Provider<BaseSelectionViewState> {
  public final BaseModule module;

  public BaseModule_ProvideBaseSelectionViewStateFactory(BaseModule module) {
    this.module = module;
  }

  /**
   * Each get calls the module again, and a null return throws a NullPointerException instead of
   * reaching the caller.
   */
  @Override
  public BaseSelectionViewState get() {
    return Objects.requireNonNull(
        module.provideBaseSelectionViewState(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseModule_ProvideBaseSelectionViewStateFactory create(BaseModule module) {
    return new BaseModule_ProvideBaseSelectionViewStateFactory(module);
  }

  public static BaseSelectionViewState provideBaseSelectionViewState(BaseModule instance) {
    return Objects.requireNonNull(
        instance.provideBaseSelectionViewState(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
