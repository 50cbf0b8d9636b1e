/*
 * Describes one variant of the legal-info screen. A variant supplies its back icon, its main
 * button title and the list items built from the legal-info response and payment summary. It also
 * decides what the main button does by acting through the store's executor.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation

import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo.PaymentInfoItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.data.LegalInfoResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.domain.LegalInfoStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.domain.LegalInfoStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

internal interface LegalInfoCase {

    val backIcon: Int

    val mainButtonTitle: Int

    /**
     * Defaults to the payment-details title unless a case overrides it.
     */
    val title: Int get() = R.string.cp_payment_details

    fun getUiItems(legalInfo: LegalInfoResponse, paymentSummary: PaymentSummary): List<PaymentInfoItem>

    /**
     * Derived from the button title: SimpleLegalInfoCase sets cp_empty, so this is false there,
     * while any other title makes it true.
     */
    val isConfirmationScreen: Boolean get() = mainButtonTitle != R.string.cp_empty

    /**
     * Receives the store executor so a case can publish results or labels from within the store's
     * coroutine.
     */
    suspend fun onMainButtonClick(
        executor: SuspendDelegationExecutor<in LegalInfoStore.Intent, in LegalInfoStore.Action, LegalInfoStore.State, LegalInfoStoreFactory.Result, LegalInfoStore.Label>
    )
}
