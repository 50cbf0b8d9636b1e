/*
 * Defines the rows of the main screen list as a sealed family, each of which can be flattened into
 * an Android Parcel and rebuilt from it. Every subtype writes its fields in a fixed order in
 * writeToParcel, and its CREATOR reads them back in exactly that order, so the two must always be
 * changed together. Nested values such as payment entries, money amounts and blocked-user content
 * are written inline by their own writeToParcel and read back with their own CREATOR. Lists are
 * preceded by their size, booleans travel as 1 or 0 ints, and enums travel as their constant
 * names.
 */
package ru.zalvovik.newwallet.presentation.main.adapter

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.domain.model.api.ZalvovikMoney
import ru.zalvovik.newwallet.domain.model.api.userblockedinfo.BlockedInfoContentResult
import ru.zalvovik.newwallet.domain.model.otherpayment.OtherPayment
import ru.zalvovik.newwallet.component.ButtonState as CyberityState

/**
 * Being sealed, the set of row kinds is closed, so a when over MainContentItem can be exhaustive;
 * PaymentItem below is nested here but does not extend it.
 */
sealed class MainContentItem : Parcelable {

    /**
     * Open so FirstHeaderItem can reuse its fields; as a plain class rather than a data class it
     * compares by identity, unlike the data-class rows below.
     */
    open class HeaderItem(
        open val titleRes: Int,
        open val descriptionRes: Int,
        open val isAllVisible: Boolean,
        open val type: HeaderType
    ) : MainContentItem() {
        /**
         * Zero means the parcel carries no file descriptors; every row in this family returns the
         * same value.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(titleRes)
            parcel.writeInt(descriptionRes)
            // True and false are stored as 1 and 0, and the reader treats any non-zero int as
            // true.
            parcel.writeInt(if (isAllVisible) 1 else 0)
            // Stores the enum constant's name; HeaderType.valueOf in the CREATOR throws if the
            // name is not a current constant, and the !! throws NullPointerException if the string
            // is missing.
            parcel.writeString(type.name)
        }

        /**
         * Named CREATOR so that Kotlin emits the static CREATOR field Android looks up by
         * reflection when it unparcels an object written with its class name.
         */
        companion object CREATOR : Parcelable.Creator<HeaderItem> {
            override fun createFromParcel(parcel: Parcel): HeaderItem {
                // Kotlin evaluates named arguments in the order written, so this list must match
                // the write order: title, description, visibility flag, then type.
                return HeaderItem(
                    titleRes = parcel.readInt(),
                    descriptionRes = parcel.readInt(),
                    isAllVisible = parcel.readInt() != 0,
                    type = HeaderType.valueOf(parcel.readString()!!)
                )
            }

            /**
             * Called by Android when unparcelling typed arrays; every slot starts as null and is
             * filled afterwards.
             */
            override fun newArray(size: Int): Array<HeaderItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Repeats the parent's parcel layout but has its own CREATOR, so a parcel written under this
     * class name rebuilds a FirstHeaderItem rather than a plain HeaderItem.
     */
    class FirstHeaderItem(
        override val titleRes: Int,
        override val descriptionRes: Int,
        override val isAllVisible: Boolean,
        override val type: HeaderType
    ): HeaderItem(titleRes, descriptionRes, isAllVisible, type), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order matches HeaderItem.writeToParcel exactly; keep it in step with this class's
         * own CREATOR below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(titleRes)
            parcel.writeInt(descriptionRes)
            parcel.writeInt(if (isAllVisible) 1 else 0)
            parcel.writeString(type.name)
        }

        companion object CREATOR : Parcelable.Creator<FirstHeaderItem> {
            override fun createFromParcel(parcel: Parcel): FirstHeaderItem {
                return FirstHeaderItem(
                    titleRes = parcel.readInt(),
                    descriptionRes = parcel.readInt(),
                    isAllVisible = parcel.readInt() != 0,
                    type = HeaderType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<FirstHeaderItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * balance must be non-null when parcelled, because the CREATOR reads it back with !!, which
     * throws NullPointerException on a null string.
     */
    data class BalanceItem(val balance: String, val isReadyToPay: Boolean): MainContentItem(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(balance)
            parcel.writeInt(if (isReadyToPay) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<BalanceItem> {
            override fun createFromParcel(parcel: Parcel): BalanceItem {
                return BalanceItem(
                    balance = parcel.readString()!!,
                    isReadyToPay = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BalanceItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class OtherPaymentsItem(
        val items: List<PaymentItem>,
        val isReadyToPay: Boolean,
        val hasIsNeedFirstPaymentBookmaker: Boolean
    ): MainContentItem(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The size prefix tells the CREATOR how many inline PaymentItem records follow; the
            // two flags come after the whole list, so they can only be read once every item has
            // been consumed.
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(if (isReadyToPay) 1 else 0)
            parcel.writeInt(if (hasIsNeedFirstPaymentBookmaker) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<OtherPaymentsItem> {
            override fun createFromParcel(parcel: Parcel): OtherPaymentsItem {
                val itemsSize = parcel.readInt()
                // Each createFromParcel call consumes one PaymentItem's fields before the flags
                // are read. For example, a size of 2 reads two PaymentItems and then both flags,
                // while a size of 0 yields an empty list.
                val items = (0 until itemsSize).map { PaymentItem.CREATOR.createFromParcel(parcel) }
                return OtherPaymentsItem(
                    items = items,
                    isReadyToPay = parcel.readInt() != 0,
                    hasIsNeedFirstPaymentBookmaker = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<OtherPaymentsItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * logo is the only nullable field here; it is written even when null and read back without !!,
     * while the other strings must be non-null.
     */
    data class BookmakerItem(
        val title: String,
        val description: String,
        val isExclusive: Boolean,
        val color: Int,
        val logo: String?,
        val channel: String,
        val isBonusIconVisible: Boolean
    ) : MainContentItem(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeInt(if (isExclusive) 1 else 0)
            parcel.writeInt(color)
            parcel.writeString(logo)
            parcel.writeString(channel)
            parcel.writeInt(if (isBonusIconVisible) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<BookmakerItem> {
            override fun createFromParcel(parcel: Parcel): BookmakerItem {
                return BookmakerItem(
                    title = parcel.readString()!!,
                    description = parcel.readString()!!,
                    isExclusive = parcel.readInt() != 0,
                    color = parcel.readInt(),
                    logo = parcel.readString(),
                    channel = parcel.readString()!!,
                    isBonusIconVisible = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BookmakerItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * state is the ButtonState enum imported under the alias CyberityState and is parcelled by
     * name; timeout uses writeLong, so its full 64-bit range survives.
     */
    data class FendatiaButtonItem(
        val state: CyberityState,
        val isPersonalDataVisible: Boolean,
        val isTimeoutVisible: Boolean,
        val timeout: Long
    ): MainContentItem(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(state.name)
            parcel.writeInt(if (isPersonalDataVisible) 1 else 0)
            parcel.writeInt(if (isTimeoutVisible) 1 else 0)
            parcel.writeLong(timeout)
        }

        companion object CREATOR : Parcelable.Creator<FendatiaButtonItem> {
            override fun createFromParcel(parcel: Parcel): FendatiaButtonItem {
                return FendatiaButtonItem(
                    state = CyberityState.valueOf(parcel.readString()!!),
                    isPersonalDataVisible = parcel.readInt() != 0,
                    isTimeoutVisible = parcel.readInt() != 0,
                    timeout = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<FendatiaButtonItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A singleton with no fields; it still writes one placeholder int, and its reader consumes
     * that int so the reads and writes stay aligned.
     */
    object FavoriteHeaderItem : MainContentItem(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteHeaderItem> = object : Parcelable.Creator<FavoriteHeaderItem> {
            override fun createFromParcel(parcel: Parcel): FavoriteHeaderItem{
                parcel.readInt()
                return FavoriteHeaderItem
            }

            override fun newArray(size: Int): Array<FavoriteHeaderItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same placeholder pattern as FavoriteHeaderItem: it writes 1, the reader discards
     * it, and the singleton is returned.
     */
    object Notification : MainContentItem(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Notification> = object : Parcelable.Creator<Notification> {
            override fun createFromParcel(parcel: Parcel): Notification{
                parcel.readInt()
                return Notification
            }

            override fun newArray(size: Int): Array<Notification?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same size-prefixed inline list layout as OtherPaymentsItem, with no trailing fields
     * after the list.
     */
    data class FavoritesItem(val items: List<FavoriteItem>): MainContentItem(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }

        companion object CREATOR : Parcelable.Creator<FavoritesItem> {
            override fun createFromParcel(parcel: Parcel): FavoritesItem {
                val itemsSize = parcel.readInt()
                val items = (0 until itemsSize).map { FavoriteItem.CREATOR.createFromParcel(parcel) }
                return FavoritesItem(
                    items = items
                )
            }

            override fun newArray(size: Int): Array<FavoritesItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Defaults to hidden when built without arguments; the visibility flag is its only parcelled
     * field.
     */
    data class Divider(val isVisible: Boolean = false): MainContentItem(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isVisible) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Divider> {
            override fun createFromParcel(parcel: Parcel): Divider {
                return Divider(
                    isVisible = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Divider?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Serves both as a row of its own and as the element type inside FavoritesItem;
     * backgroundColor may be null and is read without !!, while logo, title and channel must be
     * non-null.
     */
    data class FavoriteItem(
        val logo: String,
        val title: String,
        val channel: String,
        val amount: ZalvovikMoney,
        val backgroundColor: String?
    ): MainContentItem(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(logo)
            parcel.writeString(title)
            parcel.writeString(channel)
            // ZalvovikMoney writes its own fields inline. The CREATOR below must read them back with
            // ZalvovikMoney.CREATOR at this same position, before backgroundColor.
            amount.writeToParcel(parcel, flags)
            parcel.writeString(backgroundColor)
        }

        companion object CREATOR : Parcelable.Creator<FavoriteItem> {
            override fun createFromParcel(parcel: Parcel): FavoriteItem {
                return FavoriteItem(
                    logo = parcel.readString()!!,
                    title = parcel.readString()!!,
                    channel = parcel.readString()!!,
                    amount = ZalvovikMoney.CREATOR.createFromParcel(parcel),
                    backgroundColor = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FavoriteItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Not a MainContentItem: it exists only as an element of OtherPaymentsItem and is written
     * inline, with the nested OtherPayment fields following title and logo.
     */
    data class PaymentItem(val title: String, val logo: String, val item: OtherPayment) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(logo)
            // The OtherPayment fields must come last, because the CREATOR reads title and logo
            // first and then hands the remaining bytes to OtherPayment.CREATOR.
            item.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<PaymentItem> {
            override fun createFromParcel(parcel: Parcel): PaymentItem {
                return PaymentItem(
                    title = parcel.readString()!!,
                    logo = parcel.readString()!!,
                    item = OtherPayment.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PaymentItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Adds no fields of its own, so its parcel form is exactly the content's layout, read back
     * with that type's CREATOR.
     */
    data class BlockedUserInfoItem(val content: BlockedInfoContentResult) : MainContentItem(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            content.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<BlockedUserInfoItem> {
            override fun createFromParcel(parcel: Parcel): BlockedUserInfoItem {
                return BlockedUserInfoItem(
                    content = BlockedInfoContentResult.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<BlockedUserInfoItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Stored in parcels by constant name, so constants can be reordered freely, but renaming or
     * removing one makes older parcels fail in valueOf.
     */
    enum class HeaderType {
        PARTNERS,
        PAYMENTS,
        FAVORITE
    }
}
