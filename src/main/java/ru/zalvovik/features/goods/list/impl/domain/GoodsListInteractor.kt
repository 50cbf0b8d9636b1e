/*
 * Loads goods categories through GoodsApi and turns the outcome into a Result of domain
 * categories. The call, the status check and the error wrapping share one try block, so any
 * failure there becomes an ApiException. Mapping DTOs to GoodCategory runs afterwards, on success
 * only.
 */
package ru.zalvovik.features.goods.list.impl.domain

import java.util.concurrent.CancellationException

import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.goods.list.api.domain.GoodCategory
import ru.zalvovik.features.goods.list.api.domain.GoodsLoader
import ru.zalvovik.features.goods.list.impl.data.GoodsApi
import ru.zalvovik.features.goods.list.impl.data.model.GoodsResponseDto
import ru.zalvovik.features.goods.list.impl.data.model.GoodMappers
import ru.zalvovik.model.api.ResponseStatus
import timber.log.Timber

internal class GoodsListInteractor(
    private val dataSource: GoodsApi,
) : GoodsLoader {

    /**
     * Non-OK statuses and thrown errors both come back as a failed Result holding ApiException.
     * Only cancellation escapes.
     */
    override suspend fun load(): Result<List<GoodCategory>> {
        val result: Result<GoodsResponseDto> = try {
            val response = dataSource.fetchGoods()
            // Only OK counts as success; every other status builds its failure from the response's
            // error fields.
            when (response.status) {
                ResponseStatus.OK -> {
                    // An OK status with no data throws here, and the Throwable branch below logs
                    // that error and wraps it as an ApiException.
                    val responseData = checkNotNull(response.responseData) { "Null response data with OK status" }
                    Result.success(responseData)
                }
                else -> Result.failure(
                    ApiException(
                        ApiErrorCode(
                            response.error?.errorCode,
                            response.error?.errorDescription,
                            response.responseData?.let { 0L },
                        )
                    )
                )
            }
        } catch (e: CancellationException) {
            // This catch must come before the Throwable catch, which would otherwise turn
            // cancellation into a failed Result.
            throw e
        } catch (e: Throwable) {
            // Only thrown errors are logged; non-OK statuses return without logging.
            Timber.e(e)
            Result.failure(
                ApiException(ApiErrorCode.Factory.fromThrowable(e))
            )
        }
        // Mapping runs outside the try, so its failures are not turned into an API error
        return result.map { responseData -> responseData.categories.map(GoodMappers::toGoodCategory) }
    }
}
