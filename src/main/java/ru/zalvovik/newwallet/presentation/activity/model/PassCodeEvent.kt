/*
 * Sealed passcode event carrying a screen type, with two cases: user inactivity and user exit.
 */
package ru.zalvovik.newwallet.presentation.activity.model

sealed class PassCodeEvent(val screenType: PassCodeScreenType) {

    data class UserInactivity(val passCodeScreenType: PassCodeScreenType) : PassCodeEvent(passCodeScreenType)
    data class UserExit(val passCodeScreenType: PassCodeScreenType) : PassCodeEvent(passCodeScreenType)

}
