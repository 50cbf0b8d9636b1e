package ru.ok.tracer.crash.report

import android.content.Context
import java.io.File
import ru.ok.tracer.TracerLogLevel
import ru.ok.tracer.SessionSerializer
import ru.ok.tracer.SystemState
import ru.ok.tracer.base.io.ensure
import ru.ok.tracer.toName
import ru.ok.tracer.utils.TracerFiles

/**
 * Keeps each crash or non-fatal report as a file until it is uploaded and cleaned.
 */
class CrashCollector(context: Context) {

    private val dir = File(TracerFiles.tracerDir(context), "reports")

    /**
     * Writes one report: the kind, level and thread on the first lines, then the session state as
     * JSON, the recent log lines and the stack trace.
     */
    fun save(kind: String, level: TracerLogLevel?, threadName: String?, throwable: Throwable, systemState: SystemState?, logs: List<String>): File {
        val file = dir.ensure().resolve("${kind}_${System.currentTimeMillis()}_${System.nanoTime()}.txt")
        file.writeText(buildString {
            append("kind=").append(kind).append('\n')
            append("level=").append(level?.toName() ?: "fatal").append('\n')
            append("thread=").append(threadName.orEmpty()).append('\n')
            append("state=").append(systemState?.let(SessionSerializer::toJson).orEmpty()).append('\n')
            logs.forEach { append("log=").append(it.replace('\n', ' ')).append('\n') }
            append(throwable.stackTraceToString())
        })
        return file
    }

    /** Every report kept now, sent or not, oldest first. */
    fun collect(): List<File> = dir.listFiles()?.filter { it.isFile }?.sortedBy { it.name }.orEmpty()

    fun clear() {
        collect().forEach { it.delete() }
    }
}
