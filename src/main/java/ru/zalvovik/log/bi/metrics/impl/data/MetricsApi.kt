/*
 * Retrofit call that registers a customer action, putting the action type in the URL path and
 * posting the parameter map as the request body.
 */
package ru.zalvovik.log.bi.metrics.impl.data

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import ru.zalvovik.model.api.ResponseResult

internal interface MetricsApi {

    @POST("v1/customer/action/{customerActionType}/register")
    suspend fun registerCustomerAction(
        @Path("customerActionType") customerActionType: String,
        @Body request: Map<String, String>
    ): ResponseResult<Unit?>

}
