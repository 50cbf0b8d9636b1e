/*
 * Models one piece of a payment description as a sealed hierarchy that is decoded from JSON and
 * also passed between Android components as a Parcelable. When decoding, the JSON "type" field
 * picks the subclass by matching its serial name. Each subclass writes its fields to the Parcel,
 * and its CREATOR reads them back in the same order. Money and Balance carry BigDecimal amounts.
 * They use a custom serializer for JSON and Java serialization inside parcels.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.domain

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import ru.zalvovik.mobile.paymentsdk.internal.core.network.parsing.BigDecimalSerializer

/**
 * The subclass tag is read from the "type" key. For example, {"type":"money","value":...} decodes
 * to Money. An unknown tag fails decoding.
 */
@Serializable
@JsonClassDiscriminator("type")
internal sealed class PaymentDescription : Parcelable {

    @Serializable
    @SerialName("text")
    class Text(
        val value: String
    ) : PaymentDescription() {

        /**
         * Zero says the parcel holds no file descriptors. The same holds for every subclass here.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Text> {

                // The !! throws if the parcel holds a null string. That cannot happen for data
                // written by writeToParcel above, because value is non-null.
                override fun createFromParcel(parcel: Parcel) = Text(parcel.readString()!!)

                // Android uses this to build typed arrays when it unparcels lists of this class.
                override fun newArray(size: Int) = arrayOfNulls<Text>(size)
            }
        }
    }

    @Serializable
    @SerialName("money")
    class Money(
        @Serializable(with = BigDecimalSerializer::class)
        val value: BigDecimal
    ) : PaymentDescription() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(value)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Money> {

                // readSerializable returns an untyped object. The cast relies on writeToParcel
                // having written a BigDecimal at this position.
                override fun createFromParcel(parcel: Parcel) =
                    Money(parcel.readSerializable() as BigDecimal)

                override fun newArray(size: Int) = arrayOfNulls<Money>(size)
            }
        }
    }

    @Serializable
    @SerialName("newline")
    class NewLine(
        val value: String
    ) : PaymentDescription() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<NewLine> {

                override fun createFromParcel(parcel: Parcel) = NewLine(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<NewLine>(size)
            }
        }
    }

    @Serializable
    @SerialName("date")
    class Date(
        val value: String
    ) : PaymentDescription() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Date> {

                override fun createFromParcel(parcel: Parcel) = Date(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Date>(size)
            }
        }
    }

    @Serializable
    @SerialName("icon")
    class Icon(
        val value: String
    ) : PaymentDescription() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Icon> {

                override fun createFromParcel(parcel: Parcel) = Icon(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Icon>(size)
            }
        }
    }

    @Serializable
    @SerialName("balance")
    class Balance(
        @Serializable(with = BigDecimalSerializer::class)
        val value: BigDecimal,
        val style: Style,
    ) : PaymentDescription() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The value must be written before the style, because createFromParcel reads the two
            // fields in that order.
            parcel.writeSerializable(value)
            // The enum constant name is stored, such as "ACCENT", not its JSON serial name
            // "accent". This keeps the parcel form separate from the JSON form.
            parcel.writeString(style.name)
        }

        @Serializable
        enum class Style {
            /**
             * These lowercase strings are the only JSON spellings that decode to each constant.
             */
            @SerialName("accent")
            ACCENT,

            @SerialName("neutral")
            NEUTRAL,

            @SerialName("warning")
            WARNING,
            ;

            companion object {

                /**
                 * Maps the core module's Balance style one-to-one onto this enum. Because the when
                 * is an exhaustive expression, adding a core constant stops compilation until a
                 * branch is added here.
                 */
                fun fromKmp(
                    style: ru.zalvovik.mobile.core.paymentdetails.domain.PaymentDescription.Balance.Style,
                ): Style =
                    when (style) {
                        ru.zalvovik.mobile.core.paymentdetails.domain.PaymentDescription.Balance.Style.ACCENT -> ACCENT
                        ru.zalvovik.mobile.core.paymentdetails.domain.PaymentDescription.Balance.Style.NEUTRAL -> NEUTRAL
                        ru.zalvovik.mobile.core.paymentdetails.domain.PaymentDescription.Balance.Style.WARNING -> WARNING
                    }
            }
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Balance> {

                override fun createFromParcel(parcel: Parcel) =
                    Balance(parcel.readSerializable() as BigDecimal, Style.valueOf(parcel.readString()!!))

                override fun newArray(size: Int) = arrayOfNulls<Balance>(size)
            }
        }
    }
}
