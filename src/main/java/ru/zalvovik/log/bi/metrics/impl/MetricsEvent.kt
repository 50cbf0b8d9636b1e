/*
 * Fixed set of metrics events, each carrying the name string that MetricsLogger writes to the
 * debug log.
 */
package ru.zalvovik.log.bi.metrics.impl

internal sealed class MetricsEvent(val name: String) {
    data object FendatiaInitialization : MetricsEvent("FendatiaInitialization")
    data object FendatiaClose : MetricsEvent("FendatiaClose")
    data object UnknownEvent : MetricsEvent("Unknown")
    data object ApplicationEnter : MetricsEvent("ApplicationEnter")
}
