/*
 * When invoked, passes the configured level to deleteLogsBelow on the logger's repository.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain

internal class LevelLogCoroutine(
    private val logger: NetworkLogger,
    private val level: LogLevel
) {
    suspend fun invoke() {
        logger.logLevelRepository.deleteLogsBelow(level)
    }
}
