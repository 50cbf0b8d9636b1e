/*
 * WebView client for RedirectActivity that checks each URL the page navigates to. The request URL
 * is handed to HandleRedirectAction together with the AppError callback and the activity, and that
 * action is run at once. The base class then decides the return value.
 */
package spay.payment;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import spay.sdk.RedirectActivity;

public final class RedirectWebViewClient extends BaseWebViewClient {
    public final RedirectActivity activity;
    public final AppError callback;

    public RedirectWebViewClient(RedirectActivity activity, AppError callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request or a null URL skips the redirect handling and goes straight to the base
        // class.
        if (request != null) {
            Uri url = request.getUrl();
            if (url != null) {
                RedirectActivity activity = this.activity;
                AppError callback = this.callback;
                new DeepLinkHandlerAction(url, callback, activity);
                new HandleRedirectAction(url, callback, activity).invoke();
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
