/*
 * Shows a full-screen WebView that is built in code rather than from a layout, and loads the
 * address held in the browser_url string resource.
 */
package com.talnonor.different.browser;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.talnonor.different.R;

public class BrowserActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getString(R.string.browser_url));
    }
}
