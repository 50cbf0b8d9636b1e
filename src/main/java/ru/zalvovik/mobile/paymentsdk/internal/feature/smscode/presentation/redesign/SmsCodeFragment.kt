/*
 * Hosts the SMS code screen. It builds the feature component from the fragment arguments and hands
 * a SmsCodeViewImpl to the binder. It then forwards intercepted SMS messages, push OTPs, back
 * presses and fragment results into that view. Every one of these sources calls the view, so
 * onViewCreated assigns the view before connecting any of them.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.redesign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.dravotra.mvi.binding.viewBinding
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentSmscodeRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseSdkFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.di.SmsCodeComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.InterceptedOtpObservable
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeBinder
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeView
import ru.zalvovik.mobile.smsretriever.ZalvovikSmsRetrieverFactory

internal class SmsCodeFragment :
    BaseSdkFragment<SmsCodeView>(R.layout.cp_fragment_smscode_redesign) {

    /**
     * Built on first access from paymentId, config and the parcelable stored by newInstance. The
     * !! throws if the fragment was created without those arguments, so instances should come from
     * newInstance.
     */
    private val smsCodeComponent by lazy {
        SmsCodeComponent.create(
            paymentId = paymentId,
            config = config,
            smsCodeParams = requireArguments().getParcelable(INITIAL_PARAMS_KEY)!!,
        )
    }

    /**
     * The binder comes from the component, so the fragment arguments are first read when the
     * binder is first needed.
     */
    override val binder: SmsCodeBinder by viewModelsFactory {
        smsCodeComponent.smsCodeBinder
    }

    private val binding: CpFragmentSmscodeRedesignBinding by viewBinding(
        CpFragmentSmscodeRedesignBinding::bind
    )

    /**
     * Assigned in onViewCreated. Every callback below goes through it, so none may run before that
     * point or the lateinit access throws.
     */
    private lateinit var smsCodeView: SmsCodeView

    private fun observeOtpFromPush() {
        // The view lifecycle scope is passed in, so anything launched in it is cancelled when the
        // view is destroyed.
        InterceptedOtpObservable.observeInterceptedOtp(viewLifecycleOwner.lifecycleScope, smsCodeView::onOtpFromPushIntercepted)
    }
    private fun observeSmsCode() {
        ZalvovikSmsRetrieverFactory
            .create(this, smsCodeView::onSmsIntercepted)
            .observeSmsCode()
    }

    override fun onStart() {
        super.onStart()
        // Back presses are handed to the view as an intent. This runs in onStart, after
        // onViewCreated has assigned smsCodeView.
        initCustomBackPressedBehavior { smsCodeView.onBackPressed() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding getter is passed as a function, so the view reads the current binding on
        // each call instead of keeping one instance.
        smsCodeView = SmsCodeViewImpl(::binding)
        binder.onViewCreated(smsCodeView, this)
        // Both observers take bound references to smsCodeView, so they must come after its
        // assignment above.
        observeSmsCode()
        observeOtpFromPush()
        // A result under this key shows the keyboard again on the code input. The result bundle is
        // ignored.
        setFragmentResultListener(
            requestKey = SEND_SMS_CODE_DIALOG_REQUEST_KEY,
        ) { _, _ -> binding.smsCode.showKeyboard() }
        setFragmentResultListener(
            requestKey = INTERRUPT_PAYMENT_REQUEST_KEY
        ) { _, args ->
            val resultCode = args.getInt("result_code")
            // getInt returns 0 when the bundle has no result_code entry, so a missing code reaches
            // the view as 0.
            smsCodeView.onInterruptPaymentResult(resultCode)
        }
        setFragmentResultListener(INTERCEPT_OTP_REQUEST_KEY) { _, args ->
            val otp = args.getString("OTP_INTERCEPTED_RESULT_KEY")
            // A missing OTP string is ignored. Only a present value is passed on as confirmed for
            // insertion.
            otp?.let {
                smsCodeView.onOtpFromPushInsertConfirmed(it)
            }
        }
    }

    companion object {

        private const val INITIAL_PARAMS_KEY = "INITIAL_PARAMS"
        const val SEND_SMS_CODE_DIALOG_REQUEST_KEY = "INVALID_SMS_CODE_DIALOG_REQUEST_KEY"
        internal const val INTERRUPT_PAYMENT_REQUEST_KEY = "INTERRUPT_PAYMENT_REQUEST_KEY"
        const val INTERCEPT_OTP_REQUEST_KEY = "OTP_INTERCEPTED_REQUEST_KEY"

        /**
         * Stores params under INITIAL_PARAMS_KEY, where smsCodeComponent reads them back.
         */
        fun newInstance(params: SmsCodeParams) = SmsCodeFragment().withArgs(
            INITIAL_PARAMS_KEY to params
        )
    }
}
