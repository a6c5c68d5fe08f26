/*
 * Runs the app's main tabbed screen. A ViewPager fed by LobbyPagerAdapter is linked to a sliding
 * tab strip, with a search bar shown only on page 0 and a barcode button that opens a scanner.
 * Taps and incoming intents go to LobbyPresenter, which calls back through the LobbyView methods
 * here to open other screens, update the cart badge or show notification and onboarding prompts.
 * The Dagger component is built on first use in getComponent, and it injects a Lazy presenter that
 * createPresenter resolves. Each request code links a startActivityForResult call to
 * onActivityResult, which then forwards every result to the current page's fragment.
 */
package com.raldarel.android.senukai.ui.lobby;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.appsflyer.AppsFlyerLib;
import com.raldarel.android.senukai.base.view.BaseToolbarMvpActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.models.response.settings.Text;
import com.raldarel.android.senukai.ui.RuntimeConstants;
import com.raldarel.android.senukai.ui.categories.CategoriesActivity;
import com.raldarel.android.senukai.ui.categories.CategoryModel;
import com.raldarel.android.senukai.ui.developer.DeveloperOptionsActivity;
import com.raldarel.android.senukai.ui.language.SelectLanguageActivity;
import com.raldarel.android.senukai.ui.onboarding.OnboardingActivity;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.ui.promotion.PromotionActivity;
import com.raldarel.android.senukai.ui.scanner.ProductScannerActivity;
import com.raldarel.android.senukai.ui.search.SearchActivity;
import com.raldarel.android.senukai.ui.stores.StoreActivity;
import com.raldarel.android.senukai.ui.web.WebContentActivity;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.PermissionHelper;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.widgets.tabstrip.SlidingTabLayout;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

import com.afollestad.materialdialogs.MaterialDialog;

import dagger.Lazy;

