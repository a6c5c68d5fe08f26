/*
 * Feeds a ViewPager with one photo page per image URL. Each page is inflated from the photo
 * layout, attached to the container and returned as its own key object, so isViewFromObject
 * compares by identity and destroyItem removes that same view. Images load asynchronously through
 * Utils.loadImage with a callback that switches the holder to its content on success. Replacing
 * the URLs through setUrls rebuilds the page count and pages.
 */
package com.raldarel.android.senukai.ui.gallery;

import com.squareup.picasso.Callback;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.stream.ListStream;
import com.raldarel.android.senukai.utils.views.ImageHolderView;

import ee.krauta.android.app.R;

import java.util.List;

public class GalleryPagerAdapter extends PagerAdapter {

    public final LayoutInflater inflater;
    public List<String> urls;

    public GalleryPagerAdapter(Context context, String[] urls) {
        this.inflater = LayoutInflater.from(context);
        // The array is copied into a list; getCount and setImage still treat a null list as having
        // no pages.
        this.urls = ListStream.from(urls).collect();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return urls != null ? urls.size() : 0;
    }

    public void setUrls(String[] urls) {
        this.urls = ListStream.from(urls).collect();
        // Without this call the pager would keep the old count and the pages it already built.
        notifyDataSetChanged();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        ImageHolderView view = (ImageHolderView) inflater.inflate(R.layout.layout_photo, container,
                false);
        view.showProgress(false);
        setImage(view.getImageContainer(), position, new ImageLoadCallback(view));
        // The pager expects instantiateItem to add the page itself; the returned view is the key
        // later passed to destroyItem and isViewFromObject.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @SuppressWarnings("unchecked")
    public static class ViewHolder {
        /**
         * Caches child lookups in a SparseArray kept as the view's tag, so repeat calls for the
         * same id skip findViewById; the tag must be unset or already such an array for the cast
         * to hold.
         */
        public static <T extends View> T get(View view, int id) {
            SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
            if (viewHolder == null) {
                viewHolder = new SparseArray<>();
                view.setTag(viewHolder);
            }

            View childView = viewHolder.get(id);
            // A null result is stored as well, and since it reads back as null, an id with no
            // child is searched again on every call.
            if (childView == null) {
                childView = view.findViewById(id);
                viewHolder.put(id, childView);
            }
            return (T) childView;
        }
    }

    private void setImage(final ImageView imageView, int position, final Callback callback) {
        if (urls != null) {
            // A position past the end of the list leaves the image empty instead of throwing.
            if (urls.size() > position) {
                Utils.loadImage(imageView.getContext(), urls.get(position), imageView, callback);
            }
        }
    }

    /**
     * Ties a load result to one page's holder; success reveals its content, and a failed load
     * leaves the holder as instantiateItem left it.
     */
    public class ImageLoadCallback implements Callback {

        public final ImageHolderView imageHolder;

        public ImageLoadCallback(ImageHolderView imageHolder) {
            this.imageHolder = imageHolder;
        }

        @Override
        public void onSuccess() {
            imageHolder.showContent(true);
        }

        @Override
        public void onError(Exception exception) {

        }
    }
}
