/*
 * Runs the passcode lock screen. It draws the Compose keypad and sends digit, back and retry taps
 * to the view model. It reacts to the view model's flows by showing a toast, vibrating, opening a
 * biometric decrypt prompt, killing the process, or finishing the host activity with a
 * PassCodeResult. Parameters are read from the activity intent on each access, so "PARAMS_KEY"
 * must be present before the view model is first used. A local broadcast and two fragment result
 * listeners are registered in onCreate and removed in onDestroy.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlin.system.exitProcess
import android.app.Activity.RESULT_OK
import androidx.core.content.IntentCompat
import ru.zalvovik.common.utils.VibrationHelper
import ru.zalvovik.core.ui.utils.ToastUtils
import ru.zalvovik.features.aida.biometric.BiometricAuthHelper
import ru.zalvovik.features.aida.biometric.BiometricCrypto
import ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeAidaParams
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeResult
import ru.zalvovik.features.aida.passcode.auth.impl.R
import ru.zalvovik.features.aida.passcode.auth.impl.presentation.compose.ContentScreen
import ru.zalvovik.features.captcha.api.domain.utils.setCancelledListener
import ru.zalvovik.features.captcha.api.domain.utils.setErrorListener

@AndroidEntryPoint
internal class PassCodeFragment : HiltBaseFragment<PassCodeFragmentViewModel, PassCodeAidaState>() {

    /**
     * The broadcast intent itself is ignored: params is read again from the activity intent, so
     * that intent must hold the new params before "UPDATE_PASS_CODE_PARAMS_ACTION" is sent.
     */
    private val onNewIntentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            viewModel.updateParams(params)
        }
    }

    /**
     * The assisted factory gets params when the view model is created, which first happens in
     * onCreate, so a missing extra fails there.
     */
    override val viewModel: PassCodeFragmentViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<PassCodeFragmentViewModel.Factory> { factory ->
                factory.create(params)
            }
        }
    )

    @Inject
    lateinit var biometricManager: BiometricAuthHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The receiver lives from onCreate to onDestroy, so updates arrive even while the fragment
        // is stopped.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            onNewIntentReceiver,
            IntentFilter("UPDATE_PASS_CODE_PARAMS_ACTION")
        )
        registerResultListeners()
        setErrorListener(viewModel::onCaptchaError)
        setCancelledListener(viewModel::onCaptchaCancelled)

        viewModel.biometricFlow.observeWithLifecycle {
            ToastUtils.showToast(
                this,
                getString(R.string.double_click_for_exit),
                false
            )
        }
        // With CREATED as the minimum state, a result can still finish the activity while the
        // fragment is stopped.
        viewModel.resultFlow.observeWithLifecycle(
            minActiveState = Lifecycle.State.CREATED
        ) { result ->
            finishWithResult(result)
        }
        // Every event, whatever it carries, closes all activities in the task and ends the process
        // with status 0.
        viewModel.events.observeWithLifecycle {
            requireActivity().finishAffinity() // Закрываем все активити открытые
            exitProcess(0)  // Закрываем приложение
        }
        viewModel.nextFlow.observeWithLifecycle {
            VibrationHelper.INSTANCE.vibrateFragment(this)
        }
        // The flow emits the stored encrypted PIN bytes. A decrypt cipher built from them is
        // passed to the biometric prompt, which reports success or error back to the view model.
        // If the cipher cannot be built, biometrics are turned off and no prompt is shown.
        viewModel.decryptedPinFlow.observeWithLifecycle { encryptedBytes ->
            val createDecryptCipher = BiometricCrypto.createDecryptCipher(encryptedBytes)
            when {
                createDecryptCipher.isSuccess -> {
                    val cipher = createDecryptCipher.getOrThrow()

                    biometricManager.createDecryptPrompt(
                        fragment = this,
                        cipher = cipher,
                        onError = viewModel::onBiometryAuthError,
                        onSuccess = viewModel::onBiometryLogInSuccess
                    )
                }
                createDecryptCipher.exceptionOrNull() != null ->
                    viewModel.disableBiometric()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(onNewIntentReceiver)
        unregisterResultListeners()
    }

    @Composable
    override fun Content(state: PassCodeAidaState) {
        ContentScreen(
            onDigitClick = viewModel::onNumPadButtonClicked,
            onBackClick = viewModel::onBackPressed,
            onRetryClick = viewModel::onRefreshFromPlaceholderClicked,
            state = state,
            params = params
        )
    }

    private fun registerResultListeners() {
        setFragmentResultListener("ON_EXIT_RESULT_REQUEST_KEY") { _, bundle ->
            onExitResult(bundle)
        }
        setFragmentResultListener("WARNING_COLLECTION_DATA_RESULT_KEY") { _, bundle ->
            onWarningCollectionResult(bundle)
        }
    }

    private fun unregisterResultListeners() {
        clearFragmentResultListener("ON_EXIT_RESULT_REQUEST_KEY")
        clearFragmentResultListener("WARNING_COLLECTION_DATA_RESULT_KEY")
    }

    /**
     * If the key is missing, the exit counts as not confirmed. The choice is tracked in both
     * cases, but only a confirmed exit finishes with a Logout result.
     */
    private fun onExitResult(bundle: Bundle) {
        val isExitConfirmed = bundle.getBoolean("IS_EXIT_CONFIRMED_KEY", false)
        viewModel.trackConfirmation(isExitConfirmed)
        if (isExitConfirmed) {
            finishWithResult(PassCodeResult.Logout())
        }
    }

    /**
     * The bundle's contents are not read, so any result from this key resumes waiting for the
     * passcode result.
     */
    private fun onWarningCollectionResult(bundle: Bundle) {
        viewModel.awaitPassCodeResult()
    }

    /**
     * The code is always RESULT_OK, and the real outcome travels in the "BLOCK_SCREEN_RESULT"
     * extra.
     */
    private fun finishWithResult(result: PassCodeResult) {
        with(requireActivity()) {
            setResult(
                RESULT_OK,
                Intent().putExtra(
                    "BLOCK_SCREEN_RESULT",
                    result
                )
            )
            finish()
        }
    }

    /**
     * This needs an attached activity. It throws IllegalStateException if the extra is absent.
     */
    internal val params get(): PassCodeAidaParams =
        IntentCompat.getParcelableExtra(requireActivity().intent, "PARAMS_KEY", PassCodeAidaParams::class.java)
            ?: error("PassCodeParams not set")

    companion object {

        fun newInstance(): PassCodeFragment = PassCodeFragment()
    }

}
