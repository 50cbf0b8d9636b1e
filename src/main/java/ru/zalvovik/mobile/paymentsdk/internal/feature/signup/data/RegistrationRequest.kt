package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Сообщение на завершение регистрации
 */
@Parcelize
@Serializable
internal data class RegistrationRequest(
    val password: String,
    val email: String,
    val offerAccepted: Boolean = true,
    val smsCode: String
) : Parcelable
