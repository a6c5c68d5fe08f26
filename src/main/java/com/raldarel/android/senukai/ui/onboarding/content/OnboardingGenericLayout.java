/*
 * Builds one onboarding page, a view that inflates a given layout, can set its title text, and
 * plays a Lottie animation read from a raw resource once it is attached to a window. create and
 * the constructor run init, which inflates the layout and records the animation resource.
 * onAttachedToWindow later reads that resource, parses it through Lottie's keyed cache and tints
 * the layers named "Dynamic Color". The presenter comes from a lazily injected provider, so
 * injectComponent has to run before createPresenter.
 */
package com.raldarel.android.senukai.ui.onboarding.content;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.raldarel.android.senukai.base.view.BaseMvpFrameLayout;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.onboarding.OnboardingInjection;
import com.raldarel.android.senukai.utils.ColorUtils;

import dagger.Lazy;

import ee.krauta.android.app.R;

import javax.inject.Inject;

public class OnboardingGenericLayout extends BaseMvpFrameLayout<OnboardingGenericView, OnboardingGenericPresenter>
        implements OnboardingGenericView {

    /**
     * Set by injectComponent through the members injector, which wraps the provider in
     * DoubleCheck.lazy, so get() builds the presenter on first use and returns that same one
     * afterwards.
     */
    @Inject
    public Lazy<OnboardingGenericPresenter> presenterLazy;

    public LottieAnimationView animationView;
    /**
     * Raw resource holding the animation JSON; it is read again on every attach, and its number as
     * a string serves as the Lottie cache key.
     */
    public @RawRes int rawResId;

    public static OnboardingGenericLayout create(final Context context, final @LayoutRes int layoutResId, @RawRes int animaionResId) {
        return create(context, layoutResId, animaionResId, null);
    }

    public static OnboardingGenericLayout create(final Context context, final @LayoutRes int layoutResId,
                                                 @RawRes int animaionResId, @Nullable CharSequence title) {
        final OnboardingGenericLayout onboardingLayout = new OnboardingGenericLayout(context, layoutResId, animaionResId, title);
        // Gives the page ViewPager's own layout params so it can be added straight to a ViewPager
        // as a page.
        onboardingLayout.setLayoutParams(new ViewPager.LayoutParams());
        return onboardingLayout;
    }


    public OnboardingGenericLayout(final Context context, final @LayoutRes int layoutResId,
                                    @RawRes int rawResId, @Nullable CharSequence title) {
        super(context);
        init(layoutResId, rawResId, title);
    }

    private String loadLottieAnimation(@RawRes final int rawResId) {
        return LottieAnimationLoader.loadLottieAnimation(getResources().openRawResource(rawResId));
    }

    private void setViewText(final @IdRes int viewId, final CharSequence text) {
        TextView tv = (TextView) findViewById(viewId);
        // A null text leaves whatever the inflated layout already shows in that view.
        if (text != null) tv.setText(text);
    }

    public void init(final @LayoutRes int layoutResId, @RawRes int rawResId,
                     @Nullable CharSequence title ) {
        // Inflates with this as the root, so the layout's views become children of this
        // FrameLayout and the findViewById calls below can find them.
        inflate(getContext(), layoutResId, this);

        animationView = (LottieAnimationView) findViewById(R.id.lottieAnimationView);

        this.rawResId = rawResId;

        if(title != null) setViewText(R.id.title, title);
    }


    @Override
    public OnboardingGenericPresenter createPresenter() {
        // presenterLazy is only assigned by injectComponent; if this runs first, the field is
        // still null and the call throws NullPointerException.
        return presenterLazy.get();
    }

    /**
     * The cast throws ClassCastException if the host supplies a component other than
     * OnboardingInjection.Component.
     */
    @Override public void injectComponent(BaseActivityComponent component) {
        ((OnboardingInjection.Component) component).inject(this);
    }

    /**
     * Runs on every attach, so the JSON is reread each time the page returns to a window; the "**"
     * wildcard in the key path lets the tint reach "Dynamic Color" layers at any nesting depth.
     */
    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();

        String lavAnimationJSON = loadLottieAnimation(rawResId);
        // Keying by the resource number lets a later attach, or another page using the same
        // resource, take the parsed composition from Lottie's cache instead of parsing it again.
        String cacheKey = String.valueOf(rawResId);
        // Parsing completes asynchronously, so the listener sets the composition on the view only
        // once the result is ready.
        LottieCompositionFactory.fromJsonString(lavAnimationJSON, cacheKey)
                .addListener(composition -> animationView.setComposition(composition));

        // Tint the "Dynamic Color" layers with the app's primary color
        animationView.addValueCallback(new KeyPath("**", "Dynamic Color"), LottieProperty.COLOR, new LottieValueCallback<>(ColorUtils.getColor(getContext(),R.color.primary)));
    }
}
