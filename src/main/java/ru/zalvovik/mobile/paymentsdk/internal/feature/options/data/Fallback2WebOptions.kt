/*
 * Wraps one fallback link so it can be serialized with kotlinx serialization or passed through an
 * Android Parcel. Instances are compared by that link alone.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.options.data

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

/**
 * Опции для резервного перехода
 * на веб-версию платежной формы
 *
 * @property fallbackUrl ссылка
 * для фоллбека
 *
 */
@Serializable
internal class Fallback2WebOptions(val fallbackUrl: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Fallback2WebOptions> {

            override fun createFromParcel(parcel: Parcel): Fallback2WebOptions {
                // A null string read back from the parcel turns into an empty link, so the rebuilt
                // object always has a non-null fallbackUrl.
                return Fallback2WebOptions(
                    parcel.readString().orEmpty()
                )
            }

            override fun newArray(size: Int): Array<Fallback2WebOptions?> = arrayOfNulls(size)

        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fallbackUrl)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fallback2WebOptions) return false
        if (fallbackUrl != other.fallbackUrl) return false
        return true
    }

    /**
     * The hash comes straight from the link, which keeps it consistent with equals because both
     * depend only on fallbackUrl.
     */
    override fun hashCode(): Int = fallbackUrl.hashCode()

    override fun toString(): String = "Fallback2WebOptions(fallbackUrl=$fallbackUrl)"

}
