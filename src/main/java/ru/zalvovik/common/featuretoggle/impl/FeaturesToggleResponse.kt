/*
 * Serializable response body whose features list is decoded into FeatureToggle values by
 * FeatureToggleListSerializer.
 */
package ru.zalvovik.common.featuretoggle.impl

import kotlinx.serialization.Serializable
import ru.zalvovik.data.model.FeatureToggle

@Serializable
internal data class FeaturesToggleResponse(
    @Serializable(with = FeatureToggleListSerializer::class)
    val features: List<FeatureToggle>,
)
