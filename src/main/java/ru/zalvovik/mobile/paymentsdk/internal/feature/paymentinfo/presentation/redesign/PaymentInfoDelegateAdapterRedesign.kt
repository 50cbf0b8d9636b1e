/*
 * Builds an adapter delegate that draws each PaymentInfoViewState as a payment-details row and
 * passes that row's clicks to the caller.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.redesign

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.mobile.paymentsdk.databinding.CpItemPaymentDetailsBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState

internal fun paymentInfoAdapterDelegateRedesign(
    onPaymentDetailsClick: () -> Unit,
    viewLifecycleOwner: LifecycleOwner? = null,
) = adapterDelegateViewBinding<PaymentInfoViewState, Any, CpItemPaymentDetailsBinding>(
    { inflater, container -> CpItemPaymentDetailsBinding.inflate(inflater, container, false) },
    { item, _, _ -> item is PaymentInfoViewState },
) {
    binding.paymentDetails.setOnClickListener { onPaymentDetailsClick() }
    // Skipped when no owner is passed, which is the default.
    viewLifecycleOwner?.let { binding.paymentDetails.setLifecycleOwner(it) }
    // The click listener and lifecycle owner are set once per created view holder, while render
    // runs on every bind with that bind's item.
    bind { binding.paymentDetails.render(item) }
}
