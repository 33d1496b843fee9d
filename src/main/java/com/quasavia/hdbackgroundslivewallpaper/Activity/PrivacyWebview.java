/*
 * Shows a web page whose address comes from the launching intent's "url" extra in an in-app
 * WebView, with a back button that closes the screen. A LoadingDialog covers the page while it
 * loads. It is shown before the first load and shown again when the WebViewClient reports a new
 * page starting. It is dismissed when a page finishes or the main frame fails, and a main-frame
 * failure also replaces the content with a short inline error page.
 */
package com.quasavia.hdbackgroundslivewallpaper.Activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quasavia.hdbackgroundslivewallpaper.BaseActivity;
import com.quasavia.hdbackgroundslivewallpaper.Resize.HelperResizer;
import com.quasavia.hdbackgroundslivewallpaper.Utils.LoadingDialog;
import com.quasavia.hdbackgroundslivewallpaper.databinding.ActivityPrivacyWebviewBinding;

public class PrivacyWebview extends BaseActivity {
    private ActivityPrivacyWebviewBinding binding;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle onSaveInstance) {
        super.onCreate(onSaveInstance);
        binding = ActivityPrivacyWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        HelperResizer.setSize(binding.back, 90, 90, true);
        binding.back.setOnClickListener(view -> finish());

        String url = getIntent().getStringExtra("url");

        // Without a "url" extra the screen keeps only its back button: no dialog is created and
        // the WebView loads nothing.
        if (url == null) {
            return;
        }

        // The dialog must exist before the client is set, because every client callback below
        // dereferences it.
        loadingDialog = new LoadingDialog(this);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        binding.webView.getSettings().setJavaScriptEnabled(true);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The isShowing check keeps a redirect or link tap from calling show on a dialog
                // that is already up.
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // A failed image or script leaves the page that loaded as it is.
                if (!request.isForMainFrame()) {
                    return;
                }
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                // Inline HTML takes the place of whatever the failed main-frame load left in the
                // view, so the user sees a message.
                view.loadData("<html><body><h2>Something went wrong.</h2></body></html>", "text/html", "UTF-8");
            }
        });

        binding.webView.loadUrl(url);

    }


}
