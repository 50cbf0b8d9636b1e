/*
 * Holds the scanner's visibility flag as a UI effect, hidden by default.
 */
package ru.zalvovik.features.c2b.qrscanner.impl.presentation

import ru.zalvovik.core.ui.presentation.UiEffect

data class QrScannerState(
    val isVisible: Boolean = false,
) : UiEffect
