/*
 * Turns a payment action result into StatusParams for the status screen. The PaymentActionData
 * overload unpacks the action and its SBP details, then delegates to the full overload. The full
 * overload picks the icon, tint, texts and StatusCase from the action's subtype. It passes the
 * summary, SBP details, transfer message and SBP-logo flag through unchanged. Any subtype other
 * than Success, Fail, Unknown or WaitForMerchantConfirmation throws, so callers must only route
 * those four here.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.FailType
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentActionData
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.getIcon
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.paymentdetails.data.SbpPaymentDetails

internal object StatusParamsMapper {

    /**
     * Only the action and its sbpDetails come from the data object, so transferMessage stays null
     * and hideSbpLogo stays false.
     */
    fun toStatusParams(paymentActionData: PaymentActionData, paymentSummary: PaymentSummary?): StatusParams =
        toStatusParams(
            action = paymentActionData.action,
            paymentSummary = paymentSummary,
            sbpPaymentDetails = paymentActionData.sbpDetails
        )

    /**
     * additionalMessage and debugErrorMessage are never set here, so every branch keeps their
     * StatusParams defaults. Only Success sets statusIconBadge; the other branches leave it null.
     */
    fun toStatusParams(
        action: PaymentAction,
        paymentSummary: PaymentSummary?,
        sbpPaymentDetails: SbpPaymentDetails? = null,
        transferMessage: String? = null,
        hideSbpLogo: Boolean = false
    ): StatusParams {
        // Unknown and WaitForMerchantConfirmation get the same wait icon and warning tint and
        // differ only in StatusCase. In the Fail branch a null failType becomes FailType.UNKNOWN,
        // so StatusCase.Fail always gets a non-null type together with the action's url,
        // identificationUrl and repeatability flag.
        return when (action) {
            is PaymentAction.Success -> StatusParams(
                icon = R.drawable.cp_ic_done,
                iconTint = R.color.cp_icon_success,
                statusIconBadge = action.autoRefillState?.getIcon(),
                title = ResourceString.Raw(action.title),
                message = if (sbpPaymentDetails == null) {
                    // Without SBP details the success screen shows the action's own message text.
                    ResourceString.Raw(action.message)
                } else {
                    // When SBP details are present, the action's message is dropped and the
                    // cp_empty resource is used instead. For example, a Success with sbpDetails
                    // set never shows action.message.
                    ResourceString.Res(R.string.cp_empty)
                },
                statusCase = StatusCase.Success(action.url),
                paymentSummary = paymentSummary,
                sbpPaymentDetails = sbpPaymentDetails,
                transferMessage = transferMessage,
                hideSbpLogo = hideSbpLogo,
            )
            is PaymentAction.Fail -> StatusParams(
                icon = R.drawable.cp_ic_error_red,
                iconTint = R.color.cp_icon_danger,
                title = ResourceString.Raw(action.title),
                message = ResourceString.Raw(action.message),
                statusCase = StatusCase.Fail(
                    action.failType ?: FailType.UNKNOWN,
                    action.url,
                    action.identificationUrl,
                    action.isRepeatableForPaymentId
                ),
                paymentSummary = paymentSummary,
                sbpPaymentDetails = sbpPaymentDetails,
                transferMessage = transferMessage,
                hideSbpLogo = hideSbpLogo
            )
            is PaymentAction.Unknown -> StatusParams(
                icon = R.drawable.cp_ic_wait,
                iconTint = R.color.cp_icon_warning,
                title = ResourceString.Raw(action.title),
                message = ResourceString.Raw(action.message),
                statusCase = StatusCase.Unknown,
                paymentSummary = paymentSummary,
                sbpPaymentDetails = sbpPaymentDetails,
                transferMessage = transferMessage,
                hideSbpLogo = hideSbpLogo
            )
            is PaymentAction.WaitForMerchantConfirmation -> StatusParams(
                icon = R.drawable.cp_ic_wait,
                iconTint = R.color.cp_icon_warning,
                title = ResourceString.Raw(action.title),
                message = ResourceString.Raw(action.message),
                statusCase = StatusCase.WaitForMerchantConfirmation,
                paymentSummary = paymentSummary,
                sbpPaymentDetails = sbpPaymentDetails,
                transferMessage = transferMessage,
                hideSbpLogo = hideSbpLogo
            )
            else -> throw UnsupportedOperationException(
                "Status screen can only be opened with followed action types: \n                - Success, \n                - Fail, \n                - Unknown"
            )
        }
    }
}
