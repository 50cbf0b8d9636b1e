/*
 * Carries one payment option read from JSON by Gson and lets it travel in an Android Parcel.
 * writeToParcel puts the six strings into the parcel in a fixed order, and CREATOR reads them back
 * in that same order to rebuild the object. Adding or moving a field therefore means changing both
 * places together. equals and hashCode both use all six fields.
 */
package ru.zalvovik.newwallet.domain.model.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class OtherPaymentApiModel(
    @SerializedName(value = "channel")
    private val channel: String? = null,
    @SerializedName(value = "name")
    private val name: String? = null,
    @SerializedName(value = "iconUrl")
    private val iconUrl: String? = null,
    @SerializedName(value = "accountLabel")
    private val accountLabel: String? = null,
    @SerializedName(value = "category")
    private val category: String? = null,
    @SerializedName(value = "accountValidator")
    private val accountValidator: String? = null
) : Parcelable {

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * writeString accepts null, and the matching readString gives null back, so absent fields
     * survive the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.channel)
        dest.writeString(this.name)
        dest.writeString(this.iconUrl)
        dest.writeString(this.accountLabel)
        dest.writeString(this.category)
        dest.writeString(this.accountValidator)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtherPaymentApiModel) return false

        if (channel != other.channel) return false
        if (name != other.name) return false
        if (iconUrl != other.iconUrl) return false
        if (accountLabel != other.accountLabel) return false
        if (category != other.category) return false
        if (accountValidator != other.accountValidator) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the six hashes in the order equals checks them, with 0 for a null field, so equal
        // models hash alike.
        var result = channel?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (accountLabel?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (accountValidator?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OtherPaymentApiModel(" +
                "channel=$channel, " +
                "name=$name, " +
                "iconUrl=$iconUrl, " +
                "accountLabel=$accountLabel, " +
                "category=$category, " +
                "accountValidator=$accountValidator" +
                ")"
    }

    companion object {

        /**
         * JvmField makes CREATOR a plain static field on the class, which is where Android's
         * Parcelable machinery looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<OtherPaymentApiModel> {

            override fun newArray(size: Int): Array<OtherPaymentApiModel?> = arrayOfNulls(size)

            // Reads the strings in exactly the order writeToParcel wrote them, because reading one
            // out of turn would shift every later field.
            override fun createFromParcel(source: Parcel): OtherPaymentApiModel {
                val channel = source.readString()
                val name = source.readString()
                val iconUrl = source.readString()
                val accountLabel = source.readString()
                val category = source.readString()
                val accountValidator = source.readString()
                return OtherPaymentApiModel(channel, name, iconUrl, accountLabel, category, accountValidator)
            }
        }
    }
}
