/*
 * A horizontal row for a parcel terminal showing a title, optional description, provider text and
 * a chevron, with no image. init inflates the children and sets 8 dp top and bottom and 16 dp side
 * padding, horizontal orientation and a white background in code. setDescription shows or hides
 * the description and moves the text block and the chevron to match. They go to the top when a
 * description is shown and are centred vertically when it is absent.
 */
package com.raldarel.android.senukai.ui.checkout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.views.foreground.ForegroundLinearLayout;

import ee.krauta.android.app.R;

public class ParcelTerminalLayout extends ForegroundLinearLayout {

    public TextView titleView;
    public TextView descriptionView;
    public View textContainer;
    public View chevron;
    public TextView providerView;

    public ParcelTerminalLayout(Context context) {
        super(context);
        init();
    }

    public ParcelTerminalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ParcelTerminalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_parcel_terminal, this);
        setOrientation(HORIZONTAL);
        // The row starts out not clickable.
        setClickable(false);
        int paddingVertical = Utils.convertDp2Pixels(getContext(), 8);
        int paddingHorizontal = Utils.convertDp2Pixels(getContext(), 16);
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        ResourceUtils.setBackground(this, R.color.background_white);

        textContainer = findViewById(R.id.text_container);
        chevron = findViewById(R.id.chevron);
        titleView = findViewById(R.id.title);
        descriptionView = findViewById(R.id.description);
        providerView = findViewById(R.id.provider);
    }

    public void setDescription(@Nullable String description) {
        // Null and an empty string both count as no description; the view is hidden but keeps any
        // earlier text.
        boolean hasDescription = !TextUtils.isEmpty(description);
        if (hasDescription) {
            descriptionView.setText(description);
        }
        descriptionView.setVisibility(hasDescription ? VISIBLE : GONE);
        // Only params of the LayoutParams type are changed: top-aligned when there is a
        // description, centred vertically when there is not.
        TypeUtils.doIf(
                textContainer.getLayoutParams(),
                LayoutParams.class,
                (params) -> params.gravity = hasDescription ? Gravity.TOP : Gravity.CENTER_VERTICAL
        );
        // The chevron goes to the top, centred across its width, when there is a description, and
        // is centred both ways when there is none.
        TypeUtils.doIf(
                chevron.getLayoutParams(),
                LayoutParams.class,
                (params) -> params.gravity = hasDescription ? Gravity.TOP | Gravity.CENTER_HORIZONTAL : Gravity.CENTER
        );
    }

    public void setProvider(@Nullable String provider) {
        // A null provider shows as empty text, since TextView treats a null value as an empty
        // string.
        providerView.setText(provider);
    }

    public void setTitle(@Nullable String title) {
        titleView.setText(title);
    }
}
