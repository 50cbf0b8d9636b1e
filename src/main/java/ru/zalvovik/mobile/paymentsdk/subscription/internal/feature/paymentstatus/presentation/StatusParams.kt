package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import ru.zalvovik.mobile.paymentsdk.subscription.R
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ResId
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.UiText
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.PaymentSummary

/**
 * Параметры для обновления экрана результата покупки.
 *
 * @property icon иконка статуса.
 * @property iconTint цвет иконки.
 * @property title содержимое заголовка экрана.
 * @property message основное сообщение.
 * @property additionalMessage дополнительное сообщение.
 * @property statusCase [StatusParcelable] вариант результата покупки.
 * @property paymentSummary сводка к платежу.
 * @property transferMessage сообщение с информацией о переводе.
 * @property hideSbpLogo признак скрытия логотипа СБП.
 *
 */
internal data class StatusParams(
    @DrawableRes
    val icon: Int,
    @ColorRes
    val iconTint: Int?,
    val title: UiText,
    val message: UiText,
    val additionalMessage: UiText = ResId(R.string.cpsb_empty),
    val statusCase: StatusParcelable,
    val paymentSummary: PaymentSummary?,
    val transferMessage: String? = null,
    val hideSbpLogo: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes fields in a fixed order that forms the parcel layout; StatusScreenStateParcelCreator
     * must read them back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        // A nullable tint is written as a presence flag, 1 then the value or just 0, so the reader
        // knows whether a second int follows.
        iconTint?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(title, flags)
        parcel.writeParcelable(message, flags)
        parcel.writeParcelable(additionalMessage, flags)
        parcel.writeParcelable(statusCase, flags)
        // Same flag scheme, but the summary writes its fields inline with no class name, so the
        // reader must rebuild it directly after the flag.
        paymentSummary?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(transferMessage)
        // Parcel has no boolean writer here, so the flag is stored as 1 or 0.
        parcel.writeInt(if (hideSbpLogo) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusParams> =
            StatusScreenStateParcelCreator()
    }
}
