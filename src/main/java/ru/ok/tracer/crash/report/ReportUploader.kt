package ru.ok.tracer.crash.report

import java.io.File
import java.io.IOException
import java.util.UUID
import ru.ok.tracer.SessionSerializer
import ru.ok.tracer.SystemState
import ru.ok.tracer.TracerCore
import ru.ok.tracer.base.http.MultipartBody
import ru.ok.tracer.base.http.MultipartPart
import ru.ok.tracer.base.http.RequestBody
import ru.ok.tracer.base.io.FileCompressor
import ru.ok.tracer.session.SessionInfo
import ru.ok.tracer.upload.TracerEndpoint

/**
 * Uploads each report with the state of the session that sends it; an uploaded report is renamed
 * with [SENT_SUFFIX] so the cleaner deletes it. The first failure stops the upload and throws.
 */
class ReportUploader {

    @Throws(IOException::class)
    fun upload(systemState: SystemState, reports: List<File>, sessionInfo: SessionInfo) {
        val state = SessionSerializer.toJson(systemState)
        for (report in reports) {
            if (report.name.endsWith(SENT_SUFFIX) || !report.exists()) continue
            val body = MultipartBody(
                "tracer-" + UUID.randomUUID(),
                listOf(
                    MultipartPart("state", null, RequestBody.FACTORY.ofString("application/json", state, Charsets.UTF_8)),
                    MultipartPart("report", report.name + ".gz", RequestBody.FACTORY.ofBytes("application/gzip", FileCompressor.gzip(report))),
                ),
            )
            TracerEndpoint.post(TracerCore.appContext, "crash/upload?session=${sessionInfo.systemState?.sessionUuid.orEmpty()}", body)
            report.renameTo(File(report.parentFile, report.name + SENT_SUFFIX))
        }
    }

    companion object {
        const val SENT_SUFFIX = ".sent"
    }
}
