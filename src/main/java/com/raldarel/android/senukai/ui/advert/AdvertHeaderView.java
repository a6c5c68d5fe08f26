/*
 * Renders a category header with an image, a tinted icon and a title, and its layout depends on
 * screen orientation. init inflates the layout into this view, applies horizontal, vertically
 * centered layout only in portrait, and then looks up the child views. setHeader fills those
 * children from a Header and a target height. The header's color paints the image background and
 * either the whole view in landscape or the inner background view in portrait. A mix of white and
 * that color tints the icon.
 */
package com.raldarel.android.senukai.ui.advert;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.data.models.response.advert.Header;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.resizer.Resizer;
import com.raldarel.android.senukai.utils.views.PercentLinearLayout;

import ee.krauta.android.app.R;

public class AdvertHeaderView extends PercentLinearLayout {

    public ViewGroup headerBackground;
    public ImageView headerImage;
    public ImageView headerIcon;
    public TextView titleView;

    public AdvertHeaderView(Context context) {
        super(context);
        init();
    }

    public AdvertHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvertHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.view_advert_category_header, this, true);

        // In landscape the orientation and gravity are left as the layout and attributes define
        // them.
        if (!isLandscape()) {
            initPortrait();
        }

        headerBackground = findViewById(R.id.advert_category_header_background);
        headerImage = findViewById(R.id.advert_category_header_image);
        headerIcon = findViewById(R.id.advert_category_header_icon);
        titleView = findViewById(R.id.advert_category_header_title);
    }

    public void initPortrait() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setHeader(@NonNull Header header, int height) {
        // Only in portrait is the view resized to the given height; in landscape it keeps its
        // laid-out size.
        if(!isLandscape()) {
            Resizer.with(this)
                    .height(height)
                    .resize();
        }

        // The image load receives the same height that the portrait view is resized to.
        Utils.loadImage(getContext(), header.getImageUrl(), height, headerImage);

        Utils.loadImage(getContext(), header.getIconUrl(), headerIcon);

        titleView.setText(header.getName());

        int color = getHeaderColor(header);

        // Tints the icon with white and the header color mixed at a 0.5 ratio.
        headerIcon.setColorFilter(Utils.mixTwoColors(0xFFFFFFFF, color, 0.5f));

        if(isLandscape()) {
            setBackgroundColor(color);
        } else {
            headerBackground.setBackgroundColor(color);
        }

        headerImage.setBackgroundColor(color);
        // Requests a redraw after the background colors change.
        invalidate();
    }

    public int getHeaderColor(@NonNull Header header) {
        // Turns the header's color string into a color int through ColorUtils.
        return ColorUtils.parseColor(header.getColor());
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
