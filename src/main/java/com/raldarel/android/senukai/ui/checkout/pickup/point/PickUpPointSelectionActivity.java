/*
 * Shows a toolbar screen with a close icon that lists store pick-up points and hosts
 * PickUpPointSelectionFragment inside it. createIntent stores the points under the same key the
 * fragment reads from its arguments. onCreate passes the intent's extras to the fragment
 * unchanged, so the fragment finds them there.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.point;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.DaggerCheckoutInjection_Component;

import ee.krauta.android.app.R;

import java.util.ArrayList;

public class PickUpPointSelectionActivity extends BaseToolbarActivity {

    /**
     * Must stay equal to the fragment's EXTRA_PICK_UP_POINTS, or the fragment will find no points
     * in its arguments.
     */
    private static final String EXTRA_PICK_UP_POINTS = "extra.pick.up.points";

    public CheckoutInjection.Component component;

    public static Intent createIntent(Context context, ArrayList<PickUpPoint> pickUpPoints) {
        return new Intent(context, PickUpPointSelectionActivity.class)
                .putExtra(EXTRA_PICK_UP_POINTS, pickUpPoints);
    }

    @Override
    public BaseActivityComponent getComponent() {
        // The component is built on the first call and cached, so each later call returns the same
        // instance.
        if (component == null) {
            component = DaggerCheckoutInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((CheckoutInjection.Component) component).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_selection);
        setTitle(getString(R.string.title_store_address));
        setToolbarNavigationIcon(R.drawable.ic_close);
        // On recreation the fragment manager restores the fragment it already holds, so adding it
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, PickUpPointSelectionFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }
}
