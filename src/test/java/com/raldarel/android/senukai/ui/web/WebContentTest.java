/*
 * Robolectric tests that start WebContentActivity from the intent its getIntent builds and check
 * what the screen does with it. The intent carries a title plus either an address with a resolver,
 * or HTML text. With the web view resolver the address loads in the screen's JavaScript-enabled
 * web view; with no resolver it goes to an ACTION_VIEW intent. HTML text is wrapped in styled
 * markup before it is loaded. The last test calls the web view's client directly to check which
 * intent each link scheme starts.
 */
package com.raldarel.android.senukai.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.core.util.Pair;

import com.raldarel.android.senukai.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import ee.krauta.android.app.R;

/** A web content page: an address in the app's web view or in the browser, or HTML text, and the links in it. */
public class WebContentTest extends ServerTest {

  private WebView webView(WebContentActivity activity) {
    return activity.findViewById(R.id.webview);
  }

  @Test
  public void pageForTheWebViewLoadsItsAddressUnderItsTitle() {
    String url = server.url() + "pages/delivery.html";
    WebContentActivity activity = Robolectric.buildActivity(WebContentActivity.class, WebContentActivity.getIntent(app,
        "Delivery", Pair.create("extra.url", url), Pair.create("extra.resolver", "resolver.web.view"))).setup().get();
    assertEquals("Delivery", activity.getToolbar().getTitle().toString());
    assertEquals(url, shadowOf(webView(activity)).getLastLoadedUrl());
    assertTrue(webView(activity).getSettings().getJavaScriptEnabled());
  }

  @Test
  public void pageWithoutAResolverOpensInTheBrowserAndTheScreenCloses() {
    String url = server.url() + "pages/terms.html";
    // A null resolver makes the activity hand the address to an ACTION_VIEW intent instead of
    // loading it, as the asserts below check.
    ActivityController<WebContentActivity> controller = Robolectric.buildActivity(WebContentActivity.class,
        WebContentActivity.getIntent(app, "Terms of sale", Pair.create("extra.url", url), Pair.create("extra.resolver", null)));
    WebContentActivity activity = controller.setup().get();
    Intent browser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    assertEquals(url, browser.getDataString());
    // The screen stays open right after starting the browser and finishes only on the pause that
    // follows; pausing the controller acts as the browser taking the foreground.
    assertFalse(activity.isFinishing());

    controller.pause();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void htmlTextIsShownWithTheAppsTextStyle() {
    WebContentActivity activity = Robolectric.buildActivity(WebContentActivity.class,
        WebContentActivity.getIntent(app, "Description", "extra.html", "<p>Compact cordless drill.</p>")).setup().get();
    ShadowWebView.LoadDataWithBaseURL page = shadowOf(webView(activity)).getLastLoadDataWithBaseURL();
    assertTrue(page.data, page.data.contains("<p>Compact cordless drill.</p>"));
    // The HTML is wrapped in an html element whose inline style sets the font size to 4% of the
    // viewport width, a sans-serif family and 8px padding on every side.
    assertTrue(page.data, page.data.contains("<html style=\"font-size:4vw; font-family:sans-serif; padding:8px 8px 8px 8px;\">"));
    assertEquals("text/html", page.mimeType);
  }

  @Test
  public void mailAndPhoneLinksOpenTheirAppsAndOtherLinksTheBrowser() {
    WebContentActivity activity = Robolectric.buildActivity(WebContentActivity.class,
        WebContentActivity.getIntent(app, "Contacts", "extra.html", "<a href=\"mailto:shop@example.com\">Mail</a>")).setup().get();
    WebView view = webView(activity);
    android.webkit.WebViewClient client = shadowOf(view).getWebViewClient();

    // Calling the client directly acts as a tap on a link; true means the web view does not load
    // the address itself.
    assertTrue(client.shouldOverrideUrlLoading(view, "mailto:shop@example.com?subject=Order%2012"));
    Intent mail = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    assertEquals("mailto:shop@example.com", mail.getDataString());
    // The mailto query is split off: the intent keeps only the address as its data, and the
    // decoded subject goes in EXTRA_SUBJECT, with %20 turning "Order%2012" into "Order 12".
    assertEquals("Order 12", mail.getStringExtra(Intent.EXTRA_SUBJECT));

    assertTrue(client.shouldOverrideUrlLoading(view, "tel:+37060000011"));
    Intent dial = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:+37060000011", dial.getDataString());

    String page = server.url() + "pages/privacy.html";
    // An http address in the page is not loaded in place either but is sent out as a browser
    // intent.
    assertTrue(client.shouldOverrideUrlLoading(view, page));
    Intent browser = shadowOf(app).getNextStartedActivity();
    assertEquals(page, browser.getDataString());
  }
}
