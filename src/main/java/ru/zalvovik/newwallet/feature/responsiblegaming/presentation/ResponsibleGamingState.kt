/*
 * Describes everything the responsible gaming screen renders as one immutable value, so the screen
 * redraws from a single snapshot.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.presentation

import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.items.BlockItem
import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.newwallet.component.ButtonState
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.items.RestrictionsInfo
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.items.SelfRestrictionItemPeriodInfo

/**
 * Defaults describe the first frame: loading with no content, no error, hidden extras and a
 * disabled apply button.
 */
data class ResponsibleGamingState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val isToolbarRightIconVisible: Boolean = false,
    val content: List<BlockItem> = emptyList(),
    val applyButtonState: ButtonState = ButtonState.DISABLE,
    val restrictionsInfo: RestrictionsInfo = RestrictionsInfo(),
    val isInfoLayoutVisible: Boolean = false,
) : UiState
