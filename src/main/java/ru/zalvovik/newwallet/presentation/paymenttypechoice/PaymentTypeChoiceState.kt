/*
 * Holds the state of the payment choice screen and writes it to an Android Parcel by hand. The
 * secondary constructor must read fields in exactly the order writeToParcel writes them: the
 * pocket count, each pocket, the selected pocket, the payment type, then the four flags. CREATOR
 * passes parcel reads back through that constructor.
 */
package ru.zalvovik.newwallet.presentation.paymenttypechoice

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.domain.model.PaymentType
import ru.zalvovik.newwallet.domain.model.api.Pocket
import ru.zalvovik.newwallet.presentation.core.BaseState

data class PaymentTypeChoiceState(
    val paymentSourceList: List<Pocket>,
    val selectedPocket: Pocket,
    val paymentType: PaymentType,
    val isOnboardingVisisble: Boolean = false,
    val isMasterpassEnable: Boolean = false,
    val isRefreshVisible: Boolean = false,
    val isGoogleApiAvailability: Boolean = true
) : BaseState {

    constructor(parcel: Parcel) : this(
        mutableListOf<Pocket>().apply {
            // The leading int is the list size written first by writeToParcel. For example, a
            // count of 2 reads two Pockets before the selected pocket, so any mismatch shifts
            // every later field.
            repeat(parcel.readInt()) {
                add(Pocket.CREATOR.createFromParcel(parcel))
            }
        },
        Pocket.CREATOR.createFromParcel(parcel),
        PaymentType.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(paymentSourceList.size)
        paymentSourceList.forEach {
            it.writeToParcel(parcel, flags)
        }
        selectedPocket.writeToParcel(parcel, flags)
        paymentType.writeToParcel(parcel, flags)
        // Each boolean is stored as 1 or 0 and read back as true when nonzero. The four flags keep
        // the same order on write and read.
        parcel.writeInt(if (isOnboardingVisisble) 1 else 0)
        parcel.writeInt(if (isMasterpassEnable) 1 else 0)
        parcel.writeInt(if (isRefreshVisible) 1 else 0)
        parcel.writeInt(if (isGoogleApiAvailability) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentTypeChoiceState> =
            object : Parcelable.Creator<PaymentTypeChoiceState> {
                override fun createFromParcel(parcel: Parcel): PaymentTypeChoiceState {
                    return PaymentTypeChoiceState(parcel)
                }

                override fun newArray(size: Int): Array<PaymentTypeChoiceState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
