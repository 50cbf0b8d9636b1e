/*
 * Lists the ways the splash screen can be entered, each made Parcelable by hand so it can travel
 * inside SplashParams through Android bundles. Four variants are stateless singletons: each writes
 * one int and, when read back, skips that int and returns the same object. FromSignIn and
 * FromAidaSignIn each carry one token, written and read as a single string. Each Creator must read
 * exactly what its writeToParcel wrote, in the same order. If it reads more or less, any values
 * that follow in a shared parcel are read from the wrong position.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation

import android.os.Parcel
import android.os.Parcelable

internal sealed class SplashCase: Parcelable {

    object FromSignUp : SplashCase() {

        @JvmField
        val CREATOR: Parcelable.Creator<FromSignUp> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The written int is never checked on read; it only gives the object a non-empty entry
            // in the parcel.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<FromSignUp> {

            override fun createFromParcel(parcel: Parcel): FromSignUp {
                // Reading and discarding the int moves the parcel position past what writeToParcel
                // wrote. Returning the singleton instead of a new instance keeps identity, so
                // equality checks and when branches still match after the case is restored.
                parcel.readInt()
                return FromSignUp
            }

            override fun newArray(size: Int): Array<FromSignUp?> = arrayOfNulls(size)
        }
    }

    /**
     * Uses the same one-int layout and singleton restore as FromSignUp.
     */
    object FromEmailConfirmation : SplashCase() {

        @JvmField
        val CREATOR: Parcelable.Creator<FromEmailConfirmation> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<FromEmailConfirmation> {

            override fun createFromParcel(parcel: Parcel): FromEmailConfirmation {
                parcel.readInt()
                return FromEmailConfirmation
            }

            override fun newArray(size: Int): Array<FromEmailConfirmation?> = arrayOfNulls(size)
        }
    }

    object Repeat : SplashCase() {

        @JvmField
        val CREATOR: Parcelable.Creator<Repeat> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<Repeat> {

            override fun createFromParcel(parcel: Parcel): Repeat {
                parcel.readInt()
                return Repeat
            }

            override fun newArray(size: Int): Array<Repeat?> = arrayOfNulls(size)
        }
    }

    object StartSdk : SplashCase() {

        @JvmField
        val CREATOR: Parcelable.Creator<StartSdk> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<StartSdk> {

            override fun createFromParcel(parcel: Parcel): StartSdk {
                parcel.readInt()
                return StartSdk
            }

            override fun newArray(size: Int): Array<StartSdk?> = arrayOfNulls(size)
        }
    }

    /**
     * Being a data class, two cases with equal tokens compare equal. The token is written into the
     * parcel as a plain string.
     */
    data class FromSignIn(val authToken: String) : SplashCase() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(authToken)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<FromSignIn> {

            /**
             * readString yields null only if null was written. Since authToken is non-null,
             * writeToParcel never writes null, and the !! throws only on a malformed parcel.
             */
            override fun createFromParcel(parcel: Parcel) = FromSignIn(parcel.readString()!!)

            override fun newArray(size: Int): Array<FromSignIn?> = arrayOfNulls(size)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<FromSignIn> = Creator()
        }
    }

    data class FromAidaSignIn(val grantToken: String) : SplashCase() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(grantToken)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<FromAidaSignIn> {

            override fun createFromParcel(parcel: Parcel) = FromAidaSignIn(parcel.readString()!!)

            override fun newArray(size: Int): Array<FromAidaSignIn?> = arrayOfNulls(size)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<FromAidaSignIn> = Creator()
        }
    }
}
