package ru.zalvovik.newwallet.feature.starterror

import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView

/**
 * Holds the loader flag and the placeholder type, and the defaults show a connection-error
 * placeholder with no loader.
 */
data class ApplicationStartErrorState(
    val isLoading: Boolean = false,
    val errorPlaceholderType: InfoPlaceHolderView.PlaceholderType = InfoPlaceHolderView.PlaceholderType.CONNECTION_ERROR,
) : UiState
