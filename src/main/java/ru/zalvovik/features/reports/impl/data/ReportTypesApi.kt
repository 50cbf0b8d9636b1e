/*
 * Declares the Retrofit endpoint that fetches the available report types, wrapped in
 * ResponseResult.
 */
package ru.zalvovik.features.reports.impl.data

import retrofit2.http.GET
import ru.zalvovik.features.reports.impl.data.model.AvailableReportTypesDto
import ru.zalvovik.model.api.ResponseResult

internal interface ReportTypesApi {

    @GET("v1/report/types/list")
    suspend fun listReportTypes(
    ): ResponseResult<AvailableReportTypesDto>

}
