/*
 * Renders SmsCodeStore.State into the redesigned SMS code layout and turns clicks, text edits and
 * fragment events into SmsCodeStore intents via dispatch. Listeners are wired once in init. render
 * sets each widget from the whole state on every call, so visibility and text follow the current
 * model. Intercepted SMS and OTP values from the fragment are forwarded unchanged as intents, and
 * the store decides what to do with them.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.redesign

import android.view.View
import com.dravotra.mvi.BindingView
import java.util.concurrent.TimeUnit
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentSmscodeRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.hideKeyboard
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeView

/**
 * Takes a binding provider rather than a binding, so the provider can be called again to read the
 * current binding.
 */
internal class SmsCodeViewImpl(
    binding: () -> CpFragmentSmscodeRedesignBinding
) : SmsCodeView, BindingView<CpFragmentSmscodeRedesignBinding, SmsCodeStore.State, SmsCodeStore.Intent>(binding) {

    init {
        // Listeners are registered once at construction. Each one only dispatches an intent and
        // leaves state changes to the store.
        binding().run {
            topAppBar.setOnNavigationIconClickListener { dispatch(SmsCodeStore.Intent.OnBackPressed) }

            smsCode.run {
                // The code input gets the keyboard as soon as the view is built; render hides it
                // again while a loader is shown.
                showKeyboard()
                // Every text change is dispatched, including partial codes.
                addOnTextChangedListener { text ->
                    dispatch(SmsCodeStore.Intent.OnSmsCodeChanged(text))
                }
            }

            resendSmsButton.setOnClickListener(::handleResendSmsCodeClick)
            noAccessToPhoneButton.setOnClickListener(::handleNoAccessToPhoneClick)
            paymentDetails.setOnClickListener(::handlePaymentDetailsClick)
        }
    }

    override fun render(binding: CpFragmentSmscodeRedesignBinding, model: SmsCodeStore.State) {
        binding.topAppBar.setNavigationIcon(model.navIcon)
        binding.topAppBar.setTitle(model.title)

        // Payment details are removed from the layout when the state has no payment info, and
        // rendered otherwise.
        if (model.paymentInfo == null) {
            binding.paymentDetails.visibility = View.GONE
        } else {
            binding.paymentDetails.visibility = View.VISIBLE
            binding.paymentDetails.render(model.paymentInfo)
        }

        binding.smsInfo.text = model.description

        with(binding.smsCode) {
            val smsCode = model.smsCode
            // When the state holds an empty code and input is disabled, the field is cleared
            // before setText. In every other case only setText runs.
            if (smsCode.isEmpty() && !getInputEnabled())
                clear()
            setText(smsCode)
        }

        updateResendSmsCode(binding, model.smsTimer)

        binding.noAccessToPhoneButton.visibility = if (model.showNoAccessToPhoneButton) View.VISIBLE else View.GONE

        binding.progress.render(model.loaderViewState)
        // Any loader state other than NoLoading hides the keyboard.
        if (model.loaderViewState != LoaderViewState.NoLoading) {
            binding.root.hideKeyboard()
        }
    }

    private fun handleNoAccessToPhoneClick(view: View) {
        dispatch(SmsCodeStore.Intent.OnNoAccessToPhoneClicked)
    }

    private fun handlePaymentDetailsClick(view: View) {
        dispatch(SmsCodeStore.Intent.OnPaymentDetailsClicked)
    }

    private fun handleResendSmsCodeClick(view: View) {
        dispatch(SmsCodeStore.Intent.OnResendSmsCodeClicked)
    }

    /**
     * time is counted in seconds. Zero or less shows the resend button and hides the timer. A
     * positive value hides the button and shows minutes with zero-padded seconds; for example, 125
     * gives minutes "2" and seconds "05".
     */
    private fun updateResendSmsCode(binding: CpFragmentSmscodeRedesignBinding, time: Long) {
        if (time <= 0) {
            binding.resendSmsButton.visibility = View.VISIBLE
            binding.resendSmsTimer.visibility = View.GONE
            return
        }

        binding.resendSmsButton.visibility = View.GONE
        binding.resendSmsTimer.visibility = View.VISIBLE
        // Sixty seconds, used as both divisor and modulus.
        val min = TimeUnit.MINUTES.toSeconds(1)
        val minutes = (time / min).toString()
        val seconds = String.format("%02d", (time % min))

        binding.resendSmsTimer.text =
            binding.resendSmsTimer.resources.getString(R.string.cp_retry_sms_code_timer, minutes, seconds)
    }

    /**
     * Called from the fragment's back handling. It dispatches the same intent as the toolbar
     * navigation icon.
     */
    override fun onBackPressed() {
        dispatch(SmsCodeStore.Intent.OnBackPressed)
    }

    /**
     * Forwards the result code read from the interrupt-payment fragment result.
     */
    override fun onInterruptPaymentResult(resultCode: Int) {
        dispatch(SmsCodeStore.Intent.OnInterruptPaymentDialogResult(resultCode))
    }

    override fun onSmsIntercepted(message: String) {
        dispatch(SmsCodeStore.Intent.OnSmsIntercepted(message))
    }

    /**
     * Interception and later confirmation of a push OTP are separate intents.
     * onOtpFromPushInsertConfirmed carries the value returned through the fragment's
     * INTERCEPT_OTP_REQUEST_KEY result.
     */
    override fun onOtpFromPushIntercepted(otp: String) {
        dispatch(SmsCodeStore.Intent.OnOtpFromPushIntercepted(otp))
    }

    override fun onOtpFromPushInsertConfirmed(otp: String) {
        dispatch(SmsCodeStore.Intent.OnOtpFromPushInsertConfirmed(otp))
    }
}
