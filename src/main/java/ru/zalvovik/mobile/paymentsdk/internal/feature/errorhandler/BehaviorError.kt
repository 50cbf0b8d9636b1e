/*
 * Carries everything an error dialog needs as a parcelable value: what to do after the error, the
 * message, resource ids for the title, the buttons and the positive color, and a request key for
 * returning results. It also holds optional server error data, an error code, constraint
 * violations, debug text and an extra result bundle. The defaults give a titled dialog with an OK
 * button and an empty negative button name.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ConstraintViolation
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorResponseData
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString

@Parcelize
@SuppressLint("ParcelCreator")
internal data class BehaviorError(
    val behavior: BehaviorErrorType,
    val message: ResourceString,
    @StringRes val title: Int = R.string.cp_error_title,
    @StringRes val positiveButtonName: Int = R.string.cp_ok,
    @StringRes val negativeButtonName: Int = R.string.cp_empty,
    @ColorRes val positiveButtonColor: Int? = null,
    val requestKey: String = "default_behavior_dialog_request_key",
    val errorData: ErrorResponseData? = null,
    val errorCode: ErrorCodeResponse? = null,
    val constraintViolations: List<ConstraintViolation> = emptyList(),
    val debugErrorMessage: String? = null,
    val resultData: Bundle? = null,
) : Parcelable {

    companion object {

        /**
         * An error that exits the SDK with an empty raw message; every other field keeps its
         * default.
         */
        fun newBlank(): BehaviorError = BehaviorError(
            behavior = BehaviorErrorType.EXIT_FROM_SDK,
            message = ResourceString.Raw(""),
        )
    }
}
