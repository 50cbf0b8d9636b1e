/*
 * Models the rows of the bank-account picker: a saved account wrapping a Pocket, and a row for
 * adding a new account. Rows are Parcelable so that the store's state holding them can be saved.
 * areItemsTheSame tells whether two rows stand for the same entry, while data-class equality also
 * compares the checked and position flags. The copy helpers let the reducer change checked and
 * isFirst/isLast without knowing which variant it holds.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

internal sealed class BankAccountItem(open val checked: Boolean = false) : Parcelable {

    abstract val isFirst: Boolean
    abstract val isLast: Boolean

    abstract fun areItemsTheSame(otherItem: BankAccountItem): Boolean
    abstract fun copyWithCheckedState(checked: Boolean): BankAccountItem
    abstract fun copyWithFirstAndLastState(isFirst: Boolean, isLast: Boolean): BankAccountItem

    @Parcelize
    data class NewBankAccount(
        override val checked: Boolean = false,
        override val isFirst: Boolean = false,
        override val isLast: Boolean = false,
    ) : BankAccountItem() {
        /**
         * Any two new-account rows count as the same entry, whatever their flags.
         */
        override fun areItemsTheSame(otherItem: BankAccountItem): Boolean = otherItem is NewBankAccount
        override fun copyWithCheckedState(checked: Boolean): BankAccountItem = copy(checked = checked, isFirst = isFirst, isLast = isLast)
        override fun copyWithFirstAndLastState(isFirst: Boolean, isLast: Boolean): BankAccountItem = copy(isFirst = isFirst, isLast = isLast)
    }

    @Parcelize
    data class SavedBankAccount(
        val pocket: Pocket,
        override val checked: Boolean = false,
        override val isFirst: Boolean = false,
        override val isLast: Boolean = false,
    ) : BankAccountItem() {
        /**
         * Matched by pocketCode only, so a row whose checked or position flags changed still
         * counts as the same entry.
         */
        override fun areItemsTheSame(otherItem: BankAccountItem): Boolean =
            otherItem is SavedBankAccount && pocket.pocketCode == otherItem.pocket.pocketCode

        override fun copyWithCheckedState(checked: Boolean): BankAccountItem = copy(checked = checked)

        override fun copyWithFirstAndLastState(isFirst: Boolean, isLast: Boolean): BankAccountItem = copy(isFirst = isFirst, isLast = isLast)
    }
}
