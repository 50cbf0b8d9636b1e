/*
 * Runs a PIN lock screen inside a host activity and reports its outcome back to that activity. Its
 * parameters come from the activity's intent and are passed to a Hilt assisted factory that builds
 * the view model; a local broadcast later re-reads them and hands them to the view model again.
 * Each render copies state into the keypad, the input widget, the lock icon, the app bar and the
 * title. One-shot view model events finish the activity with a result, end the process, show an
 * error or start a biometric prompt. The receiver and the fragment result listeners are set up in
 * onCreate and removed in onDestroy.
 */
package ru.zalvovik.newwallet.feature.authpasscodeaida

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.system.exitProcess
import ru.zalvovik.features.captcha.api.domain.utils.setCaptchaCancelListener
import ru.zalvovik.features.captcha.api.domain.utils.setCaptchaErrorListener
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.FragmentPassCodeAidaBinding
import ru.zalvovik.newwallet.feature.authpasscodeaida.activity.contract.BlockScreenReason
import ru.zalvovik.newwallet.feature.authpasscodeaida.activity.contract.PassCodeAidaParams
import ru.zalvovik.newwallet.utils.FragmentBindings
import ru.zalvovik.newwallet.utils.cryptography.CryptoUtils
import ru.zalvovik.newwallet.utils.extensions.authenticate
import ru.zalvovik.newwallet.utils.extensions.collectInLifecycle as collectWithLifecycle
import ru.zalvovik.newwallet.utils.showDefaultError
import ru.zalvovik.newwallet.utils.showHint

class PassCodeAidaFragment : BasePassCodeFragment<PassCodeAidaViewModel, PassCodeAidaState>() {

    private val bindingDelegate = FragmentBindings.viewBinding(
        this,
        FragmentPassCodeAidaBinding::bind
    )
    private val binding by bindingDelegate

    /**
     * The getter reads the activity intent on every access, so it sees an intent the activity
     * replaced with setIntent. It throws IllegalStateException when the extra is absent.
     */
    private val params: PassCodeAidaParams
        get() {
            val intent = requireActivity().intent
            // API 33 added a type-checked overload; older releases only have the deprecated
            // untyped one.
            val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("PARAMS_KEY", PassCodeAidaParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("PARAMS_KEY")
            }
            return params ?: error("PassCodeParams not set")
        }

