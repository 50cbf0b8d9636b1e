package ru.zalvovik.newwallet.core.network.services.pciinfo

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import ru.zalvovik.model.api.ResponseResult
import ru.zalvovik.newwallet.feature.digitalcard.main.data.model.CardDetailsResponse
import ru.zalvovik.newwallet.feature.digitalcard.main.data.model.EncryptedCvcRequest
import ru.zalvovik.newwallet.feature.digitalcard.main.data.model.EncryptedCvcResponse

/**
 * PciInfo API
 */
interface PciInfoService {

    /**
     * Получает зашифрованный CVC цифровой карты.
     * @param request тело запроса.
     * @return зашифрованный CVC.
     */
    @POST("cvc2/encryptedBy")
    suspend fun encryptCvc(@Body request: EncryptedCvcRequest): ResponseResult<EncryptedCvcResponse>

    /**
     * Получает реквизиты цифровой карты.
     * @return реквизиты цифровой карты.
     */
    @GET("cardDetails")
    suspend fun getCardDetails(): ResponseResult<CardDetailsResponse>
}
