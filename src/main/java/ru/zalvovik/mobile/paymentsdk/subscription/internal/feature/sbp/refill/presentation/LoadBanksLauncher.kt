/*
 * Starts bank loading as a child coroutine of the receiver scope, so cancelling that scope also
 * cancels the load.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchLoadBanks(presenter: RefillViewModel) {
    launch {
        loadBanksSuspend(presenter)
    }
}
