/*
 * Shows a captcha image, collects the typed answer and hands it to CaptchaPresenter, then turns
 * the presenter's outcome into a fragment result for the screen that opened it. Parameters arrive
 * as a parcelable under "CAPTCHA_KEY" through newInstance and are passed into the Hilt view
 * model's assisted factory. renderState shows progress, the image and the button state, and each
 * non-null result field in CaptchaState posts a bundle under "REQUEST_RESULT_KEY" and then asks
 * the presenter to go back. Cancelling by system back or the toolbar icon posts
 * "REQUEST_RESULT_CANCEL_KEY" instead.
 */
package ru.zalvovik.newwallet.feature.captcha.presentation

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.component.ButtonState
import ru.zalvovik.newwallet.databinding.CaptchaBinding as FragmentCaptchaBinding
import ru.zalvovik.newwallet.feature.captcha.model.CaptchaParams
import ru.zalvovik.newwallet.feature.good.presentation.fieldstate.FieldUiState
import ru.zalvovik.newwallet.feature.good.presentation.fieldstate.FieldValidationState
import ru.zalvovik.newwallet.presentation.core.ResourceString
import ru.zalvovik.newwallet.presentation.core.bindClickAction
import ru.zalvovik.newwallet.utils.viewBinding as createBinding
import ru.zalvovik.newwallet.utils.extensions.withArguments

/**
 * Экран CaptchaFragment
 */

class CaptchaFragment : CaptchaBaseFragment<CaptchaPresenter, CaptchaState>() {
    private val binding by createBinding(FragmentCaptchaBinding::bind)

