/*
 * Creates an OptionsApi on each invoke, using the Retrofit instance held by the given
 * OptionsComponent's network component.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.data.OptionsApi

/** Провайдер [OptionsApi]. */
internal class OptionsApiProvider(
    private val container: OptionsComponent
) : () -> OptionsApi {
    override fun invoke(): OptionsApi =
        container.networkComponent.retrofit.create(OptionsApi::class.java)
}
