/*
 * UI state for the stories block. Its defaults describe a first load, with stories disabled and
 * nothing yet fetched, rendered or shown.
 */
package ru.zalvovik.features.main.wallet.impl.components.stories

import ru.zalvovik.core.ui.presentation.UiState

data class StoriesState(
	val isLoading: Boolean = true,
	val isError: Boolean = false,
	val isStoriesEnabled: Boolean = false,
	val storiesOptionsRetrieved: Boolean = false,
	val isStoriesRendered: Boolean = false,
	val storyFromDeeplinkShown: Boolean = false,
) : UiState
