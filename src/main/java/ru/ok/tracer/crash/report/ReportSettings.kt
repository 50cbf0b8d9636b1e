package ru.ok.tracer.crash.report

import ru.ok.tracer.TracerCore

/**
 * Upload settings of crash reports.
 */
class ReportSettings(val isEnabled: Boolean) {

    object Provider {
        /** Uploads are on unless the crash-report configuration turns them off. */
        @JvmStatic
        fun getSettings(): ReportSettings =
            ReportSettings((TracerCore.configurations[CrashReportType.crashReport] as? CrashReportConfiguration)?.isEnabled ?: true)
    }
}
