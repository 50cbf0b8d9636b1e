/*
 * Startup hook for the status store that runs on the main dispatcher. It first reports the screen
 * as shown with the case's analytics status, then dispatches Init so the store's own start logic
 * follows the log entry.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.domain

import com.dravotra.mvi.common.DispatchersProvider
import com.arkivanov.mvikotlin.extensions.coroutines.SuspendBootstrapper

import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.PaymentStatusAnalytics
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusCase

internal class StatusStoreBootstrapper(
    private val analytics: PaymentStatusAnalytics,
    private val statusCase: StatusCase,
    dispatchersProvider: DispatchersProvider
) : SuspendBootstrapper<StatusStore.Action>(
    dispatchersProvider.main
) {

    override suspend fun bootstrap() {
        analytics.screenShown(statusCase.analyticsStatus)
        dispatch(StatusStore.Action.Init)
    }
}
