/*
 * Makes Glide load GlideUrl requests through the app's OkHttpClient, taken from the Hilt singleton
 * graph through OkHttpClientProvider when Glide registers its components.
 */
package ru.zalvovik.core.ui.presentation.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import dagger.hilt.EntryPoints
import java.io.InputStream

/**
 * Класс отвечающий за связывание glide и okHttp
 *
 */
@com.bumptech.glide.annotation.GlideModule
class GlideModule: AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // EntryPoints.get reads the Hilt singleton component from the context Glide passes in.
        val clientProvider = EntryPoints.get(context, OkHttpClientProvider::class.java)
        registry.append(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(clientProvider.getOkHttpClient()))
    }
}
