package ru.ok.tracer.upload

import android.content.Context
import java.io.IOException
import ru.ok.tracer.base.http.HttpClientFactory
import ru.ok.tracer.base.http.HttpRequest
import ru.ok.tracer.base.http.RequestBody

/**
 * The tracer's upload server: its base URL is the app's string resource "tracer_upload_url".
 */
internal object TracerEndpoint {

    private const val CONNECT_TIMEOUT_MS = 15_000

    /** Posts [body] to [path] under the base URL; throws IOException without a base URL or on a non-2xx answer. */
    @Throws(IOException::class)
    fun post(context: Context, path: String, body: RequestBody): ByteArray {
        val base = baseUrl(context) ?: throw IOException("No tracer upload URL")
        val response = HttpClientFactory.create(context, CONNECT_TIMEOUT_MS).execute(HttpRequest(base.trimEnd('/') + "/" + path, body))
        response.use {
            if (it.statusCode !in 200..299) throw IOException("Tracer upload failed: ${it.statusCode} ${it.statusMessage}")
            return it.body?.bytes ?: ByteArray(0)
        }
    }

    private fun baseUrl(context: Context): String? {
        val id = context.resources.getIdentifier("tracer_upload_url", "string", context.packageName)
        return if (id == 0) null else context.getString(id).takeIf { it.isNotBlank() }
    }
}
