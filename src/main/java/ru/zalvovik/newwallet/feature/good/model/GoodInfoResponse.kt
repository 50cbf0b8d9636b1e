/*
 * Describes a good whose fields Gson fills from the JSON keys named in the annotations, and which
 * also passes through an Android Parcel. The secondary constructor reads fields in exactly the
 * order writeToParcel writes them, storing enums by name; CREATOR only delegates to that
 * constructor.
 */
package ru.zalvovik.newwallet.feature.good.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ru.zalvovik.newwallet.domain.model.AccountValidator as AccountValidationType
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryType

internal data class GoodInfoResponse(
    @SerializedName("good")                     val good: String,
    @SerializedName("goodCategory")             val category: GoodCategoryType,
    @SerializedName("goodName")                 val goodName: String,
    @SerializedName("goodIconUrl")              val iconUrl: String,
    @SerializedName("goodCategoryIconUrl")      val categoryIconUrl: String,
    @SerializedName("goodProviderAccountLabel") val accountLabel: String,
    @SerializedName("goodProviderAccountValidator") val accountValidationType: AccountValidationType?,
    @SerializedName("accountInputMask") val accountInputMask: String?,
) : Parcelable {

    /**
     * True only for an exact, case-sensitive match of good with either code; any other identifier,
     * including a lowercase variant, gives false.
     */
    fun isSteam(): Boolean =
        good == STEAM_GOOD || good == TESTSTEAM_GOOD

    /**
     * Each required string goes through checkNotNull, so a null in any of the first six slots
     * throws IllegalStateException instead of building a half-empty object; an unknown enum name
     * makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        checkNotNull(parcel.readString()),
        GoodCategoryType.valueOf(checkNotNull(parcel.readString())),
        checkNotNull(parcel.readString()),
        checkNotNull(parcel.readString()),
        checkNotNull(parcel.readString()),
        checkNotNull(parcel.readString()),
        if (parcel.readInt() == 0) null else AccountValidationType.valueOf(
            checkNotNull(parcel.readString())
        ),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(good)
        parcel.writeString(category.name)
        parcel.writeString(goodName)
        parcel.writeString(iconUrl)
        parcel.writeString(categoryIconUrl)
        parcel.writeString(accountLabel)
        // A 0 or 1 marker precedes the validator name so the reader knows whether a string
        // follows.
        if (accountValidationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(accountValidationType.name)
        }
        parcel.writeString(accountInputMask)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodInfoResponse> {
        private const val STEAM_GOOD = "STEAM"
        private const val TESTSTEAM_GOOD = "TESTSTEAM"

        override fun createFromParcel(parcel: Parcel): GoodInfoResponse {
            return GoodInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<GoodInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
