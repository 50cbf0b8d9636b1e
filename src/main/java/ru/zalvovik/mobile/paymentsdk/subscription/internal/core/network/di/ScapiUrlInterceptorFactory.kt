/*
 * Creates a new ScapiUrlInterceptor each time it is invoked, with no arguments or configuration.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.ScapiUrlInterceptor

internal object ScapiUrlInterceptorFactory : () -> ScapiUrlInterceptor {
    override operator fun invoke() = ScapiUrlInterceptor()
}
