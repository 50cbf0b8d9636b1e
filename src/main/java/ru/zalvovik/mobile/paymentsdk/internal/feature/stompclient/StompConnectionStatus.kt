/*
 * Connection states that the STOMP observer maps to outcomes. `Connected` and `Unknown` pass
 * messages through, while the other two carry the lifecycle event used in error text.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.stompclient

import ua.naiksoftware.stomp.dto.LifecycleEvent

internal sealed class StompConnectionStatus {
    object Connected : StompConnectionStatus()
    class Disconnected(val lifecycleEvent: LifecycleEvent?) : StompConnectionStatus()
    class ConnectionError(val lifecycleEvent: LifecycleEvent) : StompConnectionStatus()
    object Unknown : StompConnectionStatus()
}
