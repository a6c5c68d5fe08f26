/*
 * Shows a payment page in a WebView and reports page events to its presenter. The URL comes from
 * the fragment arguments and is handed to the presenter in onActivityCreated. Through WebPayView
 * the fragment offers loadUrl, close, setResult and openMOQ to the presenter. The WebViewClient
 * reports page start and finish to drive progress, and passes each URL the page navigates to into
 * parseResponse.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.content.ActivityNotFoundException;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.utils.Utils;

import dagger.Lazy;

import ee.krauta.android.app.R;

public class WebPayFragment extends BaseMvpFragment<WebPayView, WebPayPresenter>
        implements WebPayView {


    public Lazy<WebPayPresenter> lazyPresenter;

    public WebView webView;

    /**
     * The bundle is stored as fragment arguments, so it is kept when the fragment is recreated.
     */
    public static WebPayFragment newInstance(Bundle args) {
        WebPayFragment fragment = new WebPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((CheckoutInjection.Component) component).inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle extras = getArguments();
        // Without the URL extra nothing is passed to the presenter and the WebView stays empty.
        if (extras != null && extras.containsKey("extra.payment.url")) {
            getPresenter().load(extras.getString("extra.payment.url"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_pay, container, false);

        webView = view.findViewById(R.id.webview);
        ProgressBar progressBar = view.findViewById(R.id.progress);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new WebChromeClient() {
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Progress is switched off after each page finishes and switched on again in
                // onPageStarted, so each page load shows the indicator once.
                getPresenter().toggleProgress(false);
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                getPresenter().toggleProgress(true);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each navigated URL is passed to parseResponse first; returning false still lets
                // the WebView load that URL itself, so parsing does not stop navigation.
                getPresenter().parseResponse(url);
                return false;
            }
        });

    }

    @Override
    public void openMOQ(String deepLinkUrl) {
        // Tries to open the deep link in the given app package, and if no activity can handle it,
        // opens the store page for that same package instead.
        try {
            Utils.openViewIntent(getContext(), deepLinkUrl, "lt.momo.app");
        } catch (ActivityNotFoundException e) {
            Utils.openPlayStore(getContext(), "lt.momo.app");
        }
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void close() {
        // Assumes the fragment is attached, because getActivity returns null otherwise.
        getActivity().finish();
    }

    @Override
    public void setResult(int resultCode) {
        // The result is set on the host activity and reaches its caller when the activity
        // finishes, so it has to be set before close.
        getActivity().setResult(resultCode);
    }


    @NonNull
    @Override
    public WebPayPresenter createPresenter() {
        // Same lazy presenter pattern as the container activity: it is set by
        // WebPayFragment_MembersInjector and must be injected before the MVP base creates the
        // presenter.
        return lazyPresenter.get();
    }
}
