package com.calnolin.sandals.ui.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;

/**
 * Shows HTML data, a URL or an asset file in a WebView behind a cancellable loading dialog.
 */
public class WebViewActivity extends BaseActivity {
    public static final String URL_EXTRA = "URL_EXTRA";
    public static final String DATA_EXTRA = "URL_EXTRA";
    public static final String ASSETS_EXTRA = "ASSETS_EXTRA";

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        setButtons();

        // setting up the progress dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(true);
        // Cancelling the loading dialog leaves the screen as well.
        progressDialog.setOnCancelListener(dialog -> finish());
        progressDialog.show();

        // get the layout components from the xml file
        WebView webview = findViewById(R.id.web_view);

        // get the url, data and asset file from the intent
        final String url = getIntent().getStringExtra(URL_EXTRA);
        final String data = getIntent().getStringExtra(URL_EXTRA);
        final String file = getIntent().getStringExtra(ASSETS_EXTRA);

        // adding the settings for the web view
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.getSettings().setJavaScriptEnabled(true);
        // With multiple windows off, window.open and target links do not create new windows.
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webview.getSettings().setSupportMultipleWindows(false);
        webview.getSettings().setSupportZoom(true);

        // content of the web view
        if (!TextUtils.isEmpty(data)) { // if we have received html content
            // Three line breaks push the content down from the top of the view.
            String dataFinish = "<br><br><br>" + data;
            // Base64 keeps characters like '#' and '%' in the HTML from being read as URL syntax
            // by loadData.
            String base64 = Base64.encodeToString(dataFinish.getBytes(), Base64.NO_PADDING);
            webview.loadData(base64, "text/html", "base64");
        } else if (!TextUtils.isEmpty(url)) { // if we have received the url
            webview.loadUrl(url);
        } else if (!TextUtils.isEmpty(file)) { // if we have received an asset file
            webview.loadUrl("file:///android_asset/" + file);
        }

        // The dialog is dismissed when a page finishes loading. If nothing loads, it stays until
        // cancelled.
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
} /* END WebViewActivity. */
