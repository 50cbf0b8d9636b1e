/*
 * Either Idle, or an Error that carries a message string.
 */
package ru.zalvovik.features.main.wallet.impl.components.blockingreasons

internal sealed class FendatiaTimeoutState {
    object Idle : FendatiaTimeoutState()

    class Error(val message: String) : FendatiaTimeoutState()
}