    /**
     * The extras producer runs only when the store has no view model yet. A retained view model
     * keeps the params it was built with, and later changes reach it only through updateParams.
     */
    override val viewModel: PassCodeAidaViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<PassCodeAidaViewModel.AssistedFactory> { factory ->
                factory.create(params)
            }
        }
    )

    /**
     * The broadcast's own intent is ignored; the params are read again from the activity intent
     * and pushed to the view model.
     */
    private val paramsUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.updateParams(params)
        }
    }

    override fun getLayoutId() = R.layout.fragment_pass_code_aida

    /**
     * Called from onDestroy so that no result listener outlives this fragment instance.
     */
    private fun clearResultListeners() {
        clearFragmentResultListener("ON_EXIT_RESULT_REQUEST_KEY")
        clearFragmentResultListener("ON_LOGOUT_REQUEST_KEY")
        clearFragmentResultListener("REQUEST_RESULT_CANCEL_KEY")
        clearFragmentResultListener("REQUEST_RESULT_KEY")
        clearFragmentResultListener("WARNING_COLLECTION_DATA_RESULT_KEY")
    }

    private fun setupResultListeners() {
        // A missing flag counts as false. The view model gets the dialog outcome either way, but
        // only a confirmed exit finishes with Logout.
        setFragmentResultListener(
            "ON_EXIT_RESULT_REQUEST_KEY",
        ) { _, result ->
            val isExitConfirmed = result.getBoolean("IS_EXIT_CONFIRMED_KEY", false)
            viewModel.updateExitDialogState(isExitConfirmed)

            if (isExitConfirmed) {
                finishWithResult(PassCodeAidaResult.Logout())
            }
        }

        setFragmentResultListener(
            "ON_LOGOUT_REQUEST_KEY",
        ) { _, _ ->
            finishWithResult(PassCodeAidaResult.Logout())
        }

        setFragmentResultListener(
            "WARNING_COLLECTION_DATA_RESULT_KEY"
        ) { _, _ ->
            viewModel.onCollectionDataAgreementConfirmed()
        }
    }

    /**
     * The result code is always RESULT_OK; the actual outcome travels in the BLOCK_SCREEN_RESULT
     * extra.
     */
    private fun finishWithResult(result: PassCodeAidaResult) {
        requireActivity().run {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("BLOCK_SCREEN_RESULT", result),
            )
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireContext().let {
            // Registered in onCreate and unregistered in onDestroy, so updates arrive while the
            // fragment exists even when it is stopped.
            LocalBroadcastManager.getInstance(it).registerReceiver(
                paramsUpdateReceiver,
                IntentFilter("UPDATE_PASS_CODE_PARAMS_ACTION"),
            )
        }

        setupResultListeners()

        setCaptchaErrorListener {
            viewModel.onCaptchaError(it)
        }

        setCaptchaCancelListener {
            viewModel.onCaptchaCancelled()
        }

        viewModel.exitHintEvent.collectWithLifecycle(this) {
            showHint(
                requireContext(),
                getString(R.string.double_click_for_exit),
                error = false,
            )
        }

        // This collector alone is passed Lifecycle.State.CREATED, unlike the other event
        // collectors.
        viewModel.finishEvent.collectWithLifecycle(
            this,
            Lifecycle.State.CREATED,
            ::finishWithResult,
        )

        // Closes every activity in the task and then ends the process with status 0; nothing after
        // exitProcess runs.
        viewModel.forcePassCodeEvent.collectWithLifecycle(this) {
            requireActivity().finishAffinity()
            exitProcess(0)
        }

        viewModel.showErrorEvent.collectWithLifecycle(this) {
            showDefaultError(requireContext())
        }

        // A Result is either success or failure, so each key event leads to exactly one path: a
        // biometric prompt bound to the cipher, or a request to update biometrics.
        viewModel.encryptedSecretKeyEvent.collectWithLifecycle(this) { secretKey ->
            val cipherResult = CryptoUtils.createCipher(secretKey)
            cipherResult.onSuccess { cipher ->
                authenticate(
                    BiometricPrompt.CryptoObject(cipher),
                    viewModel::onBiometryLogInSuccess,
                    viewModel::onBiometryAuthError,
                )
            }
            if (cipherResult.exceptionOrNull() != null) {
                viewModel.onBiometricUpdateRequired()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        requireContext().let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(paramsUpdateReceiver)
        }

        clearResultListeners()
    }

    override fun render(state: PassCodeAidaState) {
        binding.passCodeController.run {
            // The keypad ignores input while a request is in progress.
            isEnabled = !state.isLoading
            // The backspace key is shown only when some digits are entered, the PIN is enabled and
            // the length is not 5. For example, 3 digits show it, while 0 or 5 digits hide it.
            isShowBackspace =
                state.pinValue.isNotEmpty()
                        && state.pinState == PinState.ENABLED
                        && state.pinValue.length != 5
            setFingerprintState(state.fingerprintState)
        }

        binding.passCodeInputWidget.run {
            isLoad = state.isLoading
            // Any pinState other than ENABLED draws the input as an error.
            isError = state.pinState != PinState.ENABLED
            codeLength = state.pinValue.length
        }

        binding.lockIcon.run {
            setImageResource(state.pinState.pinIconResId)
            setColorFilter(
                ContextCompat.getColor(requireContext(), state.pinState.colorResId),
            )
        }

        binding.topAppBar.run {
            // Each render overrides the icon set in onViewCreated. Only CLOSE_ALL_SESSIONS and
            // BIOMETRY_ENCRYPTION get a back arrow, and it is removed while loading so the user
            // cannot leave mid-request.
            navigationIcon = when (params.reason) {
                BlockScreenReason.CLOSE_ALL_SESSIONS,
                BlockScreenReason.BIOMETRY_ENCRYPTION,
                -> {
                    when (state.isLoading) {
                        true -> null
                        false -> ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_arrow_back_green_24dp,
                        )
                    }
                }

                else -> null
            }
        }

        binding.enterPassCodeTitle.run {
            setText(state.pinState.pinTitleResId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.passCodeController) {
            setOnNumPadListener { viewModel.onNewDigit(it) }
            setOnBackspaceListener { viewModel.onBackspace() }
            setOnExitListener { viewModel.openExitDialog() }
            setOnFingerprintListener { viewModel.openFingerprintDialog() }
            // The exit button and the back arrow are never shown together: for CLOSE_ALL_SESSIONS
            // and BIOMETRY_ENCRYPTION the app bar arrow replaces the exit button.
            setExitVisible(
                params.reason != BlockScreenReason.CLOSE_ALL_SESSIONS
                        && params.reason != BlockScreenReason.BIOMETRY_ENCRYPTION
            )
        }

        with(binding.topAppBar) {
            setOnNavigationIconClickListener {
                viewModel.onBackPressed()
            }
            navigationIcon = when (params.reason) {
                BlockScreenReason.CLOSE_ALL_SESSIONS,
                BlockScreenReason.BIOMETRY_ENCRYPTION,
                -> ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_arrow_back_green_24dp,
                )

                else -> null
            }
        }
        // The lock icon is hidden for those same two reasons and shown for every other one.
        binding.lockIcon.isVisible = when (params.reason) {
            BlockScreenReason.CLOSE_ALL_SESSIONS,
            BlockScreenReason.BIOMETRY_ENCRYPTION,
            -> false

            else -> true
        }

        // Which secondary action runs is decided by the view model.
        binding.logoutBtn.setOnClickListener {
            viewModel.onSecondaryActionClick()
        }
    }

    companion object {

        /**
         * Takes no arguments, because the parameters come from the host activity's intent and not
         * from fragment arguments.
         */
        fun create() = PassCodeAidaFragment()
    }
}
