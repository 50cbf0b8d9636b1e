/*
 * Records a debug-level entry: invoke builds the log through NetworkLogger with no throwable, then
 * hands it to the logger's repository to save.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain

internal class DebugLogCoroutine(
    private val logger: NetworkLogger,
    private val tag: String,
    private val messageProvider: () -> String
) {
    /**
     * messageProvider is evaluated only here, so the text is computed when the coroutine runs
     * rather than when the object is created.
     */
    suspend fun invoke() {
        val networkLog = logger.buildNetworkLog(
            LogLevel.DEBUG,
            tag,
            messageProvider(),
            null
        )
        logger.logLevelRepository.saveLog(networkLog)
    }
}
