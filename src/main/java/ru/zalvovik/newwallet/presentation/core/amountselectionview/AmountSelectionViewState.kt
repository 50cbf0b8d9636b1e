/*
 * Holds what the amount selection view shows: the entered amount text, the channel's upper limit,
 * a description that can be marked as an error, and the next button's state. It also carries these
 * values through a Parcel. writeToParcel writes the five fields in a fixed order, and the private
 * creator reads them back in that same order, so the two must always change together.
 */
package ru.zalvovik.newwallet.presentation.core.amountselectionview

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import ru.zalvovik.newwallet.feature.paymenttransfer.presentation.ButtonNextState

data class AmountSelectionViewState(
    val newAmountText: String? = null,
    val maxAmountForChannel: BigDecimal = BigDecimal.ZERO,
    val description: String = "",
    val isErrorDescription: Boolean = false,
    val buttonNextState: ButtonNextState = ButtonNextState.IN_PROGRESS,
) : Parcelable {

    private class AmountSelectionViewStateCreator : Parcelable.Creator<AmountSelectionViewState> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them. The BigDecimal goes
         * through Java serialization, so it is cast back after reading.
         */
        override fun createFromParcel(source: Parcel) = AmountSelectionViewState(
            newAmountText = source.readString(),
            maxAmountForChannel = source.readSerializable() as BigDecimal,
            description = source.readString().orEmpty(),
            isErrorDescription = source.readInt() != 0,
            buttonNextState = ButtonNextState.valueOf(source.readString().orEmpty())
        )

        override fun newArray(size: Int): Array<AmountSelectionViewState?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(newAmountText)
            writeSerializable(maxAmountForChannel)
            writeString(description)
            writeInt(if (isErrorDescription) 1 else 0)
            writeString(buttonNextState.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmountSelectionViewState> = AmountSelectionViewStateCreator()
    }
}
