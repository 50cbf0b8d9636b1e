/*
 * WebViewClient that reports each SSL error to a callback and then cancels the load. It also keeps
 * the WebView from following URLs that start with javascript: or intent:.
 */
package ru.zalvovik.features.web.impl.game.component;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BlockingWebViewClient extends WebViewClient {
    public final Function1<SslError, Unit> onSslError;

    public BlockingWebViewClient(Function1<SslError, Unit> onSslError) {
        super();
        this.onSslError = onSslError;
    }

    // При ошибке SSL сообщаем о ней и прерываем загрузку.
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The callback runs first, and cancel is skipped when the handler is null.
        onSslError.invoke(error);
        if (handler != null) {
            handler.cancel();
        }
    }

    // Блокирует переходы по схемам javascript: и intent:.
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (url.startsWith("javascript:") || url.startsWith("intent:")) {
            // Returning true means the WebView does not load this URL.
            return true;
        }
        // Every other URL returns false, so the WebView loads it normally.
        return false;
    }
}
