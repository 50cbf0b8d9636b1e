/*
 * Inflates the web screen's view binding from a LayoutInflater without a parent, so no container
 * layout params are applied.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation

import android.view.LayoutInflater
import ru.zalvovik.mobile.paymentsdk.subscription.databinding.WebScreenBinding

internal object WebFallbackBindingInflater : (LayoutInflater) -> WebScreenBinding {
    override fun invoke(inflater: LayoutInflater): WebScreenBinding {
        return WebScreenBinding.inflate(inflater)
    }
}
