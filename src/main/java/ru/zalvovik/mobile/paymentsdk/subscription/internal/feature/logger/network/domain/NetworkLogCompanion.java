package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain;

public final class NetworkLogCompanion {
    public final kotlinx.serialization.d serializer() {
        // Always returns the single NetworkLogSerializer instance.
        return NetworkLogSerializer.INSTANCE;
    }
}
