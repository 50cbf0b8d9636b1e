/*
 * MVI view contract for the status screen, bound to StatusStore state and intents, with an added
 * back-press callback.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation

import com.dravotra.mvi.BaseView
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.domain.StatusStore

internal interface StatusView : BaseView<StatusStore.State, StatusStore.Intent> {
    fun onBackPressed()
}
