/*
 * Exposes the shared kotlinx Json, Retrofit and OkHttpClient instances for network code to use.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.network

import kotlinx.serialization.json.Json

import okhttp3.OkHttpClient

import retrofit2.Retrofit

internal interface CoreNetworkApi {
    val kotlinxJson: Json
    val retrofit: Retrofit
    val okHttpClient: OkHttpClient
}
