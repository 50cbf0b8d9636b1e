/*
 * Holds the purchase screen state, with an amount, a loading flag, two field states and a button
 * state, and writes it to a Parcel by hand. CREATOR must read values in the order writeToParcel
 * writes them: amount, flag, account field, amount field, then button name.
 */
package ru.zalvovik.newwallet.feature.good.presentation

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

import ru.zalvovik.newwallet.component.ButtonState as SendButtonState
import ru.zalvovik.newwallet.feature.good.presentation.fieldstate.FieldUiState
import ru.zalvovik.newwallet.presentation.core.BaseState
import kotlinx.parcelize.parcelableCreator

internal data class PurchaseGoodState(
    val amount: BigDecimal = BigDecimal.ZERO,
    val isLoading: Boolean = true,
    val accountFieldUiState: FieldUiState,
    val amountFieldUiState: FieldUiState,
    val progressButtonState: SendButtonState = SendButtonState.PROGRESS,
) : BaseState, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(amount)
        parcel.writeInt(if (isLoading) 1 else 0)
        accountFieldUiState.writeToParcel(parcel, flags)
        amountFieldUiState.writeToParcel(parcel, flags)
        // Stored by enum name; an unknown name read back makes valueOf throw.
        parcel.writeString(progressButtonState.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PurchaseGoodState> {
        override fun createFromParcel(parcel: Parcel): PurchaseGoodState {
            return PurchaseGoodState(
                parcel.readSerializable() as BigDecimal,
                parcel.readInt() != 0,
                parcelableCreator<FieldUiState>().createFromParcel(parcel),
                parcelableCreator<FieldUiState>().createFromParcel(parcel),
                SendButtonState.valueOf(checkNotNull(parcel.readString()))
            )
        }

        override fun newArray(size: Int): Array<PurchaseGoodState?> {
            return arrayOfNulls(size)
        }
    }
}
