/*
 * Defines the rows of a responsible-gaming restrictions screen as a sealed hierarchy. Each
 * subclass writes its own Android Parcel layout by hand. Every writeToParcel writes fields in a
 * fixed order, and the matching nested Creator must read them back in exactly that order, because
 * a mismatch shifts every later read. Booleans travel as 1/0 ints, enums as their constant names
 * rebuilt with valueOf, and lists and maps as a count followed by their elements. No subclass
 * writes a type tag, so a reader must already know which concrete Creator to call.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.presentation.items

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.component.ButtonState
import ru.zalvovik.newwallet.domain.model.api.ZalvovikMoney
import ru.zalvovik.newwallet.feature.responsiblegaming.model.Alert
import ru.zalvovik.newwallet.feature.responsiblegaming.model.RestrictionPeriod
import ru.zalvovik.newwallet.feature.responsiblegaming.model.enums.AmountType
import ru.zalvovik.newwallet.feature.responsiblegaming.model.enums.SelfRestrictionPeriodName

/**
 * Being sealed, a when over BlockItem can be exhaustive over its five nested subclasses.
 */
sealed class BlockItem : Parcelable {

    data class TitleItem(
        val title: String
    ) : BlockItem() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
        }

        companion object {
            @JvmField
            val CREATOR = TitleItemCreator()
        }

        class TitleItemCreator : Parcelable.Creator<TitleItem> {
            override fun createFromParcel(parcel: Parcel): TitleItem {
                // A null string read back becomes an empty title rather than null.
                return TitleItem(parcel.readString().orEmpty())
            }

            override fun newArray(size: Int): Array<TitleItem?> = arrayOfNulls(size)
        }
    }

    /**
     * amount and isOn are var, yet as data-class properties they still take part in equals,
     * hashCode and copy, so mutating one changes how the item compares.
     */
    data class AmountInputItem(
        val type: AmountType,
        val alert: Alert,
        var amount: ZalvovikMoney,
        val isEnabled: Boolean,
        var isOn: Boolean,
        val minAmount: ZalvovikMoney,
        val maxAmount: ZalvovikMoney,
        val period: RestrictionPeriod,
        val status: String?,
        val isError: Boolean,
    ) : BlockItem() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The wire order is type, alert, amount, isEnabled, isOn, minAmount, maxAmount,
            // period, status, isError. Alert, ZalvovikMoney and RestrictionPeriod write their
            // fields inline, so their Creators must consume exactly what they wrote.
            dest.writeString(type.name)
            alert.writeToParcel(dest, flags)
            amount.writeToParcel(dest, flags)
            dest.writeInt(if (isEnabled) 1 else 0)
            dest.writeInt(if (isOn) 1 else 0)
            minAmount.writeToParcel(dest, flags)
            maxAmount.writeToParcel(dest, flags)
            period.writeToParcel(dest, flags)
            // status may be null, and readString returns null again, so unlike the other strings
            // here it is not turned into an empty one.
            dest.writeString(status)
            dest.writeInt(if (isError) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = AmountInputItemCreator()
        }

        class AmountInputItemCreator : Parcelable.Creator<AmountInputItem> {
            override fun createFromParcel(parcel: Parcel): AmountInputItem {
                // AmountType.valueOf throws IllegalArgumentException for any string that is not
                // one of its constant names.
                return AmountInputItem(
                    type = AmountType.valueOf(parcel.readString().orEmpty()),
                    alert = Alert.CREATOR.createFromParcel(parcel),
                    amount = ZalvovikMoney.CREATOR.createFromParcel(parcel),
                    isEnabled = parcel.readInt() != 0,
                    isOn = parcel.readInt() != 0,
                    minAmount = ZalvovikMoney.CREATOR.createFromParcel(parcel),
                    maxAmount = ZalvovikMoney.CREATOR.createFromParcel(parcel),
                    period = RestrictionPeriod.CREATOR.createFromParcel(parcel),
                    status = parcel.readString(),
                    isError = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AmountInputItem?> = arrayOfNulls(size)
        }
    }

    data class SelfRestrictionItem(
        val title: String,
        val isEnabled: Boolean,
        var isOn: Boolean,
        val selfRestrictionPeriods: List<SelfRestrictionItemPeriod>,
        var chosenPeriod: SelfRestrictionPeriodName?,
        val status: String?,
        val footerBlockItems: List<FooterBlockItem>,
    ) : BlockItem() {

        override fun describeContents() = 0

        /**
         * Layout example: title, 1, 0, then 2 followed by two period records, then 0 for a null
         * chosenPeriod, then status, then 1 followed by one footer record.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeInt(if (isEnabled) 1 else 0)
            dest.writeInt(if (isOn) 1 else 0)
            dest.writeInt(selfRestrictionPeriods.size)
            for (period in selfRestrictionPeriods) {
                period.writeToParcel(dest, flags)
            }
            // A 0/1 presence flag comes before the name so that null can be told apart from a real
            // period, and the reader reads a string only after a 1.
            if (chosenPeriod == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(chosenPeriod?.name)
            }
            dest.writeString(status)
            // Footer items are written with FooterBlockItem's own writer and no type tag, matching
            // the reader's direct use of FooterBlockItem.CREATOR.
            dest.writeInt(footerBlockItems.size)
            for (block in footerBlockItems) {
                block.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR = SelfRestrictionItemCreator()
        }

        class SelfRestrictionItemCreator : Parcelable.Creator<SelfRestrictionItem> {
            override fun createFromParcel(parcel: Parcel): SelfRestrictionItem {
                val title = parcel.readString().orEmpty()
                val isEnabled = parcel.readInt() != 0
                val isOn = parcel.readInt() != 0
                // The count written earlier sizes the list, and a count of 0 leaves it empty
                // without entering the loop.
                val periodsSize = parcel.readInt()
                val periods = ArrayList<SelfRestrictionItemPeriod>(periodsSize)
                if (periodsSize > 0) {
                    for (i in 0 until periodsSize) {
                        val period = SelfRestrictionItemPeriod.CREATOR.createFromParcel(parcel)
                        periods.add(period)
                    }
                }
                val chosenPeriod = if (parcel.readInt() == 0) {
                    null
                } else {
                    SelfRestrictionPeriodName.valueOf(parcel.readString().orEmpty())
                }
                val status = parcel.readString()
                val footerItemsSize = parcel.readInt()
                val footerItems = ArrayList<FooterBlockItem>(footerItemsSize)
                if (footerItemsSize > 0) {
                    for (i in 0 until footerItemsSize) {
                        val item = FooterBlockItem.CREATOR.createFromParcel(parcel)
                        footerItems.add(item)
                    }
                }
                return SelfRestrictionItem(
                    title = title,
                    isEnabled = isEnabled,
                    isOn = isOn,
                    selfRestrictionPeriods = periods,
                    chosenPeriod = chosenPeriod,
                    status = status,
                    footerBlockItems = footerItems,
                )
            }

            override fun newArray(size: Int): Array<SelfRestrictionItem?> = arrayOfNulls(size)
        }
    }

    data class ButtonItem(
        val state: ButtonState,
    ) : BlockItem() {

        override fun describeContents() = 0

        /**
         * Only the ButtonState constant name is stored, and the reader rebuilds it with valueOf.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(state.name)

        companion object {
            @JvmField
            val CREATOR = ButtonItemCreator()
        }

        class ButtonItemCreator : Parcelable.Creator<ButtonItem> {
            override fun createFromParcel(parcel: Parcel): ButtonItem {
                return ButtonItem(
                    state = ButtonState.valueOf(parcel.readString().orEmpty())
                )
            }

            override fun newArray(size: Int): Array<ButtonItem?> = arrayOfNulls(size)
        }
    }

    data class FooterBlockItem(
        val text: String,
        val links: Map<String, String>,
    ) : BlockItem() {

        override fun describeContents() = 0

        /**
         * links are written as their size followed by key and value strings in the map's iteration
         * order, so text "t" with the single entry "a" to "b" gives "t", 1, "a", "b".
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
            dest.writeInt(links.size)
            for (link in links) {
                dest.writeString(link.key)
                dest.writeString(link.value)
            }
        }

        companion object {
            @JvmField
            val CREATOR = FooterBlockItemCreator()
        }

        class FooterBlockItemCreator : Parcelable.Creator<FooterBlockItem> {
            override fun createFromParcel(parcel: Parcel): FooterBlockItem {
                val text = parcel.readString().orEmpty()
                val size = parcel.readInt()
                // LinkedHashMap keeps pairs in the order they were read, which is the source map's
                // iteration order, and orEmpty turns any null string into an empty one.
                val links = LinkedHashMap<String, String>(size)
                for (i in 0 until size) {
                    // Kotlin evaluates the index before the assigned value, so the key string is
                    // read before the value string, matching the write order.
                    links[parcel.readString().orEmpty()] = parcel.readString().orEmpty()
                }

                return FooterBlockItem(
                    text, links
                )
            }

            override fun newArray(size: Int): Array<FooterBlockItem?> = arrayOfNulls(size)
        }
    }
}
