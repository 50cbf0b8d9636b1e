/*
 * Suspending Retrofit POST that sends a list of NetworkLog entries as the request body to a URL
 * passed on each call.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.data.remote

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.domain.NetworkLog

internal interface LoggerNetworkApi {

    @POST
    suspend fun uploadLogs(
        @Url url: String,
        @Body logs: List<NetworkLog>
    )
}
