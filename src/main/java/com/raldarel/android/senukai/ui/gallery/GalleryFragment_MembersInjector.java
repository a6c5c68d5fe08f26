/*
 * Fills a GalleryFragment's two injection fields with Lazy wrappers around the given presenter and
 * view-state providers. injectMembers uses both static setters, while the component calls the
 * setters on their own with its own Lazy values. Because DoubleCheck.lazy memoizes, each wrapper
 * builds at most one object, and only when createPresenter or createViewState first calls get.
 */
package com.raldarel.android.senukai.ui.gallery;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class GalleryFragment_MembersInjector
        implements MembersInjector<GalleryFragment> {

    public static MembersInjector<GalleryFragment> create(
            Provider<GalleryPresenter> presenterProvider,
            Provider<GalleryViewState> viewStateProvider) {
        return new GalleryFragment_MembersInjector(presenterProvider, viewStateProvider);
    }

    public final Provider<GalleryPresenter> presenterProvider;
    public final Provider<GalleryViewState> viewStateProvider;

    public GalleryFragment_MembersInjector(Provider<GalleryPresenter> presenterProvider,
                                           Provider<GalleryViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public void injectMembers(GalleryFragment instance) {
        // Each call wraps the providers anew, so injecting twice gives the fragment fresh Lazy
        // handles; any sharing depends on the providers passed in.
        injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
        injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    }

    public static void injectLazyPresenter(GalleryFragment instance,
                                           Lazy<GalleryPresenter> presenterLazy) {
        instance.presenterLazy = presenterLazy;
    }

    public static void injectLazyViewState(GalleryFragment instance,
                                           Lazy<GalleryViewState> viewStateLazy) {
        instance.viewStateLazy = viewStateLazy;
    }
}
