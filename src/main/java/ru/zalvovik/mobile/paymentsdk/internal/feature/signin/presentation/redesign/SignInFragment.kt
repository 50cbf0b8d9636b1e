/*
 * Hosts the sign-in screen. It reads the SignInParams stored in its arguments, builds a
 * SignInComponent from them and takes the binder from that component. In onViewCreated it creates
 * the screen view and hands it to the binder. It also listens for a "wrong_captcha" fragment
 * result and passes a successful one on to the view. Because newInstance is what stores the
 * params, the fragment has to be created through it.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.presentation.redesign

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener

import com.dravotra.mvi.binding.viewBinding

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentSigninRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseSdkFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.di.SignInComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.presentation.SignInBinder
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.presentation.SignInParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.presentation.SignInView

internal class SignInFragment : BaseSdkFragment<SignInView>(R.layout.cp_fragment_signin_redesign) {

    override val binder: SignInBinder by viewModelsFactory { signInComponent.signInBinder }

    /**
     * Lazy, so the arguments are read on first use, once the fragment has them; the !! throws if
     * no params were stored under PARAMS.
     */
    private val signInComponent by lazy {
        SignInComponent.create(requireArguments().getParcelable(PARAMS)!!)
    }

    private val binding by viewBinding(CpFragmentSigninRedesignBinding::bind)

    private lateinit var signInView: SignInView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a result_code of RESULT_OK reaches the view; other codes are ignored. Fragment
        // results arrive once the lifecycle is STARTED, after onViewCreated has set signInView.
        setFragmentResultListener("wrong_captcha") { _, bundle ->
            if (bundle.getInt("result_code") == Activity.RESULT_OK) {
                signInView.onWrongCaptchaEntered()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view gets a reference to the binding getter rather than a binding instance, so it
        // reads the binding each time it calls it.
        signInView = SignInViewImpl(::binding)
        binder.onViewCreated(signInView, this)
    }

    companion object {

        private const val PARAMS = "INITIAL_PARAMS"

        /**
         * This is the factory that puts initialParams under PARAMS, which signInComponent needs.
         */
        fun newInstance(initialParams: SignInParams): SignInFragment = SignInFragment().apply {
            arguments = bundleOf(PARAMS to initialParams)
        }
    }

}
