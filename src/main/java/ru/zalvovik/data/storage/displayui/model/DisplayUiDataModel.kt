/*
 * Holds the stored display flags plus a rating-dialog counter and timestamp; every field has a
 * default, so calling the constructor with no arguments gives the initial state.
 */
package ru.zalvovik.data.storage.displayui.model

import kotlinx.serialization.Serializable

/**
 * When kotlinx decodes stored data, any key that is missing takes these defaults.
 */
@Serializable
data class DisplayUiDataModel(
    val showPinMessage: Boolean = true,
    val tutorialShown: Boolean = false,
    val responsibleGamingInfoShown: Boolean = false,
    val digitalCardRefillAlertShown: Boolean = false,
    val needShowIdentificationBottomSheet: Boolean = false,
    val lastRatingSuggestionTimestamp: Long = 0L,
    val ratingDialogShowCounter: Int = 0,
    val ratingDialogShown: Boolean = false,
    val askedForNotificationsPermission: Boolean = false,
    val refillScreenShown: Boolean = false,
)
