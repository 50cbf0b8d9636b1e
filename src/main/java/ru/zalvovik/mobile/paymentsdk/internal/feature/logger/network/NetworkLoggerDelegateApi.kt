/*
 * Exposes the network logging parts: a coroutine dispatcher, the repository that stores and
 * uploads logs, and the delegate that LoggerComponent adds to its logger list.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network

import kotlinx.coroutines.CoroutineDispatcher
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerDelegate
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.data.LoggerNetworkRepository

internal interface NetworkLoggerDelegateApi {

    val loggerNetworkDispatcher: CoroutineDispatcher

    val loggerNetworkRepository: LoggerNetworkRepository

    val networkLoggerDelegate: LoggerDelegate

}
