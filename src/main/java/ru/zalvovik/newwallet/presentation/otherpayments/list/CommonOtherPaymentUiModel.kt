/*
 * Items for the other-payments list are either a category Header or a Group of goods under one
 * category type, and each is parcelable and diffable. The shared diffCallback hands DiffUtil's
 * item and content checks to each item's isSameItem and isSameContent. Both return false whenever
 * the other item is the other subclass. Each subclass writes its fields in a fixed order that its
 * own CREATOR reads back.
 */
package ru.zalvovik.newwallet.presentation.otherpayments.list

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import ru.zalvovik.features.goods.list.api.domain.GoodCategoryInfo
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryType
import ru.zalvovik.newwallet.presentation.core.DiffItem

sealed class CommonOtherPaymentUiModel : Parcelable, DiffItem {

    data class Header(
        val categoryInfo: GoodCategoryInfo
    ) : CommonOtherPaymentUiModel() {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(categoryInfo, flags)
        }

        /**
         * Contents match when both Headers share the category name; the cast throws
         * ClassCastException if other is not a CommonOtherPaymentUiModel.
         */
        override fun isSameContent(other: Any): Boolean = hasSameCategoryId(other as CommonOtherPaymentUiModel)

        /**
         * Identity is the category type, so two Headers with the same type but different names
         * count as one item whose content changed.
         */
        override fun isSameItem(other: Any): Boolean = hasSameCategoryKind(other as CommonOtherPaymentUiModel)

        fun hasSameCategoryId(other: CommonOtherPaymentUiModel): Boolean {
            return other is Header && categoryInfo.name == other.categoryInfo.name
        }

        fun hasSameCategoryKind(other: CommonOtherPaymentUiModel): Boolean {
            return other is Header && categoryInfo.type == other.categoryInfo.type
        }

        companion object CREATOR : Parcelable.Creator<Header> {
            override fun createFromParcel(parcel: Parcel): Header {
                // The nested GoodCategoryInfo is loaded with Header's class loader; a null read
                // fails with NullPointerException.
                return Header(parcel.readParcelable(Header::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<Header?> {
                return arrayOfNulls(size)
            }
        }
    }


    data class Group(
        val categoryType: GoodCategoryType,
        val goodList: List<Parcelable>
    ) : CommonOtherPaymentUiModel() {

        override fun describeContents() = 0

        /**
         * Writes the type name, then the count, then each good; for two goods that is the name, 2,
         * good, good.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(categoryType.name)
            parcel.writeInt(goodList.size)
            goodList.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

        /**
         * Content equality uses List equals, so the goods must match element by element and in the
         * same order.
         */
        override fun isSameContent(other: Any): Boolean = hasSameGoods(other as CommonOtherPaymentUiModel)

        override fun isSameItem(other: Any): Boolean = hasSameCategoryType(other as CommonOtherPaymentUiModel)

        fun hasSameGoods(other: CommonOtherPaymentUiModel): Boolean {
            return other is Group && goodList == other.goodList
        }

        fun hasSameCategoryType(other: CommonOtherPaymentUiModel): Boolean {
            return other is Group && categoryType == other.categoryType
        }

        companion object CREATOR : Parcelable.Creator<Group> {
            override fun createFromParcel(parcel: Parcel): Group {
                // valueOf throws if the stored name is not a GoodCategoryType constant.
                val categoryType = GoodCategoryType.valueOf(parcel.readString()!!)
                val listSize = parcel.readInt()
                val goodList = ArrayList<Parcelable>(listSize)
                for (i in 0 until listSize) {
                    goodList.add(parcel.readParcelable(Group::class.java.classLoader)!!)
                }
                return Group(categoryType, goodList)
            }

            override fun newArray(size: Int): Array<Group?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object {
        /**
         * Both callbacks dispatch on oldItem's subclass, so a Header compared with a Group is
         * never the same item and never the same content.
         */
        val diffCallback = object : DiffUtil.ItemCallback<CommonOtherPaymentUiModel>() {
            override fun areContentsTheSame(
                oldItem: CommonOtherPaymentUiModel,
                newItem: CommonOtherPaymentUiModel
            ): Boolean {
                return oldItem.isSameContent(newItem)
            }

            override fun areItemsTheSame(
                oldItem: CommonOtherPaymentUiModel,
                newItem: CommonOtherPaymentUiModel
            ): Boolean {
                return oldItem.isSameItem(newItem)
            }
        }
    }
}
