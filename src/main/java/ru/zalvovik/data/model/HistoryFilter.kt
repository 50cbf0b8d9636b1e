/*
 * Holds the settings for filtering operation history, and lets them be passed as an Android
 * Parcel. The same fields also carry Gson and kotlinx serialization annotations. writeToParcel
 * writes the fields in a fixed order, and CREATOR reads them back in that same order, so both must
 * change together.
 */
package ru.zalvovik.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker

@Serializable
data class HistoryFilter(
    @SerializedName("periodData")
    val periodData: FilterPeriodData = FilterPeriodData(),
    @SerializedName("typeName")
    val typeName: OperationCategory = OperationCategory.ALL,
    @SerializedName("paymentTypes")
    val paymentTypes: List<String> = emptyList(),
    @SerializedName("paymentChannel")
    val paymentChannel: List<String> = emptyList(),
    @SerializedName("hasCashback")
    val hasCashback: Boolean = false,
    @SerializedName("partnersList")
    val partnersList: List<Bookmaker> = emptyList()
)   : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            periodData.writeToParcel(dest, flags)
            // The category is stored as its enum constant name, which valueOf turns back into the
            // constant on read.
            this.writeString(typeName.name)
            this.writeStringList(paymentTypes)
            this.writeStringList(paymentChannel)
            // The boolean is written as 1 or 0, and the reader treats any nonzero value as true.
            this.writeInt(if (hasCashback) 1 else 0)
            // The count written first tells the reader how many items follow; for example, a size
            // of 2 means two readParcelable calls.
            this.writeInt(partnersList.size)
            for (partner in partnersList) writeParcelable(partner, flags)

        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryFilter> = object : Parcelable.Creator<HistoryFilter> {
            override fun createFromParcel(parcel: Parcel): HistoryFilter {
                @Suppress("UNCHECKED_CAST")
                return HistoryFilter(
                    FilterPeriodData.CREATOR.createFromParcel(parcel),
                    OperationCategory.valueOf(parcel.readString()!!),
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readInt()!=0,
                    List(parcel.readInt()) {
                        // HistoryFilter's class loader is the one used to resolve each Bookmaker
                        // while reading.
                        parcel.readParcelable<Bookmaker>(HistoryFilter::class.java.classLoader)
                    } as List<Bookmaker>
                )
            }

            override fun newArray(size: Int): Array<HistoryFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

}
