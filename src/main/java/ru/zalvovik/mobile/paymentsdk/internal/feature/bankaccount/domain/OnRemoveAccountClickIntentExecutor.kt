/*
 * Reacts to a tap on the remove button by logging the pocket code and publishing a label that asks
 * for confirmation. It dispatches no result and removes nothing, so state stays unchanged until
 * something acts on the confirmation. All other intents are ignored.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory

internal class OnRemoveAccountClickIntentExecutor(
    loggerFactory: LoggerFactory,
) : IntentExecutorDelegate<Intent, State, BankAccountStoreFactory.Result, Label> {

    private val logger: Logger = loggerFactory.create("OnRemoveAccountClickIntentExecutor")

    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<in Intent, *, State, BankAccountStoreFactory.Result, Label>
    ) {
        when (intent) {
            is Intent.OnRemoveAccountClick -> {
                // Only the pocket code of the selected item is written to the log.
                logger.i { "User clicked on remove card button with pocket ${intent.selectedItem.pocket.pocketCode}" }
                // The selected item travels inside the label, so the dialog knows which account
                // the confirmation is about.
                executor.publish(Label.ShowRemoveAccountConfirmationDialog(intent.selectedItem))
            }
            else -> Unit
        }
    }
}
