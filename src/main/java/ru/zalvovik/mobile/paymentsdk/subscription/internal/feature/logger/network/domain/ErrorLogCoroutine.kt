/*
 * Records an error-level entry by passing the optional throwable to NetworkLogger.buildNetworkLog,
 * then saving the built log through the logger's repository.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain

internal class ErrorLogCoroutine(
    private val logger: NetworkLogger,
    private val tag: String,
    private val messageProvider: () -> String,
    private val throwable: Throwable?
) {
    suspend fun invoke() {
        val networkLog = logger.buildNetworkLog(
            LogLevel.ERROR,
            tag,
            messageProvider(),
            throwable
        )
        logger.logLevelRepository.saveLog(networkLog)
    }
}
