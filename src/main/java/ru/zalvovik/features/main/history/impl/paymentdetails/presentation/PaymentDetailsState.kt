/*
 * Holds the payment details screen state: loading mode, refresh flag, the payment items with one
 * scroll state per page, the selected tab, menu and email fields. Action checks read only the
 * selected item and return false while no items are loaded.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.presentation

import androidx.compose.foundation.ScrollState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.features.main.history.api.navigation.paymentdetails.PaymentDetailsApiScreenArgs

data class PaymentDetailsState(
    val screenMode: PaymentDetailsScreenMode = PaymentDetailsScreenMode.LOADING,
    val isRefreshing: Boolean = false,
    val items: ImmutableList<PaymentDetailsItem> = persistentListOf(),
    val scrollStates: ImmutableList<ScrollState> = persistentListOf(),
    val selectedTabIndex: Int = 0,
    val menuExpanded: Boolean = false,
    val email: String = "",
    val emailConfirmed: Boolean = false,
) : UiEffect {

    /**
     * Indexes items by selectedTabIndex without a bounds check, so reading it while items is
     * empty, as in the initial state, throws; the has checks test isNotEmpty first.
     */
    val selectedItem: PaymentDetailsItem
        get() = items[selectedTabIndex]

    /**
     * Equals hasPdf, since hasBillAndPdf also requires a PDF.
     */
    fun hasVisibleActions(): Boolean =
        hasPdf() || hasBillAndPdf()

    fun hasBillAndPdf(): Boolean =
        items.isNotEmpty() && selectedItem.hasBill && selectedItem.hasPdf

    fun hasPdf(): Boolean =
        items.isNotEmpty() && selectedItem.hasPdf

    fun hasSingleItem(): Boolean =
        items.size == 1

    /**
     * initialState starts in LOADING with no items but sizes scrollStates from args.payments; for
     * example, three payments give three ScrollState(0).
     */
    companion object {

        // One scroll state per payment page.
        fun initialState(args: PaymentDetailsApiScreenArgs): PaymentDetailsState = PaymentDetailsState(
            screenMode = PaymentDetailsScreenMode.LOADING,
            isRefreshing = false,
            items = persistentListOf(),
            scrollStates = List(args.payments.size) { ScrollState(0) }.toPersistentList(),
            selectedTabIndex = 0,
            menuExpanded = false,
            email = "",
            emailConfirmed = false,
        )
    }
}
