/*
 * Banner content model, mapped by Gson and kotlinx.serialization and parcelled by hand:
 * writeToParcel writes the benefit count, then each benefit, then the link, and the Parcel
 * constructor reads them back in that order.
 */
package ru.zalvovik.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Информация о содержимом баннера.
 * @property benefits Список выгод.
 * @property showMoreLink Url-ссылка раскрытия описания.
 */
@Serializable
data class BannerContent(
    @SerializedName("benefits") val benefits: List<BenefitIssue>,
    @SerializedName("showMoreLink") val showMoreLink: String,
) : Parcelable {
    // Формат чтения совпадает с writeToParcel: размер списка, затем элементы без маркеров
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            val list = ArrayList<BenefitIssue>(size)
            // Each element is read by BenefitIssue.CREATOR, so the bytes must follow
            // BenefitIssue.writeToParcel; two benefits appear as the int 2 followed by two benefit
            // records.
            repeat(size) { list.add(BenefitIssue.CREATOR.createFromParcel(parcel)) }
            list
        },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(benefits.size)
        benefits.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(showMoreLink)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by reflection to
         * rebuild the class from a Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<BannerContent> {
            override fun createFromParcel(parcel: Parcel) = BannerContent(parcel)
            override fun newArray(size: Int) = arrayOfNulls<BannerContent>(size)
        }
    }
}
