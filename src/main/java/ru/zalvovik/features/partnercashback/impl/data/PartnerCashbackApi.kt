/*
 * This is a Retrofit service with one suspend GET of v1/sweetcard/options, whose body is parsed
 * into ResponseResult<SweetcardOptionsResponse>.
 */
package ru.zalvovik.features.partnercashback.impl.data

import retrofit2.http.GET
import ru.zalvovik.model.api.ResponseResult
import ru.zalvovik.newwallet.feature.cashback.partners.data.SweetcardOptionsResponse

internal interface PartnerCashbackApi {

    @GET("v1/sweetcard/options")
    suspend fun getSweetcardOptions(): ResponseResult<SweetcardOptionsResponse>

}
