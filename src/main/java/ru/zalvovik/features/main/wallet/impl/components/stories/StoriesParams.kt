/*
 * Carries the story id from a deeplink, or null when none was requested.
 */
package ru.zalvovik.features.main.wallet.impl.components.stories

data class StoriesParams(
	val storyIdFromDeeplink: String?,
)
