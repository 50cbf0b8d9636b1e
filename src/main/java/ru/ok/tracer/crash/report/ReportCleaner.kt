package ru.ok.tracer.crash.report

import java.io.File

/**
 * Deletes the reports that were uploaded; the others stay for a later upload.
 */
class ReportCleaner {

    fun clean(reports: List<File>) {
        reports.filter { it.name.endsWith(ReportUploader.SENT_SUFFIX) }.forEach { it.delete() }
    }
}
