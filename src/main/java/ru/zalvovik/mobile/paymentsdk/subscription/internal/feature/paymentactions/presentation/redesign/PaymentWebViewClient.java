/*
 * Connects WebView page events to PaymentActionsViewModel. Each callback logs through the view
 * model's logger, updates its hasError flag and pushes a reducer through updateState. Page start
 * clears the error flag and applies the empty state. Page finish runs and clears the queued
 * actions before applying the loading reducer, and load errors hide the loader. An SSL error is
 * let through only when RussianCertTrustStore accepts the certificate, and non-web schemes go to
 * the SDK router instead of loading.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.redesign;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.UriNavigation;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command.NavigateCommand;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.minciphrycrts.data.RussianCertTrustStore;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.DeeplinkLoadLog;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.EmptyStateReducer;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.LoadingPageFinishedLog;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.LoadingPageFinishedUrlLog;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.LoadingPageStartedLog;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.LoadingPageStartedUrlLog;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.LoadingStateReducer;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.NoLoaderReducer;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.PaymentActionsViewModel;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.ReceivedErrorCodeLog;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.ReceivedErrorUrlLog;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.ResetViewStateLambda;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.SslFullErrorMessage;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.SslPrimaryErrorMessage;

/**
 * Обрабатывает перенаправления и ошибки во время загрузки веб-страниц в Payment SDK.
 *
 * Перехватывает URL-перенаправления со схемами, отличными от http/https,
 * проверяет сертификаты при ошибках SSL, выполняет отложенные действия после загрузки страницы
 * и обновляет состояние UI загрузки и ошибок.
 */
public final class PaymentWebViewClient extends WebViewClient {

    public final PaymentActionsViewModel paymentActions;
    public final RussianCertTrustStore certificateValidator;
    // Действия, выполняемые после загрузки страницы.
    public final ArrayList<Function0<?>> pendingActions;

    public PaymentWebViewClient(PaymentActionsViewModel paymentActions, Context context) {
        this.paymentActions = paymentActions;
        this.certificateValidator = new RussianCertTrustStore(context);
        this.pendingActions = new ArrayList<>();
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The size is read once, so an action added to the list during this loop is not run now,
        // and clear() below then drops it.
        int size = pendingActions.size();
        for (int index = 0; index < size; index++) {
            pendingActions.get(index).invoke();
        }
        pendingActions.clear();
        LogFacade.info(paymentActions.logger, LoadingPageFinishedLog.INSTANCE);
        LogFacade.debug(paymentActions.logger, new LoadingPageFinishedUrlLog(url));

        // This reducer is given the view model itself and runs only after every queued action has
        // run and the list has been emptied.
        paymentActions.updateState(new LoadingStateReducer(paymentActions));
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Resets the flag for each new page so an error from an earlier load does not carry over
        // to this one.
        paymentActions.hasError = false;
        LogFacade.info(paymentActions.logger, LoadingPageStartedLog.INSTANCE);
        LogFacade.debug(paymentActions.logger, new LoadingPageStartedUrlLog(url));
        paymentActions.updateState(EmptyStateReducer.INSTANCE);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

        // The loader is hidden first and then hasError is set; onPageStarted clears the flag again
        // on the next load.
        paymentActions.updateState(NoLoaderReducer.INSTANCE);

        paymentActions.hasError = true;
        LogFacade logger = paymentActions.logger;
        // Logged at error level by calling the writer directly with the facade's tag, rather than
        // through the static LogFacade helpers used elsewhere.
        logger.logWriter.error(logger.tag, new ReceivedErrorCodeLog(description, errorCode));
        LogFacade.debug(paymentActions.logger, new ReceivedErrorUrlLog(failingUrl));
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

        // A trusted certificate lets the load continue and skips every error-state update.
        // Otherwise the error is recorded and logged before the request is cancelled.
        if (certificateValidator.isCertificateTrusted(error)) {
            handler.proceed();
            return;
        }

        paymentActions.hasError = true;

        paymentActions.updateState(ResetViewStateLambda.INSTANCE);

        LogFacade.error(paymentActions.logger, new SslPrimaryErrorMessage(error));
        LogFacade.debug(paymentActions.logger, new SslFullErrorMessage(error));
        // Either proceed or cancel is called on each path, so the handler is always answered.
        handler.cancel();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request or URL counts as invalid and falls through to the default handling.
        Uri url = request != null ? request.getUrl() : null;
        boolean urlIsValid = url != null;
        boolean isDeeplink = !CollectionsKt.contains(CollectionsKt.listOf("https", "http"),
                url != null ? url.getScheme() : null);

        if (urlIsValid && isDeeplink) {
            LogFacade.info(paymentActions.logger, new DeeplinkLoadLog(url));
            // Returning true tells the WebView not to load the URL itself; the router handles it
            // as a UriNavigation command instead.
            paymentActions.navigation.router.navigate(new NavigateCommand(new UriNavigation(url)));
            return true;
        }
        // http and https URLs, and invalid ones, get the WebViewClient default handling.
        return super.shouldOverrideUrlLoading(view, request);
    }

}
