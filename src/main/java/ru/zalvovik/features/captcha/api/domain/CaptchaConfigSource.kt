/*
 * Suspending load of a string paired with an optional Bitmap.
 */
package ru.zalvovik.features.captcha.api.domain

import android.graphics.Bitmap

interface CaptchaConfigSource {
    suspend fun loadConfig(): Pair<String, Bitmap?>
}
