package ru.zalvovik.newwallet.core.network.services.profile

import io.reactivex.Single as p
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

import ru.zalvovik.model.api.ResponseResult
import ru.zalvovik.newwallet.data.model.chat.WebimSessionResponse
import ru.zalvovik.newwallet.data.model.esia.EsiaSimpleStartResponse
import ru.zalvovik.newwallet.data.model.onlineform.OnlineFormIdentificationResponse
import ru.zalvovik.newwallet.data.model.pockets.PocketFilterRequest
import ru.zalvovik.newwallet.data.model.pockets.PocketFilterResponse
import ru.zalvovik.newwallet.data.model.pockets.PocketUnbindRequest
import ru.zalvovik.newwallet.data.model.remove.RemoveCustomerRequest
import ru.zalvovik.newwallet.data.model.report.ReportType
import ru.zalvovik.newwallet.data.model.sber.SberData
import ru.zalvovik.newwallet.data.model.tinkoff.TinkoffStartResponse
import ru.zalvovik.newwallet.data.model.verification.FendatiaTokenResponse
import ru.zalvovik.newwallet.domain.model.api.CreateAccountRequest
import ru.zalvovik.newwallet.domain.model.api.IdentificationMethodsResponse
import ru.zalvovik.newwallet.domain.model.api.OptionsResult
import ru.zalvovik.newwallet.domain.model.api.ProbeRequest
import ru.zalvovik.newwallet.domain.model.api.ProbeResponse
import ru.zalvovik.newwallet.domain.model.api.SubscribeToPushRequest
import ru.zalvovik.newwallet.domain.model.api.userblockedinfo.BlockedInfoResponse
import ru.zalvovik.newwallet.domain.service.model.LogoutRequest
import ru.zalvovik.newwallet.domain.service.model.ClearAllAuthRequest
import ru.zalvovik.newwallet.domain.service.model.ClearCurrentAuthRequest
import ru.zalvovik.newwallet.feature.cashback.partners.data.SweetcardOptionsResponse
import ru.zalvovik.newwallet.feature.historypayment.history.data.model.HistoryPageResult
import ru.zalvovik.newwallet.feature.historypayment.history.data.model.HistoryRequest
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.data.EsiaDigitalProfileRequest
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.data.EsiaDigitalProfileResponse
import ru.zalvovik.newwallet.feature.identification.onlineform.domain.OnlineForm
import ru.zalvovik.newwallet.feature.paidnotifications.model.PaidNotificationResponse
import ru.zalvovik.newwallet.feature.reports.paymenthistory.domain.model.ReportTypesResponse
import ru.zalvovik.newwallet.feature.responsiblegaming.model.CreateRestrictionRequest
import ru.zalvovik.newwallet.feature.responsiblegaming.model.RestrictionsDetails
import ru.zalvovik.newwallet.feature.responsiblegaming.model.ResponseModel
import ru.zalvovik.newwallet.feature.sbpsettings.common.model.BankDefaultResponse
import ru.zalvovik.features.sbpbankslist.impl.data.model.CreatePaymentOrderRequest
import ru.zalvovik.newwallet.feature.sbpsettings.common.model.PaymentOrderListResponse
import ru.zalvovik.newwallet.feature.sbpsettings.common.model.PaymentOrderResponse
import ru.zalvovik.newwallet.feature.sbpsettings.common.model.SetBankDefaultRequest
import ru.zalvovik.newwallet.feature.specialoffer.domain.RedirectToLotResponse
import ru.zalvovik.newwallet.feature.stories.data.model.StoriesOptionsResponse
import ru.zalvovik.newwallet.presentation.core.amountselectionview.model.AmountModel

/**
 * Profile API.
 */
interface ProfileService {

    /**
     * Выполняет запрос по ссылке.
     * @param url ссылка.
     * @return результат.
     */
    @GET
    fun fetchByUrl(@Url url: String): p<Unit>

    /**
     * Рассчитывает комиссию за покупку.
     * @param good товар.
     * @param request данные для расчета.
     * @return результат расчета комиссии.
     */
    @POST("v1/purchase/{good}/fee/calculate")
    fun calculatePurchaseFee(
        @Path("good") good: String,
        @Body request: AmountModel
    ): p<ResponseResult<Any>>

    /**
     * Отправляет запрос на получение информации о блокировке счета.
     * @return информация о блокировке счета.
     */
    @GET("v1/customer/blockingReason")
    fun getBlockingReason(): p<ResponseResult<BlockedInfoResponse>>

