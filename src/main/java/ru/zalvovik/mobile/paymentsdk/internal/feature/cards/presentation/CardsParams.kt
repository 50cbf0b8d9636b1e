/*
 * Makes the cards screen's input passable through an Android Parcel by hand. writeToParcel writes
 * the fields in a fixed sequence, and Creator.createFromParcel reads them back in that same
 * sequence. The two must therefore change together: a field added, removed or reordered on one
 * side only will shift every later read. The companion CREATOR is how the platform finds the
 * Creator when unparcelling.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.data.OptionsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

internal data class CardsParams(
    val summary: PaymentSummary,
    val pockets: List<Pocket>,
    val canAddCard: Boolean,
    val announcementsResponse: AnnouncementsResponse?,
    val options: OptionsResponse,
    val offerUrl: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        summary.writeToParcel(parcel, flags)
        // List is written as its size followed by each element
        parcel.writeInt(pockets.size)
        for (pocket in pockets) {
            pocket.writeToParcel(parcel, flags)
        }
        // Booleans go as an int, 1 for true and 0 for false; reading treats any nonzero value as
        // true.
        parcel.writeInt(if (canAddCard) 1 else 0)
        if (announcementsResponse != null) {
            // A presence flag precedes the nullable announcements: 0 means null and nothing more
            // is written, 1 means the object follows.
            parcel.writeInt(1)
            announcementsResponse.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        options.writeToParcel(parcel, flags)
        // writeString accepts null, so offerUrl needs no separate presence flag.
        parcel.writeString(offerUrl)
    }

    class Creator : Parcelable.Creator<CardsParams> {
        override fun createFromParcel(parcel: Parcel): CardsParams {
            val summary = PaymentSummary.CREATOR.createFromParcel(parcel)
            // Reads the size first; e.g. 2 means exactly two Pocket records follow before the
            // canAddCard int.
            val size = parcel.readInt()
            val pockets = ArrayList<Pocket>(size)
            repeat(size) {
                pockets.add(parcelableCreator<Pocket>().createFromParcel(parcel))
            }
            return CardsParams(
                summary = summary,
                pockets = pockets,
                canAddCard = parcel.readInt() != 0,
                announcementsResponse = if (parcel.readInt() != 0) parcelableCreator<AnnouncementsResponse>().createFromParcel(parcel) else null,
                options = parcelableCreator<OptionsResponse>().createFromParcel(parcel),
                offerUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CardsParams?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardsParams> = Creator()
    }
}
