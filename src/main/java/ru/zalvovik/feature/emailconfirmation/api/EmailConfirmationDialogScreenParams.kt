package ru.zalvovik.feature.emailconfirmation.api

/**
 * The text of the e-mail confirmation dialog and the screen that opens it.
 */
data class EmailConfirmationDialogScreenParams(
    val message: String,
    val sourceScreen: EmailConfirmationSource,
)