    /**
     * Проверяет доступность учетной записи.
     * @param request данные входа.
     * @param answer ответ captcha.
     * @return ответ на проверку входа.
     */
    @POST("v1/auth/probe/")
    suspend fun probeAuth(
        @Body request: ProbeRequest,
        @Header("X-Captcha-Answer") answer: String?
    ): ResponseResult<ProbeResponse>

    /**
     * This suspend call returns the body directly, so a non-2xx reply surfaces as an HttpException
     * rather than as a value. Unit means only success or failure is reported.
     */
    @POST("v1/subscriptions/push/subscribe")
    suspend fun subscribePush(@Body request: SubscribeToPushRequest): ResponseResult<Unit>

    /**
     * Отправляет запрос на выход из текущей учетной записи.
     * @param request данные аутентификации.
     * @return результат.
     */
    @POST("v1/auth/token/logout")
    suspend fun logout(@Body request: LogoutRequest): ResponseResult<Unit>

    /**
     * Получает сессию Webim.
     * @return данные сессии.
     */
    @GET("v1/webim/session")
    suspend fun getWebimSession(): ResponseResult<WebimSessionResponse>

    /**
     * Отправляет запрос на получение настроек Sweetcard.
     * @return настройки Sweetcard.
     */
    @GET("v1/sweetcard/options")
    fun getSweetcardOptions(): p<ResponseResult<SweetcardOptionsResponse>>

    /**
     * Отправляет запрос на смену банка по умолчанию.
     * @param answer ответ captcha.
     * @param request банк.
     * @return результат смены банка по умолчанию.
     */
    @POST("v1/default-bank/set")
    suspend fun setDefaultBank(
        @Header("X-Captcha-Answer") answer: String?,
        @Body request: SetBankDefaultRequest
    ): ResponseResult<Unit>

    /**
     * This confirms the default-bank deletion. It takes the same SetBankDefaultRequest as
     * setDefaultBank but sends no X-Captcha-Answer header. Because the suspend call returns the
     * body type directly, a non-2xx reply is thrown as an HttpException.
     */
    @POST("v1/default-bank/delete/confirm")
    suspend fun confirmDeleteDefaultBank(@Body request: SetBankDefaultRequest): ResponseResult<Unit>

    /**
     * Получает информацию о банке по умолчанию.
     * @return информация о банке по умолчанию.
     */
    @GET("v1/default-bank")
    fun getDefaultBank(): p<ResponseResult<BankDefaultResponse>>

    /**
     * Отправляет запрос на заказ отчета.
     * @param answer ответ captcha.
     * @param reportRequest данные отчета.
     * @param reportType тип отчета.
     * @return результат отправки запроса.
     */
    @POST("v1/report/{reportType}/order")
    fun createReportOrder(
        @Path("reportType") reportType: String,
        @Header("X-Captcha-Answer") answer: String?,
        @Body reportRequest: ReportType.AvailableBalance
    ): p<ResponseResult<Unit>>

    /**
     * This uses the same endpoint as createReportOrder and differs only in the declared body type.
     * Retrofit chooses the request-body converter from the declared parameter type, so each
     * ReportType body needs its own method. A null captcha answer makes Retrofit omit the
     * X-Captcha-Answer header.
     */
    @POST("v1/report/{reportType}/order")
    fun createReportOrderAlt(
        @Path("reportType") reportType: String,
        @Header("X-Captcha-Answer") answer: String?,
        @Body reportRequest: ReportType.ReportNone
    ): p<ResponseResult<Unit>>

    /**
     * The response type matches togglePaidNotification, so both calls can feed the same state.
     */
    @GET("v1/paidNotification")
    fun getPaidNotifications(): p<ResponseResult<PaidNotificationResponse>>

    /**
     * This sends no body, so the request names no target state. The resulting state comes back as
     * a PaidNotificationResponse, the same type getPaidNotifications returns.
     */
    @POST("v1/paidNotification/toggle")
    fun togglePaidNotification(): p<ResponseResult<PaidNotificationResponse>>

    /**
     * This is the same report-order endpoint with a ReportType.ReportOfOperations body. The
     * reportType path segment must still be given, because the body type alone does not set the
     * URL.
     */
    @POST("v1/report/{reportType}/order")
    fun createReportOrderCompact(
        @Path("reportType") reportType: String,
        @Header("X-Captcha-Answer") answer: String?,
        @Body reportRequest: ReportType.ReportOfOperations
    ): p<ResponseResult<Unit>>

