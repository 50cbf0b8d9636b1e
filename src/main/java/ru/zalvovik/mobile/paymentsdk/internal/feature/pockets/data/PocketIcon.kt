/*
 * Maps a pocket's auto-refill state to the drawable resource id of its status icon.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data

import androidx.annotation.DrawableRes

import ru.zalvovik.mobile.paymentsdk.R

private const val OFF_SERIALIZED_NAME = "off"
private const val ON_SERIALIZED_NAME = "on"

/**
 * Возвращает иконку по статусу автопополнения.
 */
@DrawableRes
internal fun Pocket.AutoRefillState.getIcon(): Int =
    when (this) {
        // With no else branch, any state added later must get an icon here for this to compile.
        Pocket.AutoRefillState.OFF -> R.drawable.cp_status_autorefill_off
        Pocket.AutoRefillState.ON -> R.drawable.cp_status_autorefill_on
    }
