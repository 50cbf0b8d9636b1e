/*
 * Inflates the web-screen layout and gathers its status, retry, logo, top bar and web views into
 * final fields, so callers reach them without repeated lookups. inflate builds the views; the
 * constructor only stores what it is handed.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.databinding;

import android.view.LayoutInflater;
import ru.zalvovik.mobile.paymentsdk.subscription.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.SbpLogoView;

public final class ProcessStatusBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final CpProcessStatusComponent processStatus;

    public final CpButtonComponent button;

    public final LinearLayout container;

    public final SbpLogoView sbpLogo;

    public final CpTopAppBarComponent topAppBar;

    public final WebView webView;

    /**
     * Stores each argument as given, with no null checks; rootView becomes rootLayout, which
     * getRoot returns.
     */
    public ProcessStatusBinding(ConstraintLayout rootView,
                                CpProcessStatusComponent processStatus,
                                CpButtonComponent button, LinearLayout container,
                                SbpLogoView sbpLogo, CpTopAppBarComponent topAppBar,
                                WebView webView) {
        this.rootLayout = rootView;
        this.processStatus = processStatus;
        this.button = button;
        this.container = container;
        this.sbpLogo = sbpLogo;
        this.topAppBar = topAppBar;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /** Inflates the payment actions layout (cpsb_fragment_web_screen_redesign). */
    public static ProcessStatusBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the root's layout_ attributes are
        // not applied until the caller adds the view to a parent.
        View rootView = inflater.inflate(R.layout.cpsb_fragment_web_screen_redesign, null, false);
        // Each findViewById result is cast to its parameter's type, so a view of the wrong class
        // throws ClassCastException and an id missing from the layout leaves that field null. The
        // ids map as processingView to processStatus, retryButton to button and retryContainer to
        // container.
        return new ProcessStatusBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.processingView), rootView.findViewById(R.id.retryButton),
                rootView.findViewById(R.id.retryContainer), rootView.findViewById(R.id.sbpLogo),
                rootView.findViewById(R.id.topAppBar), rootView.findViewById(R.id.webView));
    }
}