import ee.krauta.android.app.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public class LobbyActivity extends BaseToolbarMvpActivity<LobbyView, LobbyPresenter>
  implements LobbyView
{
  /**
   * Passed to the Play services error dialog, so onActivityResult can tell when that dialog's
   * resolution returns and run the check again.
   */
  private static final int REQUEST_GOOGLE_SERVICES = 1001;
  /**
   * Request code for the onboarding screen started by showOnboarding; RESULT_OK finishes the
   * lobby, and any other result asks the presenter to register notifications.
   */
  public static final int REQUEST_NOTIFICATIONS = 1002;
  /**
   * Request code for language selection; RESULT_OK restarts the lobby through reopenLobbyActivity.
   */
  public static final int REQUEST_SELECT_LANGUAGE = 1003;
  /**
   * Intent extra holding the page index to select; handleIntent reads it on create and on every
   * new intent.
   */
  public static final String EXTRA_SELECTED_TAB = "extra.selected.tab";
  /**
   * Held as Lazy, so the presenter is only resolved when createPresenter calls get().
   */
  @Inject public Lazy<LobbyPresenter> lazyPresenter;
  @Inject public AnalyticsLogger analyticsLogger;
  /**
   * Built once by the first getComponent call and returned on every later call.
   */
  public LobbyInjection.Component component;

  /**
   * Kept so a dialog that is still showing can be dismissed before a new one replaces it.
   */
  public MaterialDialog notificationPermissionDialog;
  public ViewPager viewPager;
  public LobbyPagerAdapter pagerAdapter;
  public SlidingTabLayout slidingTabs;
  public View searchBar;
  public LinearLayout lobbySearchBarLayout;
  public ImageView barcodeImage;
  /**
   * Released in onDestroy.
   */
  public final CompositeSubscription subscriptions = new CompositeSubscription();

  /**
   * Returns null when context is null. FLAG_ACTIVITY_CLEAR_TOP removes any activities above an
   * existing lobby in the task, and the requested page index travels in EXTRA_SELECTED_TAB.
   */
  public static Intent getIntent(Context context, int position) {
    if (context != null) {
      return new Intent(context, LobbyActivity.class)
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .putExtra(EXTRA_SELECTED_TAB, position);
    }
    return null;
  }

  /**
   * The cast only holds for a component of the type getComponent builds.
   */
  @Override
  public void injectComponent(BaseActivityComponent baseActivityComponent) {
    ((LobbyInjection.Component) baseActivityComponent).inject(this);
  }

  @Override
  public BaseActivityComponent getComponent() {
    // Built from the application's component plus an ActivityModule bound to this activity, then
    // cached in the field.
    if (component == null) {
      component = DaggerLobbyInjection_Component.builder()
        .applicationComponent(getSenukaiApplication().component())
        .activityModule(new ActivityModule(this))
        .build();
    }
    return component;
  }

  @Override
  public Resources.Theme getTheme() {
    // Applies the base style on top of the inherited theme; force=true lets its attributes
    // override values already set.
    Resources.Theme theme = super.getTheme();
    theme.applyStyle(R.style.Theme_Senukai_Base, true);

    return theme;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AppsFlyerLib.getInstance().sendDeepLinkData(this);

    setContentView(R.layout.activity_lobby);

    // The instance is not kept, so only what its constructor does with the context has any effect.
    new RuntimeConstants(getContext());

    viewPager = findViewById(R.id.lobby_pager);
    slidingTabs = findViewById(R.id.sliding_tabs);
    searchBar = findViewById(R.id.search_bar_ll);
    lobbySearchBarLayout = findViewById(R.id.lobby_search_bar);
    barcodeImage = findViewById(R.id.search_bar_barcode_iv);

    pagerAdapter = new LobbyPagerAdapter(getSupportFragmentManager());

    // Keeps up to four pages alive on each side of the current one, so pages 0 to 4 all stay
    // created once loaded.
    viewPager.setOffscreenPageLimit(4);
    // 16 dp gap between pages, converted to pixels for the screen density.
    viewPager.setPageMargin(Utils.convertDp2Pixels(this, 16));
    viewPager.setAdapter(pagerAdapter);
    // Logs a screen view each time the pager settles on a new page.
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        trackScreenByPosition(position);
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    slidingTabs.setSelectedIndicatorColors(getResources().getColor(R.color.attention_body));
    slidingTabs.setBottomBorderThickness(0);
    slidingTabs.setSelectedIndicatorThickness(6);
    slidingTabs.setViewPager(viewPager);
    // onPageScrolled reports the leftmost visible page, so the search bar stays visible while any
    // part of page 0 is on screen. For example, dragging from page 0 toward page 1 reports
    // position 0 until page 1 fully settles, and only then hides the bar.
    slidingTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        lobbySearchBarLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
      }

      @Override
      public void onPageSelected(int position) {
        presenter.onPageChange(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });

    // Re-applies the page 0 rule after every layout pass, without relying on scroll callbacks.
    ViewUtils.onGlobalLayoutListener(getWindow().getDecorView(), () -> updateSearchBarVisibility());

    searchBar.setOnClickListener(this::handleSearchClick);
    barcodeImage.setOnClickListener(this::handleScannerClick);
    barcodeImage.setVisibility(View.VISIBLE);

    // Runs after the pager and adapter are set up, because handleIntent moves the pager.
    handleIntent(getIntent());
  }

  @Override
  public void onStart() {
    super.onStart();
    // getIntent() is the intent that launched the activity; onNewIntent never replaces it.
    FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent());
  }

  @Override
  public boolean navigationBackRequired() {
    // Tells the base toolbar activity that the lobby needs no back navigation.
    return false;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The page change listener only fires on a change, so the current page is logged again on each
    // resume.
    checkGooglePlayServices();
    trackScreenByPosition(viewPager.getCurrentItem());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Skips the call when subscriptions is already unsubscribed.
    if (subscriptions != null && !subscriptions.isUnsubscribed()) {
      subscriptions.unsubscribe();
    }
  }

  @Override
  public void onBackPressed() {
    // On any page but the first, back returns to page 0 with animation; only on page 0 does back
    // leave the lobby.
    if (viewPager.getCurrentItem() != 0) {
      viewPager.setCurrentItem(0, true);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    handleIntent(intent);
  }

  private void handleIntent(Intent intent) {
    if (intent.hasExtra(EXTRA_SELECTED_TAB)) {
      // The default 0 is never used because of the hasExtra check. Jumping without animation,
      // ViewPager clamps indexes outside the adapter's range to the nearest page.
      viewPager.setCurrentItem(intent.getIntExtra(EXTRA_SELECTED_TAB, 0), false);
    }

    // The presenter receives every intent, whether or not it carries a page extra.
    presenter.handleIntent(intent);
  }

  public boolean checkGooglePlayServices() {
    GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
    int result = googleApiAvailability.isGooglePlayServicesAvailable(this);

    // Any result other than SUCCESS shows the error dialog, and cancelling it finishes the lobby.
    // onActivityResult reruns this check for REQUEST_GOOGLE_SERVICES, so the dialog comes back
    // until the result is SUCCESS.
    if (result != ConnectionResult.SUCCESS) {
      // Cancelling the dialog finishes the lobby.
      DialogInterface.OnCancelListener cancelListener = di -> closeActivity();
      googleApiAvailability.getErrorDialog(this, result, REQUEST_GOOGLE_SERVICES, cancelListener).show();
      return false;
    }
    return true;
  }

  private void closeActivity() {
    finish();
  }

  /**
   * Finishes at once and starts a fresh lobby on page 0 after 200 ms through a Handler on the
   * current thread's looper. The intent is built with the application context, but startActivity
   * is this activity's and runs after finish().
   */
  public void reopenLobbyActivity() {
    // Small delay before starting the activity
    new Handler().postDelayed(() -> startActivity(getIntent(getApplicationContext(), 0)), 200);

    finish();
  }

  /**
   * Positions 1 to 4 each have a screen name; 0 and any other value are logged as "Home".
   */
  private void trackScreenByPosition(int position) {
    switch (position) {
      case 1:
        analyticsLogger.logScreenView("Categories root");
        break;
      case 2:
        analyticsLogger.logScreenView("Profile");
        break;
      case 3:
        analyticsLogger.logScreenView("Cart");
        break;
      case 4:
        analyticsLogger.logScreenView("More");
        break;
      default:
        analyticsLogger.logScreenView("Home");
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case REQUEST_GOOGLE_SERVICES:
        checkGooglePlayServices();
        break;
      case REQUEST_NOTIFICATIONS:
        // finish() does not stop the forwarding below; the fragment and super still get this
        // result.
        if (resultCode == RESULT_OK) {
          finish();
        } else {
          presenter.registerNotifications();
        }
        break;
      case REQUEST_SELECT_LANGUAGE:
        if (resultCode == RESULT_OK) {
          reopenLobbyActivity();
        }
        break;
    }
    // Finds the current page's fragment by the tag that FragmentPagerAdapter gives pages with
    // default item ids. For example, page 3 of a pager with id P is tagged "android:switcher:P:3".
    // If no fragment has that tag, nothing is forwarded.
    Fragment fragment = getSupportFragmentManager().findFragmentByTag(getFragmentTag(R.id.lobby_pager,
      viewPager.getCurrentItem()));
    if (fragment != null) {
      fragment.onActivityResult(requestCode, resultCode, data);
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  private String getFragmentTag(int viewPagerId, int fragmentId) {
    return "android:switcher:" + viewPagerId + ":" + fragmentId;
  }

  /**
   * Returns true when the visibility did not change. For example, on page 2 with the bar visible,
   * it sets GONE and returns false.
   */
  private boolean updateSearchBarVisibility() {
    int visibility = lobbySearchBarLayout.getVisibility();
    lobbySearchBarLayout.setVisibility(viewPager.getCurrentItem() == 0 ? View.VISIBLE : View.GONE);
    return visibility == lobbySearchBarLayout.getVisibility();
  }

  public void handleSearchClick(View v) {
    presenter.onSearchClick();
  }

  public void handleScannerClick(View v) {
    presenter.onScannerClick();
  }

  /**
   * Asks for camera and location together, and only grantResults[0] decides whether the scanner
   * opens.
   */
  private void openRetailScanner() {
    getPermissionHelper().requestCameraAndLocationPermissions(
      new PermissionHelper.MultiplePermissionRequestListener() {
        @Override
        public void onResult(int[] grantResults) {
          if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(ProductScannerActivity.getIntent(getContext()));
          }
        }

        @Override
        public boolean onShowPermissionRationale(String permission,
            PermissionHelper.RationaleCallbackListener listener) {
          // For camera the permission is requested again. For any other permission the scanner
          // opens without asking, and true is always returned.
          if (Manifest.permission.CAMERA.equals(permission)) {
            listener.onRequestPermission();
          } else {
            startActivity(ProductScannerActivity.getIntent(getContext()));
          }
          return true;
        }
      });
  }

  /**
   * Asks only for the camera permission, and the scanner opens only when it is granted.
   */
  private void openRegularScanner() {
    getPermissionHelper().requestCameraPermission(new PermissionHelper.SinglePermissionRequestListener() {
      @Override
      public void onResult(int grantResult) {
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
          startActivity(ProductScannerActivity.getIntent(getContext()));
        }
      }

      @Override
      public boolean onShowPermissionRationale(PermissionHelper.RationaleCallbackListener listener) {
        return false;
      }
    });
  }

  @NonNull
  @Override
  public LobbyPresenter createPresenter() {
    // The injected Lazy returns the same instance on every get().
    return lazyPresenter.get();
  }

  @Override
  public void openCategory(@NonNull CategoryModel category) {
    startActivity(CategoriesActivity.createIntent(this,
      category.getOperation(),
      category.getName()));
  }

  @Override
  public void openCategoryItems(@NonNull CategoryModel category) {
    startActivity(CategoriesActivity.createIntent(this,
      category.getOperation(),
      true,
      category.getName()));
  }

  @Override
  public void openDeveloperOptions() {
    startActivity(DeveloperOptionsActivity.createIntent(this));
  }

  @Override
  public void openProduct(long id) {
    startActivity(ProductActivity.createIntent(getContext(), id));
  }

  @Override
  public void openPromotion(long id) {
    startActivity(PromotionActivity.createIntent(getContext(), id));
  }

  @Override
  public void openProducts(long id) {
    // Opens the items of category id with an empty title, as the 'true' flag asks.
    startActivity(CategoriesActivity.createIntent(this, Operation.category(id), true, ""));
  }

  @Override
  public void openWeb(Text text) {
    // The URL and resolver from the Text travel as the "extra.url" and "extra.resolver" extras.
    startActivity(WebContentActivity.getIntent(this, text.getTitle(),
      Pair.create("extra.url", text.getUrl()),
      Pair.create("extra.resolver", text.getResolver())));
  }

  @Override
  public void openStores() {
    startActivity(StoreActivity.getIntent(this));
  }

  @Override
  public void openSelectLanguage() {
    startActivityForResult(SelectLanguageActivity.createIntent(this), REQUEST_SELECT_LANGUAGE);
  }

  @Override
  public void openScanner() {
    // The "retail_scanner" feature flag picks the camera-plus-location flow; without it, only the
    // camera permission is requested.
    boolean retailScanner = Features.get(this).hasFeature("retail_scanner");
    if (retailScanner) {
      openRetailScanner();
    } else {
      openRegularScanner();
    }
  }

  @Override
  public void openSearch(String text) {
    startActivity(SearchActivity.getIntent(this, text));
  }

  @Override
  public void setCartItemCount(int count) {
    // Skipped until onCreate has created the adapter and tab strip.
    if (pagerAdapter != null && slidingTabs != null) {
      // The count goes to index 3, the cart page (the same position trackScreenByPosition logs as
      // "Cart"); the other tabs show 0.
      pagerAdapter.setLabelCount(new int[]{0, 0, 0, count, 0});
      slidingTabs.refreshTabLabelCount();
    }
  }

  @Override
  public void showNotificationPermissionRequest() {
    // Dismisses any dialog still on screen, so repeated calls leave only one visible.
    if (notificationPermissionDialog != null && notificationPermissionDialog.isShowing()) {
      notificationPermissionDialog.dismiss();
    }

    notificationPermissionDialog = createNotificationPermissionDialog();
    notificationPermissionDialog.show();
  }

  @Override
  public void showOnboarding() {
    // Onboarding shares REQUEST_NOTIFICATIONS, so its result goes through the notification branch
    // of onActivityResult.
    startActivityForResult(OnboardingActivity.createIntent(this), REQUEST_NOTIFICATIONS);
  }

  private MaterialDialog createNotificationPermissionDialog() {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
    builder.positiveText(R.string.allow);
    builder.positiveColorRes(R.color.material_green);
    builder.negativeText(R.string.deny);
    builder.negativeColorRes(R.color.material_green);
    // false keeps the custom view out of a scroll view.
    builder.customView(createNotificationContentView(), false);
    // Positive reports consent as true, negative as false.
    builder.onPositive((dialog, which) -> presenter.onNotificationRequest(true));
    builder.onNegative((dialog, which) -> presenter.onNotificationRequest(false));
    return builder.build();
  }

  private View createNotificationContentView() {
    // Inflated with no parent; the dialog attaches the view.
    View contentView = getLayoutInflater().inflate(R.layout.layout_permission_content, null);

    TextView permissionMessage = contentView.findViewById(R.id.message);
    // The message string is formatted with the app name as its argument.
    permissionMessage.setText(getString(R.string.allow_notifications_request, getString(R.string.app_name)));

    return contentView;
  }
}
