package ru.zalvovik.mobile.paymentsdk.internal.feature.stompclient

import ua.naiksoftware.stomp.dto.a

/**
 * Disconnected may lack an event. ConnectionError always carries one.
 */
internal sealed class StompConnectionStatus {
    object Connected : StompConnectionStatus()
    class Disconnected(val lifecycleEvent: a?) : StompConnectionStatus()
    class ConnectionError(val lifecycleEvent: a) : StompConnectionStatus()
    object Unknown : StompConnectionStatus()
}
