/*
 * Parcelable UI state of the card-issue screen, implementing BaseState. writeToParcel and CREATOR
 * must keep the same field order: two flags, then the promo text written through its own
 * writeToParcel, then the button state enum by name, then the blockText list as a count followed
 * by each item, and canBeIssued last.
 */
package ru.zalvovik.newwallet.feature.digitalcard.issuecard

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.component.ButtonState as SendButtonState
import ru.zalvovik.newwallet.feature.digitalcard.common.model.PromoDigitalCardTextData
import ru.zalvovik.newwallet.presentation.core.BaseState

data class IssueDigitalCardState(
    val isVisiblePromo: Boolean = false,
    val isErrorPlaceholder: Boolean = false,
    val promoTextData: PromoDigitalCardTextData = PromoDigitalCardTextData("", emptyMap(), ""),
    val progressStateButton: SendButtonState = SendButtonState.DISABLE,
    val blockText: List<Parcelable> = emptyList(),
    val canBeIssued: Boolean = true,
) : BaseState {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isVisiblePromo) 1 else 0)
        parcel.writeInt(if (isErrorPlaceholder) 1 else 0)
        // The promo text is written inline with no type marker, so the reader must call
        // PromoDigitalCardTextData.CREATOR directly rather than readParcelable.
        promoTextData.writeToParcel(parcel, flags)
        parcel.writeString(progressStateButton.name)
        // The count comes first so the reader knows how many items to read; for example, two
        // entries write 2 and then two parcelables.
        parcel.writeInt(blockText.size)
        for (text in blockText) {
            parcel.writeParcelable(text, flags)
        }
        parcel.writeInt(if (canBeIssued) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<IssueDigitalCardState> {
        override fun createFromParcel(parcel: Parcel): IssueDigitalCardState {
            val isVisiblePromo = parcel.readInt() != 0
            val isErrorPlaceholder = parcel.readInt() != 0
            val promoTextData = PromoDigitalCardTextData.CREATOR.createFromParcel(parcel)
            val progressStateButton = SendButtonState.valueOf(parcel.readString()!!)
            val size = parcel.readInt()
            val blockText = ArrayList<Parcelable>(size)
            repeat(size) {
                // Each item is read with this class's class loader and must be non-null, since a
                // null entry would fail the assertion.
                blockText.add(parcel.readParcelable<Parcelable>(IssueDigitalCardState::class.java.classLoader)!!)
            }
            val canBeIssued = parcel.readInt() != 0
            return IssueDigitalCardState(
                isVisiblePromo = isVisiblePromo,
                isErrorPlaceholder = isErrorPlaceholder,
                promoTextData = promoTextData,
                progressStateButton = progressStateButton,
                blockText = blockText,
                canBeIssued = canBeIssued
            )
        }

        override fun newArray(size: Int): Array<IssueDigitalCardState?> {
            return arrayOfNulls(size)
        }
    }
}
