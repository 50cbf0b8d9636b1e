/*
 * Pin-setup screen state whose defaults mean the first entry step with no error and no loading.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.presentation

import ru.zalvovik.core.ui.presentation.UiEffect

data class SetupPassCodeState(
    val pin: String = "",
    val isConfirmationPassCode: Boolean = false,
    val errorType: PinErrorType = PinErrorType.None,
    val isLoading: Boolean = false,
    val isErrorPlaceholderVisible: Boolean = false,
) : UiEffect
