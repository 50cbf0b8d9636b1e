/*
 * Forwards to NetworkLog's companion and returns its KSerializer for kotlinx serialization.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain;

public final class NetworkLogCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkLog.Companion.serializer();
    }
}
