/*
 * A button action that asks to open url and, when exitSdk is set, to leave the SDK afterwards.
 * handleUiAction emits both labels in that order.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation

import android.os.Parcel
import android.os.Parcelable

internal class OpenUniversalLinkAction(
    val url: String,
    val exitSdk: Boolean,
) : StatusResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is OpenUniversalLinkAction) return false

        if (url != other.url) return false
        if (exitSdk != other.exitSdk) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // Example: with exitSdk true the hash is 31 * url.hashCode() + 1; with false it is just 31
        // * url.hashCode().
        result = 31 * result + if (exitSdk) 1 else 0
        return result
    }

    override fun toString(): String {
        return "OpenUniversalLink(url=$url, exitSdk=$exitSdk)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // url is written first, then exitSdk as an int 1 or 0, and the CREATOR has to read them
        // back in this order.
        dest.writeString(url)
        dest.writeInt(if (exitSdk) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenUniversalLinkAction> = StringFlagParcelCreator()
    }
}
