package ru.zalvovik.newwallet.presentation.auth.afterdeletepoll

/**
 * The answer picked in the poll after the account was deleted; parcelled by name.
 */
enum class SelectedReason {
    NOT_USING,
    OTHER_SERVICE,
    PROBLEMS,
    OTHER,
}
