/*
 * Records a WTF-level network log entry. The UniversalLinkMessage is invoked and its result turned
 * into text with toString. The entry is then saved through the logger's repository.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.UniversalLinkMessage

internal class WtfLogCall(
    private val logger: NetworkLogger,
    private val tag: String,
    private val messageProvider: UniversalLinkMessage,
) {

    suspend operator fun invoke() {
        logger.logLevelRepository.saveLog(
            logger.buildNetworkLog(
                LogLevel.WTF,
                tag,
                messageProvider.invoke().toString(),
                null,
            )
        )
    }

}
