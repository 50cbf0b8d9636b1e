/*
 * Holds the fee for a withdrawal and the amount including it. Values are read from JSON through
 * BigDecimalSerializer and passed between Android components as a Parcelable written by hand.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.data

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.paymentsdk.internal.core.network.parsing.BigDecimalSerializer

@Serializable
internal data class FeesResponse(
    @Serializable(BigDecimalSerializer::class)
    val customerFeesAmount: BigDecimal,
    @Serializable(BigDecimalSerializer::class)
    val amountWithFees: BigDecimal,
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them, customerFeesAmount then
     * amountWithFees. Changing one order without the other swaps the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeSerializable(customerFeesAmount)
            writeSerializable(amountWithFees)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<FeesResponse> {
            override fun createFromParcel(parcel: Parcel): FeesResponse {
                return FeesResponse(parcel)
            }

            override fun newArray(size: Int): Array<FeesResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
