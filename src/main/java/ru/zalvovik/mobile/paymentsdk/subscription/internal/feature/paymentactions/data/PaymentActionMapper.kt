/*
 * Turns a flow of core PaymentAction values into this module's domain PaymentAction and forwards
 * each result to the downstream collector. Each value is mapped by its ActionType, with a null
 * title or message turned into an empty string and url passed through unchanged. Action types not
 * handled here become NotParsable, so every incoming value produces exactly one domain action.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data

import kotlinx.coroutines.flow.FlowCollector
import ru.zalvovik.mobile.core.action.domain.ActionType
import ru.zalvovik.mobile.core.action.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentAction as DomainPaymentAction
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentAction.Fail
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentAction.Form
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentAction.NotParsable
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentAction.QrCode
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentAction.Success
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentAction.Wait

/** Маппер [PaymentAction]. */
internal class PaymentActionMapper(
    private val downstream: FlowCollector<DomainPaymentAction>
    ) : FlowCollector<PaymentAction> {
    override suspend fun emit(value: PaymentAction) {
        val action: DomainPaymentAction = when(value.actionType){
            ActionType.SUCCESS -> Success(
                title = value.title.orEmpty(),
                message = value.message.orEmpty(),
                url = value.url
            )
            // failType is matched against FailType.value: "internalError" gives INTERNAL_ERROR,
            // while any other string, or null, gives UNKNOWN.
            ActionType.FAIL -> Fail(
                title = value.title.orEmpty(),
                message = value.message.orEmpty(),
                failType = FailType.values().find { it.value == value.failType } ?: FailType.UNKNOWN,
                url = value.url
            )
            // Form carries none of the incoming fields.
            ActionType.FORM -> {
                Form()
            }
            // universalLink and qrcId are read as string lists and only the first element is kept,
            // so a missing param or an empty list yields null.
            ActionType.QR_CODE -> {
                QrCode(
                    title = value.title.orEmpty(),
                    message = value.message.orEmpty(),
                    universalLink =  (value.getParam("universalLink") as List<String>?)?.firstOrNull(),
                    qrcId =  (value.getParam("qrcId") as List<String>?)?.firstOrNull()
                )
            }
            ActionType.WAIT -> Wait(
                title = value.title.orEmpty(),
                message = value.message.orEmpty()
            )
            else -> NotParsable
        }
        // Forwarding happens once per incoming value after mapping, so downstream receives actions
        // in the order they arrived.
        downstream.emit(action)
    }
}
