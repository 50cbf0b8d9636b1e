/*
 * Keys that NumPad places or reports. Clear is never placed in the grid; it is sent only by a long
 * press on Delete.
 */
package ru.zalvovik.features.aida.passcode.common.ui.numpad

/**
 * A key of [NumPad].
 */
interface NumPadButtonType {
    data class Digit(val digit: Int) : NumPadButtonType
    data object Delete : NumPadButtonType
    data object Clear : NumPadButtonType
    data object Fingerprint : NumPadButtonType
    data object Exit : NumPadButtonType
    data object Empty : NumPadButtonType
    data object Spacer : NumPadButtonType
}
