/*
 * Fetches one action for the held id and converts the response DTO into a domain PaymentAction,
 * using empty strings for missing text and UNKNOWN for a missing fail type.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.http.data

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentActionType as ActionType

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.FailType
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentAction

internal class PaymentActionRemoteDataSource(
    private val paymentId: String,
    private val api: PaymentActionApi
) {

    suspend fun fetchAction(): PaymentAction {
        // Exceptions from the network call are not caught here and reach the caller.
        val actionDto = api.requestAction(paymentId).data
        return when (actionDto.actionType) {
            ActionType.FORM -> PaymentAction.Form()
            ActionType.QR_CODE -> PaymentAction.QrCode(
                message = actionDto.message ?: "",
                title = actionDto.title ?: "",
                universalLink = (actionDto.cleanParams["universalLink"] as? List<*>)?.firstOrNull() as String?,
                qrcId = (actionDto.cleanParams["qrcId"] as? List<*>)?.firstOrNull() as String?
            )
            ActionType.SUCCESS -> PaymentAction.Success(
                message = actionDto.message ?: "",
                title = actionDto.title ?: "",
                url = actionDto.url
            )
            ActionType.FAIL -> PaymentAction.Fail(
                message = actionDto.message ?: "",
                title = actionDto.title ?: "",
                failType = actionDto.failType ?: FailType.UNKNOWN,
                url = actionDto.url
            )
            else -> PaymentAction.NotParsable
        }
    }
}
