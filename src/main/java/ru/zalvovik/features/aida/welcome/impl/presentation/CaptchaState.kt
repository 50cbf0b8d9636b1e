/*
 * Holds the captcha id, image, type, typed answer and error text, and saves them into a Parcel by
 * hand. writeToParcel writes seven values in a fixed order, and CaptchaCreator reads them back in
 * exactly that order, so any field added or moved must change in both places.
 */
package ru.zalvovik.features.aida.welcome.impl.presentation

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType

internal data class CaptchaState(
    val captchaId: String = "",
    val captchaBitmap: Bitmap? = null,
    val captchaType: CaptchaType = CaptchaType.NONE,
    val captchaValue: TextFieldValue = TextFieldValue(),
    val errorMessage: String = "",
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(captchaId)
        // A null bitmap is written as a null marker, and readParcelable then returns null on
        // restore.
        parcel.writeParcelable(captchaBitmap, flags)
        // This is stored by name, so renaming a CaptchaType constant makes valueOf throw when
        // older saved state is restored.
        parcel.writeString(captchaType.name)
        // TextFieldValue is split into its text plus the selection start and end; any composition
        // range is not saved.
        parcel.writeString(captchaValue.text)
        parcel.writeInt(captchaValue.selection.start)
        parcel.writeInt(captchaValue.selection.end)
        parcel.writeString(errorMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CaptchaState> = CaptchaCreator()
        /**
         * Same value as the default constructor: empty strings, no bitmap and CaptchaType.NONE.
         */
        val empty: CaptchaState = CaptchaState()
    }

    class CaptchaCreator: Parcelable.Creator<CaptchaState> {

        /**
         * Arguments are evaluated top to bottom, which mirrors the write order; the two readInt
         * calls give selection start and then end.
         */
        override fun createFromParcel(parcel: Parcel) = CaptchaState(
            captchaId = parcel.readString()!!,
            captchaBitmap = parcel.readParcelable(CaptchaState::class.java.classLoader),
            captchaType = CaptchaType.valueOf(parcel.readString()!!),
            captchaValue = TextFieldValue(parcel.readString()!!, TextRange(parcel.readInt(), parcel.readInt())),
            errorMessage = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<CaptchaState?> {
            return arrayOfNulls(size)
        }

    }
}
