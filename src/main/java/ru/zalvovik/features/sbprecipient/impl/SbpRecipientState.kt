/*
 * Builds the starting UI state for the SBP recipient screen from SbpRecipientParams. The companion
 * create reads isInternalC2CPayment once per field to pick the top bar title, the button title,
 * where the SBP logo sits and whether an amount block exists. The phone, message, loading flag and
 * button state are not passed to the constructor there, so they start from their defaults. The
 * state type also implements UiEffect.
 */
package ru.zalvovik.features.sbprecipient.impl

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import ru.zalvovik.common.utils.PriceFormatter
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.features.sbprecipient.api.model.SbpRecipientParams
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState

internal data class SbpRecipientState(
    val topAppBarTitle: String = "",
    val sbpLogoPosition: SbpLogoPosition = SbpLogoPosition.BOTTOM,
    val recipientPhone: TextFieldValue = TextFieldValue("+7", TextRange(3)),
    val recipientMessage: TextFieldValue = TextFieldValue(),
    val recipientMessageInputVisible: Boolean = false,
    val amountDetails: AmountDetails? = null,
    val isLoading: Boolean = false,
    val buttonTitle: String = "",
    val buttonState: CpButtonState = CpButtonState.DISABLED,
) : UiEffect {

    companion object {
        /**
         * Every choice here depends only on params.isInternalC2CPayment. For example, a C2C
         * payment gets the c2c title and button strings, the BOTTOM logo and a null amountDetails,
         * while any other payment gets the default strings, TOP_APP_BAR and three formatted
         * amounts.
         */
        fun create(
            params: SbpRecipientParams,
            resourceProvider: ResourceProvider,
        ): SbpRecipientState {
            val topAppBarTitle = resourceProvider.getString(
                if (params.isInternalC2CPayment) {
                    SbpRecipientStrings.sbp_recipient_top_app_bar_title_c2c
                } else {
                    SbpRecipientStrings.sbp_recipient_top_app_bar_title_default
                }
            )

            val initButtonTitle = resourceProvider.getString(
                if (params.isInternalC2CPayment) {
                    SbpRecipientStrings.sbp_recipient_button_title_c2c
                } else {
                    SbpRecipientStrings.sbp_recipient_button_title_default
                }
            )

            // BOTTOM is also the constructor default, so only the non-C2C case changes the logo
            // position from its default.
            val initLogoPosition = if (params.isInternalC2CPayment) {
                SbpLogoPosition.BOTTOM
            } else {
                SbpLogoPosition.TOP_APP_BAR
            }

            // Amount details are shown only for non-C2C payments
            val amountDetails = if (!params.isInternalC2CPayment) {
                // The amounts are stored as preformatted strings from PriceFormatter.formatString, so
                // the UI does no further number formatting.
                AmountDetails(
                    requestedAmount = PriceFormatter.formatString(params.requestedAmount),
                    paymentFee = PriceFormatter.formatString(params.fee),
                    totalAmount = PriceFormatter.formatString(params.totalAmount)
                )
            } else {
                null
            }

            // Only four fields are set here; everything else keeps the defaults declared on the
            // class.
            return SbpRecipientState(
                topAppBarTitle = topAppBarTitle,
                sbpLogoPosition = initLogoPosition,
                amountDetails = amountDetails,
                buttonTitle = initButtonTitle
            )
        }
    }
}
