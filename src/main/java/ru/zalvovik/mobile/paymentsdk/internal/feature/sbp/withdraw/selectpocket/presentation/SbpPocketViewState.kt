/*
 * Display state for one selectable pocket row: its name, checked flag, backing pocket, and
 * first/last position flags.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectpocket.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

internal data class SbpPocketViewState(
    val pocketName: String,
    val isChecked: Boolean,
    val pocket: Pocket,
    val isLast: Boolean,
    val isFirst: Boolean
)
