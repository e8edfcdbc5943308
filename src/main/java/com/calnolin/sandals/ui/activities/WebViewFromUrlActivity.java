/*
 * Opens a web page in a WebView: the address comes from the URL_EXTRA intent extra, a cancelable
 * loading dialog shows until a page finishes, and cancelling that dialog closes the activity.
 */
package com.calnolin.sandals.ui.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;

public class WebViewFromUrlActivity extends BaseActivity {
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
        // Cancelling the dialog, for example with back while loading, finishes the whole activity
        // rather than only hiding the dialog.
        progressDialog.setOnCancelListener(dialog -> finish());
        progressDialog.show();

        // get the layout components from the xml file
        WebView webview = findViewById(R.id.web_view);

        // get the url from the intent
        final String url = getIntent().getStringExtra(URL_EXTRA);
        getIntent().getStringExtra(URL_EXTRA);
        getIntent().getStringExtra(ASSETS_EXTRA);

        // adding the settings for the web view
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.getSettings().setJavaScriptEnabled(true);
        // JavaScript runs, but it cannot open windows on its own and the view keeps to a single
        // window.
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webview.getSettings().setSupportMultipleWindows(false);
        webview.getSettings().setSupportZoom(true);

        // load the received url
        webview.loadUrl(url);

        // onPageFinished fires for each finished load; the isShowing check makes every call after
        // the first dismiss do nothing.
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
} /* END WebViewFromUrlActivity. */
