package ru.pellalor.platform.clickstream.clickstreamlite.network

/**
 * Sends a JSON body to a URL for the SDK; returns the HTTP status, or -1 when the call failed.
 */
interface NetworkClient {
    fun post(url: String, body: String): Int
}

/**
 * Makes the host's network client.
 */
interface NetworkClientBuilder {
    fun build(): NetworkClient
}
