/*
 * Implements the registration repository by turning each operation into one GET or POST on the
 * shared HTTP client. Each call passes a fixed path, empty maps, and reflected types for the
 * request and response bodies. The payment id given at construction goes into every call except
 * form validation, which passes null instead. No state is kept between calls, so the methods have
 * no required order.
 */
package ru.zalvovik.mobile.core.registration.data

import kotlin.reflect.typeOf
import ru.zalvovik.mobile.core.httpclient.ZalvovikHttpClient
import ru.zalvovik.mobile.core.message.domain.SendMessageResponse
import ru.zalvovik.mobile.core.registration.domain.ContinueRegistrationRequest
import ru.zalvovik.mobile.core.registration.domain.CustomerInfo
import ru.zalvovik.mobile.core.registration.domain.FormValidationRequest
import ru.zalvovik.mobile.core.registration.domain.RegistrationRepository

internal class RegistrationRepositoryImpl(
    private val paymentId: String,
    private val zalvovikHttpClient: ZalvovikHttpClient,
) : RegistrationRepository {

    override suspend fun continueRegistration(continueRegistrationRequest: ContinueRegistrationRequest) {
        // The type argument is written out because this call is a statement with no expected type
        // to infer it from, and its result is discarded.
        zalvovikHttpClient.post<Unit>(
            "/registration/continue",
            emptyMap(),
            continueRegistrationRequest,
            typeOf<ContinueRegistrationRequest>(),
            paymentId,
            emptyMap(),
            typeOf<Unit>(),
        )
    }

    override suspend fun getCustomerInfo(): CustomerInfo =
        zalvovikHttpClient.get(
            "/registration/customerInfo",
            emptyMap(),
            paymentId,
            typeOf<CustomerInfo>(),
            emptyMap(),
        )

    /**
     * The response is decoded straight to a String, which is returned unchanged as the offer URL.
     */
    override suspend fun getOfferUrl(): String =
        zalvovikHttpClient.get(
            "/static/offer",
            emptyMap(),
            paymentId,
            typeOf<String>(),
            emptyMap(),
        )

    /**
     * Unit is passed as the body, so the only request inputs are the path and the payment id.
     */
    override suspend fun sendMessage(): SendMessageResponse =
        zalvovikHttpClient.post(
            "/registration/sendMessage",
            emptyMap(),
            Unit,
            typeOf<Unit>(),
            paymentId,
            emptyMap(),
            typeOf<SendMessageResponse>(),
        )

    override suspend fun validateForm(request: FormValidationRequest) {
        // Form validation is sent without a payment id
        zalvovikHttpClient.post<Unit>(
            "/registration/formValidation",
            emptyMap(),
            request,
            typeOf<FormValidationRequest>(),
            null,
            emptyMap(),
            typeOf<Unit>(),
        )
    }

}
