/*
 * WebView client for the agreement screen that decides whether to take over a URL by checking it
 * against the share link held by the fragment's view model. Both overrides read the current
 * shareLinkFlow value and return true only when the URL contains that link, so the WebView does
 * not load it itself; with no share link they return false and the page loads as usual.
 */
package spay.payment;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class RedirectWebViewClient2 extends WebViewClient {

    public final AgreementFragment owner;

    public RedirectWebViewClient2(AgreementFragment agreementViewFragment) {
        this.owner = agreementViewFragment;
    }

    /**
     * String form of the callback; a null str becomes the text "null" through String.valueOf
     * before the search.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        UrlProcessInterface processor = owner.urlProcessor;
        if (processor == null) {
            processor = null;
        }
        ShareBnplViewModel viewModel = (ShareBnplViewModel) processor;
        String str2 = (String) viewModel.shareLinkFlow.getValue();
        // Until the view model holds a share link, no URL is taken over.
        if (str2 != null) {
            return kotlin.text.StringsKt.contains(
                    String.valueOf(str),
                    str2,
                    false
            );
        }
        return false;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        UrlProcessInterface processor = owner.urlProcessor;
        if (processor == null) {
            processor = null;
        }
        Uri requestUrl;
        String url = null;
        // url stays null when the request or its URI is absent, and String.valueOf below turns
        // that into the text "null" before the search.
        if (
                webResourceRequest != null &&
                        (requestUrl = webResourceRequest.getUrl()) != null
        ) {
            url = requestUrl.toString();
        }
        ShareBnplViewModel viewModel = (ShareBnplViewModel) processor;
        String str2 = (String) viewModel.shareLinkFlow.getValue();
        // The match is a case-sensitive substring search, so a URL with extra query text after the
        // share link still counts.
        if (str2 != null) {
            return kotlin.text.StringsKt.contains(
                    String.valueOf(url),
                    str2,
                    false
            );
        }
        return false;
    }
}
