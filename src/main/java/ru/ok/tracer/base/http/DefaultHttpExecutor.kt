/*
 * Runs one HTTP request over HttpURLConnection. It sets the method, timeouts and User-Agent,
 * streams any request body, then reads the status and the whole response body into a ByteArrayBody
 * inside the returned HttpResponse. The error stream is read for codes of 400 and above. The
 * connection is disconnected on every path, including when an IOException escapes.
 */
package ru.ok.tracer.base.http

import android.content.Context
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sends requests with HttpURLConnection. The whole response body is read into memory.
 */
class DefaultHttpExecutor @JvmOverloads constructor(
    context: Context,
    private val userAgent: String,
    private val connectTimeoutMs: Int,
    private val readTimeoutMs: Int = 30_000,
) : HttpExecutor {

    @Throws(IOException::class)
    override fun execute(request: HttpRequest): HttpResponse {
        val connection = URL(request.url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = request.method
            connection.connectTimeout = connectTimeoutMs
            connection.readTimeout = readTimeoutMs
            connection.setRequestProperty("User-Agent", userAgent)
            val body = request.body
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", body.contentType)
                val length = body.contentLength
                // A length of 0 or more uses fixed-length streaming; a negative length switches to
                // chunked mode, where 0 lets the connection choose its default chunk size.
                if (length >= 0) connection.setFixedLengthStreamingMode(length) else connection.setChunkedStreamingMode(0)
                connection.outputStream.use { body.writeTo(it) }
            }
            val code = connection.responseCode
            val stream = if (code >= 400) connection.errorStream else connection.inputStream
            // A null stream gives an empty body instead of a null one.
            val bytes = stream?.use { it.readBytes() } ?: ByteArray(0)
            return HttpResponse(code, connection.responseMessage, ByteArrayBody(connection.contentType, bytes))
        } finally {
            connection.disconnect()
        }
    }
}
