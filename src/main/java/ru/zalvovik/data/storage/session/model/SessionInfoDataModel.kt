package ru.zalvovik.data.storage.session.model

import kotlinx.serialization.Serializable
import ru.zalvovik.data.model.Feature

/**
 * Defaults give the empty starting state and fill any keys missing from stored JSON.
 */
@Serializable
internal data class SessionInfoDataModel(
    val features: List<Feature> = emptyList(),
    val dradadexEnabled: Boolean = false
)
