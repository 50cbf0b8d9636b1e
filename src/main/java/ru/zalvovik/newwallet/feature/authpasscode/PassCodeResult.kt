/*
 * Represents the outcome of the passcode flow as a closed set of results that can travel through a
 * Parcel. Unknown, Logout and DoNothing are plain singletons with no data. Each writes a
 * placeholder int 1, and its CREATOR reads that int and returns the same object, so identity
 * equality and when-branches still hold after unparceling. NavigateNext carries an optional URI
 * string instead.
 */
package ru.zalvovik.newwallet.feature.authpasscode

import android.os.Parcel
import android.os.Parcelable

sealed class PassCodeResult : Parcelable {

    object Unknown : PassCodeResult() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Unknown> {

            override fun createFromParcel(source: Parcel): Unknown {
                // Consumes the placeholder int so the read matches the one int that writeToParcel
                // wrote.
                source.readInt()
                return Unknown
            }

            override fun newArray(size: Int): Array<Unknown?> {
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

    object Logout : PassCodeResult() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Logout> {

            override fun createFromParcel(source: Parcel): Logout {
                source.readInt()
                return Logout
            }

            override fun newArray(size: Int): Array<Logout?> {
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

    object DoNothing : PassCodeResult() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DoNothing> {

            override fun createFromParcel(source: Parcel): DoNothing {
                source.readInt()
                return DoNothing
            }

            override fun newArray(size: Int): Array<DoNothing?> {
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

    /**
     * uriString may be null, and writeString and readString carry null through the Parcel, so
     * NavigateNext(null) comes back as NavigateNext(null).
     */
    data class NavigateNext(val uriString: String?) : PassCodeResult() {
        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<NavigateNext> {
                // Unlike the singletons, this builds a new instance, but as a data class it still
                // compares equal to the value that was written.
                override fun createFromParcel(parcel: Parcel): NavigateNext {
                    return NavigateNext(parcel.readString())
                }

                override fun newArray(size: Int): Array<NavigateNext?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uriString)
        }
    }
}
