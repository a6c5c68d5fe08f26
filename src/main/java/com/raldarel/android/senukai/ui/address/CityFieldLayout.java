/*
 * A clickable city field that shows the chosen city's name and a dropdown icon. Once text is
 * present it floats the hint above the name as a small label, and it can show an error state. A
 * click goes to CityFieldPresenter. The selection activity's result arrives as an
 * "action.city.result" action on the shared Dispatcher, and handleResult passes it on to onResult
 * and setCity. The city itself lives in CityFieldViewState. A city set before that state exists
 * waits in pendingCity until the view is attached.
 */
package com.raldarel.android.senukai.ui.address;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.raldarel.android.senukai.base.view.BaseMvpViewStateLinearLayout;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Lazy;

import ee.krauta.android.app.R;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

public class CityFieldLayout extends BaseMvpViewStateLinearLayout<CityFieldView, CityFieldPresenter>
    implements CityFieldView {
    /**
     * Custom drawable state that onCreateDrawableState merges while hasError is set, so state-list
     * resources can style the error.
     */
    public static final int[] errorStateSet =
        new int[]{
            R.attr.state_error
        };

    public Lazy<CityFieldPresenter> lazyPresenter;

    public Lazy<CityFieldViewState> lazyViewState;

    public final Dispatcher dispatcher = Dispatcher.get();

    public Bitmap dropdownBitmap;

    public TextView input;

    public boolean hasError = false;
    public boolean hasText = false;
    public float textSize;
    public int iconSize;

    /**
     * Holds a city set while no view state existed; onAttachedToWindow applies it and clears it.
     */
    public City pendingCity;

    public Paint paint;
    public int defaultPaddingTop;
    public int defaultPaddingBottom;
    /**
     * Pixels by which the input text is pushed down to make room for the hint label.
     */
    public int hintOffset;

    public final TextWatcher textWatcher =
        new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // empty
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // empty
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When there is text, the top padding grows by hintOffset and the bottom padding
                // shrinks by the same amount, so the total height stays the same. With 10dp
                // padding and a 6dp offset this gives 16dp on top and 4dp below. The label drawn
                // in onDraw sits in the space freed on top.
                hasText = s.length() > 0;
                setPadding(
                    getPaddingLeft(),
                    hasText ? defaultPaddingTop + hintOffset : defaultPaddingTop,
                    getPaddingRight(),
                    hasText ? defaultPaddingBottom - hintOffset : defaultPaddingTop
                );
            }
        };

    public Subscription subscription;

    public CityFieldLayout(Context context) {
        super(context);
        init();
    }

    public CityFieldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CityFieldLayout(
        Context context,
        AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public static void logError(Throwable e) {
        Timber.e(e, e.getMessage());
    }

    private void init() {
        // Inflates the field's children into this layout; input must be found here before the hint
        // and text watcher can be set on it.
        LinearLayout.inflate(getContext(), R.layout.field_city_selection, this);

        input = findViewById(R.id.input);
        input.setHint(getString(R.string.title_city));
        input.addTextChangedListener(textWatcher);

        setOnClickListener(view -> handleClick(view));

        // Sizes are converted from dp once, at construction. The padding set here is recorded as
        // defaultPaddingTop and defaultPaddingBottom, which the text watcher adjusts from.
        iconSize = Utils.convertDp2Pixels(getContext(), 10);
        int hPadding = Utils.convertDp2Pixels(getContext(), 16);
        int vPadding = Utils.convertDp2Pixels(getContext(), 10);

        setPadding(hPadding, vPadding, hPadding, vPadding);

        defaultPaddingTop = getPaddingTop();
        defaultPaddingBottom = getPaddingBottom();
        hintOffset = Utils.convertDp2Pixels(getContext(), 6);
        // The label's 10sp text size, converted to pixels for the paint.
        textSize =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()
            );

        // Loaded once as an iconSize square and drawn on every onDraw.
        dropdownBitmap =
            ResourceUtils.loadBitmap(getContext(), R.drawable.ic_dropdown, iconSize, iconSize);

        // A single paint serves both the icon and the hint label.
        paint = new Paint();
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(ColorUtils.getColor(getContext(), R.color.nobel));
        paint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto_regular));

        // Listens to the shared dispatcher from construction on. Only the city selection result
        // action is handled; its data is an Intent or null.
        subscription =
            dispatcher
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    (Action action) -> handleResult(action),
                    CityFieldLayout::logError
                );
    }

    public void handleClick(View view) {
        // Click handling is left to the presenter.
        presenter.onClick();
    }

    void handleResult(Action action) {
        // Every dispatched action arrives here. Only "action.city.result", the name passed in
        // openCitySelection, is handled, and its object is cast to Intent.
        if ("action.city.result".equals(action.getType())) {
            onResult((Intent) action.getObject());
        }
    }

    @NonNull
    @Override
    public ViewState<CityFieldView> createViewState() {
        // Returns the injected CityFieldViewState, which the lazy holder keeps as one instance per
        // layout.
        return lazyViewState.get();
    }

    @Nullable
    public City getCity() {
        // Reads the city from the view state, not from the text shown.
        return getViewState().getCity();
    }

    @Override
    public void injectComponent(@NonNull BaseActivityComponent component) {
        ((AddressInjection.Component) component).inject(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (pendingCity != null) {
            // Apply a city that was set before the view state existed
            setCity(pendingCity);

            pendingCity = null;
        }

        // Passes the dispatcher subscription made in init to the presenter.
        presenter.addSubscription(subscription);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so mergeDrawableStates has room for state_error.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (hasError) {
            mergeDrawableStates(drawableState, errorStateSet);
        }

        return drawableState;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The icon sits against the right padding and is centred vertically. With iconSize 30px
        // and right padding 48px, a view 600px wide and 150px tall draws it at x 522, y 60.
        canvas.drawBitmap(
            dropdownBitmap,
            getWidth() - iconSize - getPaddingRight(),
            getHeight() / 2 - iconSize / 2,
            paint
        );

        if (hasText) {
            // With text present, the hint is drawn at the left padding with its baseline at
            // defaultPaddingTop + hintOffset, above the shifted input text.
            canvas.drawText(
                input.getHint().toString(),
                getPaddingLeft(),
                defaultPaddingTop + hintOffset,
                paint
            );
        }
    }

    @Override
    public void onNewViewStateInstance() {
        // When no state was restored, the field takes the view state's city, which starts as null
        // in a new CityFieldViewState.
        setCity(getViewState().getCity());
    }

    @Override
    public void onResult(Intent data) {
        // The city changes only when an Intent carrying "result.city" arrives; the result fragment
        // is removed either way.
        if (data != null && data.getExtras().containsKey("result.city")) {
            setCity(data.getParcelableExtra("result.city"));
        }

        ViewUtils.removeResultFragment(this);
    }

    @Override
    public void openCitySelection() {
        // Uses request code 1011 and the action name that handleResult listens for.
        ViewUtils.startActivityForResult(
            this,
            CitySelectionActivity.createIntent(getContext()),
            1011,
            "action.city.result"
        );
    }

    @Override
    public void setCity(@Nullable City city) {
        // A null city shows empty text in the lighter gray, while a city shows its name in the
        // normal gray.
        boolean notEmpty = city != null;

        input.setText(notEmpty ? city.getName() : "");
        input.setTextColor(
            ColorUtils.getColorCached(getContext(), notEmpty ? R.color.text_gray : R.color.text_gray_light)
        );

        // The city goes to the view state when one exists and otherwise waits in pendingCity;
        // every setCity also clears the error.
        if (getViewState() != null) {
            getViewState().setCity(city);
        } else {
            pendingCity = city;
        }

        setError(null);
    }

    @Override
    public void setError(final CharSequence errorMessage) {
        // Only a null message clears the error. The message text is not shown here; only the
        // drawable state changes.
        this.hasError = errorMessage != null;
        this.refreshDrawableState();
    }

    @NonNull
    @Override
    public CityFieldPresenter createPresenter() {
        return lazyPresenter.get();
    }

    @Override
    public CityFieldViewState getViewState() {
        return (CityFieldViewState) super.getViewState();
    }

}
