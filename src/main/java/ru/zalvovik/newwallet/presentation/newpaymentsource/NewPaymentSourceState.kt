/*
 * Holds the immutable screen state for adding a new payment source: optional card, bank-account
 * and SBP-transfer sub-states, plus flags, warning texts and confirmation amounts. Edits go
 * through the update functions and withBottomSheets, and each of them returns a modified copy
 * instead of mutating the state. The three warning strings and the account bottom-sheet flag are
 * private, and the shared confirmation contract sees them only through overridden properties. The
 * state is persisted with a hand-written Parcelable, so writeToParcel and createFromParcel must
 * keep exactly the same field order and encoding.
 */
package ru.zalvovik.newwallet.presentation.newpaymentsource

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.presentation.common.BasePaymentConfirmationState
import ru.zalvovik.newwallet.utils.BankCardInfo

import ru.zalvovik.newwallet.presentation.common.PaymentButtonState
import ru.zalvovik.newwallet.StringResourceIds as StringResources
import ru.zalvovik.newwallet.utils.CardNetwork

/**
 * The defaults describe a blank form: no sub-state is selected, saving is on, all texts are empty
 * and the payment button is DISABLED.
 */
internal data class NewPaymentSourceState(
    val cardState: CardState? = null,
    val bankAccountState: BankAccountState? = null,
    val sbpTransferState: SbpTransferState? = null,
    val isSave: Boolean = true,
    val isWithdraw: Boolean = false,
    val isItemPurchase: Boolean = false,
    val isMasterpassEnabled: Boolean = false,
    val isShowAbortDialog: Boolean = false,
    private val warningForAll: String = "",
    private val warningForBkOrPurchase: String = "",
    private val warningForChannel: String = "",
    override val offerUrl: String = "",
    private val shouldShowAccountBottomSheet: Boolean = false,
    val saveSourceRes: Int = StringResources.empty,
    val saveSourceHintRes: Int = StringResources.empty,
    override val amount: String = "",
    override val fee: String = "",
    override val total: String = "",
    override val paymentButtonState: PaymentButtonState = PaymentButtonState.DISABLED,
    private val shouldShowCvvBottomSheet: Boolean = false
) : BasePaymentConfirmationState<NewPaymentSourceState> {

    /**
     * The contract's loading flag mirrors shouldShowAccountBottomSheet, so showing that sheet also
     * reports loading to anything that reads isLoading.
     */
    override val isLoading: Boolean
        get() = shouldShowAccountBottomSheet

    /**
     * The title, subtitle and description come from warningForChannel, warningForBkOrPurchase and
     * warningForAll, and an empty warning gives an empty text.
     */
    override val title: String
        get() = warningForChannel

    override val subtitle: String
        get() = warningForBkOrPurchase

    override val description: String
        get() = warningForAll

    /**
     * Any button state other than DISABLED enables confirmation, so a newly added
     * PaymentButtonState value would enable the button by default.
     */
    override val isConfirmButtonEnabled: Boolean
        get() = paymentButtonState != PaymentButtonState.DISABLED

    /**
     * Every parameter defaults to the current bank-account value, so callers pass only what
     * changed; for example, updateBankAccount(bik = newBik) keeps the account and purpose. If
     * bankAccountState is null, the safe call keeps it null and nothing changes.
     */
    internal fun updateBankAccount(
        receiverNumber: String = bankAccountState?.account.orEmpty(),
        isReceiverNumberValid: Boolean = bankAccountState?.isAccountValid ?: false,
        bik: String = bankAccountState?.bik.orEmpty(),
        isBikValid: Boolean = bankAccountState?.isBikValid ?: false,
        purpose: String? = bankAccountState?.purpose,
        isPurposeRequired: Boolean = bankAccountState?.isPurposeRequired ?: false,
        isPurposeValid: Boolean = bankAccountState?.isPurposeValid ?: false,
        purposeMaxLength: Int = bankAccountState?.purposeMaxLength ?: 0
    ) = copy(
        bankAccountState = bankAccountState?.copy(
            account = receiverNumber,
            isAccountValid = isReceiverNumberValid,
            bik = bik,
            isBikValid = isBikValid,
            purpose = purpose,
            isPurposeRequired = isPurposeRequired,
            isPurposeValid = isPurposeValid,
            purposeMaxLength = purposeMaxLength
        )
    )

    /**
     * Works like updateBankAccount for the card: unspecified fields keep their current values.
     * When cardState is null the result still has no card state, so the fallback BankCardInfo is
     * never stored.
     */
    internal fun updateCard(
        receiver: String = cardState?.receiver.orEmpty(),
        isCardholderVisible: Boolean = cardState?.isCardholderVisible ?: false,
        bankCardInfo: BankCardInfo = cardState?.bankCardInfo ?: BankCardInfo(false, "", "", CardNetwork.UNKNOWN, 3, 19),
        isCardDateValid: Boolean = cardState?.isCardDateValid ?: false,
        isCardCodeValid: Boolean = cardState?.isCardCodeValid ?: false,
        isCardholderValid: Boolean = cardState?.isCardholderValid ?: false,
        cardExpMonth: Int = cardState?.cardExpMonth ?: 0,
        cardExpYear: Int = cardState?.cardExpYear ?: 0,
        cardCode: String = cardState?.cardCode.orEmpty(),
        cardholder: String = cardState?.cardholder.orEmpty(),
        isCardScanned: Boolean = cardState?.isCardScanned ?: false,
        scannedCardDate: String = cardState?.scannedCardDate.orEmpty()
    ) = copy(
        cardState = cardState?.copy(
            receiver = receiver,
            isCardholderVisible = isCardholderVisible,
            bankCardInfo = bankCardInfo,
            isCardDateValid = isCardDateValid,
            isCardCodeValid = isCardCodeValid,
            isCardholderValid = isCardholderValid,
            cardExpMonth = cardExpMonth,
            cardExpYear = cardExpYear,
            cardCode = cardCode,
            cardholder = cardholder,
            isCardScanned = isCardScanned,
            scannedCardDate = scannedCardDate
        )
    )

    /**
     * Replaces the phone and message through SbpTransferState.copyWith, and it changes nothing
     * when there is no SBP sub-state.
     */
    internal fun updateSbpTransfer(
        recipientPhone: String = sbpTransferState?.recipientPhone.orEmpty(),
        message: String = sbpTransferState?.message.orEmpty(),

        ) = copy(
        sbpTransferState = sbpTransferState?.copyWith(
            recipientPhone = recipientPhone,
            message = message
        )
    )

    /**
     * Sets both bottom-sheet flags at once, and the account flag also drives isLoading.
     */
    override fun withBottomSheets(
        shouldShowCvvBottomSheet: Boolean,
        shouldShowAccountBottomSheet: Boolean
    ) = copy(
        shouldShowAccountBottomSheet = shouldShowAccountBottomSheet,
        shouldShowCvvBottomSheet = shouldShowCvvBottomSheet
    )

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable sub-state is preceded by a marker, 1 for present and 0 for absent, which
     * createFromParcel reads before deciding whether to parse it; Booleans are written as 1 or 0
     * ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cardState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cardState.writeToParcel(parcel, flags)
        }
        if (bankAccountState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bankAccountState.writeToParcel(parcel, flags)
        }
        if (sbpTransferState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sbpTransferState.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isSave) 1 else 0)
        parcel.writeInt(if (isWithdraw) 1 else 0)
        parcel.writeInt(if (isItemPurchase) 1 else 0)
        parcel.writeInt(if (isMasterpassEnabled) 1 else 0)
        parcel.writeInt(if (isShowAbortDialog) 1 else 0)
        parcel.writeString(warningForAll)
        parcel.writeString(warningForBkOrPurchase)
        parcel.writeString(warningForChannel)
        parcel.writeString(offerUrl)
        parcel.writeInt(if (shouldShowAccountBottomSheet) 1 else 0)
        parcel.writeInt(saveSourceRes)
        parcel.writeInt(saveSourceHintRes)
        parcel.writeString(amount)
        parcel.writeString(fee)
        parcel.writeString(total)
        // The enum is stored by name, so renaming a PaymentButtonState constant makes valueOf
        // throw when a parcel written before the rename is restored.
        parcel.writeString(paymentButtonState.name)
        parcel.writeInt(if (shouldShowCvvBottomSheet) 1 else 0)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * contract requires.
     */
    companion object CREATOR : Parcelable.Creator<NewPaymentSourceState> {
        /**
         * Reads fields in exactly the order writeToParcel writes them, and any int other than 0
         * counts as true. The !! assertions rely on every written string being non-null, which the
         * non-null property types ensure.
         */
        override fun createFromParcel(parcel: Parcel): NewPaymentSourceState {
            return NewPaymentSourceState(
                cardState = if(parcel.readInt() == 0) {
                    null
                } else {
                    CardState.CREATOR.createFromParcel(parcel)
                },
                bankAccountState = if(parcel.readInt() == 0) {
                    null
                } else {
                    BankAccountState.CREATOR.createFromParcel(parcel)
                },
                sbpTransferState = if(parcel.readInt() == 0) {
                    null
                } else {
                    // Calls the SbpTransferState companion directly, because that companion is
                    // itself the Creator.
                    SbpTransferState.createFromParcel(parcel)
                },
                isSave = parcel.readInt() != 0,
                isWithdraw = parcel.readInt() != 0,
                isItemPurchase = parcel.readInt() != 0,
                isMasterpassEnabled = parcel.readInt() != 0,
                isShowAbortDialog = parcel.readInt() != 0,
                warningForAll = parcel.readString()!!,
                warningForBkOrPurchase = parcel.readString()!!,
                warningForChannel = parcel.readString()!!,
                offerUrl = parcel.readString()!!,
                shouldShowAccountBottomSheet = parcel.readInt() != 0,
                saveSourceRes = parcel.readInt(),
                saveSourceHintRes = parcel.readInt(),
                amount = parcel.readString()!!,
                fee = parcel.readString()!!,
                total = parcel.readString()!!,
                paymentButtonState = PaymentButtonState.valueOf(parcel.readString()!!),
                shouldShowCvvBottomSheet = parcel.readInt() != 0
                )
        }

        /**
         * Returns an array of the requested size, filled with nulls.
         */
        override fun newArray(size: Int): Array<NewPaymentSourceState?> {
            return arrayOfNulls(size)
        }
    }
}
