/*
 * Holds a card issue process id, its status and a timeout, mapped by Gson field names and also
 * marked for kotlinx serialization, with a hand-written Parcelable implementation. writeToParcel
 * and CREATOR.createFromParcel must keep the same field order: id string, int null marker,
 * optional status name, then timeout.
 */
package ru.zalvovik.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CardIssueData(

  @SerializedName(value = "cardIssueProcessId")
  val cardIssueProcessId: String? = null,

  @SerializedName(value = "cardIssueStatus")
  val cardIssueStatus: CardStatus? = CardStatus.UNKNOWN,

  @SerializedName(value = "timeout")
  val timeout: Long,

) : Parcelable{
  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest){
      writeString(cardIssueProcessId)
      // Null marker for the status, followed by its name when present
      if (cardIssueStatus == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeString(cardIssueStatus.name)
      }
      writeLong(timeout)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup expects.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CardIssueData> = object : Parcelable.Creator<CardIssueData> {
      override fun createFromParcel(parcel: Parcel): CardIssueData {
        with(parcel){
          // A zero marker restores a null status rather than the UNKNOWN default; otherwise the
          // written enum name is passed back through valueOf.
          return CardIssueData(
            cardIssueProcessId = readString(),
            cardIssueStatus = if (readInt() == 0) null else CardStatus.valueOf(readString()!!),
            timeout = readLong())
        }
      }

      override fun newArray(size: Int): Array<CardIssueData?> {
        return arrayOfNulls(size)
      }
    }
  }
}
