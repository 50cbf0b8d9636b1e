package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.data.OptionsRepository2

/** Провайдер [OptionsRepository2]. */
internal class OptionsRepositoryProvider(
    private val container: OptionsComponent2
) : () -> OptionsRepository2 {
    /**
     * Each call builds a new repository, but the API comes from the component's lazy holder.
     */
    override fun invoke(): OptionsRepository2 = OptionsRepository2(
        api = container.optionsApiLazy.value
    )
}
