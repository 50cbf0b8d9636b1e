/*
 * Serializable body naming the endpoint path and HTTP method checked for captcha.
 */
package ru.zalvovik.features.captcha.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class IsCaptchaRequiredRequest(
    val path: String,
    val httpMethod: String,
)
