/*
 * Parcelable description of one status-screen button. It holds the button's text and the
 * StatusResult that processIntent hands to handleUiAction when the button is pressed.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.UiText

internal class StatusButtonState(
    val text: UiText,
    val action: StatusResult,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is StatusButtonState) return false

        if (text != other.text) return false
        // Two buttons are equal only if both text and action are equal. That relies on action
        // types defining equals, as ExitSdkAction and OpenUniversalLinkAction do.
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        return "StatusButtonState(" +
            "text=$text, " +
            "action=$action" +
        ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // text is written first, then action, each as a Parcelable, and the CREATOR must read them
        // in this order.
        dest.writeParcelable(text, flags)
        dest.writeParcelable(action, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusButtonState> = ActionParcelCreator()
    }
}
