/*
 * Inflates the web fallback layout and keeps its root, top app bar and web view, so callers can
 * reach the WebView directly without further lookups.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.databinding;

import android.view.LayoutInflater;
import ru.zalvovik.mobile.paymentsdk.subscription.R;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;

public final class WebScreenBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final CpTopAppBarComponent topAppBar;

    public final WebView webView;

    public WebScreenBinding(ConstraintLayout rootView, CpTopAppBarComponent topAppBar,
                            WebView webView) {
        this.rootLayout = rootView;
        this.topAppBar = topAppBar;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /** Inflates the web fallback layout (cpsb_fragment_web_fallback). */
    public static WebScreenBinding inflate(LayoutInflater inflater) {
        // No parent is given and the view is not attached, so the caller must place the root into
        // the view hierarchy.
        View rootView = inflater.inflate(R.layout.cpsb_fragment_web_fallback, null, false);
        // Both children are found by id under the new root. A missing id leaves that field null,
        // and a root that is not a ConstraintLayout throws ClassCastException.
        return new WebScreenBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.topAppBar), rootView.findViewById(R.id.webView));
    }
}
