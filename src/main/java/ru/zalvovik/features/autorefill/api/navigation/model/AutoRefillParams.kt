/*
 * Navigation arguments that carry an optional auto-refill model and limits, both null unless the
 * caller supplies them.
 */
package ru.zalvovik.features.autorefill.api.navigation.model

import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillLimits
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillModel

data class AutoRefillParams(
    val autoRefillType: AutoRefillModel? = null,
    val autoRefillLimits: AutoRefillLimits? = null,
)
