/*
 * Returns a fresh SdkVersionInterceptor on every invocation; the factory holds no state of its
 * own.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.SdkVersionInterceptor

internal object SdkVersionInterceptorFactory : () -> SdkVersionInterceptor {
    override operator fun invoke() = SdkVersionInterceptor()
}
