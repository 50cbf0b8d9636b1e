/*
 * Creates an OkHttp logging interceptor at BODY level, which logs headers and full request and
 * response bodies.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di

import okhttp3.logging.HttpLoggingInterceptor

internal object LoggingInterceptorFactory : () -> HttpLoggingInterceptor {

    override fun invoke(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
}
