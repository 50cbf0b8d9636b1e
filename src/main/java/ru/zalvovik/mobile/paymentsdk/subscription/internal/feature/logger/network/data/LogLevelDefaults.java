/*
 * Exposes NONE as the default log level through a static constant; the class holds no state.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.data;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain.LogLevel;

public abstract class LogLevelDefaults {
    public static final LogLevel defaultLevel = LogLevel.NONE;
}
