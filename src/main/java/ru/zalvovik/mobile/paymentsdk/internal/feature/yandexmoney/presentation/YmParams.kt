/*
 * Carries the payment summary, the pocket list and an optional announcements response to the
 * screen, with hand-written Parcelable code. writeToParcel and createFromParcel must use the same
 * order: summary, pocket count, each pocket, then a presence flag and, if present, the
 * announcements response.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.presentation

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

internal data class YmParams(
  val summary: PaymentSummary,
  val pockets: List<Pocket>,
  val announcementsResponse: AnnouncementsResponse?
): Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<YmParams> = object : Parcelable.Creator<YmParams> {
      override fun newArray(size: Int): Array<YmParams?> {
        return arrayOfNulls(size)
      }

      override fun createFromParcel(source: Parcel): YmParams {
        return YmParams(
          summary = PaymentSummary.CREATOR.createFromParcel(source),
          pockets = List(source.readInt()) {
            parcelableCreator<Pocket>().createFromParcel(source)
          },
          announcementsResponse = if (source.readInt() == 0) null else parcelableCreator<AnnouncementsResponse>().createFromParcel(source)
        )
      }
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The summary must be written first because createFromParcel reads it first.
    summary.writeToParcel(parcel, flags)
    parcel.writeInt(pockets.size)
    pockets.forEach { it.writeToParcel(parcel, flags) }
    // 0 marks a missing announcements response, 1 a present one
    if (announcementsResponse == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      announcementsResponse.writeToParcel(parcel, flags)
    }
  }
}
