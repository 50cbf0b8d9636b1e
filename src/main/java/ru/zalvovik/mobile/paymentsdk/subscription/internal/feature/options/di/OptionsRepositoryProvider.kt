/*
 * Builds a new OptionsRepository on each invoke and passes it the OptionsApi taken from the
 * component's optionsApiLazy value at that moment.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.data.OptionsRepository

/** Провайдер [OptionsRepository]. */
internal class OptionsRepositoryProvider(
    private val container: OptionsComponent
) : () -> OptionsRepository {
    override fun invoke(): OptionsRepository = OptionsRepository(
        api = container.optionsApiLazy.value
    )
}
