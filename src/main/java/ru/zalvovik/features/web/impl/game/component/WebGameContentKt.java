/*
 * Builds the Compose content for a web game. WebGameContent computes change flags for its three
 * parameters, stores a WebView factory lambda in the composer's slot, passes it to d.a, and
 * registers recomposeWebGameContent to run it again. createWebView makes a WebView with JavaScript
 * and DOM storage on, file and content access off, and a BlockingWebViewClient tied to onSslError.
 * It then loads buildHtml's page, where the escaped url is the src of a single iframe.
 */
package ru.zalvovik.features.web.impl.game.component;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.compose.foundation.layout.i2;
import androidx.compose.runtime.e3;
import androidx.compose.runtime.n;
import androidx.compose.runtime.x;
import androidx.compose.runtime.z3;
import androidx.compose.ui.m;
import androidx.compose.ui.viewinterop.d;

import kotlin.jvm.functions.l;
import kotlin.k0;
import kotlin.text.s;

/**
 * WebView для игр с ограниченными настройками.
 */
public abstract class WebGameContentKt {
    public static final void WebGameContent(String url, l onSslError, m modifier, n composer, int changed, int defaults) {
        int changedFlags = changed;
        int i;
        n startedComposer = composer.h(-672373586);
        // Each parameter owns a 3-bit slot in the flags: mask 6 for url, 48 for onSslError and 384
        // for modifier. A slot the caller left at 0 is filled from the composer check; for
        // example, url gives 4 when V(url) is true and 2 otherwise.
        if ((changed & 6) == 0) {
            i = (startedComposer.V(url) ? 4 : 2) | changedFlags;
        } else {
            i = changedFlags;
        }
        if ((changed & 48) == 0) {
            i |= startedComposer.F(onSslError) ? 32 : 16;
        }
        // Defaults bit 4 forces modifier's slot to 384, and below, modifier is then replaced by
        // m.a_4.
        if ((defaults & 4) != 0) {
            i |= 384;
        } else if ((changed & 384) == 0) {
            i |= startedComposer.V(modifier) ? 256 : 128;
        }
        // The body is skipped only when i & 147 equals 146. For example, i = 146 (url 2,
        // onSslError 16, modifier 128, bit 1 clear) makes this false, so the else branch calls M()
        // instead.
        if (startedComposer.p((i & 147) != 146, i & 1)) {
            if ((defaults & 4) != 0) {
                modifier = m.a_4;
            }
            if (x.L()) {
                x.U(-672373586, i, -1, "ru.zalvovik.features.web.impl.game.component.WebGameContentSecure (WebGameContentSecure.kt:21)");
            }
            m modifier2 = i2.f(modifier, 0.0f, 1, null);
            // The stored lambda is rebuilt when onSslError's slot is exactly 32, when url's slot
            // is exactly 4, or when the slot holds n.a_4.a(). Otherwise the old lambda is reused,
            // together with the url and callback it captured.
            boolean invalid = ((i & 112) == 32) | ((i & 14) == 4);
            Object cached = startedComposer.D();
            if (invalid || cached == n.a_4.a()) {
                Object factory = (l) ctx -> createWebView(url, onSslError, (Context) ctx);
                cached = factory;
                startedComposer.u(factory);
            }
            d.a((l) cached, modifier2, null, startedComposer, 0, 4);
            if (x.L()) {
                x.T();
            }
        } else {
            startedComposer.M();
        }
        final z3 endRestartGroup = startedComposer.k();
        // When k() returns a scope, a lambda registered on it reruns this function. That lambda
        // receives the original changed and defaults, and finalModifier holds modifier after any
        // default replacement.
        if (endRestartGroup != null) {
            final m finalModifier = modifier;
            endRestartGroup.a((scopeComposer, updatedFlags) -> recomposeWebGameContent(url, onSslError, finalModifier, changed, defaults, (n) scopeComposer, (Integer) updatedFlags));
        }
    }

    public static final WebView createWebView(String url, l onSslError, Context it) {
        WebView view = new WebView(it);
        // Touches are dropped while another visible window covers the view.
        view.setFilterTouchesWhenObscured(true);
        // -1 is MATCH_PARENT, so the view fills its parent in both directions.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // With these two settings the page cannot read device files or content providers.
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        // Mode 1 is MIXED_CONTENT_NEVER_ALLOW, so an HTTPS page does not load HTTP subresources.
        settings.setMixedContentMode(1);
        view.setWebViewClient(new BlockingWebViewClient(onSslError));
        // A null base URL gives the wrapper page an about:blank origin, and only the iframe
        // requests the game url.
        view.loadDataWithBaseURL(null, buildHtml(url), "text/html", "utf-8", null);
        return view;
    }

    // HTML-страница с iframe, в котором загружается игра.
    public static final String buildHtml(String url) {
        // Экранирование адреса для атрибута src
        String safeUrl = String.valueOf(url)
                .replace("&", "&amp;")
                .replace("\"", "&quot;")
                .replace("<", "&lt;")
                .replace(">", "&gt;");
        // Escaping & first keeps the later entities from being escaped twice; for example, a&b"c
        // becomes a&amp;b&quot;c. A null url becomes the text "null". The iframe's height
        // subtracts the top and bottom safe-area insets, and the same insets are applied as
        // padding.
        return s.j("\n        <!DOCTYPE html>\n        <html lang=\"ru\">\n        <head>\n          <meta charset=\"UTF-8\" />\n          <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, viewport-fit=cover\" />\n          <style>\n            html, body {\n              margin: 0;\n              padding: 0;\n              height: 100%;\n              width: 100%;\n              -webkit-tap-highlight-color: transparent;\n              overflow: hidden;\n            }\n\n            iframe {\n              display: block;\n              border: 0;\n              width: 100%;\n              height: calc(100vh - env(safe-area-inset-top) - env(safe-area-inset-bottom));\n              padding-top: env(safe-area-inset-top);\n              padding-bottom: env(safe-area-inset-bottom);\n            }\n          </style>\n        </head>\n        <body>\n          <iframe src=\"" + safeUrl + "\" allowfullscreen></iframe>\n        </body>\n        </html>\n    ");
    }

    /**
     * Rerun entry for the restart scope. It sets bit 1 on changed, passes the result through e3.a,
     * calls WebGameContent, and returns k0.a.
     */
    public static final k0 recomposeWebGameContent(String url, l onSslError, m modifier, int i, int i2, n composer, int i3) {
        WebGameContent(url, onSslError, modifier, composer, e3.a(i | 1), i2);
        return k0.a;
    }

}