    /**
     * Reads the arguments again on every access, with no caching. requireArguments throws if the
     * fragment has no arguments, and a missing or wrong-typed "CAPTCHA_KEY" entry ends in
     * UnsupportedOperationException.
     */
    private val initParams: CaptchaParams by object : ReadOnlyProperty<Fragment, CaptchaParams> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): CaptchaParams {
            val arguments = thisRef.requireArguments()
            // From API 33 the typed getParcelable overload is used. Older releases only have the
            // untyped, deprecated one.
            val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("CAPTCHA_KEY", CaptchaParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable("CAPTCHA_KEY")
            }
            return value
                ?: throw UnsupportedOperationException("Require argument ${CaptchaParams::class.java} is null")
        }
    }

    /**
     * The creation callback reads initParams only when the view model is first built, so the
     * arguments must already be set before viewModel is first touched.
     */
    override val viewModel: CaptchaPresenter by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<CaptchaPresenter.Factory> { factory ->
                factory.create(initParams)
            }
        }
    )

    /**
     * Lives on the fragment instance rather than the view, so a view rebuilt from the back stack
     * does not reload the image. A new fragment instance starts again at true.
     */
    private var needsInitialLoad = true

    /**
     * Neutral starting look for the answer field: plain text, no info icon, empty value, valid.
     * Captcha events reuse it through copy with only the label colour switched to error.
     */
    private val initialFieldState = FieldUiState(
        label = ResourceString.Res(R.string.captcha_screen_enter_answer),
        isErrorLabelTextColor = false,
        editTextTypePaymentDetails = FieldUiState.EditTextType.TEXT,
        isIconInfoNeeded = false,
        hint = ResourceString.Res(R.string.empty),
        unmaskedValue = "",
        fieldValidationState = FieldValidationState.Valid
    )

    /**
     * Enabled from construction, so back presses are taken here for as long as the callback is
     * registered.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The cancel result is posted before onBackPressed, so the listener gets it as the
            // screen leaves.
            setFragmentResult(
                "REQUEST_RESULT_CANCEL_KEY", bundleOf(
                    Pair(
                        "REQUEST_CANCEL_KEY", true
                    )
                )
            )
            viewModel.onBackPressed()
        }
    }

    override val backPressedCallback: OnBackPressedCallback get() = backPressCallback

    override val layoutResId: Int @LayoutRes get() = R.layout.fragment_captcha

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This changes the activity's whole window, so the setting stays in effect after this
        // fragment is gone.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so the event is reported again when the view is rebuilt.
        viewModel.reportCaptchaEvent(initParams.captchaType, initParams.captchaScreen)

        setupAnswerField()

        binding.run {
            captchaToolbar.setIconClickListener {
                setFragmentResult(
                    "REQUEST_RESULT_CANCEL_KEY",
                    bundleOf("REQUEST_CANCEL_KEY" to true),
                )
                viewModel.onBackPressed()
            }

            refreshCaptcha.bindClickAction {
                viewModel.loadCaptchaImage()
            }

            buttonApplyCaptcha.setTitle(getString(R.string.btn_next))
            buttonApplyCaptcha.setOnClickListener {
                viewModel.startScreenAction()
            }

            // Bound to viewLifecycleOwner, so a rebuilt view does not stack extra observers. Each
            // event wipes the answer and colours the label as an error.
            viewModel.getCaptchaEvents().observe(viewLifecycleOwner) {
                captchaAnswerValue.setText("")
                captchaAnswerValue.setTextFieldsState(initialFieldState.copy(isErrorLabelTextColor = true))
            }

            // Loads the first image only once per fragment instance. The flag is cleared right
            // after the request.
            if (needsInitialLoad) {
                viewModel.loadCaptchaImage()
                needsInitialLoad = false
            }
        }
    }

    override fun renderState(state: CaptchaState) {
        binding.run {
            // The progress bar and the image are never shown together.
            captchaViewProgressBar.isVisible = state.isCaptchaProgressVisible
            captchaView.isVisible = !state.isCaptchaProgressVisible
            captchaAnswerValue.setEnabledEditText(state.isCaptchaAnswerActive)

            // A null image leaves the last bitmap in place rather than clearing it.
            state.captchaImage?.let { captchaView.setImageBitmap(it) }
            // The result fields are checked in this fixed order, and each non-null one posts under
            // the same request key and calls onBackPressed. Posting again under that key replaces
            // a result that has not yet been delivered.
            state.authProbeRequest?.let { probeResponse ->
                setFragmentResult(
                    "REQUEST_RESULT_KEY", bundleOf(Pair("REQUEST_SUCCESS_KEY", probeResponse))
                )
                viewModel.onBackPressed()
            }

            // Unlike the other successes, this one uses "REMOVE_PROBE_SUCCESS_KEY", so the
            // listener must read that key.
            state.removeProbeResult?.let { probeResponse ->
                setFragmentResult(
                    "REQUEST_RESULT_KEY", bundleOf(Pair("REMOVE_PROBE_SUCCESS_KEY", probeResponse))
                )
                viewModel.onBackPressed()
            }

            // Errors go out under the same request key as successes, told apart only by
            // "REQUEST_ERROR_KEY".
            state.errorRequestResult?.let { errorResult ->
                setFragmentResult(
                    "REQUEST_RESULT_KEY", bundleOf(Pair("REQUEST_ERROR_KEY", errorResult))
                )
                viewModel.onBackPressed()
            }

            state.changeEmailResult?.let { result ->
                setFragmentResult(
                    "REQUEST_RESULT_KEY", bundleOf(Pair("REQUEST_SUCCESS_KEY", result))
                )
                viewModel.onBackPressed()
            }

            // Only the presence of reportResult matters. Its value is dropped and true is sent.
            state.reportResult?.let {
                setFragmentResult(
                    "REQUEST_RESULT_KEY", bundleOf(Pair("REQUEST_SUCCESS_KEY", true))
                )
                viewModel.onBackPressed()
            }

            state.tokenizationProbeResult?.let { probeResponse ->
                setFragmentResult(
                    "REQUEST_RESULT_KEY",
                    bundleOf(Pair("REQUEST_SUCCESS_KEY", probeResponse)),
                )
                viewModel.onBackPressed()
            }

            // As with reportResult, the value is ignored and only true is posted.
            state.bankDefaultSetResult?.let {
                setFragmentResult(
                    "REQUEST_RESULT_KEY", bundleOf(Pair("REQUEST_SUCCESS_KEY", true))
                )
                viewModel.onBackPressed()
            }

            state.bankDefaultProbeResult?.let { probeResponse ->
                setFragmentResult(
                    "REQUEST_RESULT_KEY",
                    bundleOf(Pair("REQUEST_SUCCESS_KEY", probeResponse)),
                )
                viewModel.onBackPressed()
            }

            state.authRegOtpResult?.let { probeResponse ->
                setFragmentResult(
                    "REQUEST_RESULT_KEY",
                    bundleOf(Pair("REQUEST_SUCCESS_KEY", probeResponse)),
                )
                viewModel.onBackPressed()
            }

            state.authByPinResult?.let { authData ->
                setFragmentResult(
                    "REQUEST_RESULT_KEY",
                    bundleOf(Pair("REQUEST_SUCCESS_KEY", authData)),
                )
                viewModel.onBackPressed()
            }

            // Presence alone triggers the result; the listener gets true, not the value.
            state.clearAllSessionsResult?.let {
                setFragmentResult(
                    "REQUEST_RESULT_KEY", bundleOf(Pair("REQUEST_SUCCESS_KEY", true))
                )
                viewModel.onBackPressed()
            }

            // Progress takes precedence over validity. For example, isProgressVisible true with
            // isValidCaptcha true gives PROGRESS, and both false gives DISABLE.
            buttonApplyCaptcha.setState(
                when {
                    state.isProgressVisible -> ButtonState.PROGRESS
                    state.isValidCaptcha -> ButtonState.ENABLE
                    else -> ButtonState.DISABLE
                }
            )
        }
    }

    private fun setupAnswerField() {
        binding.captchaAnswerValue.run {
            setTextFieldsState(initialFieldState)
            // Every text change goes through applyCaptchaAnswer.
            setAfterTextChangedListener { newText ->
                applyCaptchaAnswer(newText)
            }
        }
    }

    private fun applyCaptchaAnswer(value: String) {
        // Resetting to initialFieldState drops any error colour left by a captcha event as soon as
        // the user types.
        binding.captchaAnswerValue.setTextFieldsState(initialFieldState)
        viewModel.onAnswerChanged(value)
    }

    /**
     * newInstance stores params under "CAPTCHA_KEY", the same key initParams reads. A fragment
     * made any other way fails on its first read of initParams.
     */
    companion object Factory {
        fun newInstance(params: CaptchaParams) = CaptchaFragment().withArguments(
            "CAPTCHA_KEY" to params
        )
    }
}
