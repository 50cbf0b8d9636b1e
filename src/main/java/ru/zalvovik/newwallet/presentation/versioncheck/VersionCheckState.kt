/*
 * UI state holding whether the update is mandatory, plus an exit flag.
 */
package ru.zalvovik.newwallet.presentation.versioncheck

import ru.zalvovik.core.ui.presentation.UiState

data class VersionCheckState(
    val isUpdateRequired: Boolean,
    val isExitApp: Boolean = false,
) : UiState
