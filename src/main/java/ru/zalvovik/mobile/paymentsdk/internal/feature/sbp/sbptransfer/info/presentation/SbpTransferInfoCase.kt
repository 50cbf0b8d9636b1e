/*
 * Defines what each SBP transfer-info variant supplies: resource ids, a back-press flag, the info
 * rows and a suspend confirm action.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo.PaymentInfoItem

internal interface SbpTransferInfoCase {

    val screenTitle: Int

    val appBarIcon: Int

    val mainButtonTitle: Int

    val showConfirmationWhenBackPressed: Boolean

    /**
     * Implementers that do not override this report false.
     */
    val hideSbpLogo: Boolean
        get() = false

    fun createPaymentInfoItems(): List<PaymentInfoItem>

    suspend fun onMainButtonClick()
}
