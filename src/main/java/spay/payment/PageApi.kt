/*
 * Retrofit API that fetches a page body from a URL passed per call.
 */
package spay.payment

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface PageApi {
    @GET
    suspend fun fetchPage(@Url url: String): Response<PageBody>
}
