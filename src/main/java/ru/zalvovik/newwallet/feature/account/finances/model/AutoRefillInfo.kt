/*
 * Models auto-refill as a closed set of states that can be passed through a Parcel. Active,
 * Initiated and Verified carry the same bank icon URL, bank name and phone number under the shared
 * NotDisabled parent, while Disabled is a single object with no data. Each concrete type has its
 * own CREATOR, and its writeToParcel and createFromParcel must keep one field order. When a value
 * is written with Parcel.writeParcelable, its class name selects which CREATOR reads it back.
 */
package ru.zalvovik.newwallet.feature.account.finances.model

import android.os.Parcel
import android.os.Parcelable

sealed class AutoRefillInfo : Parcelable {

    /**
     * Groups the variants that hold bank and phone data, so callers can read bankIconUrl, bankName
     * and phoneNumber after a single NotDisabled check, without matching each subtype.
     */
    sealed class NotDisabled(
        open val bankIconUrl: String,
        open val bankName: String,
        open val phoneNumber: String,
    ) : AutoRefillInfo()

    data class Active(
        override val bankIconUrl: String,
        override val bankName: String,
        override val phoneNumber: String,
    ) : NotDisabled(bankIconUrl, bankName, phoneNumber) {

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Active> {

                // Reads the three strings in the order writeToParcel wrote them. The !! throws
                // NullPointerException if a slot holds null, which the non-null fields cannot
                // write.
                override fun createFromParcel(source: Parcel): Active {
                    return Active(
                        bankIconUrl = source.readString()!!,
                        bankName = source.readString()!!,
                        phoneNumber = source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Active?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order of these writes is the wire format. Swapping two of them without swapping the
         * matching reads would quietly exchange values, so the bank name would come back as
         * bankIconUrl.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(bankIconUrl)
            dest.writeString(bankName)
            dest.writeString(phoneNumber)
        }
    }

    /**
     * Has the same fields and parcel layout as Active; only the class tells the two states apart.
     */
    data class Initiated(
        override val bankIconUrl: String,
        override val bankName: String,
        override val phoneNumber: String,
    ) : NotDisabled(bankIconUrl, bankName, phoneNumber) {

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Initiated> {

                override fun createFromParcel(source: Parcel): Initiated {
                    return Initiated(
                        bankIconUrl = source.readString()!!,
                        bankName = source.readString()!!,
                        phoneNumber = source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Initiated?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(bankIconUrl)
            dest.writeString(bankName)
            dest.writeString(phoneNumber)
        }
    }

    data class Verified(
        override val bankIconUrl: String,
        override val bankName: String,
        override val phoneNumber: String,
    ) : NotDisabled(bankIconUrl, bankName, phoneNumber) {

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Verified> {

                override fun createFromParcel(source: Parcel): Verified {
                    return Verified(
                        bankIconUrl = source.readString()!!,
                        bankName = source.readString()!!,
                        phoneNumber = source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Verified?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(bankIconUrl)
            dest.writeString(bankName)
            dest.writeString(phoneNumber)
        }
    }

    /**
     * Because this is a data object, it compares equal by value and its toString gives its name;
     * it has no fields to parcel.
     */
    data object Disabled : AutoRefillInfo() {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Disabled> {

            override fun createFromParcel(source: Parcel): Disabled {
                // Reads the 1 written by writeToParcel and discards it, so the read consumes
                // exactly what the write produced and the Parcel position stays aligned.
                source.readInt()
                return Disabled
            }

            override fun newArray(size: Int): Array<Disabled?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
