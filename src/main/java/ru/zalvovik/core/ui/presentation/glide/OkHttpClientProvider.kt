package ru.zalvovik.core.ui.presentation.glide

import okhttp3.OkHttpClient

/**
 * Interface отвечающий за [OkHttpClient]
 *
 */
interface OkHttpClientProvider {
    /**
     * Supplies the client Glide uses for GlideUrl to InputStream loads.
     */
    fun getOkHttpClient(): OkHttpClient
}
