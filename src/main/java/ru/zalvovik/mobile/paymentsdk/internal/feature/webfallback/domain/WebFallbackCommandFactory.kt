/*
 * Builds the command that loads the bundled fallback page into a web view. The HTML and a script
 * are read from raw resources as UTF-8 text. Which script is used depends on whether the
 * configured server is production, and a placeholder in it is replaced with a domain or a stage
 * name. The base URL appends the payment id and the decrypted API key as query parameters.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.webfallback.domain

import android.content.Context
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.InternalPaymentProviderSdk
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.WebCommand
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.ApiKeyDecryptor

internal class WebFallbackCommandFactory(
    private val paymentId: String,
    private val context: Context,
    private val apiKeyDecryptor: ApiKeyDecryptor,
    loggerFactory: LoggerFactory,
) {

    private val logger = loggerFactory.create("WebFallbackCommandFactory")

    fun generateLoadHtmlCommand(): WebCommand.LoadHtml {
        return WebCommand.LoadHtml(
            htmlContent = getTextFileAsString(R.raw.cp_web_fallback_index),
            baseUrl = InternalPaymentProviderSdk.server.webFallbackBaseUrl +
                    "?paymentId=$paymentId" +
                    "&initializationKey=${apiKeyDecryptor.decrypt(InternalPaymentProviderSdk.apiKey)}",
            false,
            javascript = getJavascript(),
        )
    }

    private fun getJavascript(): String {
        val server = InternalPaymentProviderSdk.server
        return when {
            server.isProd -> {
                logger.d { "it's prod url" }
                // This inner return exits getJavascript directly, giving the same result the when
                // branch would have produced.
                return getTextFileAsString(R.raw.cp_fpayments_fallback_prod).replace(BASE_DOMAIN_STRING, "payments.example")
            }
            else -> {
                logger.d { "it's stage url" }
                val stageName = InternalPaymentProviderSdk.server.stageName
                // A null stage name is only logged, not rejected. The string template then puts
                // the literal text "null" in place of the placeholder.
                if (stageName == null) {
                    logger.wtf { "stage name is null for server ${InternalPaymentProviderSdk.server}" }
                }
                getTextFileAsString(R.raw.cp_fpayments_fallback_stage).replace(STAGE_NAME_STRING, "$stageName")
            }
        }
    }

    private fun getTextFileAsString(textFile: Int): String {
        // use closes the resource stream even if reading throws. The whole file is read into
        // memory before it is decoded.
        return String(context.resources.openRawResource(textFile).use { it.readBytes() }, Charsets.UTF_8)
    }

    private companion object {
        const val STAGE_NAME_STRING = "#STAGE_NAME#"
        const val BASE_DOMAIN_STRING = "#BASE_DOMAIN#"
    }
}
