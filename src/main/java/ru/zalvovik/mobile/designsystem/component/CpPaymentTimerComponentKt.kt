/*
 * Timer constants: the tick period in milliseconds and the zero-padded minutes:seconds format.
 */
package ru.zalvovik.mobile.designsystem.component

internal const val UPDATE_TIMER_RATE = 100L
internal const val TIMER_FORMAT = "%02d:%02d"
