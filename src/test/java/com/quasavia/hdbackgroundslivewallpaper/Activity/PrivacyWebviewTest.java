/*
 * Opens the privacy page activity directly, with or without a url extra, and calls its
 * WebViewClient by hand, because Robolectric's WebView only records what it is asked to load. The
 * tests follow the LoadingDialog shown during a load, its dismissal when the page finishes or the
 * main frame fails, the error HTML loaded in place of the page, and the back view finishing the
 * activity.
 */
package com.quasavia.hdbackgroundslivewallpaper.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quasavia.hdbackgroundslivewallpaper.AppHost;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.Utils.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;

/** The privacy page, its loading dialog, error page, no-url case and back button. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyWebviewTest {

    /**
     * The tests only check that this exact string reaches loadUrl.
     */
    private static final String URL = "https://app-privacy.example/2023/03/privacy-policy.html";

    private static Activity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyWebview.class);
        // With no url the intent carries no extra at all, the case the last test covers.
        return AppHost.start(url == null ? intent : intent.putExtra("url", url));
    }

    @Test
    public void pageLoadsUnderTheLoadingDialogUntilFinished() {
        Activity page = open(URL);
        WebView web = page.findViewById(R.id.webView);
        // The shadow records the last loadUrl, which shows that the extra went straight to the
        // WebView.
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());

        // The client's callback is invoked directly, as the WebView would invoke it at the end of
        // a load.
        shadowOf(web).getWebViewClient().onPageFinished(web, URL);
        assertFalse(loading.isShowing());
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void failureShowsTheErrorPage() {
        WebView web = open(URL).findViewById(R.id.webView);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The load is started first, as a real load would be, before any error arrives.
        client.onPageStarted(web, URL, null);
        // A failed image of the page leaves the page loading on.
        client.onReceivedError(web, request(false), null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No loadData yet: only a main-frame failure swaps in the error page.
        assertNull(shadowOf(web).getLastLoadData());
        client.onReceivedError(web, request(true), null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The error page is loaded as data, so getLastLoadData holds its HTML.
        assertTrue(shadowOf(web).getLastLoadData().data.contains("Something went wrong."));
    }

    /** A request of the page itself (main frame) or of a part of it. */
    private static WebResourceRequest request(boolean mainFrame) {
        // A dynamic proxy answers isForMainFrame with the flag and every other method with null; a
        // call to another method that returns a primitive would throw a NullPointerException.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("isForMainFrame") ? mainFrame : null);
    }

    @Test
    public void withoutUrlNothingLoadsAndBackCloses() {
        Activity page = open(null);
        // Without a url nothing is loaded and no dialog is ever shown, so the loading dialog
        // appears only for a load.
        assertNull(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertNull(ShadowDialog.getLatestDialog());
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());
    }
}
