/*
 * Models a parameter that is either full content (title, text blocks, a URL) or a fixed default
 * object, and both are Parcelable. Params writes the title, then the block count followed by each
 * TextBlock, then urlEsia. Its Parcel constructor reads the same sequence and hands each block to
 * TextBlock.CREATOR. DefaultParams carries no data: it writes a single int, which its Creator
 * reads and discards before returning the singleton.
 */
package ru.zalvovik.features.identification.api.model

import android.os.Parcel
import android.os.Parcelable

sealed class EsiaDigitalProfileFinalParam : Parcelable {

    class Params(
        val title: String,
        val textBlockList: List<TextBlock>,
        val urlEsia: String,
    ) : EsiaDigitalProfileFinalParam() {

        constructor(parcel: Parcel) : this(
            requireNotNull(parcel.readString()),
            mutableListOf<TextBlock>().let { textBlockList ->
                val size = parcel.readInt()
                repeat(size) {
                    val item = TextBlock.CREATOR.createFromParcel(parcel)
                    textBlockList.add(item)
                }
                textBlockList
            },
            requireNotNull(parcel.readString()),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeInt(textBlockList.size)
            textBlockList.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
            parcel.writeString(urlEsia)
        }

        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false

            if (title != other.title) return false
            // List equality compares the blocks element by element in order and relies on
            // TextBlock.equals.
            if (textBlockList != other.textBlockList) return false
            if (urlEsia != other.urlEsia) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + textBlockList.hashCode()
            result = 31 * result + urlEsia.hashCode()
            return result
        }

        override fun toString(): String {
            return "Params(title=$title, textBlockList=$textBlockList, urlEsia=$urlEsia)"
        }

        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                return Params(parcel)
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }

    }

    object DefaultParams : EsiaDigitalProfileFinalParam() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<DefaultParams> {
            override fun createFromParcel(source: Parcel): DefaultParams {
                // Reads the int written by writeToParcel so the parcel position moves past this
                // object's data.
                source.readInt()
                return DefaultParams
            }

            override fun newArray(size: Int): Array<DefaultParams?> = arrayOfNulls(size)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultParams> = Creator()
    }

}
