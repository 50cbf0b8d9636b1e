/*
 * Holds what an error dialog needs: the action to take, the message, string resource ids for the
 * title and buttons, an optional button color, a request key with a fixed default, server error
 * details and an optional result Bundle. It is written to a Parcel by hand, and the companion
 * CREATOR rebuilds it.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.errorhandler

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.mobile.paymentsdk.subscription.R
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto.ConstraintViolation
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto.ErrorResponseData
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.UiText

/**
 * Опции ошибки.
 */
internal data class BehaviorError(
    val behavior: ErrorAction,
    val message: UiText,
    val title: Int = R.string.cpsb_error_title,
    val positiveButtonName: Int = R.string.cpsb_ok,
    val negativeButtonName: Int = R.string.cpsb_empty,
    val positiveButtonColor: Int? = null,
    val requestKey: String = DEFAULT_BEHAVIOR_DIALOG_REQUEST_KEY,
    val errorData: ErrorResponseData? = null,
    val errorCode: ErrorCodeResponse? = null,
    val constraintViolations: List<ConstraintViolation> = emptyList(),
    val resultData: Bundle? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order here is the whole wire format, so CREATOR must read the same values in the
     * same order, and adding or moving a field means changing both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(behavior.name)
        parcel.writeParcelable(message, flags)
        parcel.writeInt(title)
        parcel.writeInt(positiveButtonName)
        parcel.writeInt(negativeButtonName)

        // A nullable Int gets a 0/1 presence marker first, so a null color writes one int and a
        // set color writes two.
        if (positiveButtonColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(positiveButtonColor)
        }

        parcel.writeString(requestKey)

        parcel.writeParcelable(errorData, flags)

        // The enum code is written by name after a presence marker, and a null code writes only
        // the 0 marker.
        if (errorCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(errorCode.name)
        }

        // Violations are written as a count and then field and description strings for each entry,
        // so two violations write one int and four strings, and an empty list writes only 0.
        parcel.writeInt(constraintViolations.size)
        constraintViolations.forEach {
            parcel.writeString(it.field)
            parcel.writeString(it.description)
        }

        parcel.writeBundle(resultData)
    }

    companion object {
        private const val DEFAULT_BEHAVIOR_DIALOG_REQUEST_KEY = "default_behavior_dialog_request_key"

        @JvmField
        val CREATOR: Parcelable.Creator<BehaviorError> = ErrorDialogArgsCreator()
    }

}
