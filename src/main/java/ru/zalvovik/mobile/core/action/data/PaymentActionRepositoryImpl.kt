/*
 * Fetches the current action of one payment with a single HTTP GET, decoded as PaymentAction. The
 * path takes the subscription prefix when paymentId passes isScapiId and the payment prefix
 * otherwise, and the headers combine the caller's token with tokens from the SDK-wide storages.
 */
package ru.zalvovik.mobile.core.action.data

import kotlin.reflect.typeOf
import ru.zalvovik.mobile.core.CommonZalvovikMobileCoreSdk
import ru.zalvovik.mobile.core.action.domain.PaymentAction
import ru.zalvovik.mobile.core.action.domain.PaymentActionRepository
import ru.zalvovik.mobile.core.httpclient.ZalvovikHttpClient
import ru.zalvovik.mobile.core.utils.filterNullValues
import ru.zalvovik.mobile.core.utils.isScapiId

internal class PaymentActionRepositoryImpl(
    private val paymentId: String,
    private val zalvovikHttpClient: ZalvovikHttpClient
) : PaymentActionRepository {

    /**
     * Both storages are read on every call, so tokens replaced between calls are used. Either
     * storage may be null, and then its header values are null as well.
     */
    override suspend fun getAction(authToken: String?): PaymentAction {
        val aidaTokenStorage = CommonZalvovikMobileCoreSdk.aidaTokenStorage
        val emailConfirmationTokenStorage = CommonZalvovikMobileCoreSdk.emailConfirmationTokenStorage
        // For a paymentId that fails isScapiId, such as 42, the request goes to /payment/42/action
        // with no query parameters, and null-valued headers pass through filterNullValues first.
        return zalvovikHttpClient.get(
            path = if (paymentId.isScapiId())
                "/subscription/$paymentId/action"
            else
                "/payment/$paymentId/action",
            params = emptyMap(),
            responseType = typeOf<PaymentAction>(),
            additionalHeaders = mapOf(
                "X-Auth-Token" to authToken,
                "X-CUP-AccessToken" to aidaTokenStorage?.accessToken,
                "X-CUP-GrantToken" to aidaTokenStorage?.grantToken,
                "X-CUP-EmailChangeGrantToken" to emailConfirmationTokenStorage?.emailChangeGrantToken
            ).filterNullValues()
        )
    }
}
