/*
 * Creates a new ErrorMapper on every call, so callers never share one.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.errorhandler.ErrorMapper

internal val ErrorHandlerFactory: () -> ErrorMapper = { ErrorMapper() }
