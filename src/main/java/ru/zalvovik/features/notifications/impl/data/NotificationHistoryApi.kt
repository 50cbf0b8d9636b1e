/*
 * Retrofit contract for the customer's notification history; count is sent as a query parameter
 * and the list arrives wrapped in ResponseResult.
 */
package ru.zalvovik.features.notifications.impl.data

import retrofit2.http.GET
import retrofit2.http.Query
import ru.zalvovik.model.api.ResponseResult

internal interface NotificationHistoryApi {

    @GET("v1/customer/notification-history")
    suspend fun fetchHistory(@Query("count") count: Int): ResponseResult<List<NotificationHistoryResponse>>

}
