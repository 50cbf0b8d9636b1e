package ru.zalvovik.newwallet.core.network.services.conditions

import io.reactivex.Single as p
import retrofit2.http.GET

import ru.zalvovik.model.api.ResponseResult
import ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.data.CashbackConditionsResponse
import ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.data.TariffConditionResponse

/**
 * Conditions API.
 */
interface ConditionsService {

    /**
     * Получение условий обслуживания.
     * @return условия обслуживания.
     */
    @GET("v1/digitalCard/plan")
    fun getTariffConditions(): p<ResponseResult<TariffConditionResponse>>

    /**
     * Получение условий cashback`а.
     * @return условия cashback`а.
     */
    @GET("v2/digitalCard/loyalty/info")
    fun getCashbackConditions(): p<ResponseResult<CashbackConditionsResponse>>
}
