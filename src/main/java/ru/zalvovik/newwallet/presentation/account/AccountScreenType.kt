package ru.zalvovik.newwallet.presentation.account

/**
 * The screen an account menu row opens; parcelled by name.
 */
enum class AccountScreenType {
    IDENTIFICATION,
    SETTINGS,
    FINANCES,
    DOCUMENTS,
    SUPPORT,
}
