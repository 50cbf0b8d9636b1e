package ru.zalvovik.newwallet.core.network.services.digitalcard

import io.reactivex.Single as p
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import ru.zalvovik.data.model.InfoDigitalCardResponse
import ru.zalvovik.model.api.ResponseResult
import ru.zalvovik.newwallet.feature.digitalcard.common.data.model.issue.IssueResponse
import ru.zalvovik.newwallet.feature.digitalcard.common.data.model.tokenization.TokenizeRequest
import ru.zalvovik.newwallet.feature.digitalcard.common.data.model.tokenization.TokenizeResponse
import ru.zalvovik.newwallet.feature.digitalcard.main.data.model.CardLoyaltyResponse

/**
 * DigitalCard API
 */
interface DigitalCardService {

    /**
     * Выполняет выпуск цифровой карты.
     * @return результат выпуска цифровой карты.
     */
    @POST("v1/digitalCard/issue")
    fun issueCard(): p<ResponseResult<IssueResponse>>

    /**
     * Выполняет токенизацию цифровой карты.
     * @param request тело запроса.
     * @return результат токенизации цифровой карты.
     */
    @POST("v1/digitalCard/tokenize")
    fun tokenizeCard(@Body request: TokenizeRequest): p<ResponseResult<TokenizeResponse>>

    /**
     * Выполняет перевыпуск цифровой карты.
     * @return результат перевыпуска цифровой карты.
     */
    @POST("v2/digitalCard/reissue")
    suspend fun reissueCard(): ResponseResult<IssueResponse>

    /**
     * Получает информацию о бонусах.
     * @return результат получения информации о бонусах.
     */
    @GET("v1/digitalCard/loyalty")
    fun getLoyalty(): p<ResponseResult<CardLoyaltyResponse>>

    /**
     * Выполняет блокировку цифровой карты.
     * @return результат блокировки цифровой карты.
     */
    @POST("v1/digitalCard/block")
    fun blockCard(): p<ResponseResult<InfoDigitalCardResponse>>

    /**
     * Выполняет разблокировку цифровой карты.
     * @return результат разблокировки цифровой карты.
     */
    @POST("v1/digitalCard/unblock")
    fun unblockCard(): p<ResponseResult<InfoDigitalCardResponse>>
}
