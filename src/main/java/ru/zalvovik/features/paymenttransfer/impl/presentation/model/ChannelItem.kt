/*
 * Immutable presentation state for one selectable payment channel row, pairing its display text,
 * icon and check flag with an optional auto-refill state and a default fee text.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation.model

import ru.zalvovik.common.uicomponents.autorefill.AutoRefillState

/**
 * Being a data class, equality and copy cover every constructor field, including the private
 * currencyCode; a null autoRefillType means no auto-refill state is shown.
 */
data class ChannelItem(
    val title: String,
    val channelName: String,
    private val currencyCode: String,
    val iconUrl: String,
    val isChecked: Boolean,
    val autoRefillType: AutoRefillState?,
    val defaultFeeDescription: FeeDescription
)
