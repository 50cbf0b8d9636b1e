/*
 * Builds the list delegate for the payment purpose row. For each PaymentPurposeViewState in the
 * adapter's list, it inflates the redesign item layout and shows the purpose as that row's title.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.redesign

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.zalvovik.mobile.paymentsdk.databinding.CpItemPaymentPurposeRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.PaymentPurposeViewState

internal fun paymentPurposeAdapterDelegateRedesign(): AdapterDelegate<List<Any>> {
    return adapterDelegateViewBinding<PaymentPurposeViewState, Any, CpItemPaymentPurposeRedesignBinding>(
        { inflater, parent ->
            CpItemPaymentPurposeRedesignBinding.inflate(inflater, parent, false)
        }
    ) {
        // This runs on every bind, including for recycled holders, so the title always matches the
        // current item.
        bind {
            binding.paymentPurpose
                .setTitle(item.paymentPurpose)
        }
    }
}
