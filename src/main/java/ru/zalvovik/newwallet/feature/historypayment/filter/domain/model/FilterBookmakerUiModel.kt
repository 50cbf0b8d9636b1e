/*
 * Pairs a bookmaker with a mutable checked flag for filter selection and parcels it by hand,
 * writing and reading the bookmaker first and the flag second.
 */
package ru.zalvovik.newwallet.feature.historypayment.filter.domain.model

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker

data class FilterBookmakerUiModel(
    val bookmaker: Bookmaker,
    var isChecked: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(bookmaker, flags)
        // The boolean is stored as an int: 1 when checked, 0 otherwise.
        dest.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterBookmakerUiModel> {
            override fun createFromParcel(parcel: Parcel): FilterBookmakerUiModel {
                return FilterBookmakerUiModel(
                    parcel.readParcelable(FilterBookmakerUiModel::class.java.classLoader)!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FilterBookmakerUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
