/*
 * Reacts to a "text us" click by logging it and publishing OpenFeedback so the screen can open the
 * feedback page. The store state is never read or changed and no Result is emitted, and any other
 * intent is skipped.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.BankAccountInfoFactory.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.BankAccountInfoStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.BankAccountInfoStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.BankAccountInfoStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory

internal class OnTextUsClickedExecutor(
    loggerFactory: LoggerFactory,
) : IntentExecutorDelegate<Intent, State, Result, Label> {

    /**
     * The logger tag is a fixed string matching the class name.
     */
    private val logger: Logger = loggerFactory.create("OnTextUsClickedExecutor")

    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<Intent, *, State, Result, Label>,
    ) {
        // Both the log line and the label are produced only for this intent type.
        if (intent is Intent.OnTextUsClicked) {
            logger.i { "user clicked on \"text us\". Trying to open feedback page" }
            executor.publish(Label.OpenFeedback)
        }
    }
}
