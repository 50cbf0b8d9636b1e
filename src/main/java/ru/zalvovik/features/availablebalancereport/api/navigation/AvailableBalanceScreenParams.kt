/*
 * Carries two booleans to the available-balance screen through a Parcel. writeToParcel writes them
 * and ParamsCreator reads them back in the same order, each stored as an int where 1 means true.
 */
package ru.zalvovik.features.availablebalancereport.api.navigation

import android.os.Parcel
import android.os.Parcelable

data class AvailableBalanceScreenParams(
  val isReportForCivilServantAvailable: Boolean,
  val isReportOnlyForCivilServant: Boolean
) : Parcelable {

  class ParamsCreator : Parcelable.Creator<AvailableBalanceScreenParams> {

    /**
     * Reads must follow writeToParcel's order, or the two flags would swap; any nonzero int reads
     * as true.
     */
    override fun createFromParcel(parcel: Parcel): AvailableBalanceScreenParams {
      return AvailableBalanceScreenParams(
        isReportForCivilServantAvailable = parcel.readInt() != 0,
        isReportOnlyForCivilServant = parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<AvailableBalanceScreenParams?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(if (isReportForCivilServantAvailable) 1 else 0)
    dest.writeInt(if (isReportOnlyForCivilServant) 1 else 0)
  }

  companion object {

    /**
     * JvmField exposes CREATOR as a static field, which Android looks up by name to unparcel this
     * class.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<AvailableBalanceScreenParams> =
      ParamsCreator()
  }
}
