/*
 * Kotlinx-serializable snapshot of the settings kept by the app settings store.
 */
package ru.zalvovik.data.storage.appsettings.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a no-argument instance is a valid empty state; only the
 * data-collection warning flag starts as true.
 */
@Serializable
data class AppSettingsDataModel(

    val accessToken: String? = null,
    val refreshToken: String? = null,
    val aidaAccessToken: String? = null,
    val aidaRefreshToken: String? = null,

    val paymentInfoAdded: Boolean = false,

    val deeplink: String? = null,

    val authExtid: String? = null,

    val needSendAuthEventToFirebase: Boolean = false,
    val needTrackSignIn: Boolean = false,
    val needTrackSignUp: Boolean = false,
    val needShowWarningDataCollection: Boolean = true,
)
