/*
 * Holds a payment action deserialized by Gson, with its type, URL, HTML, timeout, parameters,
 * options and messages, and lets it pass through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must stay in step. Strings go as plain writeString values, while the
 * nullable timeout and the params map each follow an int flag, 0 for null and 1 for present.
 * Equality rests only on requestId and type, so two actions with different URLs or messages still
 * compare equal.
 */
package ru.zalvovik.newwallet.domain.model.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PaymentAction(
    @SerializedName(value = "requestId")
    private var requestId: String? = null,
    @SerializedName(value = "type")
    private var type: String? = null,
    @SerializedName(value = "innerHtml")
    private var innerHtml: String? = null,
    @SerializedName(value = "url")
    private var url: String? = null,
    @SerializedName(value = "stopUrl")
    private var stopUrl: String? = null,
    @SerializedName(value = "timeout")
    private var timeout: Long? = 0,
    @SerializedName(value = "params")
    private var params: Map<String, List<String>>? = emptyMap(),
    @SerializedName(value = "options")
    private var options: List<String>? = emptyList(),
    @SerializedName(value = "error")
    private var error: String? = null,
    @SerializedName(value = "title")
    private var title: String? = null,
    @SerializedName(value = "message")
    private var message: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.requestId)
        dest.writeString(this.type)
        dest.writeString(this.innerHtml)
        dest.writeString(this.url)
        dest.writeString(this.stopUrl)
        // A null timeout is written as the flag 0 alone. A timeout of 30 is written as the flag 1
        // followed by the long 30, which is what the reader's readInt check expects.
        if (timeout == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(timeout!!)
        }
        // The map is written as a flag, then its entry count, then each key followed by its string
        // list. For example, a map with two keys writes 1, then 2, then two key and list pairs.
        if (params == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(params!!.size)
            for ((key, value) in params!!) {
                dest.writeString(key)
                dest.writeStringList(value)
            }
        }
        // writeStringList handles null by itself, writing a length of -1 that
        // createStringArrayList turns back into null, so options needs no separate flag.
        dest.writeStringList(this.options)
        dest.writeString(this.error)
        dest.writeString(this.title)
        dest.writeString(this.message)
    }

    /**
     * Only requestId and type decide equality, and the javaClass check rejects null and any object
     * of another class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as PaymentAction

        if (requestId != other.requestId) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal actions always share a hash.
     */
    override fun hashCode(): Int {
        var result = requestId?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentAction(" +
                "requestId=$requestId, " +
                "type=$type, " +
                "innerHtml=$innerHtml, " +
                "url=$url, " +
                "stopUrl=$stopUrl, " +
                "timeout=$timeout, " +
                "params=$params, " +
                "options=$options, " +
                "error=$error, " +
                "title=$title, " +
                "message=$message" +
                ")"
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentAction> {

            override fun newArray(size: Int): Array<PaymentAction?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): PaymentAction {
                val requestId = source.readString()
                val type = source.readString()
                val innerHtml = source.readString()
                val url = source.readString()
                val stopUrl = source.readString()
                // This flag is the one writeToParcel placed before the timeout, so a 0 yields null
                // without reading a long.
                val timeout = if (source.readInt() == 0) null else source.readLong()
                val params: MutableMap<String, List<String>>? = if (source.readInt() == 0) null else {
                    val itemCount = source.readInt()
                    // LinkedHashMap keeps the entries in the order they were written and is sized
                    // up front from the stored count.
                    val map: MutableMap<String, List<String>> = LinkedHashMap(itemCount)
                    for (i in 0 until itemCount) {
                        // The declared map types hold no null keys or lists, and the !! asserts
                        // that on read.
                        val key = source.readString()!!
                        val value = source.createStringArrayList()!!
                        map[key] = value
                    }
                    map
                }

                val options = source.createStringArrayList()
                val error = source.readString()
                val title = source.readString()
                val message = source.readString()
                return PaymentAction(
                    requestId, type, innerHtml, url, stopUrl, timeout,
                    params, options, error, title, message
                )
            }
        }
    }
}
