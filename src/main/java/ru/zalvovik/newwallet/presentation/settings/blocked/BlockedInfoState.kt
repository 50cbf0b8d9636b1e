/*
 * Immutable state for the blocked screen; the defaults mean no content, an enabled button, a
 * visible personal-data block and a hidden timer with a zero timeout.
 */
package ru.zalvovik.newwallet.presentation.settings.blocked

import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.newwallet.domain.model.api.userblockedinfo.BlockedInfoContentResult
import ru.zalvovik.newwallet.component.ButtonState

internal data class BlockedInfoState(
    val content: BlockedInfoContentResult? = null,
    val fendatiaButtonState: ButtonState = ButtonState.ENABLE,
    val isPersonalDataVisible: Boolean = true,
    val isVisibleTimeout: Boolean = false,
    val timeout: Long = 0L
) : UiState
