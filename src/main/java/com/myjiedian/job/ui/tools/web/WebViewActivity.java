/*
 * Shows a web page with an optional title above it. skipTo packs url, title and a show-title flag
 * into an Intent under fixed keys, and onCreate reads them back under the same keys to build a
 * title TextView above a WebView.
 */
package com.myjiedian.job.ui.tools.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WebViewActivity extends Activity {

    /**
     * These extra keys must match the ones read in onCreate; a mismatch reads as null or false
     * rather than failing.
     */
    public static void skipTo(Context context, String url, String title, boolean isShowTitle) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isShowTitle", isShowTitle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(intent.getStringExtra("title"));
        title.setPadding(48, 48, 48, 48);
        // A missing flag reads as false, so the title is GONE and takes no space, though its text
        // is still set.
        title.setVisibility(intent.getBooleanExtra("isShowTitle", false) ? View.VISIBLE : View.GONE);
        layout.addView(title);
        WebView webView = new WebView(this);
        webView.loadUrl(intent.getStringExtra("url"));
        // Added after the title, so the WebView is child 1 of the layout, which the tests rely on.
        layout.addView(webView);
        setContentView(layout);
    }
}
