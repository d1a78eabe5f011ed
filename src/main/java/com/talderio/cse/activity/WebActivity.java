/*
 * Hosts a WebView whose address arrives through the static WebActivity_URL event channel.
 * JavaScript is enabled and caching is off, and every navigation a page triggers is loaded back
 * into the same WebView. A received string is loaded only if it is non-empty and does not contain
 * 本地. Any 渠道 in it is first replaced with the app channel from AppUtils.
 */
package com.talderio.cse.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talderio.cse.BaseActivity;
import com.talderio.cse.R;
import com.talderio.cse.databinding.ActivityWebBinding;
import com.talderio.cse.tools.AppUtils;
import com.yxf.eventlivedata.EventLiveData;

public class WebActivity extends BaseActivity<ActivityWebBinding> {
    public static EventLiveData<String> WebActivity_URL = new EventLiveData<>(-2,false);
    @Override
    protected boolean setStateBar() {
        return true;
    }

    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected void init() {
        binding.titleBar.addDefaultLeftBack(R.drawable.default_back);
        binding.titleBar.leftImg.setOnClickListener(view -> finish());

        WebSettings settings = binding.web.getSettings();
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE fetches each page from the network instead of reusing cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.web.setWebChromeClient(new WebChromeClient());
        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Loading the requested URL here and returning true keeps link clicks inside this
                // WebView rather than passing them to another app.
                view.loadUrl(String.valueOf(request.getUrl()));
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Shows the WebView after each page finishes, so until the first load completes it
                // keeps whatever visibility the layout gives it.
                view.setVisibility(View.VISIBLE);
            }
        });

        WebActivity_URL.observe(this, s -> {
            // Example: page?c=渠道 with channel X becomes page?c=X, while a string containing 本地
            // anywhere is skipped entirely.
            if (s!=null && !s.isEmpty() && !s.contains("本地")) {
                String url = s.replace("渠道",AppUtils.getAppChannel());
                binding.web.loadUrl(url);
            }
        });
    }
}
