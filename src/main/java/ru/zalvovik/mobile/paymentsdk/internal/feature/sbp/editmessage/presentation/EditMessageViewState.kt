/*
 * Immutable screen state: the current message text and the maximum length allowed for it.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.editmessage.presentation

internal data class EditMessageViewState(
    val message: String,
    val messageMaxLength: Int,
)
