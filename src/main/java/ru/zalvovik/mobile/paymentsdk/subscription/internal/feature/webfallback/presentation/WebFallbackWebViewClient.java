/*
 * Drives the web fallback page's WebView. It logs page start, finish and load errors through the
 * view model's logger. It runs queued callbacks once a page finishes and lets an SSL error pass
 * only when the certificate is trusted. It also intercepts non-http(s) links: exact SDK links
 * either close the widget with a result taken from the current payment action or are only logged,
 * and any other such link is routed as URI navigation. pendingActions is the shared state here:
 * other code adds callbacks to it, and onPageFinished empties it.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.ResultNavigator;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.UriNavigation;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command.NavigateCommand;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.minciphrycrts.data.RussianCertTrustStore;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.ActionResultMapper;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentAction;

public final class WebFallbackWebViewClient extends WebViewClient {
    /**
     * Callbacks that wait for the next onPageFinished. Each one runs once, and then the list is
     * cleared.
     */
    public final ArrayList<Function0<Unit>> pendingActions = new ArrayList<>();
    public final WebFallbackViewModel presenter;
    public final RussianCertTrustStore sslErrorChecker;

    public WebFallbackWebViewClient(WebFallbackViewModel viewModel, Context context) {
        this.presenter = viewModel;
        // Each client builds its own trust store from the given context.
        this.sslErrorChecker = new RussianCertTrustStore(context);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Run the actions that waited for the page to load, then drop them.
        ArrayList<Function0<Unit>> actions = pendingActions;
        // The size is read before the loop. An action added during this pass does not run now, and
        // the clear below removes it.
        int size = actions.size();
        for (int i = 0; i < size; i++) {
            actions.get(i).invoke();
        }
        // Clearing after the loop keeps each queued action from running again on a later page
        // load.
        pendingActions.clear();
        LogFacade.info(presenter.logger, LogPageFinished.INSTANCE);
        LogFacade.debug(presenter.logger, new LogPageFinishedUrl(url));
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        LogFacade.info(presenter.logger, LogPageStarted.INSTANCE);
        LogFacade.debug(presenter.logger, new LogPageStartedUrl(url));
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        LogFacade logger = presenter.logger;
        LogReceivedError message = new LogReceivedError(description, errorCode);
        // Writes at error level directly through the facade's writer and tag, with the description
        // and code. The failing URL is logged separately at debug.
        logger.logWriter.error(logger.tag, message);
        LogFacade.debug(presenter.logger, new LogReceivedErrorUrl(failingUrl));
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Go on only when the certificate passes the trust store check.
        if (sslErrorChecker.isCertificateTrusted(error)) {
            handler.proceed();
            return;
        }
        // The certificate is not trusted here. The primary error is logged as a warning and the
        // full error at debug, then the load is cancelled.
        LogFacade.warning(presenter.logger, new LogSslPrimaryError(error));
        LogFacade.debug(presenter.logger, new LogSslFullError(error));
        handler.cancel();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Links with a non-web scheme are handled by the SDK instead of the WebView.
        if ((request != null ? request.getUrl() : null) != null
                && !CollectionsKt.contains(CollectionsKt.listOf("https", "http"), request.getUrl().getScheme())) {
            Uri url = request.getUrl();
            LogFacade.info(presenter.logger, new LogDeeplinkLoad(url));
            PaymentAction paymentAction = presenter.getPaymentAction();
            String urlString = url.toString();
            switch (urlString) {
                case "zalvovik-mobile-sdk://widget-close": {
                    ResultNavigator resultNavigator = presenter.getNavigator();
                    SubscriptionZalvovikPaymentSdkContract.Result result;
                    // Falls back to Unknown when no payment action is held or the mapper returns
                    // null for it.
                    if (paymentAction == null || (result = ActionResultMapper.toResult(paymentAction)) == null) {
                        result = SubscriptionZalvovikPaymentSdkContract.Result.Unknown.INSTANCE;
                    }
                    resultNavigator.finishWithResult(result);
                    return true;
                }
                case "zalvovik-mobile-sdk://widget-success":
                    // Success and fail links are only logged: nothing navigates, and the page
                    // stays open.
                    LogFacade.info(presenter.logger, LogWidgetSuccessCallback.INSTANCE);
                    return true;
                case "zalvovik-mobile-sdk://widget-fail":
                    LogFacade.info(presenter.logger, LogWidgetFailCallback.INSTANCE);
                    return true;
                default:
                    break;
            }
            // Any other non-web link, such as another custom scheme, becomes a NavigateCommand
            // sent to the navigator's router.
            UriNavigation uriNavigation = new UriNavigation(url);
            presenter.getNavigator().router.navigate(new NavigateCommand(uriNavigation));
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
