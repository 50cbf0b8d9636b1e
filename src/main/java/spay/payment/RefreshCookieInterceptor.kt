/*
 * Builds an OkHttp interceptor that prepares each request from the interceptor state and sends it.
 * It then copies selected Set-Cookie values and the x-pod-sticky header from the response into
 * that state, so later requests can use them.
 */
package spay.payment

import okhttp3.Interceptor
import okhttp3.Response

object RefreshCookieInterceptor {

    fun createCookieInterceptor(
        state: InterceptorState,
        gcHandler: EmptyHolder
    ): Interceptor {
        return Interceptor { chain -> interceptCookies(state, gcHandler, chain) }
    }

    fun interceptCookies(
        state: InterceptorState,
        gcHandler: EmptyHolder,
        chain: Interceptor.Chain
    ): Response {
        var request = chain.request()
        // This cast throws ClassCastException for any other InterceptorState, which fails the
        // call.
        val defaultState = state as DefaultInterceptorState
        request = defaultState.prepareRequest(request)

        ResponseBodyUtils.readRequestBody(request)

        val response: Response = chain.proceed(request)

        ResponseBodyUtils.readResponseBody(response)

        val session = defaultState.session
        // toMultimap lowercases header names, and all Set-Cookie values become one string such as
        // "[a=1; Path=/, b=2]", or "null" when the header is absent; the regex then scans that
        // text.
        val setCookie = response.headers.toMultimap()["set-cookie"].toString()
        val cookieAttrs = session.cookieRegex.findAll(setCookie).toList()

        cookieAttrs.forEach { matchResult ->
            // The cookie kind is picked by the name the match starts with
            val cookie = when {
                matchResult.value.startsWith("X-Sdk-Refresh-Data") -> RefreshDataCookie
                matchResult.value.startsWith("X-Sdk-Id-Key") -> IdKeyCookie
                matchResult.value.startsWith("X-Geo-Sticky") -> GeoStickyCookie
                matchResult.value.startsWith("X-SP-D-M") -> SpdmCookie
                else -> null
            }
            if (cookie != null) {
                // The saved value is the whole match, including the cookie name, and when several
                // matches share a kind the last one wins.
                val value = matchResult.value
                when (cookie) {
                    // A blank value keeps the previous one
                    is SpdmCookie -> session.spdmValue = value.takeUnless { it.isBlank() } ?: session.spdmValue
                    is GeoStickyCookie -> session.geoSticky = value
                    is StoredCookie -> when (cookie) {
                        RefreshDataCookie -> session.storage.save("X-Sdk-Refresh-Data", value)
                        IdKeyCookie -> session.storage.save("X-Sdk-Id-Key", value)
                        else -> Unit
                    }
                    else -> Unit
                }
            }
        }

        // When this header is absent, the holder keeps its previous value.
        val geoStickyHeader = response.header("x-pod-sticky")
        if (geoStickyHeader != null) {
            defaultState.stickyHolder.value = geoStickyHeader
        }
        return response
    }
}
