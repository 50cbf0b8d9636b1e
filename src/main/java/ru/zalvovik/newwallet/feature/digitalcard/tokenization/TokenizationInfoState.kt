/*
 * Holds the screen title and the optional content blocks. A null content makes the fragment skip
 * rendering.
 */
package ru.zalvovik.newwallet.feature.digitalcard.tokenization

import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.newwallet.domain.model.api.userblockedinfo.BlockedInfoContentResult
data class TokenizationInfoState(
    val title: String,
    val content: BlockedInfoContentResult?
) : UiState
