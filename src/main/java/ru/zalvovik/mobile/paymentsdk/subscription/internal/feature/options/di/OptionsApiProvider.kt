package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.data.OptionsApi2

/** Провайдер [OptionsApi2]. */
internal class OptionsApiProvider(
    private val container: OptionsComponent2
) : () -> OptionsApi2 {
    /**
     * Each call looks up OptionsApi in the network component's registry.
     */
    override fun invoke(): OptionsApi2 =
        container.networkComponent.retrofit.create(OptionsApi2::class.java)
}
