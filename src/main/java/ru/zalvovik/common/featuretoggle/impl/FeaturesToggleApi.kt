/*
 * Retrofit interface that fetches the feature list with a GET to v1/system/features, wrapped in
 * ResponseResult.
 */
package ru.zalvovik.common.featuretoggle.impl

import retrofit2.http.GET
import ru.zalvovik.model.api.ResponseResult

internal interface FeaturesToggleApi {

    @GET("v1/system/features")
    suspend fun fetchFeatures(): ResponseResult<FeaturesToggleResponse>
}
