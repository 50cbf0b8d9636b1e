/*
 * Describes the rows of a payment detail list as a closed set of parcelable data types: a plain
 * text description, or a balance whose style picks the background drawable and text color used to
 * draw it.
 */
package ru.zalvovik.mobile.designsystem.component

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.designsystem.R

sealed class PaymentDetailItem : Parcelable {

    @Parcelize
    data class Description(
        val text: String
    ) : PaymentDetailItem()

    @Parcelize
    data class Balance(
        val amount: String,
        val style: Style,
        val currency: String
    ) : PaymentDetailItem() {

        /**
         * The resource ids stay internal, so callers choose only one of the three styles, never
         * arbitrary colors or backgrounds.
         */
        enum class Style(
            @DrawableRes internal val background: Int,
            @ColorRes internal val textColor: Int
        ) {
            ACCENT(
                background = R.drawable.cp_background_balance_enough,
                textColor = R.color.cp_text_accent
            ),
            NEUTRAL(
                background = R.drawable.cp_background_balance_neutral,
                textColor = R.color.cp_text_secondary
            ),
            WARNING(
                background = R.drawable.cp_background_balance_insufficient,
                textColor = R.color.cp_text_danger
            )
        }
    }
}
