/*
 * Screen state for the promo digital card, holding promo texts and a list of arbitrary Parcelable
 * text blocks. writeToParcel writes the text data, then the block count, then each block.
 * createFromParcel reads them back in that same order, so both sides must change together.
 */
package ru.zalvovik.newwallet.feature.digitalcard.promo

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.feature.digitalcard.common.model.PromoDigitalCardTextData
import ru.zalvovik.newwallet.presentation.core.BaseState

data class PromoDigitalCardState(
    val promoTextData: PromoDigitalCardTextData,
    val blockText: List<Parcelable>
) : BaseState {

    class PromoDigitalCardStateCreator : Parcelable.Creator<PromoDigitalCardState> {
        override fun createFromParcel(parcel: Parcel): PromoDigitalCardState = with(parcel) {
            PromoDigitalCardState(
                PromoDigitalCardTextData.CREATOR.createFromParcel(parcel),
                List(readInt()) {
                    // Each block is read with this class's loader so its concrete class can be
                    // found. The !! throws if the parcel holds a null entry.
                    readParcelable<Parcelable>(PromoDigitalCardState::class.java.classLoader)!!
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PromoDigitalCardState>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        promoTextData.writeToParcel(this, flags)
        writeInt(blockText.size)
        blockText.forEach {
            writeParcelable(it, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PromoDigitalCardState> = PromoDigitalCardStateCreator()
    }
}
