/*
 * Inflates the ProcessStatusBinding layout with no parent, so the caller has to attach the root
 * view itself.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.redesign

import android.view.LayoutInflater
import ru.zalvovik.mobile.paymentsdk.subscription.databinding.ProcessStatusBinding

internal object WebScreenBindingInflater : (LayoutInflater) -> ProcessStatusBinding {
    override fun invoke(layoutInflater: LayoutInflater) =
        ProcessStatusBinding.inflate(layoutInflater)
}
