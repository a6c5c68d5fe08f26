/*
 * Shows one store's address, phone, photo and working hours, with a header image that scrolls at
 * half speed behind the content. The data comes either straight from a Store in the arguments or,
 * given only an id, through the presenter, which then calls setStore on the main thread.
 * onCreateView must run first, since every later step uses the views it looks up. The parallax and
 * the top margin are wired in onActivityCreated.
 */
package com.raldarel.android.senukai.ui.stores;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.data.models.response.stores.WorkingHourItem;
import com.raldarel.android.senukai.data.models.response.stores.WorkingHours;
import com.raldarel.android.senukai.utils.IntentUtils;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.views.ObservableScrollView;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.List;

public class StoreDetailsFragment extends BaseMvpFragment<StoreDetailsView, StoreDetailsPresenter> implements StoreDetailsView {

    /**
     * Resolved in createPresenter.
     */
    public Lazy<StoreDetailsPresenter> presenterLazy;

    public ImageView image;
    public TextView addressView;
    public TextView phoneView;
    public View addressContainer;
    public View phoneContainer;
    public LinearLayout timeTableContainer;

    public ObservableScrollView scrollView;
    public FrameLayout header;
    public LinearLayout content;

    /**
     * Cap for the content elevation, 8dp in pixels; set in onActivityCreated and zero before that.
     */
    public int shadowSizePx;

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((StoresInjection.Component) component).inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A parcelled store takes precedence over an id; with neither key present the views
            // stay empty.
            if (arguments.containsKey("extra.store")) {
                setStore(arguments.<Store>getParcelable("extra.store"));
            } else if (arguments.containsKey("extra.store.id")) {
                presenter.loadStore(arguments.getLong("extra.store.id", 0L));
            }
        }


        // The image height is unknown until layout, so the content's top margin is set from a
        // global layout callback.
        ViewUtils.onGlobalLayoutListener(image, () -> applyContentTopMargin());

        shadowSizePx = Utils.convertDp2Pixels(getContext(), 8);

        // Parallax scrolling of the header
        scrollView.setOnScrollChangedListener((who, l, t, oldl, oldt) -> updateScroll(t));
        // Applied once right away, so the header offset and elevation match the current scroll
        // position before any scroll event arrives.
        updateScroll(scrollView.getScrollY());
    }

    public void updateScroll(int t) {
        // The header moves at half the scroll speed, and negative offsets are clamped to 0.
        // Example: t=100 gives a translation of 50.
        int yPartialScroll = t > 0 ? t / 2 : 0;

        header.setTranslationY(yPartialScroll);

        // The division is on ints before the cast, so 51 gives 25; for t=100 the elevation is 25
        // before the cap.
        final float elevation = (float) (yPartialScroll / 2);

        // Capped at shadowSizePx, so the shadow grows with scrolling and then stops growing.
        ViewCompat.setElevation(content, elevation < shadowSizePx ? elevation : shadowSizePx);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_details, container, false);
        image = (ImageView) view.findViewById(R.id.image);
        addressView = (TextView) view.findViewById(R.id.address);
        phoneView = (TextView) view.findViewById(R.id.phone);
        addressContainer = view.findViewById(R.id.address_container);
        phoneContainer = view.findViewById(R.id.phone_container);
        timeTableContainer = (LinearLayout) view.findViewById(R.id.time_table_container);
        scrollView = (ObservableScrollView) view.findViewById(R.id.scroll_view);
        header = (FrameLayout) view.findViewById(R.id.header);
        content = (LinearLayout) view.findViewById(R.id.content);
        return view;
    }

    @Override
    public void setStore(@Nullable Store store) {
        // A null store leaves the screen as it was.
        if (store != null) {
            // The presenter records only the first name it receives.
            presenter.trackScreenName(store.getName());
            addressView.setText(store.getFullStoreAddressWithoutSuffix(", " + getString(R.string.nearest)));
            phoneView.setText(store.getPhoneNumber());
            Utils.loadImage(getContext(), store.getPhotoUrl(), image, R.drawable.placeholder, R.drawable.placeholder);
            // The listeners capture this store, so each setStore call rebinds them to the newest
            // store.
            addressContainer.setOnClickListener(v -> openStoreMap(store, v));
            phoneContainer.setOnClickListener(v -> dialStorePhone(store, v));
            List<WorkingHours> workingHours = store.getWorkingHours();
            // Cleared first, so repeated setStore calls replace the rows instead of appending to
            // them.
            timeTableContainer.removeAllViews();
            if (workingHours != null && workingHours.size() > 0) {
                for (WorkingHours hours : workingHours) {
                    timeTableContainer.addView(createWorkingHoursView(hours, timeTableContainer));
                }
            }
        }
    }

    @NonNull
    @Override
    public StoreDetailsPresenter createPresenter() {
        return presenterLazy.get();
    }

    /**
     * Pushes the content down by the image height so it starts below the header image. Returns
     * false while the image is unmeasured (height 0), and true once the margin is set.
     */
    public boolean applyContentTopMargin() {
        if (image.getHeight() != 0) {
            FrameLayout.LayoutParams contentLayoutParams = (FrameLayout.LayoutParams) content.getLayoutParams();
            contentLayoutParams.topMargin = image.getHeight();
            content.setLayoutParams(contentLayoutParams);
            return true;
        }

        return false;
    }

    public void openStoreMap(Store store, View view) {
        IntentUtils.openMap(getContext(), store.getLatitude(), store.getLongitude());
    }

    public void dialStorePhone(Store store, View view) {
        IntentUtils.dialNumber(getContext(), store.getPhoneNumber());
    }


    public static StoreDetailsFragment newInstance(Bundle bundle) {
        StoreDetailsFragment fragment = new StoreDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Inflates one titled block and appends one row per item below its title, in list order.
     */
    private View createWorkingHoursView(WorkingHours workingHours, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        ViewGroup workingHoursView = (ViewGroup) layoutInflater.inflate(R.layout.layout_store_time_table_base, parent, false);
        TextView title = (TextView) workingHoursView.findViewById(R.id.title);
        title.setText(workingHours.getTitle());

        List<WorkingHourItem> workingHourItems = workingHours.getItems();
        for (WorkingHourItem item : workingHourItems) {
            workingHoursView.addView(createWorkingHoursItem(item, workingHoursView));
        }

        return workingHoursView;
    }

    private View createWorkingHoursItem(WorkingHourItem item, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View itemView = layoutInflater.inflate(R.layout.layout_store_time_table_item, parent, false);

        TextView textView = (TextView) itemView.findViewById(R.id.text);
        ImageView indicatorView = (ImageView) itemView.findViewById(R.id.indicator);

        textView.setText(getWorkingHoursText(item));
        // Items marked red get the weekend indicator; all others get the weekday one.
        indicatorView.setImageResource(item.isMarkedRed() ? R.drawable.ic_hours_indicator_weekend : R.drawable.ic_hours_indicator_weekday);

        return itemView;
    }

    private String getWorkingHoursText(WorkingHourItem item) {
        // Joins week days and time with ": ", e.g. "I-V" and "8-20" give "I-V: 8-20".
        return Joiner.on(": ").join(item.getWeekDays(), item.getTime());
    }
}
