/*
 * Carries a server message text, its type and an optional link map, read by Gson or
 * kotlinx.serialization, and parcels itself by hand, so writeToParcel and the private Parcel
 * constructor must keep the same field order.
 */
package ru.zalvovik.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * DAO - это сущность, которая представляет чистые данные, которые пришли с сервера.
 *
 * @property text Информационный текст.
 * @property type Тип сообщения.
 * @property links Список ссылок.
 */
@Serializable
data class IssueDescription(
    @SerializedName(value = "text")
    val text: String,
    @SerializedName(value = "type")
    val type: String,
    @SerializedName(value = "links")
    val links: Map<String, String>? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        text = parcel.readString()!!,
        type = parcel.readString()!!,
        links = if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            // A LinkedHashMap keeps insertion order, so links come back in the order they were
            // parcelled.
            LinkedHashMap<String, String>(size).also { links ->
                repeat(size) {
                    links[parcel.readString()!!] = parcel.readString()!!
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(text)
            writeString(type)
            // The 0/1 flag separates null from empty: an empty map writes 1 then size 0 and reads
            // back as an empty map, not null.
            if (links == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(links.size)
                links.forEach { link ->
                    writeString(link.key)
                    writeString(link.value)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<IssueDescription> {

            override fun createFromParcel(parcel: Parcel): IssueDescription {
                return IssueDescription(parcel)
            }

            override fun newArray(size: Int): Array<IssueDescription?> {
                return arrayOfNulls(size)
            }
        }
    }
}
