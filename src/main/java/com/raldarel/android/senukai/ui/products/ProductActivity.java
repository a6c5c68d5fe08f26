/*
 * Shows a single product's detail screen: the product id comes from an intent extra or a deep
 * link, loadData hands it to the presenter, and the presenter pushes the result back through
 * setData. setData copies the data into the long-lived productModel and fills the photo pager,
 * identifiers, breadcrumbs, info rows, recommendations and wish-list state from it. Clicks are
 * forwarded to the presenter, which calls back into the open* methods to start other screens or
 * show a popup or snackbar. Scrolling drives a parallax header and a toolbar that fades in, and
 * the wish-list dialog and cart badge are kept in step with the presenter's callbacks.
 */
package com.raldarel.android.senukai.ui.products;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.appsflyer.AppsFlyerLib;
import com.google.android.material.snackbar.Snackbar;
import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.view.lci.BaseToolbarLciViewStateActivity;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.PricePresentationModel;
import com.raldarel.android.senukai.data.models.presentation.ProductPresentationModel;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.models.response.products.Attribute;
import com.raldarel.android.senukai.data.models.response.products.DeliveryOption;
import com.raldarel.android.senukai.data.models.response.products.EnergyLabel;
import com.raldarel.android.senukai.data.models.response.products.StoreSupply;
import com.raldarel.android.senukai.data.models.response.products.Variant;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.databinding.ActivityProductBinding;
import com.raldarel.android.senukai.ui.account.login.LoginActivity;
import com.raldarel.android.senukai.ui.ar.ProductsArActivity;
import com.raldarel.android.senukai.ui.categories.CategoriesActivity;
import com.raldarel.android.senukai.ui.gallery.GalleryActivity;
import com.raldarel.android.senukai.ui.lists.ListAddDialog;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.products.attributes.AttributesActivity;
import com.raldarel.android.senukai.ui.products.delivery.DeliveryInfoActivity;
import com.raldarel.android.senukai.ui.products.recommendations.BoughtRecommendationsLayout;
import com.raldarel.android.senukai.ui.products.recommendations.ViewedRecommendationsLayout;
import com.raldarel.android.senukai.ui.products.tags.ProductExtendedTagsView;
import com.raldarel.android.senukai.ui.search.SearchActivity;
import com.raldarel.android.senukai.ui.web.WebContentActivity;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.IntentUtils;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.AnalyticsUtils;
import com.raldarel.android.senukai.utils.views.ObservableScrollView;
import com.raldarel.android.senukai.utils.widgets.CircleIndicator;
import com.raldarel.android.senukai.utils.widgets.ImageWithCount;
import com.raldarel.android.senukai.utils.widgets.StyledSnackBar;
import com.raldarel.android.senukai.utils.widgets.energylabel.EnergyLabelView;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductActivity extends BaseToolbarLciViewStateActivity<ObservableScrollView, ProductPresentationModel, ProductView,
        ProductActivityPresenter> implements ProductView {

    @Inject public Prefs prefs;
    @Inject public AnalyticsLogger analyticsLogger;
    @Inject public Lazy<ProductActivityPresenter> lazyPresenter;

    public ProductInjection.Component component;

    /**
     * Created once and never reassigned; setData merges new data into it with update(), so the
     * photo adapter, the click handlers and the wish-list dialog all read from this one instance.
     */
    public final ProductPresentationModel productModel = ProductPresentationModel.empty();

    public ActivityProductBinding binding;
    /**
     * Upper bound in pixels for the content layout's elevation, set to 8dp in onCreate;
     * updateScroll clamps to it.
     */
    public int maxElevation;
    public int primaryColor;

    public View headerView;
    public LinearLayout contentLayout;

    public ViewPager photoPager;
    public CircleIndicator photoIndicator;

    public TextView titleText;

    public LinearLayout breadcrumbContainer;
    public TextView categoryText;

    public TextView minQuantityText;

    public LinearLayout identifiersContainer;
    public TextView gtinText;
    public TextView eanText;
    public EnergyLabelView energyLabelView;

    public ImageView arButton;

    public LinearLayout infoContainer;

    public BoughtRecommendationsLayout boughtRecommendations;
    public ViewedRecommendationsLayout viewedRecommendations;

    public PhotoPagerAdapter photoAdapter;

    public ImageWithCount cartIcon;
    public ProductExtendedTagsView tagsView;

    public ProductBar productBar;

    /**
     * Holds the currently open wish-list dialog so addWishList can push new lists into it and
     * showAddWishListDialog can dismiss it before opening another.
     */
    public ListAddDialog wishListDialog;

    /**
     * The product id travels as a long extra under the same key that getProductId checks first.
     */
    public static Intent createIntent(Context context, long productId) {
        return new Intent(context, ProductActivity.class)
                .putExtra("extra.product.id", productId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes this activity to AppsFlyer so it can process any deep-link data in the launching
        // intent.
        AppsFlyerLib.getInstance().sendDeepLinkData(this);

        // Only a phone in landscape hides the status bar; portrait and tablets force it to stay
        // visible.
        getWindow().addFlags(isLandscape() && !prefs.isTablet() ? WindowManager
                .LayoutParams.FLAG_FULLSCREEN
                : WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        // The binding must exist before any of the view fields below are read from it, and those
        // fields must be set before setUpPhotoPager and setUpProductBar use them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product);
        primaryColor = ColorUtils.getColor(getContext(), R.color.primary);

        headerView = binding.divider;
        contentLayout = binding.ratingContainer;
        infoContainer = binding.priceContainer;
        photoPager = binding.imagePager;
        photoIndicator = binding.pageIndicator;
        productBar = binding.productBar;
        tagsView = binding.extendedTags;

        breadcrumbContainer = binding.detailsContainer;
        titleText = binding.availabilityText;
        categoryText = binding.titleText;
        minQuantityText = binding.descriptionText;
        identifiersContainer = binding.tagsContainer;
        gtinText = binding.priceText;
        eanText = binding.ratingText;
        arButton = binding.productImage;
        boughtRecommendations = binding.boughtRecommendations;
        viewedRecommendations = binding.viewedRecommendations;
        energyLabelView = binding.energyLabelView;

        setUpPhotoPager();
        setUpProductBar();

        // The content margin depends on the header's measured height, which is only known after a
        // layout pass.
        ViewUtils.onGlobalLayoutListener(headerView, this::onGlobalLayout);
        Utils.initTouchOutsideEditText(binding.getRoot(), this, this::onTouchOutside);
        maxElevation = Utils.convertDp2Pixels(this, 8);

        contentView.setOnScrollChangedListener(this::onScrollChanged);
        // Applies the current scroll position right away so the header offset and toolbar colour
        // match it before the user scrolls, for example after the activity is recreated.
        updateScroll(contentView.getScrollY());
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Returns whether the content position could be set; see updateContentPosition.
     */
    boolean onGlobalLayout() {
        return updateContentPosition();
    }

    /**
     * Returning false leaves the touch event unconsumed so the view that was touched still
     * receives it.
     */
    boolean onTouchOutside(View container, MotionEvent event) {
        Utils.hideSoftKeyboard(this, container);
        productBar.clearFocus();
        return false;
    }

    void onScrollChanged(ScrollView scrollView, int x, int y, int oldX, int oldY) {
        updateScroll(y);
    }

    private void setUpProductBar() {
        productBar.setActionText(R.string.add_to_cart, R.drawable.ic_cart);
        productBar.setOnActionClickListener(new ProductBar.OnActionClickListener() {
            @Override
            public void onAddToCartClick(int quantity) {
                // Adds the default variant of the currently loaded product, so this only means
                // something after setData has filled productModel.
                presenter.addToCart(productModel.getDefaultVariantId(), quantity);
            }

            @Override
            public void onAddToWishListClick() {
                presenter.onAddToWishListClick();
            }
        });
    }

    /**
     * The header moves at half the scroll speed. Example in portrait: scroll 300 gives scrollY
     * 150, so the header moves down 150px, the content elevation is min(75, maxElevation) and the
     * toolbar alpha is min(150, 255) = 150; any scroll of 510 or more gives a fully opaque
     * toolbar. Negative overscroll is treated as 0.
     */
    private void updateScroll(int scroll) {
        int scrollY = scroll > 0 ? scroll / 2 : 0;

        // In landscape the header is not moved and the content gets no elevation.
        if (!isLandscape()) {
            headerView.setTranslationY(scrollY);
            ViewCompat.setElevation(contentLayout, Math.min(scrollY / 2, maxElevation));
        }

        // Landscape always uses alpha 255, so the toolbar is fully opaque in the primary colour
        // whatever the scroll position.
        setToolbarColor(Color.argb(Math.min(isLandscape() ? 255 : scrollY, 255),
                Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor)));
    }

    /**
     * Pushes the content below the header by the header height plus 56dp. Returns true once that
     * is done or when it is not needed (landscape), and false while the header still has height 0,
     * that is, before it has been laid out.
     */
    private boolean updateContentPosition() {
        if (isLandscape()) {
            return true;
        }

        if (headerView.getHeight() != 0) {
            // This cast assumes the content layout's parent is a FrameLayout; any other parent
            // makes it throw.
            FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) contentLayout
                    .getLayoutParams();
            contentParams.topMargin = headerView.getHeight() + Utils
                    .convertDp2Pixels(getContext(), 56);
            contentLayout.setLayoutParams(contentParams);

            return true;
        }

        return false;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((ProductInjection.Component) component).inject(this);
    }

    @Override
    @NonNull
    public ProductActivityPresenter createPresenter() {
        // The presenter is injected lazily, so it is only created when the base class asks for it
        // here, after injection has run.
        return lazyPresenter.get();
    }

    @Override
    @NonNull
    public LciViewState<ProductPresentationModel, ProductView> createViewState() {
        return new ProductActivityViewState();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_product, menu);

        MenuItem cart = menu.findItem(R.id.action_cart);
        if (cart != null) {
            // The cart is a custom action view, so its clicks come through this listener and not
            // through onOptionsItemSelected.
            cartIcon = (ImageWithCount) cart.getActionView();
            cartIcon.setIconResource(R.drawable.ic_cart);
            cartIcon.setBadgeBackgroundResource(R.drawable.bg_notification_count);
            cartIcon.setOnClickListener(this::onCartClick);
        }

        // The share item is hidden unless the "product_sharing" feature is enabled.
        if (!Features.get(this).hasFeature("product_sharing")) {
            menu.findItem(R.id.action_share).setVisible(false);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                presenter.onShareClick();
                // After the presenter handles sharing, the item is still passed on to the base
                // class, whereas search is consumed here by returning true.
                return super.onOptionsItemSelected(item);
            case R.id.action_search:
                presenter.onSearchClick();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    void onCartClick(View ignored) {
        presenter.onCartClick();
    }

    @Override
    public ProductInjection.Component getComponent() {
        // The component is built on first call and cached, so later injections reuse the same
        // instance.
        if (component == null) {
            component = DaggerProductInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }

        return component;
    }

    @Override
    public ProductPresentationModel getData() {
        return productModel;
    }

    @Override
    public void setData(ProductPresentationModel data) {
        // The price and energy-label bindings are only updated when the data carries a product, so
        // with no product the previously bound values stay.
        if (data.getProduct() != null) {
            binding.setPriceModel(PricePresentationModel.create(getContext(), data.getProduct()));
            binding.setProductEnergyLabel(data.getEnergyLabel());
        }

        // Everything below reads from productModel after this merge, not from data, except the
        // breadcrumbs, the AR check, the recommendations and the wish-list flag.
        productModel.update(data);
        photoAdapter.setPhotos(productModel.getPhotos());
        // The page indicator only appears when there are at least two photos.
        photoIndicator.setVisibility(productModel.getPhotoCount() > 1 ? View.VISIBLE : View.GONE);
        titleText.setText(productModel.getTitle());

        minQuantityText.setText(getResources().getString(R.string.format_min_raw_quantity,
                getString(R.string.title_min_quantity),
                productModel.getFormattedMinQuantity(), productModel.getFormattedRawUnit()));

        productModel.hasDiscount();

        productBar.setQuantity(productModel.getQuantityMin(),
                productModel.getQuantityUnitAbbreviation());

        boolean hasGTIN = productModel.hasGTIN();
        boolean hasEAN = productModel.hasEAN();

        gtinText.setText(productModel.getFormattedGTIN(getContext()));
        eanText.setText(productModel.getFormattedEAN(getContext()));

        // The identifiers block is shown when the product has either a GTIN or an EAN, and each
        // line inside it is shown only for the code it has.
        identifiersContainer.setVisibility(hasEAN || hasGTIN ? View.VISIBLE : View.GONE);

        gtinText.setVisibility(hasGTIN ? View.VISIBLE : View.GONE);
        eanText.setVisibility(hasEAN ? View.VISIBLE : View.GONE);

        // When the product cannot be sold online, the product bar shows the "not sellable online"
        // message.
        boolean showError = !productModel.isSellableOnline();

        productBar.toggleErrorMessage(showError, R.string.product_not_sellable_online);

        minQuantityText.setVisibility(productModel.canShowMinQuantity(getResources()) ? View.VISIBLE : View.GONE);

        productBar.setVisibility(View.VISIBLE);

        boolean showBreadcrumbs = data.hasMainCategory();
        breadcrumbContainer.setVisibility(showBreadcrumbs ? View.VISIBLE : View.GONE);

        if (showBreadcrumbs) {
            categoryText.setText(data.getMainCategoryName());
            // The lambda captures this data object, so a click uses the category path from the
            // data given to this call.
            breadcrumbContainer.setOnClickListener(view -> onBreadcrumbsClick(data, view));
        }

        if (Features.get(this).hasFeature("augmented_reality")) {
            // The AR check reports its result through a callback; the AR button is only changed
            // when that callback runs.
            isARAvailable(available -> onArAvailabilityChecked(data, available));
        }

        energyLabelView.setOnClickListener(this::onEnergyLabelClick);

        // The info container is emptied and rebuilt on every setData, so calling it again replaces
        // the rows instead of adding duplicates.
        synchronized (this) {
            clearInfoViews();
            addInfoView(getString(R.string.title_product_description), productModel.getFormatedDescription(),
                    this::onDescriptionClick);
            addInfoView(getString(R.string.title_product_attributes), productModel.getFormatedAttributes(),
                    this::onAttributesClick);

            if (productModel.hasDeliveryOptions()) {
                addDeliveryInfoView(getString(R.string.delivery), productModel.getDeliveryOptions(),
                        this::onDeliveryInfoClick);
            }

            // Passing null when there is no supply info makes addInfoView skip this row.
            addInfoView(getString(R.string.details_where),
                    productModel.hasSupplyInfo() ? getString(R.string.details_where_description) : null,
                    this::onSupplyClick);

            tagsView.setInfoTags(productModel.getTags());
            tagsView.setVisibility(productModel.getTags().isEmpty() ? View.GONE : View.VISIBLE);
        }

        boughtRecommendations.setTitle(getString(R.string.recommend_bought_title));
        // Both recommendation blocks are keyed to the id of the incoming data.
        boughtRecommendations.setProductId(data.getId());

        viewedRecommendations.setTitle(getString(R.string.recommend_browsed_title));
        viewedRecommendations.setProductId(data.getId());

        setWishListPresent(data.isInWishList());
    }

    /**
     * When AR is unavailable the button is left as it was. Otherwise it is shown only when the
     * model has AR product data, and its click uses this model.
     */
    public void onArAvailabilityChecked(ProductPresentationModel model, boolean isARAvailable) {
        if (!isARAvailable) {
            return;
        }

        arButton.setVisibility(!model.getARProduct().isEmpty()
                ? View.VISIBLE : View.GONE);
        arButton.setOnClickListener(view -> onArClick(model, view));
    }

    void onAttributesClick(View ignored) {
        presenter.onAttributesClick();
    }

    void onBreadcrumbsClick(ProductPresentationModel model, View ignored) {
        // The presenter gets the model's main category path, not a single taxon.
        presenter.onBreadcrumbsClick(model.getMainCategoryPath());
    }

    void onArClick(ProductPresentationModel model, View ignored) {
        // Clicks do nothing when the model has no AR product data.
        if (!model.getARProduct().isEmpty()) {
            presenter.onARClick(model.getARProduct());
        }
    }

    public void onPhotoClick(int index) {
        presenter.onPhotoClick(index);
    }

    @Override
    public void showInfo(InfoState data, boolean pullToRefresh) {
        // The product bar is hidden while an info or error state covers the content and shown
        // again in showContent.
        productBar.setVisibility(View.GONE);
        super.showInfo(data, pullToRefresh);
    }

    @Override
    public void showError(InfoState data, boolean pullToRefresh) {
        productBar.setVisibility(View.GONE);
        super.showError(data, pullToRefresh);
    }

    @Override
    public void showContent() {
        super.showContent();
        productBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean hasData() {
        // The base class asks this to decide whether content exists; it depends only on what
        // setData has merged into productModel.
        return productModel.hasData();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.load(getProductId(), pullToRefresh);
    }

    void onSupplyClick(View ignored) {
        presenter.onSupplyClick();
    }

    void onDescriptionClick(View ignored) {
        presenter.onDescriptionClick();
    }

    void onDeliveryInfoClick(View ignored) {
        presenter.onDeliveryInfoClick();
    }

    void onEnergyLabelClick(View ignored) {
        openEnergyLabel(productModel.getTitle(), productModel.getEnergyLabel());
    }

    /**
     * The menu item id is the breadcrumb's index, as assigned in openBreadcrumbPopup, so the id is
     * used directly to look up the list.
     */
    public boolean onBreadcrumbItemClick(List<CatalogTaxon> breadcrumbs, MenuItem item) {
        int index = item.getItemId();
        presenter.onBreadcrumbClick(breadcrumbs.get(index));
        return true;
    }

    @Override
    public void openEnergyLabel(String productTitle, EnergyLabel energyLabel) {
        // Nothing opens when the product has no energy label. Otherwise its single image is shown
        // in the gallery starting at page 0.
        if (energyLabel != null) {
            startActivity(GalleryActivity.getIntent(getContext(), productTitle, 0,
                    new String[] { energyLabel.getImageUrl() }));
            analyticsLogger.logScreenView(AnalyticsUtils.concatValue("Energy label", productTitle));
        }
    }

    @Override
    public void openPhotos(int currentPage, String title, String[] photoUrls) {
        startActivity(GalleryActivity.getIntent(getContext(), title, currentPage, photoUrls));
        analyticsLogger.logScreenView(AnalyticsUtils.concatValue("Product description", title));
    }

    @Override
    public void openProduct(long productId) {
        startActivity(createIntent(getContext(), productId));
    }

    @Override
    public void openAR(ARProduct arProduct) {
        startActivity(ProductsArActivity.createIntent(getContext(), arProduct));
    }

    @Override
    public void openSupply(String title, List<StoreSupply> supply) {
        // The list is cast to ArrayList, so the presenter must pass an ArrayList or this throws.
        startActivity(SupplyActivity.createIntent(this, title, (ArrayList<StoreSupply>) supply));
    }

    @Override
    public void openDescription(String title, String description) {
        analyticsLogger.logScreenView(AnalyticsUtils.concatValue("Product description", title));
        startActivity(WebContentActivity.getIntent(this, title, "extra.html", description));
    }

    @Override
    public void openBreadcrumb(long taxonId, CharSequence query) {
        startActivity(CategoriesActivity.createIntent(getContext(), Operation.category(taxonId), true,
                query.toString()));
    }

    @Override
    public void openBreadcrumbPopup(List<CatalogTaxon> breadcrumbs) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), R.style.PopupMenu);
        PopupMenu menu = new PopupMenu(wrapper, breadcrumbContainer);

        for (int i = 0, count = breadcrumbs.size(); i < count; i++) {
            // Each item uses its list index as its id, and onBreadcrumbItemClick relies on this.
            menu.getMenu().add(Menu.FIRST, i, Menu.NONE, breadcrumbs.get(i).getTitle());
        }

        menu.setOnMenuItemClickListener(item -> onBreadcrumbItemClick(breadcrumbs, item));
        menu.show();
    }

    @Override
    public void openAttributes(String categoryTitle, List<Attribute> attributes) {
        analyticsLogger.logScreenView(AnalyticsUtils.concatValue("Product attributes", categoryTitle));
        // As with openSupply, the attributes list must be an ArrayList for this cast to work.
        startActivity(AttributesActivity.createIntent(this, categoryTitle,
                (ArrayList<Attribute>) attributes));
    }

    @Override
    public void openDeliveryInfo(String title, Variant variant, List<DeliveryOption> deliveryOptions) {
        startActivity(DeliveryInfoActivity.createIntent(this, title, variant, deliveryOptions));
    }

    @Override
    public void setCartItemCount(int cartItemCount) {
        // The cart icon only exists once the options menu has been created, so any count that
        // arrives before that is dropped.
        if (cartIcon != null) {
            cartIcon.setCount(cartItemCount);
        }
    }

    @Override
    public void openSearch() {
        startActivity(SearchActivity.getIntent(this));
    }

    @Override
    public void openShareUrl() {
        // Shares the title and URL of the product currently held in productModel.
        IntentUtils.shareUrl(this, productModel.getTitle(), productModel.getShareUrl());
    }

    @Override
    public void openLogin() {
        // 101: login request code, handled in onActivityResult
        startActivityForResult(LoginActivity.getIntent(this), 101);
    }

    @Override
    public void openCart() {
        // 3: cart tab of the lobby
        startActivity(LobbyActivity.getIntent(this, 3));
    }

    @Override
    public void showInfo(String message) {
        // Info messages use the styled snackbar with a tick icon and notification colours;
        // showError uses a plain snackbar anchored to the same view.
        StyledSnackBar.make(binding.getRoot().findViewById(R.id.main), message,
                Snackbar.LENGTH_SHORT)
                .setBackgroundColor(ColorUtils.getColor(getContext(), R.color.notification_body))
                .setMessageTextColor(ColorUtils.getColor(getContext(), R.color.notification_text))
                .setImage(ResourceUtils.getTintedDrawable(getContext(),
                        R.drawable.ic_tick, R.color.notification_text))
                .setImagePadding(Utils.convertDp2Pixels(getContext(), 8))
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 101:
                if (resultCode == RESULT_OK) {
                    // A successful login reloads the product as a refresh, so data that depends on
                    // the user, such as the wish-list state, is fetched again.
                    presenter.load(productModel.getId(), true);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showError(String message) {
        Snackbar.make(binding.getRoot().findViewById(R.id.main), message, Snackbar.LENGTH_SHORT).show();
    }

    private long getProductId() {
        Intent intent = getIntent();
        // An explicit id extra takes priority; otherwise the id is taken from the intent's URI as
        // a deep link.
        return intent.hasExtra("extra.product.id")
                ? intent.getLongExtra("extra.product.id", 0L)
                : getDeepLinkProductId(intent);
    }

    private long getDeepLinkProductId(@NonNull Intent intent) {
        // Every deep-link lookup is logged to analytics, including each reload, since loadData
        // calls this path again.
        long productId = IntentUtils.getIdFromIntentUri(intent);
        analyticsLogger.logProductDeepLink(productId);
        return productId;
    }

    private void clearInfoViews() {
        infoContainer.removeAllViews();
    }

    private void addInfoView(String title, String info, View.OnClickListener infoClickListener) {
        // Rows with null or empty info are not added at all, which is how setData hides optional
        // sections.
        if (!TextUtils.isEmpty(info)) {
            View infoView = createInfoView();
            ((TextView) infoView
                    .findViewById(R.id.title)).setText(title);
            ((TextView) infoView.findViewById(R.id.info)).setText(info);
            infoView.setOnClickListener(infoClickListener);
            infoContainer.addView(infoView);
        }
    }

    private void addDeliveryInfoView(String title, List<DeliveryOption> deliveryInfo,
                                     View.OnClickListener infoClickListener) {
        // This row is always added, even when no delivery option has a short description and the
        // row ends up with no entries.
        View infoView = createContainerInfoView();
        ((TextView) infoView.findViewById(R.id.title)).setText(title);
        // This local container is the row's inner list and hides the activity field of the same
        // name; the activity's container is reached through this.infoContainer below.
        ViewGroup infoContainer = infoView.findViewById(R.id.info_container);
        for (DeliveryOption option : deliveryInfo) {
            View nestedInfoView = createNestedInfoView(infoContainer);
            ((TextView) nestedInfoView.findViewById(R.id.text)).setText(option.getShortDescription(getContext()));
            // The image is loaded for every option, but the entry is only attached when its short
            // description is not empty.
            Utils.loadImage(getContext(), option.getImageUrl(), (ImageView) nestedInfoView.findViewById(R.id.image));
            if (!TextUtils.isEmpty(option.getShortDescription(getContext()))) {
                infoContainer.addView(nestedInfoView);
            }
        }
        infoView.setOnClickListener(infoClickListener);
        this.infoContainer.addView(infoView);
    }

    private View createInfoView() {
        // Inflating with contentLayout as the parent but not attaching gives the row layout params
        // from that parent; the row is added to infoContainer by the caller.
        return getLayoutInflater()
                .inflate(R.layout.layout_product_info, contentLayout, false);
    }

    private View createContainerInfoView() {
        return getLayoutInflater()
                .inflate(R.layout.layout_product_info_container, contentLayout, false);
    }

    private View createNestedInfoView(ViewGroup parent) {
        return getLayoutInflater()
                .inflate(R.layout.layout_product_nested_info, parent, false);
    }

    private void setUpPhotoPager() {
        // The adapter is created empty; setData supplies the photos later, and photo taps go to
        // onPhotoClick with the page index.
        photoAdapter = new PhotoPagerAdapter(this);
        photoAdapter.setPhotoClickListener(this::onPhotoClick);
        photoPager.setAdapter(photoAdapter);
        // The indicator is tied to the pager after the adapter is set, so it can follow the
        // pager's pages.
        photoIndicator.setViewPager(photoPager);
    }

    @Override
    public void setWishLists(VariantWishListResponse wishLists) {
        productModel.setVariantWishLists(wishLists);
    }

    @Override
    public void addWishList(WishList wishList) {
        // The new list is added to the model first so any later dialog includes it; an open dialog
        // is also updated so it shows the list right away.
        productModel.getWishLists().add(wishList);

        if (wishListDialog != null && wishListDialog.isShowing()) {
            wishListDialog.addWishList(wishList);
        }
    }

    @Override
    public void setWishListPresent(boolean present) {
        productBar.setWishListPresent(present);
    }

    @Override
    public void showAddWishListDialog() {
        // Only one wish-list dialog is kept; an open one is dismissed before a new one is made.
        if (wishListDialog != null && wishListDialog.isShowing()) {
            wishListDialog.dismiss();
        }

        // The dialog gets every wish list plus the ids of those already holding this product. On
        // submit, the added and removed ids come back as strings and are sent to the presenter
        // with the product and default variant ids.
        wishListDialog = ListAddDialog.newInstance(getContext(),
                productModel.getWishLists(), productModel.getCurrentWishListIds())
                .setListener(new ListAddDialog.CreateListener() {
                    @Override
                    public void onCreateList(String name) {
                        presenter.createWishList(name);
                    }

                    @Override
                    public void onSubmit(String addedIds, String removedIds) {
                        presenter.updateWishLists(productModel.getId(), productModel.getDefaultVariantId(),
                                addedIds, removedIds);
                    }
                })
                .show();
    }

    @Override
    public void showWishListProgress(boolean inProgress) {
        productBar.showWishListProgress(inProgress);
    }
}
