/*
 * Shows a set of image URLs in a paging view with a circle indicator, as an MVP view backed by
 * GalleryPresenter and GalleryViewState. On a fresh view state it asks the presenter to load the
 * URLs and start position from its arguments, and the presenter answers through setImages and
 * setPosition. Each setImages call also records the URLs in the view state.
 */
package com.raldarel.android.senukai.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.view.BaseViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.utils.widgets.CircleIndicator;
import com.raldarel.android.senukai.utils.widgets.LockableViewPager;

import dagger.Lazy;

import ee.krauta.android.app.R;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

public class GalleryFragment extends BaseViewStateFragment<GalleryView, GalleryPresenter>
        implements GalleryView {

    /**
     * Both must be injected before createPresenter or createViewState is called; otherwise get is
     * called on a null field and throws a NullPointerException.
     */
    public Lazy<GalleryPresenter> presenterLazy;
    public Lazy<GalleryViewState> viewStateLazy;

    public LockableViewPager viewPager;
    public CircleIndicator indicator;
    public GalleryPagerAdapter pagerAdapter;

    public static GalleryFragment newInstance() {
        return new GalleryFragment();
    }

    /**
     * Uses the same argument keys that onNewViewStateInstance reads back.
     */
    public static GalleryFragment newInstance(int position, String[] imageUrls) {
        GalleryFragment fragment = new GalleryFragment();
        Bundle args = new Bundle();
        args.putInt("extra.position", position);
        args.putStringArray("extra.image.urls", imageUrls);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public GalleryPresenter createPresenter() {
        return presenterLazy.get();
    }

    @NonNull
    @Override
    public ViewState createViewState() {
        return viewStateLazy.get();
    }

    @Override
    public GalleryViewState getViewState() {
        // The cast holds because createViewState supplies a GalleryViewState.
        return (GalleryViewState) super.getViewState();
    }

    @Override
    public void injectComponent(BaseActivityComponent activityComponent) {
        ((GalleryInjection.Component) activityComponent).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        viewPager = view.findViewById(R.id.view_pager);
        indicator = view.findViewById(R.id.indicator);
        return view;
    }

    @Override
    public void onNewViewStateInstance() {
        Bundle args = getArguments();
        if (args != null && args.containsKey("extra.image.urls")) {
            presenter.load(args.getStringArray("extra.image.urls"), args.getInt("extra.position", 0));
        }
    }

    @Override
    public void setImages(String[] imageUrls) {
        // Records the URLs in the view state before touching the views, so the state holds the
        // latest list.
        getViewState().setUrls(imageUrls);
        // The first call builds the adapter and links the indicator; later calls only swap the
        // URLs, so indicator visibility is decided here alone: shown for two or more URLs, hidden
        // for null, empty or a single one.
        if (pagerAdapter == null) {
            pagerAdapter = new GalleryPagerAdapter(getContext(), imageUrls);
            viewPager.setAdapter(pagerAdapter);
            indicator.setViewPager(viewPager);
            indicator.setVisibility(imageUrls != null && imageUrls.length > 1 ? View.VISIBLE : View.GONE);
        } else {
            pagerAdapter.setUrls(imageUrls);
        }
    }

    @Override
    public void setPosition(int position) {
        // Passing false jumps to the page without the scroll animation.
        viewPager.setCurrentItem(position, false);
    }
}
