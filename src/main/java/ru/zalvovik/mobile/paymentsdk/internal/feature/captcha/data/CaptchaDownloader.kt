/*
 * Downloads a captcha image through the registration API and returns the absolute path of a cache
 * file holding its bytes. loadCaptcha fetches the response body, then saveToStorage switches to
 * the IO dispatcher. It deletes and recreates the captcha cache folder, so only the newest image
 * stays on disk, and writes the bytes to a file named like "captcha_" followed by a random UUID.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.captcha.data

import android.content.Context
import com.dravotra.mvi.common.DispatchersProvider
import java.io.File
import java.util.UUID
import kotlinx.coroutines.withContext
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.data.RegistrationApiService

private const val CAPTCHA_ENDPOINT = "simpleCaptcha"

internal class CaptchaDownloader(
    private val appContext: Context,
    private val registrationApiService: RegistrationApiService,
    private val dispatchersProvider: DispatchersProvider
) {

    suspend fun loadCaptcha(): String {
        val body: ByteArray = registrationApiService.getCaptcha(CAPTCHA_ENDPOINT).bytes()
        return saveToStorage(body)
    }

    private suspend fun saveToStorage(byteArrayFromServer: ByteArray): String {
        return withContext(dispatchersProvider.io) {
            val captchaDirectory = File(appContext.cacheDir, CAPTCHA_DIRECTORY_NAME)
            // Because the whole folder is wiped first, any path returned by an earlier call no
            // longer points to a file once a new captcha is saved.
            if (captchaDirectory.exists()) captchaDirectory.deleteRecursively()
            captchaDirectory.mkdirs()
            val captchaFile = File(captchaDirectory, "${captchaDirectory.name}_${UUID.randomUUID()}")
            captchaFile.writeBytes(byteArrayFromServer)
            captchaFile.absolutePath
        }
    }

    private companion object {
        const val CAPTCHA_DIRECTORY_NAME = "captcha"
    }
}
