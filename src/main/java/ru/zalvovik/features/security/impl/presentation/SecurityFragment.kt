/*
 * Runs the security settings screen: it draws SecurityContent from SecurityState and passes user
 * actions, dialog results and pass code results to SecurityViewModel. onCreate registers both pass
 * code launchers and three fragment result listeners, because Activity Result registration has to
 * happen before the fragment is started. While the view is at least STARTED, each key that
 * encryptionPinFlow emits opens a biometric encryption prompt, and its outcomes go back to the
 * view model.
 */
package ru.zalvovik.features.security.impl.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.zalvovik.features.aida.biometric.BiometricCrypto
import ru.zalvovik.features.aida.biometric.BiometricAuthHelper
import ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeAidaParams
import ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeContractFactory
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeMode
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeResult

internal class SecurityFragment : SecurityBaseFragment<SecurityViewModel, SecurityState>() {

    companion object {
        fun newInstance(): SecurityFragment = SecurityFragment()
    }

    /**
     * Lazily creates or fetches the fragment-scoped view model, which the base class reads through
     * viewModel.
     */
    private val viewModelDelegate by viewModels<SecurityViewModel>()

    @Inject
    lateinit var passCodeContract: PassCodeContractFactory

    @Inject
    lateinit var biometricFeature: BiometricAuthHelper

    override val viewModel: SecurityViewModel
        get() = viewModelDelegate

    lateinit var encryptionLauncher: ActivityResultLauncher<PassCodeAidaParams>
    lateinit var closeAllSessionsLauncher: ActivityResultLauncher<PassCodeAidaParams>

    /**
     * Lets the base class look up a launcher by key; any key other than the encryption one yields
     * null.
     */
    override fun getActivityResultLauncher(resultKey: String): ActivityResultLauncher<PassCodeAidaParams>? =
        when (resultKey) {
            "PASS_CODE_ACTIVITY_AIDA_FOR_ENCRYPTION_LAUNCHER_KEY" -> encryptionLauncher
            else -> null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pass code results from this launcher reach onPassCodeLogoutResult through
        // onEncryptionResult.
        closeAllSessionsLauncher = registerForActivityResult(passCodeContract.createContract()) { result ->
            onEncryptionResult(result)
        }
        // Results from this launcher reach onPassCodeResult through onCloseSessionsResult.
        encryptionLauncher = registerForActivityResult(passCodeContract.createContract()) { result ->
            onCloseSessionsResult(result)
        }
        // Each listener handles results that other fragments post under its request key.
        setFragmentResultListener("ON_CLOSE_CURRENT_SESSION_REQUEST_KEY") { key, args ->
            onCloseCurrentSessionRequest(key, args)
        }
        setFragmentResultListener("ON_CHANGE_PIN_REQUEST_KEY") { key, args ->
            onChangePinRequest(key, args)
        }
        setFragmentResultListener("ON_CLOSE_ALL_SESSIONS_REQUEST_KEY") { key, args ->
            onCloseAllSessionsRequest(key, args)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so no
            // prompt opens while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each requested value is encrypted through a biometric prompt
                viewModel.encryptionPinFlow.collect { key ->
                    val cipher = BiometricCrypto.createEncryptCipher()
                    // If the cipher cannot be created, the key is dropped with no prompt and no
                    // call to the view model.
                    if (cipher.isSuccess) {
                        // Both the enrollment callback and the result callback hand the outcome
                        // back to the view model.
                        biometricFeature.createEncryptPrompt(
                            this@SecurityFragment,
                            cipher.getOrThrow(),
                            key,
                            viewModel::onBiometryEnrollResult,
                            viewModel::onBiometryResult,
                        )
                    }
                }
            }
        }
    }

    @Composable
    override fun Content(state: SecurityState) {
        // Callbacks are passed by position, so their order must match the parameters of
        // SecurityContent.
        SecurityContent(
            state,
            viewModel::onBackPressed,
            viewModel::onDisableBiometryClick,
            viewModel::onBiometryToggle,
            viewModel::showFingerprintDialog,
            viewModel::onChangePinClick,
        )
    }

    private fun onEncryptionResult(result: PassCodeResult) {
        viewModel.onPassCodeLogoutResult(result)
    }

    private fun onCloseSessionsResult(result: PassCodeResult) {
        viewModel.onPassCodeResult(result)

    }

    private fun onCloseCurrentSessionRequest(requestKey: String, bundle: Bundle) {
        viewModel.onRetry()
    }

    private fun onChangePinRequest(requestKey: String, bundle: Bundle) {
        viewModel.showChangePinInfo()
    }

    private fun onCloseAllSessionsRequest(requestKey: String, bundle: Bundle) {
        // A missing flag reads as false, so an empty bundle counts as a decline.
        val choice = bundle.getBoolean("ON_CLOSE_ALL_SESSIONS_RESULT_KEY", false)
        viewModel.onBiometryDialogResult(choice)
        // The view model gets the choice in every case, and only true starts the
        // CLOSE_ALL_SESSIONS pass code check.
        if (choice) {
            closeAllSessionsLauncher.launch(PassCodeAidaParams(PassCodeMode.CLOSE_ALL_SESSIONS))
        }
    }
}
