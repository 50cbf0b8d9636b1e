/*
 * Serializable request body for the change-email call; it holds only the new address.
 */
package ru.zalvovik.features.changeemail.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ChangeEmailRequest(
    val newEmail: String
) {
    companion object
}
