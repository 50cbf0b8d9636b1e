package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation

/**
 * The toolbar icon of the analytics screen: a back arrow, or a cross when opened as a modal.
 */
enum class NavigationIconType {
    ARROW,
    X,
}
