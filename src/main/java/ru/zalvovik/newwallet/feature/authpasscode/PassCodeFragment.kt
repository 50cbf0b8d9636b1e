/*
 * Runs a pass-code lock screen whose state and one-off events come from a view model built from
 * the launch parameters. Each numpad tap, fragment result and local broadcast is forwarded to the
 * view model; each new state is drawn by render. The view model's events drive biometric prompts,
 * finishing the host activity with a result, or ending the process. The broadcast receiver and
 * result listeners are registered in onCreate and removed in onDestroy, while event collection
 * starts in onViewCreated, once the binding's views exist.
 */
package ru.zalvovik.newwallet.feature.authpasscode

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlin.system.exitProcess
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.FragmentPassCodeBinding
import ru.zalvovik.newwallet.feature.authpasscode.activity.contract.PassCodeParams
import ru.zalvovik.newwallet.utils.cryptography.CryptoManager
import ru.zalvovik.newwallet.utils.extensions.collect
import ru.zalvovik.newwallet.utils.extensions.showBiometricPrompt
import ru.zalvovik.newwallet.utils.extensions.withArguments
import ru.zalvovik.newwallet.utils.Haptics
import ru.zalvovik.newwallet.utils.showSuccess
import ru.zalvovik.newwallet.utils.showText
import ru.zalvovik.newwallet.utils.viewBinding

class PassCodeFragment : BaseFragment<PassCodeViewModel, PassCodeState>() {

    companion object {

        /**
         * The argument key here must match the one the initParams delegate reads, or every read of
         * initParams throws.
         */
        fun newInstance(params: PassCodeParams): PassCodeFragment {
            return PassCodeFragment().withArguments("LEGACY_PASS_CODE_PARAMS" to params)
        }
    }

