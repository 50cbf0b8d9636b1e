/*
 * Holds what the payment status screen shows and writes itself to a Parcel by hand;
 * StatusParcelCreator restores it. Each nullable part is written as a 0 or 1 flag, followed by its
 * contents only when present, so the reader must consume fields in exactly this order.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.UiText
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.StatusButtonState

internal data class StatusState(
    val icon: Int,
    val iconTint: Int?,
    val title: UiText,
    val message1: UiText,
    val message2: UiText,
    val mainButtonState: StatusButtonState,
    val secondaryButtonState: StatusButtonState?,
    val tertiaryButtonState: StatusButtonState?,
    val showSbpIcon: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(icon)
            // For example, a null tint writes just 0, while a tint of 7 writes 1 then 7.
            if (iconTint == null) writeInt(0) else {
                writeInt(1)
                writeInt(iconTint)
            }

            writeParcelable(title, flags)
            writeParcelable(message1, flags)
            writeParcelable(message2, flags)
            // Each button is written as its text then its action; the two optional buttons add a
            // leading presence flag.
            writeParcelable(mainButtonState.text, flags)
            writeParcelable(mainButtonState.action, flags)
            secondaryButtonState?.let {
                writeInt(1)
                writeParcelable(it.text, flags)
                writeParcelable(it.action, flags)
            } ?: run {
                writeInt(0)
            }
            tertiaryButtonState?.let {
                writeInt(1)
                writeParcelable(it.text, flags)
                writeParcelable(it.action, flags)
            } ?: run {
                writeInt(0)
            }
            // The boolean is stored as 1 for true and 0 for false.
            writeInt(if (showSbpIcon) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusState> = StatusParcelCreator()
    }
}
