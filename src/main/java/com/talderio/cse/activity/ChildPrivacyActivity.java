/*
 * Shows the children's privacy statement from a fixed asset template in a WebView, with the same
 * fill-in of app name, company and email as the agreement screen. AgreeActivity opens it through
 * start. init sets up the toolbar and WebView, then loadHtmlContent reads the asset through
 * readHtmlFromAssets, substitutes the placeholders and loads the page.
 */
package com.talderio.cse.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talderio.cse.BaseActivity;
import com.talderio.cse.R;
import com.talderio.cse.databinding.ActivityPrivacyBinding;
import com.talderio.cse.tools.AppUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class ChildPrivacyActivity extends BaseActivity<ActivityPrivacyBinding> {
    @Override
    protected boolean black() { return true; }

    @Override
    protected boolean setStateBar() {
        return true;
    }

    /**
     * The Intent carries no extras, so this screen needs nothing passed in.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ChildPrivacyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());
        binding.tbTitle.binding.title.setText("儿童隐私保护声明");

        WebSettings webSettings = binding.web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        binding.web.setWebChromeClient(new WebChromeClient());
        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every link loads inside this WebView, and unlike the agreement screen no scheme
                // is intercepted.
                view.loadUrl(String.valueOf(request.getUrl()));
                return true;
            }
        });

        loadHtmlContent();
    }

    private void loadHtmlContent() {
        try {
            String assetPath = "templates/child-privacy-policy.html";
            String htmlContent = readHtmlFromAssets(assetPath);

            String appName = AppUtils.getAppName();
            String company = AppUtils.getString(R.string.company);
            String email = AppUtils.getString(R.string.email);

            // "[[${email}]]" must be replaced before "${email}": the first rule turns
            // "[[${email}]]" into just the email, while the later rule alone would leave "[[" and
            // "]]" around it.
            htmlContent = htmlContent.replace("${displayName}", appName)
                    .replace("${company}", company)
                    .replace("${owner}", company)
                    .replace("[[${email}]]", email)
                    .replace("${email}", email)
                    .replace("应用名称", appName)
                    .replace("公司名称", company);

            // The asset base URL makes relative references in the template resolve against the
            // assets folder.
            binding.web.loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String readHtmlFromAssets(String fileName) {
        try {
            StringBuilder content = new StringBuilder();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open(fileName)));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Lines lose their terminators in readLine and are rejoined with "\n"; a read
                // failure returns "", which loads an empty page.
                content.append(line).append("\n");
            }
            bufferedReader.close();
            return content.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
