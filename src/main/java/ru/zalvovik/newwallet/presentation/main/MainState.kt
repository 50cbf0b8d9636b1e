/*
 * Carries the main screen's content list, progress, placeholder, onboarding, payment and
 * account-status flags, and saves them through Parcelable. writeToParcel emits the fields in
 * declaration order, with booleans as 1/0 ints, enums by name and lists as a count followed by
 * elements. The Parcel constructor, created through CREATOR, must read them in exactly that order,
 * since Parcel keeps no field markers.
 */
package ru.zalvovik.newwallet.presentation.main

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.domain.model.otherpayment.OtherPayment
import ru.zalvovik.newwallet.presentation.account.AccountStatusType as AccountStatus
import ru.zalvovik.newwallet.presentation.core.BaseState
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView
import ru.zalvovik.newwallet.presentation.main.adapter.MainContentItem

data class MainState(
    val items: List<MainContentItem> = emptyList(),
    val isReadyToPay: Boolean = false,
    val phone: String = "",
    val isUserBlocked: Boolean = false,
    val isRefreshProgressShowing: Boolean = false,
    val isInitialProgressShowing: Boolean = true,
    val isInfoPlaceholderViewVisible: Boolean = false,
    val infoPlaceHolderViewType: InfoPlaceHolderView.PlaceholderType = InfoPlaceHolderView.PlaceholderType.UNKNOWN,
    val isRatingViewVisible: Boolean = false,
    val isRefillOnboardingVisible: Boolean = false,
    val isWithdrawOnboardingVisible: Boolean = false,
    val isBookmakerOnboardingVisible: Boolean = false,
    val otherPayments: List<OtherPayment>? = null,
    val isErrorState: Boolean = false,
    val isShouldOpenIdentificationDialog: Boolean = false,
    val statusType: AccountStatus = AccountStatus.UNKNOWN,
) : BaseState, Parcelable {

    /**
     * Arguments go positionally to the primary constructor, so they follow its parameter order,
     * which is also the write order.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<MainContentItem>().apply {
            repeat(parcel.readInt()) {
                // readParcelable needs a class loader to resolve the element class written by
                // writeParcelable, and a null element makes the !! throw.
                add(parcel.readParcelable(MainState::class.java.classLoader)!!)
            }
        },
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        InfoPlaceHolderView.PlaceholderType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        // a zero flag marks an absent payments list
        if (parcel.readInt() == 0) {
            null
        } else {
            mutableListOf<OtherPayment>().apply {
                repeat(parcel.readInt()) {
                    // Payments are written without a class name, so they are read with
                    // OtherPayment's own CREATOR rather than readParcelable.
                    add(OtherPayment.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        AccountStatus.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(items.size)
            items.forEach {
                writeParcelable(it, flags)
            }
            writeInt(if (isReadyToPay) 1 else 0)
            writeString(phone)
            writeInt(if (isUserBlocked) 1 else 0)
            writeInt(if (isRefreshProgressShowing) 1 else 0)
            writeInt(if (isInitialProgressShowing) 1 else 0)
            writeInt(if (isInfoPlaceholderViewVisible) 1 else 0)
            writeString(infoPlaceHolderViewType.name)
            writeInt(if (isRatingViewVisible) 1 else 0)
            writeInt(if (isRefillOnboardingVisible) 1 else 0)
            writeInt(if (isWithdrawOnboardingVisible) 1 else 0)
            writeInt(if (isBookmakerOnboardingVisible) 1 else 0)
            // Null writes just 0, while an empty list writes 1 then 0, so the constructor restores
            // null and empty as different values. Two payments write 1, 2 and then each payment.
            otherPayments.let { list ->
                if (list == null) writeInt(0)
                else {
                    writeInt(1)
                    writeInt(list.size)
                    list.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
            }
            // These last three fields come after the variable-length payment block, so the reader
            // reaches them correctly only if that block's count was consumed exactly.
            writeInt(if (isErrorState) 1 else 0)
            writeInt(if (isShouldOpenIdentificationDialog) 1 else 0)
            writeString(statusType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainState> {
        override fun createFromParcel(parcel: Parcel): MainState {
            return MainState(parcel)
        }

        override fun newArray(size: Int): Array<MainState?> {
            return arrayOfNulls(size)
        }
    }
}
