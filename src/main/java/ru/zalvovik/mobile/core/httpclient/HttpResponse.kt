package ru.zalvovik.mobile.core.httpclient

/**
 * Status code, body and headers of a response of [BasicHttpClient].
 */
public data class HttpResponse<T>(
    val code: Int,
    val body: T,
    val headers: Map<String, String>,
) {
    /**
     * Header value by name, compared without case.
     */
    public fun getHeaderValue(name: String): String? =
        headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value

    public fun <R> copyWithDifferentBody(body: R): HttpResponse<R> = HttpResponse(code, body, headers)
}
