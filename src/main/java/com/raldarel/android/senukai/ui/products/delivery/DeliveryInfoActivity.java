/*
 * Shows delivery details for a product variant: its weight, one row per delivery option, and a
 * footer when some option has a price. createIntent packs the variant and a copy of the option
 * list into the launch intent. onCreate finds the views, reads both extras and passes them to the
 * presenter's load, which builds a DeliveryInfoModel and calls back into setModel. setModel
 * rebuilds every option row from that model. The presenter is injected lazily and fetched in
 * createPresenter, and the product Dagger component is built on first request and cached.
 */
package com.raldarel.android.senukai.ui.products.delivery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.view.BaseToolbarMvpActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.products.DeliveryOption;
import com.raldarel.android.senukai.data.models.response.products.Variant;
import com.raldarel.android.senukai.ui.products.DaggerProductInjection_Component;
import com.raldarel.android.senukai.ui.products.ProductInjection;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.TextUtils;
import com.raldarel.android.senukai.utils.Utils;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeliveryInfoActivity extends BaseToolbarMvpActivity<DeliveryInfoView, DeliveryInfoPresenter>
        implements DeliveryInfoView {

    /**
     * Wrapped in Lazy so the presenter is constructed only when createPresenter first asks for it.
     */
    @Inject
    public Lazy<DeliveryInfoPresenter> presenterLazy;
    public ProductInjection.Component component;
    public DeliveryInfoModel model;

    public TextView weightView;
    public TextView infoFooterView;
    public ViewGroup deliveryOptionContainer;

    @Override
    public BaseActivityComponent getComponent() {
        if (component == null) {
            component = DaggerProductInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((ProductInjection.Component) component).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_info);
        weightView = findViewById(R.id.weight);
        infoFooterView = findViewById(R.id.info_footer);
        // These lookups must happen before presenter.load below, because load can call setModel
        // straight away, and setModel uses these views.
        deliveryOptionContainer = findViewById(R.id.delivery_option_container);

        final Variant variant = getIntent().getParcelableExtra("extra.variant");
        final ArrayList<DeliveryOption> options =
                getIntent().getParcelableArrayListExtra("extra.delivery.options");

        // load does nothing if no view is attached to the presenter at this point.
        presenter.load(variant, options);
    }

    @Override
    @NonNull
    public DeliveryInfoPresenter createPresenter() {
        return presenterLazy.get();
    }

    @Override
    public DeliveryInfoModel getModel() {
        return model;
    }

    @Override
    public void setModel(DeliveryInfoModel model) {
        this.model = model;
        // Existing rows are cleared first, so a repeated setModel replaces the option rows rather
        // than appending to them.
        deliveryOptionContainer.removeAllViews();
        for (DeliveryOption deliveryOption : model.getDeliveryOptions()) {
            final View deliveryOptionView = createDeliveryOptionView(deliveryOption);
            // Options with no period text produce no view and are skipped.
            if (deliveryOptionView != null) {
                deliveryOptionContainer.addView(deliveryOptionView);
            }
        }

        // The label and the model's weight text are joined with a single space; for a weight of
        // 2.5 the model supplies "2.5 kg", which follows the label.
        weightView.setText(
                Joiner.on(" ")
                        .join(
                                getString(R.string.delivery_options_weight),
                                model.getWeigth()
                        )
        );

        // The footer is visible only when at least one option has a non-zero price, as decided by
        // hasInfoFooter.
        infoFooterView.setVisibility(model.hasInfoFooter() ? View.VISIBLE : View.GONE);
    }

    @Nullable
    private View createDeliveryOptionView(DeliveryOption deliveryOption) {

        // The period text decides whether the option is shown at all; it is computed again below
        // for display.
        if (TextUtils.isEmpty(deliveryOption.getPeriodText(this))) {
            return null;
        }

        final View view = getLayoutInflater().inflate(R.layout.layout_product_delivery_info, deliveryOptionContainer, false);
        final TextView price = view.findViewById(R.id.price);
        final TextView period = view.findViewById(R.id.period);
        final ImageView image = view.findViewById(R.id.image);
        Utils.loadImage(getContext(),
                deliveryOption.getImageUrl(),
                image);

        final CharSequence priceText = deliveryOption.getPriceText(this);
        price.setText(priceText);
        // An empty price text hides the price view, so the row keeps no blank space for it.
        price.setVisibility(TextUtils.isEmpty(priceText) ? View.GONE : View.VISIBLE);
        period.setText(deliveryOption.getPeriodText(this));

        return view;
    }

    public static Intent createIntent(Context context,
                                      String title,
                                      Variant variant,
                                      List<DeliveryOption> options) {
        return new Intent(context, DeliveryInfoActivity.class)
                .putExtra("extra.title", title)
                .putExtra("extra.variant", variant)
                .putParcelableArrayListExtra("extra.delivery.options", new ArrayList<>(options));
    }
}
