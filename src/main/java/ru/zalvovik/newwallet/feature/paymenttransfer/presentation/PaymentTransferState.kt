/*
 * Holds the payment transfer screen's UI state and flattens it into a Parcel by hand, then
 * rebuilds it field by field in the same order. writeToParcel and createFromParcel must stay in
 * lockstep. Booleans travel as ints, the channel list as a count followed by its items, the amount
 * as a serialized BigDecimal and enums by constant name. Nested states use their own parcel code,
 * so adding or reordering a property means changing both sides.
 */
package ru.zalvovik.newwallet.feature.paymenttransfer.presentation

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import ru.zalvovik.newwallet.component.ButtonState
import ru.zalvovik.newwallet.feature.paymenttransfer.model.ChannelItem
import ru.zalvovik.newwallet.presentation.core.BaseState
import ru.zalvovik.newwallet.presentation.core.amountselectionview.AmountSelectionViewState

data class PaymentTransferState(
    val isLoading: Boolean = true,
    val isErrorPlaceholderVisible: Boolean = false,
    val channelItems: List<ChannelItem> = emptyList(),
    val amount: BigDecimal = BigDecimal.ZERO,
    val fee: String = "",
    val requestedAmountWithFee: String = "",
    val selectedChannel: String = "",
    val amountSelectionViewState: AmountSelectionViewState = AmountSelectionViewState(),
    val bottomViewType: BottomViewType = BottomViewType.AMOUNT_INPUT,
    val internalC2CNextButtonState: ButtonState = ButtonState.ENABLE,
    val isVisibleInfoBlock: Boolean = false,
    val isAutoRefillBannerVisible: Boolean = false,
) : BaseState, Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (isLoading) 1 else 0)
            writeInt(if (isErrorPlaceholderVisible) 1 else 0)

            // The size goes first so the reader knows how many ChannelItem records to consume; for
            // example, two channels write 2 followed by two item blocks.
            writeInt(channelItems.size)
            channelItems.forEach { it.writeToParcel(parcel, flags) }

            // BigDecimal goes through Java serialization and comes back through the cast in
            // createFromParcel.
            writeSerializable(amount)
            writeString(fee)
            writeString(requestedAmountWithFee)
            writeString(selectedChannel)

            amountSelectionViewState.writeToParcel(parcel, flags)
            // Enums are stored by constant name, so renaming a constant stops older parcels from
            // restoring.
            writeString(bottomViewType.name)
            writeString(internalC2CNextButtonState.name)
            writeInt(if (isVisibleInfoBlock) 1 else 0)
            writeInt(if (isAutoRefillBannerVisible) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentTransferState> {
        override fun createFromParcel(parcel: Parcel): PaymentTransferState {
            // Kotlin evaluates named arguments in the order they are written, so this listing is
            // the read order and must mirror writeToParcel line for line.
            return PaymentTransferState(
                isLoading = parcel.readInt() != 0,
                isErrorPlaceholderVisible = parcel.readInt() != 0,
                channelItems = parcel.readInt().let { size ->
                    ArrayList<ChannelItem>(size).apply {
                        repeat(size) { add(ChannelItem.CREATOR.createFromParcel(parcel)) }
                    }
                },
                amount = parcel.readSerializable() as BigDecimal,
                fee = parcel.readString() ?: "",
                requestedAmountWithFee = parcel.readString() ?: "",
                selectedChannel = parcel.readString() ?: "",
                amountSelectionViewState = AmountSelectionViewState.CREATOR.createFromParcel(parcel),
                bottomViewType = BottomViewType.valueOf(parcel.readString()!!),
                internalC2CNextButtonState = ButtonState.valueOf(parcel.readString()!!),
                isVisibleInfoBlock = parcel.readInt() != 0,
                isAutoRefillBannerVisible = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<PaymentTransferState?> {
            return arrayOfNulls(size)
        }
    }
}
