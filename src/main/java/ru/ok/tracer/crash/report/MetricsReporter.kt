/*
 * init decides once, from the configured probability, whether this session is sampled, and stores
 * the answer in a volatile flag. report then checks that the configuration is still enabled and
 * the session is sampled. It sums the file sizes under the app's data and cache directories and
 * posts the total with the session id as JSON to "metrics". If init never ran, the flag stays
 * false and nothing is sent. A failed send is only logged.
 */
package ru.ok.tracer.crash.report

import android.content.Context
import java.io.File
import kotlin.random.Random
import ru.ok.tracer.TracerCore
import ru.ok.tracer.base.http.RequestBody
import ru.ok.tracer.disk.usage.DiskUsageConfiguration
import ru.ok.tracer.session.SessionInfo
import ru.ok.tracer.session.SessionStore
import ru.ok.tracer.upload.TracerEndpoint
import ru.ok.tracer.utils.Logger

/**
 * Disk-usage metrics: one session in [DiskUsageConfiguration.probability] measures the app's
 * files and sends the total when it reaches [DiskUsageConfiguration.interestingSize].
 */
object MetricsReporter {

    @Volatile
    private var sampled = false

    fun init(context: Context) {
        val probability = configuration()?.probability ?: return
        // Example: with probability 100, the session is sampled only when Random.nextLong(100)
        // returns 0, about one in 100. A probability of 1 or less always samples.
        sampled = probability <= 1 || Random.nextLong(probability) == 0L
    }

    fun report(context: Context, sessionInfo: SessionInfo, sessionStore: SessionStore, profilerRecorder: ProfilerRecorder, crashCollector: CrashCollector) {
        val configuration = configuration() ?: return
        if (!sampled) return
        // The parent of filesDir covers the app's other data folders too; filesDir alone is used
        // when it has no parent.
        val used = sizeOf(context.filesDir.parentFile ?: context.filesDir) + sizeOf(context.cacheDir)
        if (used < configuration.interestingSize) return
        try {
            val json = "{\"diskUsage\":$used,\"session\":\"${sessionInfo.systemState?.sessionUuid.orEmpty()}\"}"
            TracerEndpoint.post(context, "metrics", RequestBody.FACTORY.ofString("application/json", json, Charsets.UTF_8))
        } catch (e: Exception) {
            Logger.log("Disk usage not sent", e)
        }
    }

    private fun configuration(): DiskUsageConfiguration? =
        (TracerCore.configurations[DiskUsageConfiguration.STATE] as? DiskUsageConfiguration)?.takeIf { it.isEnabled }

    private fun sizeOf(file: File): Long = file.walkTopDown().filter { it.isFile }.sumOf { it.length() }
}
