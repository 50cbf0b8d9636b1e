package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation

import android.view.LayoutInflater
import ru.zalvovik.mobile.paymentsdk.subscription.databinding.CpsbFragmentWebFallbackBinding

/**
 * Inflates without a parent view, so no root layout params are applied.
 */
internal object WebFallbackBindingInflater : (LayoutInflater) -> CpsbFragmentWebFallbackBinding {
    override fun invoke(inflater: LayoutInflater): CpsbFragmentWebFallbackBinding {
        return CpsbFragmentWebFallbackBinding.inflate(inflater)
    }
}
