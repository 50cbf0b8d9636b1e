/*
 * Throttles biometric emits to one per 2000 ms; calls inside that window are sent to the channel
 * instead.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment

import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Ref

internal class ThrottleCoroutine(
    private val lastEmitTime: Ref.ObjectRef<Long?>,
    private val channel: Channel<Unit>,
    private val fragment: PassCodeFragmentViewModel
) {
    suspend fun invokeTyped() {
        val currentTime = System.currentTimeMillis()
        // A null last time counts as 0, so the first call emits; with last at 10000, now 11999
        // goes to the channel and now 12000 emits.
        if (((lastEmitTime.element ?: 0L) + 2000L) > currentTime) {
            channel.send(Unit)
        } else {
            fragment.biometricFlow.emit(Unit)
            // The time is recorded only on the emit path, so channel sends never extend the
            // window.
            lastEmitTime.element = currentTime
        }
    }
}
