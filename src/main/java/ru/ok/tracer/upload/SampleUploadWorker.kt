/*
 * A WorkManager worker. Inputs.buildInputData packs the tracer label, file path, keep flag,
 * version code, the optional SDK version and app uid, and each extra parameter under a "param."
 * prefix into Data. doWork reads these back and posts the metadata and parameters as text parts,
 * plus the gzipped file as the "sample" part, to "samples/" followed by the label. A missing path
 * or file fails without retry. An IOException asks WorkManager to retry.
 */
package ru.ok.tracer.upload

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.File
import java.io.IOException
import java.util.UUID
import ru.ok.tracer.ProfilerState
import ru.ok.tracer.base.http.MultipartBody
import ru.ok.tracer.base.http.MultipartPart
import ru.ok.tracer.base.http.RequestBody
import ru.ok.tracer.base.io.FileCompressor
import ru.ok.tracer.utils.Logger

/**
 * Uploads one profiler sample file gzipped, with its tracer label and parameters; the file is
 * deleted after a successful upload unless it is to be kept. A failed upload is retried.
 */
class SampleUploadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val file = File(inputData.getString(KEY_FILE) ?: return Result.failure())
        if (!file.exists()) return Result.failure()
        // Each prefixed key becomes a text part named without the prefix. For example,
        // "param.build" with "42" becomes the part "build" with the value "42".
        val fields = inputData.keyValueMap.filterKeys { it.startsWith(PARAM_PREFIX) }
            .map { (key, value) -> MultipartPart(key.removePrefix(PARAM_PREFIX), null, text(value.toString())) }
        // Only the metadata keys present in the input become parts, so a missing SDK version or
        // app uid adds no part.
        val meta = listOf(KEY_TRACER, KEY_SDK_VERSION, KEY_APP_UID, KEY_VERSION_CODE)
            .mapNotNull { key -> inputData.keyValueMap[key]?.let { MultipartPart(key, null, text(it.toString())) } }
        return try {
            val body = MultipartBody("tracer-" + UUID.randomUUID(), meta + fields +
                MultipartPart("sample", file.name + ".gz", RequestBody.FACTORY.ofBytes("application/gzip", FileCompressor.gzip(file))))
            TracerEndpoint.post(applicationContext, "samples/" + inputData.getString(KEY_TRACER), body)
            // The keep flag defaults to true here, so input without it keeps the file.
            if (!inputData.getBoolean(KEY_KEEP_ALIVE, true)) file.delete()
            Result.success()
        } catch (e: IOException) {
            Logger.log("Sample not sent", e)
            Result.retry()
        }
    }

    private fun text(value: String): RequestBody = RequestBody.FACTORY.ofString("text/plain", value, Charsets.UTF_8)

    object Inputs {
        fun buildInputData(tracer: ProfilerState, traceFile: File, keepAlive: Boolean, sdkVer: String?, appUid: Long?,
                           versionCode: Long, params: Map<String, Any>): Data {
            val builder = Data.Builder()
                .putString(KEY_TRACER, tracer.label())
                .putString(KEY_FILE, traceFile.absolutePath)
                .putBoolean(KEY_KEEP_ALIVE, keepAlive)
                .putLong(KEY_VERSION_CODE, versionCode)
            sdkVer?.let { builder.putString(KEY_SDK_VERSION, it) }
            appUid?.let { builder.putLong(KEY_APP_UID, it) }
            // Every value is stored through toString, so doWork sends it as text whatever its
            // original type.
            params.forEach { (key, value) -> builder.putString(PARAM_PREFIX + key, value.toString()) }
            return builder.build()
        }
    }

    companion object {
        @JvmField
        val instance = Inputs

        private const val KEY_TRACER = "tracer"
        private const val KEY_FILE = "file"
        private const val KEY_KEEP_ALIVE = "keepAlive"
        private const val KEY_SDK_VERSION = "sdkVersion"
        private const val KEY_APP_UID = "appUid"
        private const val KEY_VERSION_CODE = "versionCode"
        private const val PARAM_PREFIX = "param."
    }
}
