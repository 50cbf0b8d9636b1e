/*
 * Hosts the sign-up screen. It builds the sign-up component from the parameters stored in its
 * arguments, takes the binder from that component, and hands the binder a SignUpViewImpl once the
 * view exists. Two outside events reach the view through this fragment: back presses, and a
 * positive answer from the interrupt dialog. The fragment only forwards both to signUpView.
 * Arguments must be set through newInstance before the component is first read.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.presentation.redesign

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener

import com.dravotra.mvi.binding.viewBinding

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentSignupRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseSdkFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.di.SignUpComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.presentation.SignUpBinder
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.presentation.SignUpParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.presentation.SignUpView

internal class SignUpFragment : BaseSdkFragment<SignUpView>(R.layout.cp_fragment_signup_redesign) {

    override val binder by viewModelsFactory { signUpComponent.signUpBinder }

    /**
     * Built on first access; it throws if the fragment has no arguments or lacks the
     * INITIAL_PARAMS entry written by newInstance.
     */
    private val signUpComponent by lazy {
        SignUpComponent.create(
            requireArguments().getParcelable("INITIAL_PARAMS")!!
        )
    }

    private val loggerFactory by lazy {
        signUpComponent.loggerFactory
    }

    private val binding by viewBinding { CpFragmentSignupRedesignBinding.bind(it) }
    private lateinit var signUpView: SignUpView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragment results are delivered only once the fragment is at least started, which is
        // after onViewCreated has set signUpView. Any button code other than BUTTON_POSITIVE is
        // ignored.
        setFragmentResultListener("interrupt_sign_up") { _, bundle ->
            if (bundle.getInt("result_code") == DialogInterface.BUTTON_POSITIVE) {
                signUpView.onInterruptSignUp()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        initCustomBackPressedBehavior {
            signUpView.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is passed as a function reference, so the view reads the current binding
        // each time instead of keeping one instance.
        signUpView = SignUpViewImpl(::binding, loggerFactory)
        binder.onViewCreated(signUpView, this)
    }

    companion object {

        fun newInstance(params: SignUpParams) = SignUpFragment().apply {
            arguments = bundleOf("INITIAL_PARAMS" to params)
        }
    }
}
