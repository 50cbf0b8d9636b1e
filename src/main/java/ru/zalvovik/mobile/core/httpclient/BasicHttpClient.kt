/*
 * Declares suspending network calls for text GET, byte GET and text POST, each returning an
 * HttpResponse holding a String or ByteArray body.
 */
package ru.zalvovik.mobile.core.httpclient

/*
 * Основной клиент для работы с сетью
 */
public interface BasicHttpClient {

    public suspend fun get(
        url: String,
        params: Map<String, String> = emptyMap(),
        headers: Map<String, String> = emptyMap(),
    ): HttpResponse<String>

    public suspend fun getBytes(
        url: String,
        params: Map<String, String> = emptyMap(),
        headers: Map<String, String> = emptyMap(),
    ): HttpResponse<ByteArray>

    /**
     * Unlike get and getBytes, params has no default, so callers must always pass a map.
     */
    public suspend fun post(
        url: String,
        body: String,
        params: Map<String, String>,
        headers: Map<String, String> = emptyMap(),
    ): HttpResponse<String>
}
