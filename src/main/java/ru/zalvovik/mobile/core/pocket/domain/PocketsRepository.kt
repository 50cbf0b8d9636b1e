/*
 * Declares suspending operations to fetch, unbind and start pockets, and each method declares
 * ApiException and cancellation for Java callers through @Throws.
 */
package ru.zalvovik.mobile.core.pocket.domain

import java.util.concurrent.CancellationException

import ru.zalvovik.mobile.core.api.ApiException

public interface PocketsRepository {

    @Throws(ApiException::class, CancellationException::class)
    public suspend fun getPockets(): PocketListResponse
    /**
     * Returns nothing, so success means only that the call completed without throwing.
     */
    @Throws(ApiException::class, CancellationException::class)
    public suspend fun unbindPocket(
        pocketCode: String,
    )
    @Throws(ApiException::class, CancellationException::class)
    public suspend fun startPocket(
        startPocketRequest: StartPocketRequest,
    )
}
