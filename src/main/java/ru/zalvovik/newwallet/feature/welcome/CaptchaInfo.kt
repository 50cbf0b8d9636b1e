/*
 * Describes a captcha by id, optional bitmap and type; the defaults form an empty instance exposed
 * as EMPTY. The companion is also the Parcelable creator. It reads the id, then the bitmap as a
 * nullable parcelable, then the type by its enum name, in the order writeToParcel writes them.
 */
package ru.zalvovik.newwallet.feature.welcome

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.features.captcha.api.domain.model.CaptchaType

data class CaptchaInfo(
        val captchaId: String = "",
        val captchaBitmap: Bitmap? = null,
        val captchaType: CaptchaType = CaptchaType.NONE
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CaptchaInfo> {

        val EMPTY = CaptchaInfo()

        fun getEmpty() = EMPTY

        override fun createFromParcel(parcel: Parcel): CaptchaInfo {
            return CaptchaInfo(
                    captchaId = parcel.readString()!!,
                    captchaBitmap = parcel.readParcelable(CaptchaInfo::class.java.classLoader),
                    captchaType = CaptchaType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<CaptchaInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(captchaId)
        dest.writeParcelable(captchaBitmap, flags)
        dest.writeString(captchaType.name)
    }
}
