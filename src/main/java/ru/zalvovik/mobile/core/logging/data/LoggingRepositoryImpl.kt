/*
 * Sends each log row to the server by POSTing it to the logging path through the shared HTTP
 * client; no result reaches the caller.
 */
package ru.zalvovik.mobile.core.logging.data

import ru.zalvovik.mobile.core.httpclient.ZalvovikHttpClient
import ru.zalvovik.mobile.core.logging.domain.LoggingRepository
import ru.zalvovik.mobile.core.logging.domain.MobileSdkLogRow

/** Реализация репозитория для отправки логов. */
internal class LoggingRepositoryImpl(
    private val zalvovikHttpClient: ZalvovikHttpClient,
) : LoggingRepository {
    override suspend fun logMobileSdkRow(mobileSdkLogRow: MobileSdkLogRow) {
        // The response body is discarded, and any exception from post is not caught here, so it
        // reaches the caller.
        zalvovikHttpClient.post<Unit, MobileSdkLogRow>(path = "/logMobileSdkRows", body = mobileSdkLogRow)
    }
}
