/*
 * Holds the promo screen's title, benefits and texts. Every field defaults to an empty value, so
 * the state can be built before any content arrives.
 */
package ru.zalvovik.features.main.digitalcard.impl.promo

import kotlinx.collections.immutable.ImmutableList
import ru.zalvovik.features.main.digitalcard.impl.promo.model.PromoBenefit
import kotlinx.collections.immutable.persistentListOf

import ru.zalvovik.core.ui.presentation.UiEffect

internal data class PromoDigitalCardState(
    val title: String = "",
    val benefits: ImmutableList<PromoBenefit> = persistentListOf(),
    val primaryButtonLabel: String = "",
    val secondaryButtonLabel: String = "",
    val offerText: String = "",
    val linkText: String = "",
) : UiEffect
