/*
 * Declares a Retrofit suspend call to GET v1/purchase/goods that returns the decoded body wrapped
 * in ResponseResult.
 */
package ru.zalvovik.features.goods.list.impl.data

import retrofit2.http.GET
import ru.zalvovik.features.goods.list.impl.data.model.GoodsResponseDto
import ru.zalvovik.model.api.ResponseResult

internal interface GoodsApi {

    @GET("v1/purchase/goods")
    suspend fun fetchGoods(): ResponseResult<GoodsResponseDto>
}
