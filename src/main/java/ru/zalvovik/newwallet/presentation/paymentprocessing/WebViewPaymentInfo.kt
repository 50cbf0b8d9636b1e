/*
 * Bundles the web view payment data: a URL, a stop URL, inline HTML and optional POST parameters.
 * All of it is written to and read from a Parcel in one fixed order, and the map is stored as a
 * presence marker, a count and then its entries.
 */
package ru.zalvovik.newwallet.presentation.paymentprocessing

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class WebViewPaymentInfo(
    val url: String? = null,
    val stopUrl: String? = null,
    val innerHtml: String? = null,
    val postParams: Map<String, String>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(url)
            writeString(stopUrl)
            writeString(innerHtml)
            // The map is stored as a presence marker, then the entry count, then key and value
            // pairs. For example, two entries give 1, 2, k1, v1, k2, v2, while a null map gives
            // just 0.
            postParams?.let { params ->
                writeInt(1)
                writeInt(params.size)
                params.forEach { (k, v) ->
                    writeString(k)
                    writeString(v)
                }
            } ?: writeInt(0)
        }
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewPaymentInfo> = WebViewPaymentInfoCreator()
    }

    class WebViewPaymentInfoCreator : Parcelable.Creator<WebViewPaymentInfo> {

        override fun newArray(size: Int): Array<WebViewPaymentInfo?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): WebViewPaymentInfo = WebViewPaymentInfo(
            url = parcel.readString(),
            stopUrl = parcel.readString(),
            innerHtml = parcel.readString(),
            postParams = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // A LinkedHashMap sized to the count keeps the entries in the order they were
                // written.
                LinkedHashMap<String, String>(size).also {
                    (0 until size).forEach { _ ->
                        val k = parcel.readString()!!
                        val v = parcel.readString()!!
                        it[k] = v
                    }
                }
            }
        )
    }
}
