/*
 * A horizontal row with a small image on the left, then a title, optional info text and a chevron.
 * init inflates the children and sets the padding, orientation and white background in code, so
 * nothing has to be set in XML. setDescription also moves the text block and the chevron: they sit
 * at the top when info text is shown and are centred vertically when it is not. setImage loads
 * images at the fixed imageSize worked out in init.
 */
package com.raldarel.android.senukai.ui.checkout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.views.foreground.ForegroundLinearLayout;

import ee.krauta.android.app.R;

public class MediaLeftSmallLayout extends ForegroundLinearLayout {

    public TextView infoView;
    public ImageView imageView;
    public TextView titleView;
    public View textContainer;
    public View chevron;

    public int imageSize;

    public MediaLeftSmallLayout(Context context) {
        super(context);
        init();
    }

    public MediaLeftSmallLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MediaLeftSmallLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_media_left_selection_small, this);
        setOrientation(HORIZONTAL);
        // The row starts out not clickable.
        setClickable(false);
        // Padding of 8 dp on the top and bottom and 16 dp on the sides, converted to pixels before
        // setPadding.
        int paddingVertical = Utils.convertDp2Pixels(getContext(), 8);
        int paddingHorizontal = Utils.convertDp2Pixels(getContext(), 16);
        // Kept in a field so that each setImage call can pass the same target size to
        // Utils.loadImage.
        imageSize = Utils.convertDp2Pixels(getContext(), 44);
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        ResourceUtils.setBackground(this, R.color.background_white);

        textContainer = findViewById(R.id.text_container);
        chevron = findViewById(R.id.chevron);
        imageView = findViewById(R.id.image);
        titleView = findViewById(R.id.title);
        infoView = findViewById(R.id.info);
    }

    public void setDescription(@Nullable String info) {
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the info
        // view; old text is not cleared, only hidden.
        boolean hasInfo = !TextUtils.isEmpty(info);
        if (hasInfo) {
            infoView.setText(info);
        }
        infoView.setVisibility(hasInfo ? VISIBLE : GONE);
        // Only layout params of the LayoutParams type are changed; with info the text block is
        // top-aligned, otherwise it is centred vertically.
        TypeUtils.doIf(
            textContainer.getLayoutParams(),
            LayoutParams.class,
            (params) -> params.gravity = hasInfo ? Gravity.TOP : Gravity.CENTER_VERTICAL
        );

        // With info the chevron sits at the top, centred across its width; without it, it is
        // centred both ways.
        TypeUtils.doIf(
            chevron.getLayoutParams(),
            LayoutParams.class,
            (params) -> params.gravity = hasInfo ? Gravity.TOP | Gravity.CENTER_HORIZONTAL : Gravity.CENTER
        );
    }

    public void setImage(String imageUri) {
        // Passes a null placeholder to the two-argument version.
        setImage(imageUri, null);
    }

    public void setImage(String imageUri, String placeholderUri) {
        Utils.loadImage(
                getContext(),
                imageUri,
                imageSize,
                placeholderUri,
                imageView
        );
    }

    public void setTitle(@Nullable String title) {
        titleView.setText(title);
    }
}
