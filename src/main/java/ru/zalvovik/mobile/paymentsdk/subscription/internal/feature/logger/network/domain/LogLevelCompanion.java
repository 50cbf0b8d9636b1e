package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain;

public final class LogLevelCompanion {
    public final kotlinx.serialization.d serializer() {
        // Returns whatever LogLevel.serializerLazy holds, read through getValue().
        return (kotlinx.serialization.d) LogLevel.serializerLazy.getValue();
    }
}
