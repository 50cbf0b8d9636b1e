/*
 * Parcelable pair of access and refresh tokens that can be passed through Android bundles.
 */
package ru.zalvovik.common.domain.customer.api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthenticationData(
    val accessToken: String,
    val refreshToken: String,
) : Parcelable