    // Launch parameters taken from the fragment arguments
    private val initParams: PassCodeParams by object : ReadOnlyProperty<Fragment, PassCodeParams> {
        // Called on every access, with no caching, so each read parses the arguments again and
        // needs them to be present.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): PassCodeParams {
            val arguments = thisRef.requireArguments()
            // On API 33 and above the class-checked overload is used; below it, the older untyped
            // overload is used.
            val params: PassCodeParams? = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("LEGACY_PASS_CODE_PARAMS", PassCodeParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable("LEGACY_PASS_CODE_PARAMS")
            }
            // A missing or null parcelable is turned into an exception rather than a nullable
            // value.
            return params
                ?: throw UnsupportedOperationException("Require argument ${PassCodeParams::class.java} is null")
        }
    }

    private val binding by viewBinding(FragmentPassCodeBinding::bind)

    /**
     * The factory gets initParams only when the view model is first created; later instances of
     * this fragment reuse the stored view model.
     */
    override val viewModel: PassCodeViewModel by viewModels(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<PassCodeViewModel.Factory> { factory ->
                    factory.create(initParams)
                }
            }
    )
    override val layoutId: Int
        get() = R.layout.fragment_pass_code

    /**
     * On each local broadcast, the parameters are read again from the arguments and sent to the
     * view model.
     */
    private val newIntentReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.onPassCodeParamsUpdated(initParams)
        }
    }

    private fun observeViewModel() {
        viewModel.encryptedDataEvent.collect(this, ::handleEncryptedData)
        viewModel.resultEvent.collect(this, ::finishWithResult)
        viewModel.exitHintEvent.collect(this) {
            showText(requireContext(), getString(R.string.double_click_for_exit), false)
        }
        // finishAffinity runs first to close the task's activities, and then exitProcess stops the
        // process at once.
        viewModel.exitAppEvent.collect(this) {
            requireActivity().finishAffinity()
            exitProcess(0)
        }
        viewModel.resetNumpadEvent.collect(this) {
            binding.numpad.reset()
        }
    }

    /**
     * Runs in full for each state, so every view is reset from the state and nothing carries over
     * from an earlier render.
     */
    override fun render(state: PassCodeState) {
        with(binding) {
            passCodeView.setLoad(state.isPassCodeProgressVisible)
            errorPlaceholder.isVisible = state.isErrorPlaceholderVisible
            errorPlaceholder.setType(state.errorPlaceholderType)
        }

        renderNumpad(state)
        renderCode(state)
        renderPadlock(state)

        // Vibrates on every render in which the wrong-pin flag is set, not just when it first
        // becomes set.
        if (state.isWrongPinErrorVisible) Haptics.vibrate(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, not onViewCreated, so parameter updates reach the view model
        // even while the fragment has no view.
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(
                        newIntentReceiver, IntentFilter("UPDATE_PASS_CODE_PARAMS_ACTION")
                )

        setFragmentResultListener(
                "ON_EXIT_RESULT_REQUEST_KEY",
                ::onExitConfirmedResult
        )
        setFragmentResultListener(
                "ON_LOGOUT_REQUEST_KEY",
                ::onLogoutResult
        )
        setFragmentResultListener(
                "BIOMETRY_CONFIRMATION_REQUEST_KEY",
                ::onBiometryConfirmationResult
        )
        // The handler ignores the request key and bundle; the result itself is the only signal.
        setFragmentResultListener("WARNING_COLLECTION_DATA_RESULT_KEY") { _, _ ->
            viewModel.onWarningCollectionDataResult()
        }
    }

    private fun onExitConfirmedResult(s: String, bundle: Bundle) {
        // A bundle without the key counts as not confirmed, so the view model is told and the
        // screen stays open.
        val isExitConfirmed =
            bundle.getBoolean("IS_EXIT_CONFIRMED_KEY", false)
        viewModel.onExitConfirmed(isExitConfirmed)
        if (isExitConfirmed) finishWithResult(PassCodeResult.Logout)
    }

    private fun onLogoutResult(s: String, bundle: Bundle) {
        finishWithResult(PassCodeResult.Logout)
    }

    private fun onBiometryConfirmationResult(s: String, bundle: Bundle) {
        val biometryConfirmed =
            bundle.getBoolean("BIOMETRY_CONFIRMATION_RESULT_KEY")
        if (biometryConfirmed) handleBiometryUpdate()
        else viewModel.onUpdateBiometryDataCancelled()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearFragmentResultListener("ON_EXIT_RESULT_REQUEST_KEY")
        clearFragmentResultListener("ON_LOGOUT_REQUEST_KEY")
        clearFragmentResultListener("BIOMETRY_CONFIRMATION_REQUEST_KEY")
        // Matches the registration in onCreate; the receiver is released only when the fragment
        // itself is destroyed.
        LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(newIntentReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()

        with(binding) {
            numpad.setOnClick { passCode -> viewModel.onPassCodeEntered(passCode) }
            numpad.setOnClickExit { viewModel.onExitClicked() }
            numpad.setOnClickFingerprint { viewModel.onFingerprintClicked() }
            errorPlaceholder.setOnClickListener { viewModel.onErrorPlaceholderClicked() }
        }
    }

    /**
     * Always reports RESULT_OK, including logout, so the caller has to read the PassCodeResult
     * stored under the extra key to tell outcomes apart.
     */
    private fun finishWithResult(result: PassCodeResult) {
        val activity = requireActivity()
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("BLOCK_SCREEN_RESULT", result))
        activity.finish()
    }

    private fun renderCode(state: PassCodeState) {
        with(binding) {
            passCodeView.setCodeLength(state.passCode.length)
            passCodeView.setError(state.isWrongPinErrorVisible)
        }
    }

    /**
     * The padlock shows as open while progress is visible, and it turns to the error colour on a
     * wrong pin. For example, with progress on and an error set, the image is the open padlock
     * tinted errorText.
     */
    private fun renderPadlock(state: PassCodeState) {
        with(binding.padlockImage) {
            setImageDrawable(
                    ContextCompat.getDrawable(
                            requireContext(),
                            if (state.isPassCodeProgressVisible) R.drawable.ic_padlock_open
                            else R.drawable.ic_padlock
                    )
            )
            setColorFilter(
                    ContextCompat.getColor(
                            requireContext(),
                            if (state.isWrongPinErrorVisible) R.color.errorText
                            else R.color.primaryGreen
                    ),
                    PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Fingerprint input is hidden only for DISABLED. DEFAULT, FAIL, RETRY and SUCCESS all keep it,
     * and SUCCESS also triggers showSuccess on each render.
     */
    private fun renderNumpad(state: PassCodeState) {
        val fingerprintState = state.fingerprintState

        with(binding.numpad) {
            isClickableNumPad = state.isInputAvailable
            isFingerPrintAvailable = fingerprintState != BiometryStatus.DISABLED
            if (fingerprintState == BiometryStatus.SUCCESS) showSuccess(requireContext())
            // The when is used as a value, so it must cover every BiometryStatus; adding a status
            // means adding a branch here.
            updateColorFingerprintIcon(
                    ContextCompat.getColor(
                            requireContext(),
                            when (fingerprintState) {
                                BiometryStatus.SUCCESS -> R.color.primaryGreen
                                BiometryStatus.FAIL, BiometryStatus.RETRY -> R.color.errorText
                                BiometryStatus.DISABLED, BiometryStatus.DEFAULT -> R.color.dark_0_4
                            }
                    )
            )
        }
    }

    /**
     * A Result is either success or failure, so exactly one path runs. Success opens the prompt
     * with the cipher wrapped in a CryptoObject, and failure reports a cipher error.
     */
    private fun handleEncryptedData(encryptedData: ByteArray) {
        val encryptedDataCipher = CryptoManager.encryptCipher(encryptedData)
        if (encryptedDataCipher.isSuccess) {
            encryptedDataCipher.getOrThrow().let {
                showBiometricPrompt(
                        biometryCrypto = BiometricPrompt.CryptoObject(it),
                        onSuccess = viewModel::onBiometryLogInSuccess,
                        onFail = viewModel::onBiometryAuthError
                )
            }
        }
        encryptedDataCipher.exceptionOrNull()?.let {
            viewModel.onBiometryCipherError()
        }
    }

    /**
     * Runs after biometry confirmation and uses the decrypt cipher. Whether the cipher cannot be
     * built or the prompt fails, the view model gets onUpdateBiometryDataCancelled.
     */
    private fun handleBiometryUpdate() {
        val encryptedDataCipher = CryptoManager.decryptCipher()
        if (encryptedDataCipher.isSuccess) {
            encryptedDataCipher.getOrThrow().let {
                showBiometricPrompt(
                        biometryCrypto = BiometricPrompt.CryptoObject(it),
                        onSuccess = viewModel::onUpdateBiometryData,
                        onFail = viewModel::onUpdateBiometryDataCancelled
                )
            }
        }
        encryptedDataCipher.exceptionOrNull()?.let {
            viewModel.onUpdateBiometryDataCancelled()
        }
    }

}