    /**
     * Запрос на фильтрацию операций кошелька.
     * @param request фильтры
     * @return Результаты фильтрации
     */
    @POST("v3/payment/find")
    fun findPayments(@Body request: HistoryRequest.FilteredRequest): p<ResponseResult<HistoryPageResult>>

    /**
     * Запрос на фильтрацию операций кошелька.
     * @param request фильтры
     * @return Результаты фильтрации
     */
    @POST("v3/payment/find")
    suspend fun findPaymentsSuspend(@Body request: HistoryRequest.FilteredRequest): ResponseResult<HistoryPageResult>

    /**
     * This is the same v3/payment/find endpoint as findPayments, but with a JsonFilterRequest
     * body. It is a separate method because the body is serialized by its declared type.
     */
    @POST("v3/payment/find")
    fun findPaymentsFiltered(@Body request: HistoryRequest.JsonFilterRequest): p<ResponseResult<HistoryPageResult>>

    /**
     * Получает список платежных заказов.
     *
     * @return платежные заказы
     */
    @GET("v1/paymentOrder/list")
    fun getPaymentOrders(): p<ResponseResult<PaymentOrderListResponse>>

    /**
     * Получает список платежных заказов.
     *
     * @return платежные заказы
     */
    @GET("v1/paymentOrder/list")
    suspend fun getPaymentOrdersSuspend(): ResponseResult<PaymentOrderListResponse>

    /**
     * Создает платежный заказ.
     *
     * @param createPaymentOrderRequest данные клиента для оплаты
     * @return платежный заказ
     */
    @POST("v1/paymentOrder")
    fun createPaymentOrder(@Body createPaymentOrderRequest: CreatePaymentOrderRequest): p<ResponseResult<PaymentOrderResponse>>

    /**
     * Удаляет платежный заказ.
     * @param paymentOrderId уникальный идентификатор платежа.
     * @return результат.
     */
    @POST("v1/paymentOrder/{paymentOrderId}/remove")
    fun removePaymentOrder(@Path("paymentOrderId") paymentOrderId: Int): p<ResponseResult<Unit>>

    /**
     * Отвязывает счет.
     * @param request данные с параметрами отвязки.
     * @return результат.
     */
    @POST("v1/pocket/unbind")
    fun unbindPocket(@Body request: PocketUnbindRequest): p<ResponseResult<Unit>>

    /**
     * This is a suspend call with the body returned directly, so a non-2xx reply is thrown as an
     * HttpException.
     */
    @POST("v1/pocket/filter")
    suspend fun filterPockets(@Body request: PocketFilterRequest): ResponseResult<PocketFilterResponse>

    /**
     * Выполняет удаление клиента.
     * @param removeRequestBody тело запроса.
     * @return результат удаления клиента.
     */
    @POST("v1/customer/remove")
    fun removeCustomer(@Body removeRequestBody: RemoveCustomerRequest): p<ResponseResult<Unit>>

    /**
     * Выполняет запрос на информацию об ограничении клиента.
     * @return тело ответа.
     */
    @GET("v1/customer/userRestriction/info")
    fun getUserRestrictionInfo(): p<ResponseResult<RestrictionsDetails>>

    /**
     * Выполняет запрос на установку лимитов для клиента.
     * @param request данные о лимите
     * @return тело ответа.
     */
    @POST("v1/customer/userRestriction")
    fun setUserRestriction(
        @Body request: CreateRestrictionRequest
    ): p<ResponseResult<ResponseModel>>

    /**
     * Выполняет запрос на получение списка ограничений клиента.
     * @return тело ответа.
     */
    @GET("v1/customer/userRestriction/list")
    fun getUserRestrictionList(): p<ResponseResult<ResponseModel>>

    /**
     * Получает настройки системы.
     * @return настройки системы.
     */
    @GET("v1/system/features")
    suspend fun getSystemFeatures(): ResponseResult<Any>

    /**
     * Получает опции.
     * @return Опции.
     */
    @GET("v1/system/options")
    suspend fun getOptions(): ResponseResult<OptionsResult>

    /**
     * Создает клиента.
     * @return результат создания клиента.
     */
    @POST("v1/customer")
    suspend fun createCustomer(@Body request: CreateAccountRequest): ResponseResult<Any>

    /**
     * Выполняет запрос на получение доступных способов идентификации.
     * @return результат.
     */
    @GET("v1/identification/methods")
    fun getIdentificationMethods(): p<ResponseResult<IdentificationMethodsResponse>>

