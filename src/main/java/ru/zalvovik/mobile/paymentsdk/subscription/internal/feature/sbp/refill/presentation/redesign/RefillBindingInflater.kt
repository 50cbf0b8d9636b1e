/*
 * Inflates the redesigned refill layout binding from the given LayoutInflater, with no parent view
 * and without attaching it.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.redesign

import android.view.LayoutInflater
import ru.zalvovik.mobile.paymentsdk.subscription.databinding.CpsbFragmentSbpRefillRedesignBinding

internal object RefillBindingInflater : (LayoutInflater) -> CpsbFragmentSbpRefillRedesignBinding {

    override fun invoke(layoutInflater: LayoutInflater) = CpsbFragmentSbpRefillRedesignBinding.inflate(
        layoutInflater
    )

}
