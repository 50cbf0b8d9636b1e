/*
 * Holds loyalty cashback figures decoded by Gson and turns them into the DigitalCardCashbackData
 * model through toCashbackData, passing each date string to parseDateTime. Its two CashbackPeriod
 * values are written inline into the same Parcel. So writeToParcel and createFromParcel must both
 * handle the previous period, current period, limit, date and icon in that order.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.zalvovik.newwallet.feature.digitalcard.common.model.DigitalCardCashbackData
import ru.zalvovik.newwallet.feature.digitalcard.common.model.DigitalCardCashbackPeriod
import ru.zalvovik.newwallet.utils.parseDateTime

data class CardLoyaltyResponse constructor(
    @SerializedName("previousPeriod")
    private val previousPeriod: CashbackPeriod,
    @SerializedName("currentPeriod")
    private val currentPeriod: CashbackPeriod,
    @SerializedName("loyaltyAmountLimit")
    private val loyaltyAmountLimit: Long,
    @SerializedName("currentDate")
    private val currentDate: String,
    @SerializedName("icon")
    private val icon: String,
) : Parcelable {

    /**
     * Amounts and the limit are copied unchanged, loyaltyEnrollmentDate becomes
     * cashbackEnrollmentDate, and all three date strings go through parseDateTime.
     */
    fun toCashbackData() = DigitalCardCashbackData(
        previousPeriod = DigitalCardCashbackPeriod(
            amount = previousPeriod.amount,
            cashbackEnrollmentDate = parseDateTime(previousPeriod.loyaltyEnrollmentDate)
        ),
        currentPeriod = DigitalCardCashbackPeriod(
            amount = currentPeriod.amount,
            cashbackEnrollmentDate = parseDateTime(currentPeriod.loyaltyEnrollmentDate)
        ),
        cashbackAmountLimit = loyaltyAmountLimit,
        currentDate = parseDateTime(currentDate),
        icon = icon,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested periods are written directly rather than through writeParcelable, so no class
        // marker is stored and the reader must call CashbackPeriod.CREATOR itself.
        previousPeriod.writeToParcel(parcel, flags)
        currentPeriod.writeToParcel(parcel, flags)
        parcel.writeLong(loyaltyAmountLimit)
        parcel.writeString(currentDate)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CardLoyaltyResponse> {
            override fun createFromParcel(parcel: Parcel): CardLoyaltyResponse {
                return CardLoyaltyResponse(
                    previousPeriod = CashbackPeriod.CREATOR.createFromParcel(parcel),
                    currentPeriod = CashbackPeriod.CREATOR.createFromParcel(parcel),
                    loyaltyAmountLimit = parcel.readLong(),
                    currentDate = parcel.readString()!!,
                    icon = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CardLoyaltyResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
