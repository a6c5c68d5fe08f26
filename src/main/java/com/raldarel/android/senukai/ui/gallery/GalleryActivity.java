/*
 * Shows a gallery of images. Callers build the launch Intent with getIntent, and onCreate passes
 * the start position and image URLs to a GalleryFragment placed in the toolbar layout's container.
 * The activity also creates and caches the gallery injection component, which the fragment's
 * injectComponent casts to.
 */
package com.raldarel.android.senukai.ui.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import ee.krauta.android.app.R;

public class GalleryActivity extends BaseToolbarActivity {

    //Intent extras
    private static final String EXTRA_POSITION = "extra.position";
    private static final String EXTRA_IMAGE_URLS = "extra.image.urls";

    public GalleryInjection.Component component;

    /**
     * The title goes under extra.title, a key not read in this class; position and URLs use the
     * keys that onCreate reads back.
     */
    public static Intent getIntent(Context context, String title, int position, String[] images) {
        return new Intent(context, GalleryActivity.class)
                .putExtra("extra.title", title)
                .putExtra(EXTRA_POSITION, position)
                .putExtra(EXTRA_IMAGE_URLS, images);
    }

    @Override
    public void injectComponent(BaseActivityComponent baseComponent) {
        ((GalleryInjection.Component) baseComponent).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_toolbar);
        // Only on first creation: after a restore the fragment manager already holds the fragment,
        // and replacing it would discard its restored state. A missing position extra defaults to
        // 0.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, GalleryFragment.newInstance(
                    getIntent().getIntExtra(EXTRA_POSITION, 0),
                    getIntent().getStringArrayExtra(EXTRA_IMAGE_URLS))
            ).commit();
        }
    }

    @Override
    public GalleryInjection.Component getComponent() {
        // Built once and cached, so every injection from this activity shares the same scoped
        // dispatcher and presenters; no gallery module is passed, so the builder creates a default
        // one.
        if (component == null) {
            component = DaggerGalleryInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }

        return component;
    }
}
