/*
 * Collects what the web fallback feature needs: a base URL and the UI, core, payment-actions and
 * logger modules, all fixed at construction and exposed as public final fields. The resource
 * loader is built lazily by a WebFallbackDomainFactory that is given this component, so it is
 * created the first time lazyValue is read.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.di;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.domain.WebFallbackResourceLoader;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di.UiDependencies;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.CoreModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.di.PaymentActionsComponent;

public final class WebFallbackComponent {
    public final String baseUrl;
    /**
     * This initializer runs before the constructor body assigns the other fields. Kotlin's lazy
     * holds off calling the factory until the value is first read, and it caches the result after
     * that.
     */
    public final Lazy<WebFallbackResourceLoader> lazyValue = LazyKt.lazy(new WebFallbackDomainFactory(this));
    public final PaymentActionsComponent paymentActionsComponent;
    public final UiDependencies uiComponent;
    public final LoggerModule loggerComponent;
    public final CoreModule utilComponent;

    public WebFallbackComponent(String baseUrl, UiDependencies uiDependencies, CoreModule coreModule, PaymentActionsComponent paymentActionsComponent, LoggerModule loggerModule) {
        this.baseUrl = baseUrl;
        this.uiComponent = uiDependencies;
        this.utilComponent = coreModule;
        this.paymentActionsComponent = paymentActionsComponent;
        this.loggerComponent = loggerModule;
    }
}
