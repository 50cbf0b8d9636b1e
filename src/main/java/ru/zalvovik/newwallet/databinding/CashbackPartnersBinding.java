/*
 * Binds the cashback partners screen by resolving its progress bar, placeholder and partner web
 * view under a supplied root. The three lookups run in sequence, and each runs only if the one
 * before it succeeded. The result is either a binding with all three fields set or a
 * NullPointerException naming the first id that was not found.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.component.ResizableProgressBar;
import ru.zalvovik.newwallet.feature.cashback.partners.PartnersWebView;
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView;

public final class CashbackPartnersBinding implements ViewBinding {
    public final InfoPlaceHolderView placeholder;
    public final ResizableProgressBar progressBar;
    public final ConstraintLayout rootView;
    public final PartnersWebView webView;

    public CashbackPartnersBinding(ConstraintLayout rootView, ResizableProgressBar progressBar, InfoPlaceHolderView placeholder, PartnersWebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.placeholder = placeholder;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CashbackPartnersBinding bind(View rootView) {
        // id tracks the lookup in progress. For example, if the progress bar and placeholder are
        // found but the web view is not, id still holds ResourceIds.webView when the chain falls
        // through.
        int id = ResourceIds.cashbackPartnersProgressBar;
        ResizableProgressBar resizableProgressBar = (ResizableProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (resizableProgressBar != null) {
            id = ResourceIds.partnersCashbackPlaceholder;
            InfoPlaceHolderView infoPlaceHolderView = (InfoPlaceHolderView) ViewBindings.findChildViewById(rootView, id);
            if (infoPlaceHolderView != null) {
                id = ResourceIds.webView;
                // ViewBindings.findChildViewById searches below rootView. The cast then assumes
                // the view found is a PartnersWebView; a view of another type raises
                // ClassCastException instead of the missing-view message.
                PartnersWebView partnersWebView = (PartnersWebView) ViewBindings.findChildViewById(rootView, id);
                if (partnersWebView != null) {
                    // The ConstraintLayout cast applies to the root itself, so bind must receive
                    // the layout's top view, not one of its children.
                    return new CashbackPartnersBinding((ConstraintLayout) rootView, resizableProgressBar, infoPlaceHolderView, partnersWebView);
                }
            }
        }
        // This point is reached only through a failed lookup, because every success path returns
        // above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
