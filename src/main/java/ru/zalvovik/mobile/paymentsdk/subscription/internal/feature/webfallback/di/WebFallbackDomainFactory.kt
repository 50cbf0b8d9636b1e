/*
 * Builds the web fallback's resource loader from a WebFallbackComponent. It passes the component's
 * baseUrl, the util component's context, a new AesStringDecryptor created on each call, and the
 * logger component's storage.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain.AesStringDecryptor

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.domain.WebFallbackResourceLoader

internal class WebFallbackDomainFactory(
    private val component: WebFallbackComponent
) : () -> WebFallbackResourceLoader {
    override fun invoke(): WebFallbackResourceLoader {
        return with(component) {
            WebFallbackResourceLoader(
                baseUrl,
                utilComponent.context,
                AesStringDecryptor(),
                loggerComponent.storageLazy.value
            )
        }
    }
}
