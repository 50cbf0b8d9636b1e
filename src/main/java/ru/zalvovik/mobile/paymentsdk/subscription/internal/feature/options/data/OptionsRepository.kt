/*
 * Wraps OptionsApi and keeps the first fetched OptionsResponse for all later calls.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.data

internal class OptionsRepository(
    private val api: OptionsApi,
) {

    @Volatile
    private var cachedOptions: OptionsResponse? = null

    // Options are fetched once and then served from memory.
    suspend fun getOptions(): OptionsResponse {
        // Copied to a local so the check and the return read the volatile field once.
        val cached = cachedOptions
        if (cached != null) return cached
        val result = api.fetchOptions().data
        cachedOptions = result
        return result
    }

}
