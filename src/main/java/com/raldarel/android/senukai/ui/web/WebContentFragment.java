/*
 * Shows either a URL or an HTML string inside a WebView, or hands a URL to a Chrome custom tab or
 * a plain browser intent. After the view is inflated, onActivityCreated configures the WebView and
 * reads the fragment arguments. A URL goes to the presenter's loadUrl or loadUrlExternalBrowser
 * depending on forceWebView; HTML goes to its loadHtml. The loadUrl, loadUrlExternalBrowser and
 * loadHtml methods of WebContentView are implemented here and do the actual loading. Links tapped
 * in the page pass through WebContentClient, which sends mailto and tel links to intents and
 * routes other links through the presenter using the same forceWebView choice. The
 * openedExternally flag links the external-open path to onPause, which then finishes the host
 * activity.
 */
package com.raldarel.android.senukai.ui.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;

import com.raldarel.android.senukai.BuildConfig;
import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.IntentUtils;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.web.CustomTabActivityHelper;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import timber.log.Timber;

public class WebContentFragment extends BaseMvpFragment<WebContentView, WebContentPresenter> implements WebContentView {

    /**
     * Assigned in onCreateView, which runs before onActivityCreated, where it is first configured.
     */
    public WebView webView;

    /**
     * Filled by the members injector; createPresenter resolves it, so the presenter is not built
     * until the base class asks for it.
     */
    public Lazy<WebContentPresenter> presenterLazy;

    /**
     * Set to true whenever a URL is handed outside the WebView; onPause then finishes the host
     * activity, so leaving for the tab or browser also closes this screen.
     */
    public boolean openedExternally = false;

    /**
     * Callers put an Extra.URL or Extra.HTML string into args; with neither key present, nothing
     * is loaded.
     */
    public static WebContentFragment newInstance(Bundle args) {
        WebContentFragment fragment = new WebContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((WebInjection.Component) component).inject(this);
    }

    @Override
    public void loadHtml(String html) {
        // Styles are added to the root html element's style attribute in the order font-size,
        // font-family, padding, so later declarations follow earlier ones. Because the base URL is
        // null, the WebView treats the content as coming from about:blank.
        Document doc = Jsoup.parse(html, "");
        Elements elements = doc.select("html");
        appendStyle(elements, formatStyle("font-size", "4vw"));
        appendStyle(elements, formatStyle("font-family", "sans-serif"));
        appendStyle(elements, formatStyle("padding", "8px 8px 8px 8px"));
        webView.loadDataWithBaseURL(null, doc.outerHtml(), "text/html", "utf-8", null);
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void loadUrlExternalBrowser(String url) {
        // The flag is set before the tab opens because covering this activity triggers onPause,
        // which checks it.
        openedExternally = true;
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
        intentBuilder.setToolbarColor(ColorUtils.getColor(getContext(), R.color.primary));
        intentBuilder.setShowTitle(true);
        CustomTabsIntent customTabsIntent = intentBuilder.build();

        // The lambda is the helper's fallback callback. It ignores the activity and uri it
        // receives and reopens the original url string with a VIEW intent.
        CustomTabActivityHelper.openCustomTab(getActivity(), customTabsIntent,
                Uri.parse(url), (activity, uri) -> openUrlExternal(url, activity, uri));
    }

    // Opens the url with a plain VIEW intent.
    public void openUrlExternal(String url, Activity context, Uri uri) {
        openedExternally = false;
        Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url));

