/*
 * Shows an AR scene where tapping a detected plane places a 3D model of the product from the
 * intent, with an info card above it. onCreate loads the model (through the presenter's deferred
 * stream loader) and the card layout in parallel, and stores both once they finish. Each tap
 * anchors a new model node with its own card node. Card nodes are collected in infoNodes so the
 * toolbar toggle can show or hide them together. If loading fails, an error toast is shown and the
 * presenter drops the repository's entry for that URL.
 */
package com.raldarel.android.senukai.ui.ar;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.ar.core.Anchor;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.Renderable;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.google.ar.sceneform.ux.ArFragment;
import com.google.ar.sceneform.ux.TransformableNode;
import com.raldarel.android.senukai.base.view.BaseToolbarMvpActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.ui.products.ProductActivity;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ProductsArActivity extends BaseToolbarMvpActivity<ProductsArView, ProductsArPresenter> implements ProductsArView {

    /**
     * DoubleCheck-backed Lazy, so the presenter is built on the first get() in createPresenter and
     * the same instance is returned after that.
     */
    @Inject public Lazy<ProductsArPresenter> lazyPresenter;

    /**
     * Both renderables stay null until the combined load completes, and placeModel checks them
     * before placing anything.
     */
    public ModelRenderable modelRenderable;
    public ViewRenderable infoRenderable;

    public ImageView infoToggleView;
    public ArFragment arFragment;

    /**
     * Holds one card node per placed model so toggleInfo can enable or disable every card at once.
     */
    public final List<Node> infoNodes = new ArrayList<>();
    /**
     * Starts true, so cards are visible until the toggle is pressed; toggleInfoView copies this
     * flag onto each node.
     */
    public boolean infoVisible = true;

    public ARInjection.Component injectionComponent;

    @NonNull
    @Override
    public ProductsArPresenter createPresenter() {
        return lazyPresenter.get();
    }

    @Override
    public BaseActivityComponent getComponent() {
        // Built on the first call and cached, so later calls from the base class reuse the same
        // graph; injectComponent casts it back to ARInjection.Component.
        if (injectionComponent == null) {
            injectionComponent = DaggerARInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }

        return injectionComponent;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((ARInjection.Component) component).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_products_ar);
        infoToggleView = findViewById(R.id.info_toggle);
        infoToggleView.setOnClickListener(view -> onInfoToggle(view));

        arFragment = (ArFragment) getSupportFragmentManager().findFragmentById(R.id.ar_fragment);

        // The intent must carry the product put there by createIntent, because
        // product.getRenderableUrl() is dereferenced right away.
        ARProduct product = getIntent().getParcelableExtra("extra.ear.product");

        // The source is a Callable, so the download starts only when Sceneform invokes it while
        // building the renderable.
        CompletableFuture<ModelRenderable> modelFuture = ModelRenderable.builder()
                .setSource(this, presenter.load(product.getRenderableUrl()))
                .build();

        CompletableFuture<ViewRenderable> viewFuture = ViewRenderable.builder()
                .setView(this, R.layout.layout_ar_product_info)
                .build();

        // allOf completes only after both loads succeed; if either fails, thenAccept is skipped
        // and both fields stay null, so every later tap shows the error toast.
        CompletableFuture.allOf(modelFuture, viewFuture)
                .thenAccept((Void aVoid) -> {
                    storeRenderables(modelFuture, viewFuture, aVoid);
                })
                .exceptionally((Throwable e) -> handleModelLoadFailure(product, e));

        // Every tap on a plane places another copy of the model; nothing limits how many.
        arFragment.setOnTapArPlaneListener((HitResult hitResult, Plane plane, MotionEvent motionEvent)
                -> placeModel(product, hitResult, plane, motionEvent)
        );
    }

    @Override
    public void openProduct(long productId) {
        startActivity(ProductActivity.createIntent(getContext(), productId).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
    }

    /**
     * Both futures are already complete here, so get() returns without blocking. Any exception is
     * only printed, and the fields keep their previous values.
     */
    private void storeRenderables(CompletableFuture<ModelRenderable> modelFuture, CompletableFuture<ViewRenderable> viewFuture, Void aVoid) {
        try {
            modelRenderable = modelFuture.get();
            infoRenderable = viewFuture.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null to fit exceptionally's Throwable-to-Void function; the recovered future then
     * completes normally with null.
     */
    private Void handleModelLoadFailure(ARProduct product, Throwable throwable) {
        showModelError();
        presenter.invalidate(product.getRenderableUrl());

        return null;
    }

    public void placeModel(ARProduct product, HitResult hitResult, Plane plane, MotionEvent motionEvent) {
        // Covers taps that arrive before both loads finish, and taps after a failed load.
        if (modelRenderable == null || infoRenderable == null) {
            showModelError();
            return;
        }

        // The anchor pins the hit pose in world space, so the model stays in place as ARCore
        // refines its tracking.
        Anchor anchor = hitResult.createAnchor();
        createObjectNode(anchor, plane, modelRenderable, infoRenderable, product);
    }

    /**
     * Builds the hierarchy scene → AnchorNode → movable model node → card node, and returns the
     * anchor node, not the card.
     */
    private Node createObjectNode(Anchor anchor, Plane plane, ModelRenderable modelRenderable, ViewRenderable infoRenderable, ARProduct aProduct) {
        AnchorNode parentNode = new AnchorNode(anchor);
        parentNode.setParent(arFragment.getArSceneView().getScene());

        Node modelNode = createModelNode(parentNode, modelRenderable);
        Node infoNode = createInfoNode(modelNode, infoRenderable, plane, aProduct);
        infoNodes.add(infoNode);

        return parentNode;
    }

    private Node createInfoNode(Node parent, Renderable infoRenderable, Plane plane, ARProduct aProduct) {
        // Downward-facing planes are ceilings, so the card is raised further and flipped.
        boolean isDown = plane.getType() == Plane.Type.HORIZONTAL_DOWNWARD_FACING;

        Node node = new Node();
        node.setParent(parent);
        node.setRenderable(infoRenderable);

        // Place the info card above the model; further away on ceilings
        float yPos = isDown ? 0.30f : 0.15f;
        // Card height is the model's collision box height plus the offset. For example, a 0.5 m
        // tall model gives y = 0.65 on a floor and 0.80 on a ceiling. The cast requires the
        // model's collision shape to be a Box.
        Box box = getNodeBox(parent);
        node.setLocalPosition(new Vector3(0f, box.getSize().y + yPos, 0f));

        if (isDown) {
            // A 180° turn around the X axis keeps the card readable when it hangs upside down from
            // a ceiling.
            node.setLocalRotation(Quaternion.axisAngle(new Vector3(1f, 0f, 0f), 180f));
        }

        node.getRenderable().setShadowCaster(false);
        // Applies the current infoVisible, so a card placed while cards are hidden starts hidden.
        toggleInfoView(node);

        // Reads the shared infoRenderable field, so every card node shows this one view; the name
        // and click listener set here apply to all placed cards.
        View view = this.infoRenderable.getView();
        TextView name = view.findViewById(R.id.name);
        Button action = view.findViewById(R.id.action);

        name.setText(aProduct.getName());
        // Alpha 160 out of 255 makes the button background about 63% opaque.
        action.getBackground().setAlpha(160);
        action.setOnClickListener(clicked -> showInfoDetails(aProduct, clicked));

        return node;
    }

    private Node createModelNode(Node parent, Renderable renderable) {
        // A TransformableNode lets the user drag and rotate the model through the fragment's
        // gesture system; select() makes it the node those gestures act on.
        TransformableNode node = new TransformableNode(arFragment.getTransformationSystem());
        disableScale(node);

        node.setParent(parent);
        node.setRenderable(renderable);
        node.select();

        return node;
    }

    private Box getNodeBox(Node node) {
        return (Box) node.getRenderable().getCollisionShape();
    }

    // Keeps the model at its real size by allowing almost no scaling
    private void disableScale(TransformableNode node) {
        // The 0.99–1.01 range means pinching can change the model's size by at most 1%.
        node.getScaleController().setMaxScale(1.01f);
        node.getScaleController().setMinScale(0.99f);
    }

    private void showModelError() {
        Toast toast = Toast.makeText(this, "Unable to load andy renderable", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.show();
    }

    /**
     * Delegates to the presenter, which logs the click and opens the product page only if this
     * view is still attached.
     */
    public void showInfoDetails(ARProduct aProduct, View view) {
        presenter.onItemDetailsClick(aProduct);
    }

    public void onInfoToggle(View view) {
        toggleInfo();
    }

    private void toggleInfo() {
        // Flips the flag first, then updates the icon and applies the new value to every stored
        // card node.
        infoVisible = !infoVisible;

        infoToggleView.setImageResource(infoVisible ? R.drawable.ic_info_active : R.drawable.ic_info_not_active);

        for (Node node : infoNodes) {
            toggleInfoView(node);
        }
    }

    private void toggleInfoView(Node node) {
        node.setEnabled(infoVisible);
    }

    public static Intent createIntent(Context context, ARProduct product) {
        // The extra key must match the one read in onCreate.
        return new Intent(context, ProductsArActivity.class)
                .putExtra("extra.ear.product", product);
    }

}
