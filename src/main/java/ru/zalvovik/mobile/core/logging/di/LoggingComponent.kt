/*
 * Wires the logging repository to the HTTP client. The registry keeps one component keyed by this
 * class. The repository is built lazily on first use.
 */
package ru.zalvovik.mobile.core.logging.di

import ru.zalvovik.mobile.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.core.httpclient.di.HttpClientComponent
import ru.zalvovik.mobile.core.logging.data.LoggingRepositoryImpl
import ru.zalvovik.mobile.core.logging.domain.LoggingRepository

/**
 * The private constructor leaves getOrCreate as the only way to create the component.
 */
internal class LoggingComponent private constructor(
    private val httpClientComponent: HttpClientComponent,
) {
    /**
     * Built on first access and then reused for as long as this component lives.
     */
    val loggingRepository: LoggingRepository by lazy {
        LoggingRepositoryImpl(
            zalvovikHttpClient = httpClientComponent.zalvovikHttpClient,
        )
    }

    companion object {
        fun getOrCreate(): LoggingComponent =
            SingletonComponentRegistry.getOrCreate<LoggingComponent>(LoggingComponent::class) {
                // HttpClientComponent is fetched inside the factory, so it is only requested when
                // the registry actually builds this component.
                LoggingComponent(
                    httpClientComponent = HttpClientComponent.getOrCreate(),
                )
            }
    }
}
