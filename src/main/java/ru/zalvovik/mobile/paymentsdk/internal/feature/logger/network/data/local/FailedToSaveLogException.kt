package ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.data.local

/**
 * Failed to save log exception.
 */
internal class FailedToSaveLogException(cause: Throwable?) : Exception(cause)
