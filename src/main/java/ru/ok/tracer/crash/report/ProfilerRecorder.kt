package ru.ok.tracer.crash.report

import android.content.Context
import java.io.File
import java.util.ArrayDeque
import ru.ok.tracer.base.io.ensure
import ru.ok.tracer.utils.TracerFiles

/**
 * Keeps the last [MAX_LINES] lines logged through CrashReporter.log; they go into every report.
 * [flush] writes them to a file, where the next start reads them back.
 */
class ProfilerRecorder(context: Context) {

    private val file = File(TracerFiles.tracerDir(context), "log.txt")

    private val lines = ArrayDeque<String>()

    init {
        if (file.exists()) file.readLines().takeLast(MAX_LINES).forEach(lines::addLast)
    }

    @Synchronized
    fun log(message: String) {
        if (lines.size == MAX_LINES) lines.removeFirst()
        lines.addLast(message)
    }

    @Synchronized
    fun recent(): List<String> = lines.toList()

    @Synchronized
    fun flush() {
        file.parentFile?.ensure()
        file.writeText(lines.joinToString("\n"))
    }

    companion object {
        const val MAX_LINES = 64
    }
}
