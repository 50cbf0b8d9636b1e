/*
 * Holds the reissue sheet's title, text blocks and loading flag, and builds the first state from
 * ReissueParams with isLoading left false.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation

import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.model.ReissueParams
import ru.zalvovik.data.model.Content

data class ReissueBottomSheetState(
    val title: String = "",
    val textBlocks: List<ReissueTextBlock> = emptyList(),
    val isLoading: Boolean = false,
) : UiEffect {
    companion object {
        fun create(params: ReissueParams): ReissueBottomSheetState {
            return ReissueBottomSheetState(
                title = params.title,
                textBlocks = params.content.map { ReissueTextMapper.mapToTextBlock(it as Content) },
            )

        }
    }
}
