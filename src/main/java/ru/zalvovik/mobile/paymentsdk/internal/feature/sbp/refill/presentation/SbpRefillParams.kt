/*
 * Arguments for the SBP refill screen, parcelled by hand. writeToParcel writes paymentSummary,
 * then a presence int followed by the announcements when present, then hasBindings as an int.
 * createFromParcel must read in exactly this order.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.presentation

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

internal data class SbpRefillParams(
    val paymentSummary: PaymentSummary,
    val announcementsResponse: AnnouncementsResponse?,
    val hasBindings: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        paymentSummary.writeToParcel(dest, flags)
        // A 0 or 1 marker records whether announcements are present, because a null value cannot
        // be written directly. On reading, 0 yields null and no announcement bytes are consumed.
        if (announcementsResponse == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            announcementsResponse.writeToParcel(dest, flags)
        }
        // The Boolean is stored as an int, 1 for true and 0 for false.
        dest.writeInt(if (hasBindings) 1 else 0)
    }

    internal companion object CREATOR : Parcelable.Creator<SbpRefillParams> {
        override fun createFromParcel(parcel: Parcel): SbpRefillParams {
            // Reads mirror the write order. Reordering either side would shift every following
            // field.
            return SbpRefillParams(
                paymentSummary = PaymentSummary.CREATOR.createFromParcel(parcel),
                announcementsResponse = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<AnnouncementsResponse>().createFromParcel(parcel)
                },
                hasBindings = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SbpRefillParams?> {
            return arrayOfNulls(size)
        }
    }

}
