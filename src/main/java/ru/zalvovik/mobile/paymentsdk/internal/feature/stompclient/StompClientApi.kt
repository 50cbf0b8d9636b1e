/*
 * Gives feature consumers access to one shared StompClient.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.stompclient

internal interface StompClientApi {
    val stompClient: StompClient
}
