/*
 * Holds the immutable screen state for bookmaker details and saves it by hand as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order. The nullable color is stored with a leading presence flag. Booleans are stored
 * as ints. equals and hashCode cover every property.
 */
package ru.zalvovik.newwallet.feature.bookmakers.details.presentation

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.domain.model.api.userblockedinfo.BlockedInfoContentResult
import ru.zalvovik.newwallet.presentation.core.BaseState

internal data class DetailBookmakerState(
    val backgroundUrl: String? = null,
    val backgroundColor: Int? = null,
    val logoUrl: String? = null,
    val status: String? = null,
    val description: String? = null,
    val isSiteBookmakerEnabled: Boolean = false,
    val isLoadingVisible: Boolean = false,
    val loyaltyInfo: BlockedInfoContentResult? = null
) : BaseState, Parcelable {
    /**
     * The read order must match writeToParcel exactly. Changing only one side shifts every later
     * field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readParcelable(DetailBookmakerState::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(backgroundUrl)
            // The presence flag keeps a real color 0 distinct from null.
            backgroundColor?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(logoUrl)
            writeString(status)
            writeString(description)
            writeInt(if (isSiteBookmakerEnabled) 1 else 0)
            writeInt(if (isLoadingVisible) 1 else 0)
            // A null loyaltyInfo is allowed; readParcelable then returns null.
            writeParcelable(loyaltyInfo, flags)
        }
    }

    /**
     * Returns 0 because the state carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DetailBookmakerState

        if (backgroundUrl != other.backgroundUrl) return false
        if (backgroundColor != other.backgroundColor) return false
        if (logoUrl != other.logoUrl) return false
        if (status != other.status) return false
        if (description != other.description) return false
        if (isSiteBookmakerEnabled != other.isSiteBookmakerEnabled) return false
        if (isLoadingVisible != other.isLoadingVisible) return false
        if (loyaltyInfo != other.loyaltyInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = backgroundUrl?.hashCode() ?: 0
        // The color is its own hash. Null counts as 0, so null and color 0 hash alike while
        // staying unequal.
        result = 31 * result + (backgroundColor ?: 0)
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + isSiteBookmakerEnabled.hashCode()
        result = 31 * result + isLoadingVisible.hashCode()
        // Kotlin's nullable hashCode gives 0 for null here.
        result = 31 * result + loyaltyInfo.hashCode()
        return result
    }

    /**
     * The companion is named CREATOR so the Android framework finds the static field it uses to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<DetailBookmakerState> {
        override fun createFromParcel(parcel: Parcel): DetailBookmakerState {
            return DetailBookmakerState(parcel)
        }

        override fun newArray(size: Int): Array<DetailBookmakerState?> {
            return arrayOfNulls(size)
        }
    }
}
