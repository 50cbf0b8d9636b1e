/*
 * Gives callers a small facade over event storage and sessions: track hands each event to the
 * storage, and setSessionId forwards the id to a session provider if one exists. The nested
 * Builder collects the endpoint, project id, Android context and a required network client. It
 * wraps fixed batching settings in a ClickstreamConfig and asks ClickstreamFactory to create the
 * storage and the session provider.
 */
package ru.pellalor.platform.clickstream.clickstreamlite

import android.content.Context

import ru.pellalor.platform.clickstream.clickstreamlite.internal.configuration.ClickstreamConfig
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.EventStorage
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.SessionProvider
import ru.pellalor.platform.clickstream.clickstreamlite.internal.factory.ClickstreamFactory
import ru.pellalor.platform.clickstream.clickstreamlite.network.NetworkClient

class Clickstream private constructor(
    private val storage: EventStorage,
    private val sessionProvider: SessionProvider?,
) {
    fun track(event: ClickstreamEvent) {
        storage.save(event)
    }

    fun setSessionId(id: String) {
        // The provider is nullable, so when it is null the id is dropped without any error.
        sessionProvider?.setSessionId(id)
    }

    class Builder(
        private val endpoint: String,
        private val projectId: String,
        private val context: Context,
    ) {
        private var networkClient: NetworkClient? = null
        /**
         * The Builder has no setter for these two values, so every built instance gets a batch
         * size of 10 and a flush interval of 10000 ms.
         */
        private var maxBatchSize: Int = 10
        private var flushIntervalMs: Long = 10000

        fun setNetworkClient(client: NetworkClient) = apply { this.networkClient = client }

        fun build(): Clickstream {
            val config =
                ClickstreamConfig(
                    projectId = projectId,
                    endpoint = endpoint,
                ).apply {
                    setFlushIntervalMs(flushIntervalMs)
                    setMaxBatchSize(maxBatchSize)
                }
            // The config is built first, but no storage is created unless setNetworkClient was
            // called; otherwise build throws IllegalStateException.
            val client =
                networkClient ?: throw IllegalStateException("NetworkClientBuilder must be set")
            val storage = ClickstreamFactory.createStorage(context, client, config)
            return Clickstream(
                storage = storage,
                sessionProvider = ClickstreamFactory.createSessionProvider(),
            )
        }
    }
}
