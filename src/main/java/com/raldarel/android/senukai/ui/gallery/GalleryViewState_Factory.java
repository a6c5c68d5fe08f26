/*
 * Provides GalleryViewState objects: each get returns a new state, while the factory itself is one
 * shared instance.
 */
package com.raldarel.android.senukai.ui.gallery;

import javax.inject.Provider;

public final class GalleryViewState_Factory implements Provider<GalleryViewState> {
  @Override
  public GalleryViewState get() {
    return newInstance();
  }

  public static GalleryViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryViewState newInstance() {
    return new GalleryViewState();
  }

  /**
   * Java initializes this nested class only when create first reads INSTANCE, which delays
   * building the factory until then.
   */
  public static final class InstanceHolder {
    public static final GalleryViewState_Factory INSTANCE = new GalleryViewState_Factory();

    private InstanceHolder() {}
  }
}
