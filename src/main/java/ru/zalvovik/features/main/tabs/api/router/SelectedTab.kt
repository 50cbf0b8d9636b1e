/*
 * Models the tabs as a sealed class of five Parcelable subtypes, each with a string tag. The four
 * object tabs write one int and, when read, return their shared instance. DigitalCard instead
 * writes its optional nested Parcelable. Each subtype has its own static CREATOR. A parent that
 * writes a tab with writeParcelable records the concrete class name, and reading looks up that
 * class's CREATOR.
 */
package ru.zalvovik.features.main.tabs.api.router

import android.os.Parcel
import android.os.Parcelable

sealed class SelectedTab(val tag: String) : Parcelable {

    data object Main : SelectedTab("main") {
        // Singleton tabs only write a marker; the shared instance is restored on read.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class MainCreator : Parcelable.Creator<Main> {
            override fun createFromParcel(parcel: Parcel): Main {
                // The marker must still be consumed to keep the parcel position aligned. In
                // TabScreenParams, skipping it would leave action and paymentId reading from the
                // wrong place.
                parcel.readInt()
                return Main
            }

            override fun newArray(size: Int): Array<Main?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Main> = MainCreator()
    }

    data object Account : SelectedTab("account") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class AccountCreator : Parcelable.Creator<Account> {
            override fun createFromParcel(parcel: Parcel): Account {
                parcel.readInt()
                return Account
            }

            override fun newArray(size: Int): Array<Account?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Account> = AccountCreator()
    }

    data class DigitalCard(
        val digitalCardParams: Parcelable? = null
    ) : SelectedTab("card") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A null digitalCardParams is written as null and read back as null, which matches the
            // constructor default.
            parcel.writeParcelable(digitalCardParams, flags)
        }

        class DigitalCardCreator : Parcelable.Creator<DigitalCard> {
            override fun createFromParcel(parcel: Parcel): DigitalCard =
                DigitalCard(parcel.readParcelable(DigitalCard::class.java.classLoader))

            override fun newArray(size: Int): Array<DigitalCard?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DigitalCard> = DigitalCardCreator()
        }
    }

    data object History : SelectedTab("history") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class HistoryCreator : Parcelable.Creator<History> {
            override fun createFromParcel(parcel: Parcel): History {
                parcel.readInt()
                return History
            }

            override fun newArray(size: Int): Array<History?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<History> = HistoryCreator()
    }

    data object Support : SelectedTab("support") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class SupportCreator : Parcelable.Creator<Support> {
            override fun createFromParcel(parcel: Parcel): Support {
                parcel.readInt()
                return Support
            }

            override fun newArray(size: Int): Array<Support?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Support> = SupportCreator()
    }

    /**
     * Shared by all five subtypes. Returning 0 declares that no file descriptors are in the
     * content.
     */
    override fun describeContents(): Int = 0
}
