/*
 * Records an info-level entry: invoke builds the log through NetworkLogger with no throwable, then
 * hands it to the logger's repository to save.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain

internal class InfoLogCoroutine(
    private val logger: NetworkLogger,
    private val tag: String,
    private val messageProvider: () -> String
) {
    suspend fun invoke() {
        val networkLog = logger.buildNetworkLog(
            LogLevel.INFO,
            tag,
            messageProvider(),
            null
        )
        logger.logLevelRepository.saveLog(networkLog)
    }
}
