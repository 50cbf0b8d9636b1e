package ru.zalvovik.features.main.history.impl.paymentdetails.presentation

/** What the payment details screen sends to PaymentDetailsPresenter.handleEvent. */
sealed interface Event {
    /** "Send receipt" button under the details. */
    data object SendReceipt : Event
    /** "Send receipt" item of the top-bar menu. */
    data object SendReceiptMenu : Event
    /** "Send document (PDF)" button or menu item. */
    data object SendDocument : Event
    /** The menu was dismissed. */
    data object OpenDropdownMenu : Event
    /** The top-bar menu icon toggles the menu. */
    data object OpenMenu : Event
    /** Pull to refresh. */
    data object OpenTabs : Event
    /** "Retry" on the error placeholder. */
    data object RetryLoad : Event
    data object Back : Event
    data class SelectTab(val index: Int) : Event
}

typealias PaymentDetailsEvent = Event
