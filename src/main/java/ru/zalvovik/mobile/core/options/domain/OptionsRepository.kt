/*
 * Suspending contract for fetching the Options value.
 */
package ru.zalvovik.mobile.core.options.domain

import kotlin.coroutines.cancellation.CancellationException
import ru.zalvovik.mobile.core.api.ApiException

public interface OptionsRepository {
    @Throws(ApiException::class, CancellationException::class)
    public suspend fun getOptions(): Options

}
