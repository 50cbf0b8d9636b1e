/*
 * Holds the fallback log level NONE and builds the scenario key "<viewStyle serialName>_<method
 * serialName>" used by flag lists and log-level maps.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.data

import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.domain.LogLevel
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

internal val defaultLogLevel = LogLevel.NONE

internal fun PaymentSummary.getScenarioName(): String {
    return "${viewStyle.serialName}_${method.serialName}"
}
