/*
 * Turns payment operations into HTTP calls on the shared client. Announcement, cancel and restart
 * calls use the payment id given at construction, while completion addresses an operation id. Each
 * initialize call posts its request, requires a locale header on the response and maps the
 * returned DTO to a domain response carrying that locale.
 */
package ru.zalvovik.mobile.core.payment.data

import kotlin.reflect.typeOf
import ru.zalvovik.mobile.core.httpclient.ZalvovikHttpClient
import ru.zalvovik.mobile.core.httpclient.HttpResponse
import ru.zalvovik.mobile.core.payment.domain.AnnouncementsResponse
import ru.zalvovik.mobile.core.payment.domain.InitSdkRequest
import ru.zalvovik.mobile.core.payment.domain.InitSdkResponse
import ru.zalvovik.mobile.core.payment.domain.InitWebRequest
import ru.zalvovik.mobile.core.payment.domain.InitWebResponse
import ru.zalvovik.mobile.core.payment.domain.InitWidgetRequest
import ru.zalvovik.mobile.core.payment.domain.PaymentRepository

/**
 * Response header that every initialize call reads its locale from; if it is absent,
 * requireNotNull throws IllegalArgumentException and no domain response is built.
 */
private const val LOCALE_HEADER = "X-CUP-Locale"

class PaymentRepositoryImpl(private val paymentId: String,
    private val zalvovikHttpClient: ZalvovikHttpClient,
) : PaymentRepository {

    override suspend fun getAnnouncements(): AnnouncementsResponse {
        // The response type is passed explicitly as a KType from typeOf, alongside an empty map
        // and the payment id given as positional arguments.
        return zalvovikHttpClient.get(
            path = "/info/announcements",
            emptyMap(),
            paymentId,
            responseType = typeOf<AnnouncementsResponse>()
        )
    }

    override suspend fun cancel() {
        // Unit serves as both response and body type, so only the path, with the payment id in it,
        // tells cancel apart from restart.
        zalvovikHttpClient.post<Unit, Unit>(path = "/payment/$paymentId/cancel", body = Unit)
    }

    override suspend fun restart() {
        zalvovikHttpClient.post<Unit, Unit>(path = "/payment/$paymentId/restart", body = Unit)
    }

    override suspend fun complete(
        operationId: String,
        smsCode: String?,
        amount: Double?,
    ) {
        // Both smsCode and amount may be null and go into the request body unchanged.
        zalvovikHttpClient.post<Unit, CompletePaymentRequest>(
            path = "/payment/complete/$operationId",
            body = CompletePaymentRequest(smsCode = smsCode, amount = amount)
        )
    }

    override suspend fun initializeSdk(request: InitSdkRequest): InitSdkResponse {
        val response: HttpResponse<InitSdkResponseDto> = zalvovikHttpClient.post(
            path = "/initializeClient/sdk",
            body = request,
        )

        val locale = requireNotNull(response.getHeaderValue(LOCALE_HEADER)) {
            "Didn't receive locale in initSdk"
        }
        return response.body.toDomain(locale)
    }

    override suspend fun initializeWeb(request: InitWebRequest): InitWebResponse {
        val response: HttpResponse<InitWebResponseDto> = zalvovikHttpClient.post(
            path = "/initializeClient/web",
            body = request,
        )

        val locale = requireNotNull(response.getHeaderValue(LOCALE_HEADER)) {
            "Didn't receive locale in initSdk"
        }
        return response.body.toDomain(locale)
    }

    /**
     * The widget endpoint reads the same web DTO and returns the same InitWebResponse type as
     * initializeWeb.
     */
    override suspend fun initializeWidget(request: InitWidgetRequest): InitWebResponse {
        val response: HttpResponse<InitWebResponseDto> = zalvovikHttpClient.post(
            path = "/initializeClient/widget",
            body = request,
        )

        val locale = requireNotNull(response.getHeaderValue(LOCALE_HEADER)) {
            "Didn't receive locale in initSdk"
        }
        return response.body.toDomain(locale)
    }

}
