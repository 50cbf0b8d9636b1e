/*
 * Retrofit interface that POSTs a session id body to a full URL the caller supplies.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.data

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface DradadexNetworkApi {

    @POST
    suspend fun sendSessionId(
        @Url url: String,
        @Body params: SessionIdDto
    )

}
