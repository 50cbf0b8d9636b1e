/*
 * Error marker for the PIN screen: NoneState when there is no error, RepeatCodeState after a
 * mismatched repeat.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin

sealed class PinState {

    data object NoneState : PinState() {

        override fun toString(): String = "None"
    }

    data object RepeatCodeState : PinState() {

        override fun toString(): String = "RepeatCode"
    }
}