    /**
     * Стартует онлайн форму для идентификации.
     * @param onlineForm данные клиента для онлайн идентификации.
     * @return результат.
     */
    @POST("v1/identification/online_form/start")
    suspend fun startOnlineForm(@Body onlineForm: OnlineForm): ResponseResult<Unit>

    /**
     * Стартует онлайн форму для идентификации.
     * @param onlineForm данные клиента для онлайн идентификации.
     * @return результат.
     */
    @POST("v1/identification/online_form/start")
    suspend fun startOnlineFormWithResult(@Body onlineForm: OnlineForm): ResponseResult<OnlineFormIdentificationResponse>

    /**
     * Стартует упрощенную идентификацию через ЕСИА.
     * @return результат.
     */
    @GET("v1/identification/esia/simple/start")
    fun startEsiaSimpleIdentification(): p<ResponseResult<EsiaSimpleStartResponse>>

    /**
     * Стартует идентификацию через Сбер.
     * @return результат.
     */
    @GET("v1/identification/sber/start")
    suspend fun startSberIdentification(): ResponseResult<SberData>

    /**
     * Стартует идентификацию через Тинькофф.
     * @return результат.
     */
    @GET("v1/identification/tinkoff/start")
    fun startTinkoffIdentification(): p<ResponseResult<TinkoffStartResponse>>

    /**
     * Стартует полную идентификацию через цифровой профиль ЕСИА.
     * @param esiaDigitalProfileData данные клиента для онлайн идентификации.
     * @return результат.
     */
    @POST("v1/identification/esia/full/digitalProfile")
    fun startEsiaDigitalProfile(
        @Body esiaDigitalProfileData: EsiaDigitalProfileRequest
    ): p<ResponseResult<EsiaDigitalProfileResponse>>

    /**
     * Выполняет запрос результата идентификации через цифровой профиль ЕСИА
     * @return данные идентификационного профиля.
     */
    @GET("v1/identification/esia/full/digitalProfile/finalScreen")
    fun getEsiaFinalScreen(): p<ResponseResult<EsiaDigitalProfileResponse>>

    /**
     * Получает данные верификации Fendatia.
     * @return данные верификации Fendatia.
     */
    @GET("v2/verification/fendatia/token")
    fun getFendatiaToken(): p<ResponseResult<FendatiaTokenResponse>>

    /**
     * Выполняет запрос на получение настроек для показа историй
     * @return настройки для показа историй
     */
    @Deprecated("Superseded by the suspend variant or the features API")
    @GET("v1/stories/options")
    fun getStoriesOptions(): p<ResponseResult<StoriesOptionsResponse>>

    /**
     * Выполняет запрос на получение настроек для показа историй
     * @return настройки для показа историй
     */
    @Deprecated("Superseded by the suspend variant or the features API")
    @GET("v1/stories/options")
    suspend fun getStoriesOptionsSuspend(): ResponseResult<StoriesOptionsResponse>

    /**
     * Выполняет завершающий запрос сброса всех клиентских данных.
     * @param deviceId deviceId устройства.
     * @param captchaAnswer ответ captcha.
     * @param request логин и пароль для подтверждения сброса.
     * @return результат.
     */
    @POST("v1/sec/authentication/clear/all")
    suspend fun clearAllAuthentication(
        @Header("X-Device-Id") deviceId: String,
        @Header("X-Captcha-Answer") captchaAnswer: String,
        @Body request: ClearAllAuthRequest,
    ): ResponseResult<Unit>

    /**
     * Выполняет завершающий запрос сброса текущих клиентских данных.
     * @param walletId deviceId устройства.
     * @param authToken заголовок авторизации.
     * @param authRequest данные аутентификации.
     * @return результат.
     */
    @POST("v1/sec/authentication/clear/current")
    suspend fun clearCurrentAuthentication(
        @Header("X-Device-Id") walletId: String,
        @Header("Authorization") authToken: String,
        @Body authRequest: ClearCurrentAuthRequest,
    ): ResponseResult<Unit>

    /**
     * Запрос на получение списка видов запросов отчетов
     * @return списка видов запросов отчетов
     */
    @GET("v1/report/types/list")
    fun getReportTypes(): p<ResponseResult<ReportTypesResponse>>

    /**
     * Выполняет запрос на получение данных для перехода к лоту
     * @return данные для перехода к лоту
     */
    @GET("v1/customer/redirectToLot")
    fun getRedirectToLot(): p<ResponseResult<RedirectToLotResponse>>
}
