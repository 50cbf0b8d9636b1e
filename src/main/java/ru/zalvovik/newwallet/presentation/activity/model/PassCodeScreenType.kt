package ru.zalvovik.newwallet.presentation.activity.model

/** Which passcode screen locks the app. */
enum class PassCodeScreenType {
    AIDA,
}
