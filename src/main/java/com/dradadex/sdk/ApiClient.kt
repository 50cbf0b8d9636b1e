/*
 * Sends HTTP requests to the SDK's server and returns or raises what comes back. fetch issues a
 * GET and returns the status code with its body. sendData and sendDataMaybeEncrypted POST a
 * gzipped JSON body, which encryptPayload can encrypt first, and return the body or throw
 * ServerError. Both paths refuse to start while CircuitBreaker reports open, record a failure
 * there on any IOException, read both timeouts from ConfigReader on every call and disconnect in
 * finally.
 */
package com.dradadex.sdk

import android.util.Base64
import com.dradadex.sdk.exc.ServerError
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.zip.GZIPOutputStream
import javax.net.ssl.HttpsURLConnection

internal object ApiClient {

    /**
     * Holds the raw status code and the body text; for codes above 300 the text comes from the
     * error stream.
     */
    class Response(val statusCode: Int, val body: String)

    @JvmStatic
    @Throws(ServerError::class)
    fun fetch(url: URL): Response {
        /**
         * Checked before any config read or connection is opened, so an open breaker fails without
         * network work.
         */
        if (CircuitBreaker.getInstance().isOpen())
            throw ServerError("CircuitBreaker is active")

        var connection: HttpURLConnection? = null
        try {
            // Timeouts are read on every call, so a changed config value applies to the next
            // request; HttpURLConnection takes both in milliseconds.
            val readTimeout = ConfigParser.parseInt(ConfigReader.get(ConfigurationKey.SERVER_READ_TIMEOUT))
            val connectionTimeout = ConfigParser.parseInt(ConfigReader.get(ConfigurationKey.SERVER_CONNECTION_TIMEOUT))
            connection = url.openConnection() as HttpURLConnection
            configureConnection(connection)

            connection.setRequestProperty("connection", "keep-alive")
            connection.readTimeout = readTimeout
            connection.connectTimeout = connectionTimeout
            connection.requestMethod = "GET"
            connection.connect()

            val responseCode = connection.responseCode
            // Codes above 300 read errorStream, so 300 itself counts as success while 301 or 404
            // returns its error body. Unlike sendDataMaybeEncrypted, this method throws nothing
            // for these codes.
            val body = (if (responseCode > 300) connection.errorStream else connection.inputStream).bufferedReader().readText()
            return Response(responseCode, body)
        } catch (e: IOException) {
            // Only IOException counts as a breaker failure, and the original exception is kept as
            // the cause.
            CircuitBreaker.getInstance().recordFailure()
            throw ServerError("Cannot send data to ${url.path}", e)
        } finally {
            connection?.disconnect()
        }
    }

    @JvmStatic
    @Throws(ServerError::class)
    fun sendData(url: URL, data: String): String {
        // Delegates with encrypt left false, so the payload is only gzipped.
        return sendDataMaybeEncrypted(url, data)
    }

    @JvmStatic
    @Throws(ServerError::class)
    fun sendDataMaybeEncrypted(url: URL, data: String, encrypt: Boolean = false): String {

        if (CircuitBreaker.getInstance().isOpen())
            throw ServerError("CircuitBreaker is active")

        if (ConfigReader.get(ConfigurationKey.LOG_SENT_DATA) == "enabled") {
            // no action is taken when sent-data logging is enabled
        }

        var connection: HttpURLConnection? = null
        try {
            // The body is always gzipped. When encrypt is set, the payload is encrypted and
            // Base64-encoded first, and that text is gzipped. The request is built before any
            // connection is opened.
            val request = gzip(if (encrypt) encryptPayload(data).toByteArray() else data.toByteArray())
            val readTimeout = ConfigParser.parseInt(ConfigReader.get(ConfigurationKey.SERVER_READ_TIMEOUT))
            val connectionTimeout = ConfigParser.parseInt(ConfigReader.get(ConfigurationKey.SERVER_CONNECTION_TIMEOUT))
            connection = url.openConnection() as HttpURLConnection
            configureConnection(connection)

            connection.setRequestProperty("Accept-Encoding", "")
            connection.setRequestProperty("connection", "keep-alive")
            connection.readTimeout = readTimeout
            connection.connectTimeout = connectionTimeout
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Encoding", "gzip")
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            if (DataProcessor.getInstance().isEnglishRequested()) {
                connection.setRequestProperty("Accept-Language", "en")
            }

            val wr = connection.outputStream
            // Timing starts before the body is written, so the logged duration covers the upload
            // and the wait for the status line.
            val ts = System.currentTimeMillis()
            wr.write(request)
            wr.close()

            connection.connect()
            val responseCode = connection.responseCode
            val responseTime = System.currentTimeMillis() - ts
            Logger.debug("${url.path} ${request.size} bytes, status code $responseCode in $responseTime ms")

            // A status above 300 is thrown together with its code and the server body, so callers
            // never receive an error body as a return value.
            if (responseCode > 300) {
                val body = connection.errorStream.bufferedReader().readText()
                throw ServerError("Cannot send data to ${url.path}: server response $responseCode, $body", responseCode)
            }

            return connection.inputStream.bufferedReader().readText()
        } catch (e: IOException) {
            CircuitBreaker.getInstance().recordFailure()
            throw ServerError("Cannot send data to ${url.path}", e)
        } finally {
            connection?.disconnect()
        }
    }

    fun configureConnection(connection: HttpURLConnection) {
        if (connection is HttpsURLConnection) {
            // no extra configuration is applied to HTTPS connections
        }
    }

    /**
     * The GZIP trailer is only written on close, so the array is taken after close. Closing a
     * ByteArrayOutputStream has no effect.
     */
    fun gzip(input: ByteArray): ByteArray {
        val bos = ByteArrayOutputStream()
        val gzip = GZIPOutputStream(bos)
        gzip.write(input)
        gzip.flush()
        gzip.close()
        bos.close()
        return bos.toByteArray()
    }

    /**
     * Derives a 32-byte key from the SHA-256 of "pk:sk" and draws a fresh 12-byte nonce on each
     * call. Returns the Base64 of the nonce followed by the ciphertext. For a 100-byte input the
     * buffer is 112 bytes and the result is 152 characters, with NO_WRAP adding no line breaks.
     */
    fun encryptPayload(input: String): String {
        val pk = ConfigReader.getPublicKey()
        val sk = ConfigReader.getSecretKey()

        val md = MessageDigest.getInstance("SHA-256")
        md.update("$pk:$sk".toByteArray())
        val key = md.digest()

        val nonce = ByteArray(12)
        SecureRandom().nextBytes(nonce)

        val inp = input.toByteArray()
        // enc has the input's byte length and is filled by cipher.encrypt, so the payload is the
        // 12 nonce bytes plus exactly that many bytes.
        val enc = ByteArray(inp.size)
        val cipher = StreamCipher(key, nonce, 0)
        cipher.encrypt(enc, inp, inp.size)

        // The nonce is stored unencrypted in the first 12 bytes, and enc follows it.
        val payload = ByteBuffer.wrap(ByteArray(nonce.size + enc.size))
        payload.put(nonce)
        payload.put(enc)
        return Base64.encodeToString(payload.array(), Base64.NO_WRAP)
    }
}
