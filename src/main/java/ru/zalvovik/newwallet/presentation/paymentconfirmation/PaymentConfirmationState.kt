/*
 * Holds everything the payment confirmation screen shows, from the chosen pocket and card to
 * warnings, amounts, bottom-sheet flags and the pay button state, as an immutable data class. It
 * exposes these to the BasePaymentConfirmationState contract by mapping the contract's generic
 * properties onto its own fields. It also writes itself to an Android Parcel by hand, and
 * PaymentConfirmationCreator reads the fields back in exactly the order writeToParcel wrote them.
 * Adding, removing or reordering a field therefore means changing both methods the same way.
 */
package ru.zalvovik.newwallet.presentation.paymentconfirmation

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.domain.model.PaymentType
import ru.zalvovik.newwallet.domain.model.api.Pocket
import ru.zalvovik.newwallet.presentation.common.BasePaymentConfirmationState
import ru.zalvovik.newwallet.utils.BankCardInfo
import ru.zalvovik.newwallet.presentation.common.PaymentButtonState

data class PaymentConfirmationState(
    val selectedPocket: Pocket? = null,
    val receiverName: String = "",
    val isAccountVisible: Boolean = false,
    val accountValue: String = "",
    val isAccountPhone: Boolean = false,
    val bankCardInfo: BankCardInfo? = null,
    val isCardCodeValid: Boolean = false,
    val paymentType: PaymentType,
    val isMasterpassEnabled: Boolean = false,
    val warningForAll: String = "",
    val warningForBkOrPurchase: String = "",
    val warningForChannel: String = "",
    val offerUrl: String = "",
    val payButtonText: Int,
    val amount: String = "",
    val fee: String = "",
    val total: String = "",
    val shouldShowCvvBottomSheet: Boolean = false,
    val shouldShowAccountBottomSheet: Boolean = false,
    val paymentButtonState: PaymentButtonState = PaymentButtonState.DISABLED,
) : BasePaymentConfirmationState<PaymentConfirmationState> {

    /**
     * True exactly when the account bottom sheet flag is set; there is no separate loading field.
     */
    override val isLoading: Boolean
        get() = shouldShowAccountBottomSheet

    /**
     * Any button state other than DISABLED counts as enabled.
     */
    override val isConfirmButtonEnabled: Boolean
        get() = paymentButtonState != PaymentButtonState.DISABLED

    override val subtitle: String
        get() = warningForBkOrPurchase

    override val title: String
        get() = warningForChannel

    /**
     * Uses the data class copy, so it returns a new state with only the two sheet flags changed
     * and leaves this one as it was.
     */
    override fun withBottomSheets(
        shouldShowCvvBottomSheet: Boolean,
        shouldShowAccountBottomSheet: Boolean
    ): PaymentConfirmationState {
        return this.copy(
            shouldShowCvvBottomSheet = shouldShowCvvBottomSheet,
            shouldShowAccountBottomSheet = shouldShowAccountBottomSheet
        )
    }

    override val description: String
        get() = warningForAll

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable object is preceded by a marker int, 0 for null or 1 for present, so the
        // reader knows whether to call the object's creator before reading the next field.
        if (selectedPocket == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedPocket.writeToParcel(parcel, flags)
        }
        parcel.writeString(receiverName)
        // Booleans are stored as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (isAccountVisible) 1 else 0)
        parcel.writeString(accountValue)
        parcel.writeInt(if (isAccountPhone) 1 else 0)
        if (bankCardInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bankCardInfo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isCardCodeValid) 1 else 0)
        // paymentType is non-null, so it is written with no marker.
        paymentType.writeToParcel(parcel, flags)
        parcel.writeInt(if (isMasterpassEnabled) 1 else 0)
        parcel.writeString(warningForAll)
        parcel.writeString(warningForBkOrPurchase)
        parcel.writeString(warningForChannel)
        parcel.writeString(offerUrl)
        parcel.writeInt(payButtonText)
        parcel.writeString(amount)
        parcel.writeString(fee)
        parcel.writeString(total)
        parcel.writeInt(if (shouldShowCvvBottomSheet) 1 else 0)
        parcel.writeInt(if (shouldShowAccountBottomSheet) 1 else 0)
        // The enum is stored by its name. Reading a name that matches no constant makes valueOf
        // throw IllegalArgumentException.
        parcel.writeString(paymentButtonState.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentConfirmationState> = PaymentConfirmationCreator()
    }

    class PaymentConfirmationCreator : Parcelable.Creator<PaymentConfirmationState> {
        override fun createFromParcel(inParcel: Parcel): PaymentConfirmationState {
            // Kotlin evaluates these arguments in the order they are written, so each read
            // consumes the next field in writeToParcel's order. The !! on strings only fails if
            // the stream is out of step, since the writer never stores a null string.
            return PaymentConfirmationState(
                selectedPocket = if (inParcel.readInt() == 0) null else Pocket.CREATOR.createFromParcel(inParcel),
                receiverName = inParcel.readString()!!,
                isAccountVisible = inParcel.readInt() != 0,
                accountValue = inParcel.readString()!!,
                isAccountPhone = inParcel.readInt() != 0,
                bankCardInfo = if (inParcel.readInt() != 0) BankCardInfo.CREATOR.createFromParcel(inParcel) else null,
                isCardCodeValid = inParcel.readInt() != 0,
                paymentType = PaymentType.CREATOR.createFromParcel(inParcel),
                isMasterpassEnabled = inParcel.readInt() != 0,
                warningForAll = inParcel.readString()!!,
                warningForBkOrPurchase = inParcel.readString()!!,
                warningForChannel = inParcel.readString()!!,
                offerUrl = inParcel.readString()!!,
                payButtonText = inParcel.readInt(),
                amount = inParcel.readString()!!,
                fee = inParcel.readString()!!,
                total = inParcel.readString()!!,
                shouldShowCvvBottomSheet = inParcel.readInt() != 0,
                shouldShowAccountBottomSheet = inParcel.readInt() != 0,
                paymentButtonState = PaymentButtonState.valueOf(inParcel.readString()!!),
            )
        }


        /**
         * This gives Parcelable arrays of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PaymentConfirmationState?> {
            return arrayOfNulls(size)
        }
    }
}
