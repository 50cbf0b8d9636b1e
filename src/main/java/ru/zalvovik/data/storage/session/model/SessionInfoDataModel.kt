/*
 * Serializable session snapshot whose defaults give an empty feature list and a false flag.
 */
package ru.zalvovik.data.storage.session.model

import kotlinx.serialization.Serializable
import ru.zalvovik.data.model.FeatureToggle

@Serializable
data class SessionInfoDataModel(
    val features: List<FeatureToggle> = emptyList(),
    val dradadexEnabled: Boolean = false
)
