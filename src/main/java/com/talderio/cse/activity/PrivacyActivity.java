package com.talderio.cse.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talderio.cse.BaseActivity;
import com.talderio.cse.R;
import com.talderio.cse.bean.TemplateType;
import com.talderio.cse.databinding.ActivityPrivacyBinding;
import com.talderio.cse.tools.AppUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.Arrays;

public class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding> {
    @Override
    protected boolean black() { return true; }

    @Override
    protected boolean setStateBar() {
        return true;
    }

    private int getTemplateType() {
        // Prefer an explicit MainActivity.templateType; -1 means unset
        try {
            // The field is read by reflection, so it must be public and static for getInt(null) to
            // work. A missing class or field, a non-int field or any other failure lands in the
            // empty catch and falls through to the company check.
            Class<?> clazz = Class.forName("com.talderio.cse.activity.MainActivity");
            Field field = clazz.getField("templateType");
            int value = field.getInt(null);
            if (value != -1) {
                return value;
            }
        } catch (Exception e) {
        }
        String company = AppUtils.getString(com.talderio.cse.R.string.company);
        // Membership uses equals on each entry of TemplateType.company, so the company string must
        // match one exactly to select NEW; otherwise NORMAL is used.
        TemplateType templateType = Arrays.asList(TemplateType.company).contains(company) 
            ? TemplateType.NEW 
            : TemplateType.NORMAL;
        return templateType.getValue();
    }

    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());
        binding.tbTitle.binding.title.setText("隐私政策");

        WebSettings webSettings = binding.web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        binding.web.setWebChromeClient(new WebChromeClient());
        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = String.valueOf(request.getUrl());
                // The custom scheme is handled here and not loaded, so the WebView never tries to
                // open it.
                if (url.startsWith("childprivacy://")) {
                    ChildPrivacyActivity.start(PrivacyActivity.this);
                    return true;
                }
                // Loading the URL here and returning true keeps every other link inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

        loadHtmlContent();
    }

    private void loadHtmlContent() {
        try {
            int templateTypeValue = getTemplateType();
            TemplateType templateType = TemplateType.fromValue(templateTypeValue);
            String assetPath = TemplateType.getPolicyTemplatePath(templateType);
            String htmlContent = readHtmlFromAssets(assetPath);

            String appName = AppUtils.getAppName();
            String company = AppUtils.getString(R.string.company);
            String email = AppUtils.getString(R.string.email);

            // String.replace swaps every occurrence, so ${company} and ${owner} both become the
            // company string. If reading the asset failed, the text is empty and the page loads
            // blank.
            htmlContent = htmlContent.replace("${displayName}", appName)
                    .replace("${company}", company)
                    .replace("${owner}", company)
                    .replace("${email}", email)
                    .replace("应用名称", appName)
                    .replace("公司名称", company);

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
