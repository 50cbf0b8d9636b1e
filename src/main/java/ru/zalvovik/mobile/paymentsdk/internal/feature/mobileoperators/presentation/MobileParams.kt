/*
 * Carries the summary, optional announcements and options that a mobile-operators screen needs,
 * and parcels them by hand in a fixed order. The order is: summary, a 0/1 presence flag, the
 * announcements only when the flag is 1, then options. createFromParcel must read in exactly that
 * order.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.presentation

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.data.OptionsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

internal data class MobileParams(
    val summary: PaymentSummary,
    val announcementsResponse: AnnouncementsResponse?,
    val options: OptionsResponse
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        summary.writeToParcel(dest, flags)
        // A null announcement writes only 0, so the reader sees 0 and goes straight to options.
        if (announcementsResponse == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            announcementsResponse.writeToParcel(dest, flags)
        }
        options.writeToParcel(dest, flags)
    }

    /**
     * Naming the companion CREATOR exposes the static field that Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<MobileParams> {
        override fun createFromParcel(source: Parcel): MobileParams {
            val summary = PaymentSummary.CREATOR.createFromParcel(source)
            val announcementsResponse = if (source.readInt() == 0) null
                else parcelableCreator<AnnouncementsResponse>().createFromParcel(source)
            val options = parcelableCreator<OptionsResponse>().createFromParcel(source)
            return MobileParams(summary, announcementsResponse, options)
        }

        override fun newArray(size: Int): Array<MobileParams?> {
            return arrayOfNulls(size)
        }
    }
}
