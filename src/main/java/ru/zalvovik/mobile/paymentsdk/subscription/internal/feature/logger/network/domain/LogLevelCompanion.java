/*
 * Returns the KSerializer supplied by LogLevel's companion, unchanged.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain;

public final class LogLevelCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return LogLevel.Companion.serializer();
    }
}
