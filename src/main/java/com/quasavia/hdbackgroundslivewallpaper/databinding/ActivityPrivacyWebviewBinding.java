/*
 * Binds the privacy page layout. Its RelativeLayout root holds a back ImageView, a header
 * container, a title TextView and a WebView. Inflate creates the tree and hands it to bind, which
 * looks up the four children in order. Bind then returns an instance exposing them, plus the root
 * through getRoot. The first id not found is reported in a NullPointerException, and no instance
 * is returned.
 */
package com.quasavia.hdbackgroundslivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasavia.hdbackgroundslivewallpaper.R;

public final class ActivityPrivacyWebviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final TextView topBar;

    @NonNull
    public final WebView webView;

    private ActivityPrivacyWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull RelativeLayout header, @NonNull TextView topBar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.back = back;
        this.header = header;
        this.topBar = topBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets a non-null parent set layout params. The addView below
        // attaches on request and needs that parent to be non-null.
        View root = inflater.inflate(R.layout.activity_privacy_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyWebviewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run back, header, top_bar, webView, with id updated before each one, so the
        // first missing view is the one named in the error.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.top_bar;
            TextView topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // This id is written webView while the others use underscores; R.id names follow the
            // layout's spelling exactly.
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Casting requires a RelativeLayout root; any other type throws ClassCastException
            // before the binding is built.
            return new ActivityPrivacyWebviewBinding((RelativeLayout) rootView, back, header,
                    topBar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
