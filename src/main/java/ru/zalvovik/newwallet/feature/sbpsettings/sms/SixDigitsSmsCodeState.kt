/*
 * Holds the immutable, Parcelize-saveable state of the six-digit SMS code screen in SBP settings.
 * Only phone lacks a default, so a new state starts with an empty code, no error or progress,
 * resending disabled and the SBP logo shown.
 */
package ru.zalvovik.newwallet.feature.sbpsettings.sms

import kotlinx.parcelize.Parcelize

import ru.zalvovik.newwallet.presentation.core.BaseState

@Parcelize
data class SixDigitsSmsCodeState(
    val phone: String,
    val timeoutText: String = "2:59",
    val timeout: Long = 0L,
    val code: String = "",
    val canResentSmsCode: Boolean = false,
    val isProgressVisible: Boolean = false,
    val isInvalidCode: Boolean = false,
    val errorText: String = "",
    val isRepeatProhibited: Boolean = false,
    val isCaptchaResult: Boolean = false,
    val isSbpLogoVisible: Boolean = true,
    val isErrorPlaceholderVisible: Boolean = false
) : BaseState
