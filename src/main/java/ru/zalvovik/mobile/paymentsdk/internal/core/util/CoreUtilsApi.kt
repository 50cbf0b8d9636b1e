/*
 * Declares the shared dependencies a core module exposes to features: the MVIKotlin store factory,
 * the Android context, coroutine dispatchers, and helpers for token encryption, date formatting,
 * email and phone validation, error handling and API key decryption, all read-only.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.util

import android.content.Context

import com.dravotra.mvi.common.DispatchersProvider
import com.arkivanov.mvikotlin.core.store.StoreFactory

import ru.zalvovik.mobile.paymentsdk.internal.core.encryptor.TokenEncryptor
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.ApiKeyDecryptor

internal interface CoreUtilsApi {

    val storeFactory: StoreFactory

    val context: Context

    val tokenEncryptor: TokenEncryptor

    val dateUtil: DateUtil

    val emailValidator: EmailValidator

    val phoneValidator: PhoneValidator

    val errorHandler: ErrorHandler

    val dispatchersProvider: DispatchersProvider

    val apiKeyDecryptor: ApiKeyDecryptor
}
