/*
 * Immutable screen state that starts in loading; each helper returns a copy that sets the loading
 * and error flags together and leaves the blocks untouched.
 */
package ru.zalvovik.newwallet.feature.education

import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.newwallet.feature.education.model.EducationBlock

data class EducationState(
    val educationBlocks: List<EducationBlock> = emptyList(),
    val isErrorPlaceholderVisible: Boolean = false,
    val isLoading: Boolean = true
) : UiState {

    fun showErrorPlaceholder() = copy(isErrorPlaceholderVisible = true, isLoading = false)

    fun showLoading() = copy(isErrorPlaceholderVisible = false, isLoading = true)

    fun clearStatus() = copy(isErrorPlaceholderVisible = false, isLoading = false)
}
