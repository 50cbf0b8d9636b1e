/*
 * Wraps the dialog's input params as a navigation screen, and each dialogFragment read builds a
 * new fragment instance from them.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.otpintercepteddialog

import androidx.fragment.app.DialogFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.DialogScreen

/**
 * @property params OTP_INTERCEPTED dialog input parameters
 */
internal class OtpInterceptedDialogScreen(
    private val params: OtpInterceptedDialogFragment.InputParams,
) : DialogScreen {

    override val dialogFragment: DialogFragment
        get() = OtpInterceptedDialogFragment.newInstance(params)
}
