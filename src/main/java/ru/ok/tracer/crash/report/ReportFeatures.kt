package ru.ok.tracer.crash.report

import ru.ok.tracer.TracerCore
import ru.ok.tracer.disk.usage.DiskUsageConfiguration

/**
 * Which reports the application's configuration turns on: crash reports (with the session
 * statistics) when it lists a [CrashReportConfiguration], disk-usage metrics when it lists an
 * enabled [DiskUsageConfiguration].
 */
class ReportFeatures {

    class Features(
        val isCrashReportEnabled: Boolean,
        val isSystemReportEnabled: Boolean,
        val isMetricsReportEnabled: Boolean,
    )

    fun getFeatures(): Features {
        val configurations = TracerCore.configurations
        val crash = configurations[CrashReportType.crashReport] is CrashReportConfiguration
        val diskUsage = configurations[DiskUsageConfiguration.STATE] as? DiskUsageConfiguration
        return Features(
            isCrashReportEnabled = crash,
            isSystemReportEnabled = crash,
            isMetricsReportEnabled = diskUsage?.isEnabled == true,
        )
    }

    companion object {
        @JvmField
        val DEFAULT = ReportFeatures()
    }
}
