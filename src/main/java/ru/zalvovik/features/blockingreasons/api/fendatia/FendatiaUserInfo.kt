package ru.zalvovik.features.blockingreasons.api.fendatia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные пользователя для Fendatia.
 *
 * @property token Токен доступа.
 * @property email Email пользователя.
 * @property phone Телефон пользователя.
 * */
@Parcelize
public data class FendatiaUserInfo(
    val token: String,
    val email: String,
    val phone: String,
) : Parcelable
