/*
 * Builds a WARNING network log entry from the tag and message, with null as the last argument, and
 * saves it through the logger's repository.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain

internal class WarningLogCall(
    private val logger: NetworkLogger,
    private val tag: String,
    private val messageProvider: () -> String,
) {

    suspend operator fun invoke() {
        logger.logLevelRepository.saveLog(
            logger.buildNetworkLog(
                LogLevel.WARNING,
                tag,
                messageProvider(),
                null,
            )
        )
    }

}
