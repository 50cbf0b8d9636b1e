/*
 * Reacts to a support-phone click by reading the number from the store's current state, logging it
 * and publishing a label that asks the screen to open the phone app with it. Other intents do
 * nothing, and no Result is sent.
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

internal class OnSupportPhoneClickedExecutor(
    loggerFactory: LoggerFactory,
) : IntentExecutorDelegate<Intent, State, Result, Label> {

    /**
     * The logger tag is a fixed string matching the class name.
     */
    private val logger: Logger = loggerFactory.create("OnSupportPhoneClickedExecutor")

    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<Intent, *, State, Result, Label>,
    ) {
        if (intent is Intent.OnSupportPhoneClicked) {
            // The number is read at click time, so it is whatever the state holds at that moment;
            // no check for an empty value is made before dialling.
            val supportPhone: String = executor.getState().supportPhone
            logger.i { "user clicked on support phone. Trying to dial $supportPhone" }
            executor.publish(Label.OpenPhoneCallApplication(supportPhone))
        }
    }
}