        // If no app can handle the intent, ActivityNotFoundException is swallowed and the user
        // sees nothing.
        try {
            openedExternally = true;
            startActivity(intent);
        } catch (ActivityNotFoundException ignoredException) {
        }
    }

    /**
     * The && binds tighter than ||. With the feature off, the result is true whatever the
     * arguments say. With the feature on, it is true only when Extra.RESOLVER equals
     * "resolver.web.view"; missing arguments give false, so a custom tab is used.
     */
    private boolean forceWebView() {
        Bundle args = getArguments();
        return !Features.get(getContext()).hasFeature("chrome_custom_tabs")
                || args != null
                && "resolver.web.view".equals(args.get(Extra.RESOLVER));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // JavaScript, DOM storage, and script-opened windows are enabled. The wide viewport and
        // overview mode settings scale the page to fit the screen width.
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new WebChromeClient() {});
        webView.setWebViewClient(new WebContentClient(getContext()));
        Bundle args = getArguments();
        if (args != null) {
            // When a bundle holds both keys, URL wins and the HTML is ignored.
            if (args.containsKey(Extra.URL)) {

                if (forceWebView()) {
                    presenter.loadUrl(args.getString(Extra.URL));
                } else {
                    presenter.loadUrlExternalBrowser(args.getString(Extra.URL));
                }
            } else if (args.containsKey(Extra.HTML)) {
                presenter.loadHtml(args.getString(Extra.HTML));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_web_content, container, false);
        webView = (WebView) v.findViewById(R.id.webview);
        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (openedExternally) {
            getActivity().finish();
        }
    }

    @Override
    @NonNull
    public WebContentPresenter createPresenter() {
        return presenterLazy.get();
    }

    /**
     * Each element matched by the selector gets the declaration; a select on "html" normally
     * yields just the root.
     */
    private void appendStyle(Elements element, String append) {
        for (Element child : element) {
            appendStyle(child, append);
        }
    }

    /**
     * The new declaration is joined to the element's existing style attribute with a space, so
     * earlier inline styles are kept.
     */
    private void appendStyle(Element element, String append) {
        applyStyle(element, Joiner.on(" ").join(element.attr("style"), append));
    }

    private void applyStyle(Element element, String append) {
        element.attr("style", append);
    }

    private String formatStyle(String name, String value) {
        return name + ":" + value + ";";
    }

    private void toggleProgress(boolean visible) {
    }

    /**
     * SOURCE retention keeps only the annotation itself out of the class file; the string
     * constants remain usable as bundle keys.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Extra {
        String URL = "extra.url";
        String HTML = "extra.html";
        String RESOLVER = "extra.resolver";
    }

    // Hosts listed in BuildConfig are never loaded.
    private boolean allowedHost(String url) {
        // A URL that does not parse is logged and treated as allowed. A URL without a host gives a
        // null host, which is then looked up in the list.
        try {
            URI uri = new URI(url);
            if (Arrays.asList(BuildConfig.BLOCKED_HOSTS).contains(uri.getHost())) {
                return false;
            }
        } catch (URISyntaxException e) {
            Timber.e(e);
        }
        return true;
    }

    /**
     * A non-static inner class, so it can call the fragment's presenter, forceWebView and
     * allowedHost.
     */
    public class WebContentClient extends WebViewClient {

        public final Context context;

        private WebContentClient(Context context) {
            this.context = context;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            toggleProgress(false);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            toggleProgress(true);
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every path in this method returns true, so the WebView never navigates by itself.
            // Allowed links load only through the presenter, and blocked hosts are silently
            // dropped. A mailto link is split into to, subject and body for an email intent, and
            // the page is reloaded.
            if (url.startsWith("mailto:") && context != null) {
                MailTo mailTo = MailTo.parse(url);
                IntentUtils.sendEmail(context, mailTo.getTo(), mailTo.getSubject(), mailTo.getBody());
                view.reload();
                return true;
            }

            if (url.startsWith("tel:")) {
                // With a null context, a tel link is neither dialed nor loaded.
                if (context != null) {
                    IntentUtils.dialNumber(context, url);
                    view.reload();
                    return true;
                }
            } else if (allowedHost(url)) {
                if (forceWebView()) {
                    presenter.loadUrl(url);
                } else {
                    presenter.loadUrlExternalBrowser(url);
                }
            }
            return true;
        }
    }

}
