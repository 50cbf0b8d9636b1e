/*
 * Exposes the singleton-scoped OkHttpClient to code Hilt does not inject, such as the Glide
 * module.
 */
package ru.zalvovik.core.ui.presentation.glide

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient

/**
 * Interface отвечающий за [OkHttpClient]
 *
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface OkHttpClientProvider {
    fun getOkHttpClient(): OkHttpClient
}
