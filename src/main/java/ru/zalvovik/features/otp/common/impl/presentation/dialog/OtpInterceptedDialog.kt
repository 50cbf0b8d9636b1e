/*
 * Shows a confirmation dialog for an intercepted code, which it reads from its Parcelable
 * arguments. On confirm it posts the code as a fragment result under a fixed request key and
 * closes. On dismiss it closes without posting a result. Use newInstance to create it, because the
 * params are read from the arguments each time they are accessed and a missing value throws.
 */
package ru.zalvovik.features.otp.common.impl.presentation.dialog

import android.os.Build
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.core.ui.compose.dialog.BaseComposeDialogFragment
import ru.zalvovik.core.ui.utils.withParams
import ru.zalvovik.features.otp.common.impl.OtpResources

internal class OtpInterceptedDialog : BaseComposeDialogFragment() {

    // Required params read from the fragment arguments
    private val initParams: OtpInterceptedParams by object : ReadOnlyProperty<Fragment, OtpInterceptedParams> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): OtpInterceptedParams {
            val bundle = thisRef.requireArguments()
            // API 33 added the typed getParcelable overload, so older versions fall back to the
            // deprecated untyped call.
            val params = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("PARAMS_KEY", OtpInterceptedParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<OtpInterceptedParams>("PARAMS_KEY")
            }
            return params
                ?: throw UnsupportedOperationException("Require argument ${OtpInterceptedParams::class.java} is null")
        }
    }

    override val messageResId: Int = OtpResources.otp_intercepted_dialog_message
    override var bodyResId: Int = OtpResources.otp_intercepted_dialog_positive_button_title
    override var actionResId: Int? = OtpResources.otp_intercepted_dialog_negative_button_title
    /**
     * The code is read from the arguments only when the user confirms.
     */
    override val onConfirmClick: () -> Unit = {
        setFragmentResult(
            requestKey = "OTP_INTERCEPTED_DIALOG_REQUEST_KEY",
            result = bundleOf(
                "OTP_INTERCEPTED_DIALOG_RESULT_KEY" to initParams.otp
            )
        )
        dismiss()
    }
    override val onDialogDismiss: () -> Unit = { dismiss() }

    companion object {
        fun newInstance(params: OtpInterceptedParams) =
            OtpInterceptedDialog().withParams("PARAMS_KEY" to params)
    }
}
