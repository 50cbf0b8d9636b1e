/*
 * Builds a VERBOSE network log entry from the tag and the message, with null as the last argument,
 * and saves it through the logger's repository.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain

internal class VerboseLogCall(
    private val logger: NetworkLogger,
    private val tag: String,
    private val messageProvider: () -> String,
) {

    /**
     * The message provider runs again on every invocation, not at construction.
     */
    suspend operator fun invoke() {
        logger.logLevelRepository.saveLog(
            logger.buildNetworkLog(
                LogLevel.VERBOSE,
                tag,
                messageProvider(),
                null,
            )
        )
    }
}
