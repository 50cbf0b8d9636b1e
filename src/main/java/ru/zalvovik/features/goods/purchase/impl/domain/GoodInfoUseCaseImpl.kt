/*
 * Fetches a good's info from the purchase API and turns every outcome into a Result rather than a
 * thrown error, except coroutine cancellation. A non-OK status, an OK status without data, and any
 * thrown error all become an ApiException failure. Only an OK response with data reaches
 * GoodInfoMapper.
 */
package ru.zalvovik.features.goods.purchase.impl.domain

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.goods.purchase.api.model.GoodInfo
import ru.zalvovik.features.goods.purchase.api.usecase.GoodInfoUseCase
import ru.zalvovik.features.goods.purchase.impl.data.GoodPurchaseApi
import ru.zalvovik.features.goods.purchase.impl.data.model.GoodInfoDto
import ru.zalvovik.features.goods.purchase.impl.data.model.GoodInfoMapper
import ru.zalvovik.model.api.ResponseStatus
import timber.log.Timber

internal class GoodInfoUseCaseImpl(private val repository: GoodPurchaseApi) : GoodInfoUseCase {

    /**
     * Gets the good info.
     */
    override suspend fun getGoodInfo(goodId: String): Result<GoodInfo> {
        val result: Result<GoodInfoDto> = try {
            val response = repository.getGoodInfo(goodId)
            // Any status other than OK counts as a failure; the error code and description come
            // from response.error and are null when it is absent.
            if (response.status != ResponseStatus.OK) {
                Result.failure(
                    ApiException(
                        ApiErrorCode(
                        response.error?.errorCode,
                        response.error?.errorDescription,
                            response.responseData?.let { 0L }
                    )
                ))
            } else {
                // An OK status with null data throws here, and the Throwable catch below turns
                // that into a logged ApiException failure.
                Result.success(
                        response.responseData ?: throw IllegalStateException("Null response data with OK status")
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of reporting a failed
            // Result.
            throw e
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            Result.failure(ApiException(ApiErrorCode.create(throwable)))
        }
        // The mapper runs only on success; a failure passes through unchanged.
        return result.map { GoodInfoMapper.toApiModel(it) }
    }
}
