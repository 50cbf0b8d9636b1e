/*
 * Banner benefit model whose Parcel form is the title, description and icon strings followed by
 * the styles map; writeToParcel writes them and the Parcel constructor reads them back in the same
 * order.
 */
package ru.zalvovik.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Информация о выгоде баннера.
 * @property title Заголовок.
 * @property description Описание.
 * @property iconUrl Url-ссылка на иконку.
 * @property styles Стили.
 */
@Serializable
data class BenefitIssue(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String,
    @SerialName("icon") @SerializedName("icon") val iconUrl: String,
    @SerializedName("styles") val styles: Map<String, String>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            // A flag of 0 marks null styles, so an absent map and an empty one stay distinct after
            // a round trip, since an empty map is written as 1 then 0.
            null
        } else {
            val size = parcel.readInt()
            // LinkedHashMap keeps the written entry order; for example {color=red} arrives as size
            // 1, then the key color and the value red.
            val map = LinkedHashMap<String, String>(size)
            (1..size).forEach {
                map[parcel.readString()!!] = parcel.readString()!!
            }
            map
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The title is written with writeString, which accepts null, so the constructor reads it
        // back without the not-null assertion.
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(iconUrl)
        parcel.writeInt(if (styles == null) 0 else 1)
        styles?.let { map ->
            parcel.writeInt(map.size)
            map.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BenefitIssue> {
            override fun createFromParcel(parcel: Parcel) = BenefitIssue(parcel)
            override fun newArray(size: Int) = arrayOfNulls<BenefitIssue>(size)
        }
    }
}
