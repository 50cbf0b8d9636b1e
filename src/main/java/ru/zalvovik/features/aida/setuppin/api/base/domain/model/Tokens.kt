package ru.zalvovik.features.aida.setuppin.api.base.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Токены полученные для доступа
 */
@Parcelize
data class Tokens(
    val accessToken: String,
    val refreshToken: String,
    val grantToken: String?
) : Parcelable
