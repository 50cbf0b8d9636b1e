/*
 * Both flags default to false, so a field missing from the serialized data decodes as false.
 */
package ru.zalvovik.data.storage.openreg.model

import kotlinx.serialization.Serializable

@Serializable
internal data class OpenRegDataModel(
    val wasOpenRegDialogAction: Boolean = false,
    val wasOpenRegAction: Boolean = false,
)
