/*
 * Retrofit endpoint that fetches the flag file as section keys mapped to raw JSON values, which
 * FeatureFlagImpl.sync flattens.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.data

import kotlinx.serialization.json.JsonElement
import retrofit2.http.GET

interface FeatureFlagServiceApi {

    @GET("android/0.126.0/options.json")
    suspend fun getConfig(): Map<String, Map<String, JsonElement>>
}
