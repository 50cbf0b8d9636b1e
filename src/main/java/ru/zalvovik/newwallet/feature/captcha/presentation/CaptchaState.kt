/*
 * Immutable UI state for a captcha screen: validity, input and progress flags, the typed answer,
 * the image and its id, plus nullable results of follow-up requests.
 */
package ru.zalvovik.newwallet.feature.captcha.presentation

import android.graphics.Bitmap
import ru.zalvovik.common.domain.customer.api.domain.model.AuthenticationData
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.newwallet.domain.model.api.ProbeResponse

/**
 * Unit? fields can hold only null or Unit, so they record only whether an event occurred; every
 * nullable field defaults to null.
 */
data class CaptchaState(
    val isValidCaptcha: Boolean = false,
    val isCaptchaAnswerActive: Boolean = true,
    val isProgressVisible: Boolean = false,
    val isCaptchaProgressVisible: Boolean = false,
    val captchaAnswer: String = "",
    val captchaImage: Bitmap? = null,
    val captchaId: String = "",
    val authProbeRequest: ProbeResponse? = null,
    val changeEmailResult: Boolean? = null,
    val removeProbeResult: ProbeResponse? = null,
    val errorRequestResult: ApiErrorCode? = null,
    val reportResult: Unit? = null,
    val tokenizationProbeResult: Long? = null,
    val bankDefaultSetResult: Unit? = null,
    val bankDefaultProbeResult: Long? = null,
    val authRegOtpResult: Long? = null,
    val authByPinResult: AuthenticationData? = null,
    val clearAllSessionsResult: Unit? = null,
    val isCancelCaptcha: Boolean? = null
) : UiState
