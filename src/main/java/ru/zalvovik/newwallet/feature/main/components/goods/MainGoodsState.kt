/*
 * Holds the goods screen state and writes it to a Parcel by hand; the creator reads fields back in
 * exactly the order they were written. Each list is written as its size followed by its elements,
 * so on read List(n) consumes the count first and then n elements. statusType is written by its
 * enum name and restored with valueOf.
 */
package ru.zalvovik.newwallet.feature.main.components.goods

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.feature.main.components.common.HeaderInfo
import ru.zalvovik.newwallet.feature.main.components.goods.model.GoodItem
import ru.zalvovik.newwallet.presentation.account.AccountStatusType
import ru.zalvovik.newwallet.presentation.core.BaseState
import kotlinx.parcelize.parcelableCreator

data class MainGoodsState(
    val items: List<GoodItem> = emptyList(),
    val goodsBlocks: List<MainGoodsBlock> = emptyList(),
    val headerInfo: HeaderInfo = HeaderInfo(),
    val isReadyToPay: Boolean = false,
    val statusType: AccountStatusType = AccountStatusType.UNKNOWN,
): BaseState {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Items are written without a class name, so the read side must use GoodItem's creator
            // directly; goodsBlocks go through writeParcelable, which records the class, and are
            // read with readParcelable.
            writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }

            writeInt(goodsBlocks.size)
            goodsBlocks.forEach { writeParcelable(it, flags) }

            // HeaderInfo is written inline, matching the direct HeaderInfo.CREATOR call on read.
            headerInfo.writeToParcel(parcel, flags)
            writeInt(if (isReadyToPay) 1 else 0)
            // valueOf throws IllegalArgumentException if the stored name is no longer a constant
            // of AccountStatusType.
            writeString(statusType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainGoodsState> = MainGoodsStateCreator()
    }

    class MainGoodsStateCreator : Parcelable.Creator<MainGoodsState> {
        override fun createFromParcel(parcel: Parcel): MainGoodsState = MainGoodsState(
            List(parcel.readInt()) { parcelableCreator<GoodItem>().createFromParcel(parcel) },
            List(parcel.readInt()) { parcel.readParcelable(MainGoodsState::class.java.classLoader)!! },
            HeaderInfo.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            AccountStatusType.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int): Array<MainGoodsState?> = arrayOfNulls(size)
    }
}
