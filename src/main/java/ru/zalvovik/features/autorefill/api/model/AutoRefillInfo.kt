/*
 * Models auto-refill as a sealed hierarchy: either Disabled, or one of three NotDisabled stages
 * (Active, Initiated, Verified) that each carry a bank icon URL, a bank name and a phone number.
 * Each concrete case implements Parcelable by hand with its own CREATOR, and each creator reads
 * values in the order its writeToParcel wrote them. Disabled writes one int that its creator reads
 * and discards, so restoring yields the singleton itself.
 */
package ru.zalvovik.features.autorefill.api.model

import android.os.Parcel
import android.os.Parcelable

sealed class AutoRefillInfo(): Parcelable {
    data object Disabled : AutoRefillInfo() {
        override fun describeContents() = 0
        /**
         * The value 1 is never checked; DisabledCreator reads it only to move past it.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<Disabled> = DisabledCreator()

        class DisabledCreator : Parcelable.Creator<Disabled> {
            override fun createFromParcel(parcel: Parcel): Disabled {
                parcel.readInt()
                // Returns the existing object, so equality checks against Disabled still hold
                // after restore.
                return Disabled
            }

            override fun newArray(size: Int): Array<Disabled?> = arrayOfNulls(size)

        }
    }

    /**
     * Lets callers read the bank and phone fields without knowing which of the three stages they
     * hold.
     */
    sealed class NotDisabled(
        open val bankIconUrl: String,
        open val bankName: String,
        open val phoneNumber: String
    ) : AutoRefillInfo()

    data class Active(
        override val bankIconUrl: String,
        override val bankName: String,
        override val phoneNumber: String
    ) : NotDisabled(bankIconUrl, bankName, phoneNumber) {
        override fun describeContents() = 0
        /**
         * Order is icon URL, bank name, phone number; ActiveCreator passes the reads to the
         * constructor by position in the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(bankIconUrl)
            dest.writeString((bankName))
            dest.writeString((phoneNumber))
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Active> = ActiveCreator()
        }

        class ActiveCreator : Parcelable.Creator<Active> {
            override fun createFromParcel(parcel: Parcel): Active {
                return Active(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }
            override fun newArray(size: Int): Array<Active?> = arrayOfNulls(size)
        }
    }

    data class Initiated(
        override val bankIconUrl: String,
        override val bankName: String,
        override val phoneNumber: String
    ) : NotDisabled(bankIconUrl, bankName, phoneNumber) {
        override fun describeContents() = 0
        /**
         * Same layout as Active, read back by InitiatedCreator in the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(bankIconUrl)
            dest.writeString((bankName))
            dest.writeString((phoneNumber))
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Initiated> = InitiatedCreator()
        }

        class InitiatedCreator : Parcelable.Creator<Initiated> {
            override fun createFromParcel(parcel: Parcel): Initiated {
                return Initiated(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }
            override fun newArray(size: Int): Array<Initiated?> = arrayOfNulls(size)
        }
    }

    data class Verified(
        override val bankIconUrl: String,
        override val bankName: String,
        override val phoneNumber: String
    ) : NotDisabled(bankIconUrl, bankName, phoneNumber) {
        override fun describeContents() = 0
        /**
         * Same layout as Active, read back by VerifiedCreator in the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(bankIconUrl)
            dest.writeString((bankName))
            dest.writeString((phoneNumber))
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Verified> = VerifiedCreator()
        }

        class VerifiedCreator : Parcelable.Creator<Verified> {
            override fun createFromParcel(parcel: Parcel): Verified {
                return Verified(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Verified?> = arrayOfNulls(size)
        }
    }
}
