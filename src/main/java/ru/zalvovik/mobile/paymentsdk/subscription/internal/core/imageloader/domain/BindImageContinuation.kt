/*
 * Loads an image's bytes through ImageLoader, decodes them to a bitmap on the IO dispatcher and
 * shows the bitmap in the target ImageView.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.domain

import com.dravotra.mvi.subscription.common.AppDispatchers

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.withContext

/**
 * Загрузить данные байт-кода с картинкой (из кеша или из сети).
 * Расшифровать методом [BitmapFactory.decodeByteArray].
 * Отобразить методом [ImageView.setImageBitmap].
 */
internal class BindImageContinuation(
    private val loader: ImageLoader,
    private val url: String,
    private val view: ImageView
) {
    suspend operator fun invoke() {
        // A null result leaves the view as it was.
        val data = loader.loadBytes(url) ?: return
        val bmp = withContext(AppDispatchers.ioDispatcher) {
            BitmapFactory.decodeByteArray(data, 0, data.size)
        }
        with(view) {
            // decodeByteArray returns null for undecodable data, and then the view stays
            // untouched; the view changes run on the caller's context, which must be the main
            // thread.
            if (bmp != null) {
                visibility = View.VISIBLE
                setImageBitmap(bmp)
                colorFilter = null
            }
        }
    }
}
