/*
 * Gives a nullable cached options response, a currency string and a suspending options fetch.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain

import ru.zalvovik.mobile.paymentsdk.internal.feature.options.data.OptionsResponse

internal interface OptionsRepository {

    val cachedOptions: OptionsResponse?

    val currencyChar: String

    suspend fun getOptions(): OptionsResponse
}
